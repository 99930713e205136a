/*
 * Declares the binding type for the fragment_artist_detail layout. It exposes public final fields
 * for the header, artist image, play button, article list, error, loading and gradient views, plus
 * five bindable variables. Callers set the view model, style, click listener, image load listener
 * and gradient color through abstract setters, and read them back through getters that return the
 * stored protected fields. Static inflate and bind methods create an instance for that layout or
 * attach one to an existing view. The short forms supply DataBindingUtil's default component.
 */
package com.dalnevan.lineup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnevan.common.commonErrorView.CommonErrorView;
import com.dalnevan.common.helper.PaletteColorSingleTon.IPaletteColorListener;
import com.dalnevan.lineup.R;
import com.dalnevan.lineup.artistDetail.models.ArtistDetailViewModel;
import com.dalnevan.lineup.artistDetail.styles.ArtistDetailViewStyle;
import com.dalnevan.protocol.listener.IArtistDetailClickListener;

public abstract class FragmentArtistDetailBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned once in the constructor from the parameter of the same
   * name.
   */
  @NonNull
  public final Button btPlayList;

  @NonNull
  public final ConstraintLayout clArtistDetailHeaderContainer;

  @NonNull
  public final ConstraintLayout clError;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout fragmentArtistDetailClArtist;

  @NonNull
  public final ProgressBar fragmentArtistPrgLoading;

  @NonNull
  public final ImageView ivArtistDetailHeaderBack;

  @NonNull
  public final ImageView ivArtistDetailHeaderBackShadow;

  @NonNull
  public final ImageView ivArtistImg;

  @NonNull
  public final ImageView ivMeasurementArtistDetailHeaderBack;

  @NonNull
  public final ImageView ivPlayIcon;

  @NonNull
  public final NestedScrollView nvArtistDetailContainer;

  @NonNull
  public final RelativeLayout parentContainer;

  @NonNull
  public final RecyclerView rvSpiceArticleList;

  @NonNull
  public final TextView tvArtistDetailHeader;

  @NonNull
  public final AppCompatTextView tvArtistName;

  @NonNull
  public final AppCompatTextView tvArtistNameTemp;

  @NonNull
  public final TextView tvMyArtistBtn;

  @NonNull
  public final View vArtistDetailHeaderDivider;

  @NonNull
  public final View vDetailLayerView;

  @NonNull
  public final CommonErrorView vError;

  @NonNull
  public final View vGradientView;

  @NonNull
  public final View vPlayIconFakeAnimation;

  @NonNull
  public final View vStatusBar;

  /**
   * Each getter below returns its field unchanged, so it stays null until a setter stores a value.
   */
  @Bindable
  protected ArtistDetailViewModel mViewModel;

  @Bindable
  protected ArtistDetailViewStyle mStyle;

  @Bindable
  protected IArtistDetailClickListener mListener;

  @Bindable
  protected IPaletteColorListener mImageLoadListener;

  /**
   * This is a boxed Integer, so the gradient color can be null, unlike a primitive int.
   */
  @Bindable
  protected Integer mGradientColor;

  /**
   * _localFieldCount goes to the base class. The views must be passed in the declared order,
   * because each one is stored in the field of the same name and the types alone do not tell
   * same-typed views apart.
   */
  protected FragmentArtistDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btPlayList, ConstraintLayout clArtistDetailHeaderContainer, ConstraintLayout clError,
      ConstraintLayout clHeader, ConstraintLayout fragmentArtistDetailClArtist,
      ProgressBar fragmentArtistPrgLoading, ImageView ivArtistDetailHeaderBack,
      ImageView ivArtistDetailHeaderBackShadow, ImageView ivArtistImg,
      ImageView ivMeasurementArtistDetailHeaderBack, ImageView ivPlayIcon,
      NestedScrollView nvArtistDetailContainer, RelativeLayout parentContainer,
      RecyclerView rvSpiceArticleList, TextView tvArtistDetailHeader,
      AppCompatTextView tvArtistName, AppCompatTextView tvArtistNameTemp, TextView tvMyArtistBtn,
      View vArtistDetailHeaderDivider, View vDetailLayerView, CommonErrorView vError,
      View vGradientView, View vPlayIconFakeAnimation, View vStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btPlayList = btPlayList;
    this.clArtistDetailHeaderContainer = clArtistDetailHeaderContainer;
    this.clError = clError;
    this.clHeader = clHeader;
    this.fragmentArtistDetailClArtist = fragmentArtistDetailClArtist;
    this.fragmentArtistPrgLoading = fragmentArtistPrgLoading;
    this.ivArtistDetailHeaderBack = ivArtistDetailHeaderBack;
    this.ivArtistDetailHeaderBackShadow = ivArtistDetailHeaderBackShadow;
    this.ivArtistImg = ivArtistImg;
    this.ivMeasurementArtistDetailHeaderBack = ivMeasurementArtistDetailHeaderBack;
    this.ivPlayIcon = ivPlayIcon;
    this.nvArtistDetailContainer = nvArtistDetailContainer;
    this.parentContainer = parentContainer;
    this.rvSpiceArticleList = rvSpiceArticleList;
    this.tvArtistDetailHeader = tvArtistDetailHeader;
    this.tvArtistName = tvArtistName;
    this.tvArtistNameTemp = tvArtistNameTemp;
    this.tvMyArtistBtn = tvMyArtistBtn;
    this.vArtistDetailHeaderDivider = vArtistDetailHeaderDivider;
    this.vDetailLayerView = vDetailLayerView;
    this.vError = vError;
    this.vGradientView = vGradientView;
    this.vPlayIconFakeAnimation = vPlayIconFakeAnimation;
    this.vStatusBar = vStatusBar;
  }

  /**
   * The getter below only returns mViewModel; storing the value is left to the subclass.
   */
  public abstract void setViewModel(@Nullable ArtistDetailViewModel viewModel);

  @Nullable
  public ArtistDetailViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setStyle(@Nullable ArtistDetailViewStyle style);

  @Nullable
  public ArtistDetailViewStyle getStyle() {
    return mStyle;
  }

  public abstract void setListener(@Nullable IArtistDetailClickListener listener);

  @Nullable
  public IArtistDetailClickListener getListener() {
    return mListener;
  }

  public abstract void setImageLoadListener(@Nullable IPaletteColorListener imageloadlistener);

  @Nullable
  public IPaletteColorListener getImageLoadListener() {
    return mImageLoadListener;
  }

  /**
   * Accepts null, which matches the boxed field behind getGradientColor.
   */
  public abstract void setGradientColor(@Nullable Integer gradientcolor);

  @Nullable
  public Integer getGradientColor() {
    return mGradientColor;
  }

  /**
   * Inflates fragment_artist_detail with root as the parent; attachToRoot decides whether the new
   * views are added to it, as with LayoutInflater.
   */
  @NonNull
  public static FragmentArtistDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload takes the binding component explicitly, as an Object.
   */
  @NonNull
  @Deprecated
  public static FragmentArtistDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentArtistDetailBinding>inflateInternal(inflater, R.layout.fragment_artist_detail, root, attachToRoot, component);
  }

  /**
   * Short form with no parent; it delegates with the default component.
   */
  @NonNull
  public static FragmentArtistDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentArtistDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result is not attached to any view group.
    return ViewDataBinding.<FragmentArtistDetailBinding>inflateInternal(inflater, R.layout.fragment_artist_detail, null, false, component);
  }

  /**
   * For a view already inflated from fragment_artist_detail; it does not inflate again.
   */
  public static FragmentArtistDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentArtistDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is fragment_artist_detail.
    return (FragmentArtistDetailBinding)bind(component, view, R.layout.fragment_artist_detail);
  }
}
