/*
 * Abstract binding for the item_social_link layout, exposing its container, icon and text views
 * and seven bindable variables: title, placeholder, listener, image url, social url, social type
 * and view model. Each variable has a getter here and an abstract setter that the concrete
 * subclass implements to store it, mark it dirty and schedule a rebind. Static inflate and bind
 * overloads resolve the layout through ViewDataBinding, and the short forms use DataBindingUtil's
 * default component. Callers set the variables either through the typed setters or through
 * setVariable with a BR id.
 */
package com.dalnevan.lineup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnevan.lineup.R;
import com.dalnevan.lineup.artistDetail.adapters.ArtistDetailAdapter;
import com.dalnevan.lineup.artistDetail.listener.IArtistDetailsListener;
import com.dalnevan.lineup.artistDetail.models.ArtistSocialLinkModel;

public abstract class ItemSocialLinkBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout itemSocialLinkContainer;

  @NonNull
  public final ImageView itemSocialLinkImageView;

  @NonNull
  public final TextView itemSocialLinkText;

  /**
   * Put into itemSocialLinkText by the subclass's text adapter.
   */
  @Bindable
  protected String mTitle;

  /**
   * Unboxed by the subclass into an image resource for the icon, with null becoming 0.
   */
  @Bindable
  protected Integer mPlaceHolder;

  /**
   * Passed together with urlSocial and socialType to an adapter on the root layout.
   */
  @Bindable
  protected IArtistDetailsListener mListener;

  @Bindable
  protected String mUrlImage;

  @Bindable
  protected String mUrlSocial;

  /**
   * Passed along with the listener and social url to the same root-layout adapter.
   */
  @Bindable
  protected ArtistSocialLinkModel.ArtistSocialLinkType mSocialType;

  /**
   * Supplies the LiveData values the subclass observes for the text color and the divider
   * background.
   */
  @Bindable
  protected ArtistDetailAdapter.ViewModel mViewModel;

  /**
   * The views arrive from the subclass, which pulls them from its mapped binding array.
   */
  protected ItemSocialLinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout itemSocialLinkContainer, ImageView itemSocialLinkImageView,
      TextView itemSocialLinkText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemSocialLinkContainer = itemSocialLinkContainer;
    this.itemSocialLinkImageView = itemSocialLinkImageView;
    this.itemSocialLinkText = itemSocialLinkText;
  }

  /**
   * Each abstract setter below is implemented in the subclass, where it records a dirty bit for
   * its variable.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setPlaceHolder(@Nullable Integer placeHolder);

  @Nullable
  public Integer getPlaceHolder() {
    return mPlaceHolder;
  }

  public abstract void setListener(@Nullable IArtistDetailsListener listener);

  @Nullable
  public IArtistDetailsListener getListener() {
    return mListener;
  }

  public abstract void setUrlImage(@Nullable String urlImage);

  @Nullable
  public String getUrlImage() {
    return mUrlImage;
  }

  public abstract void setUrlSocial(@Nullable String urlSocial);

  @Nullable
  public String getUrlSocial() {
    return mUrlSocial;
  }

  public abstract void setSocialType(@Nullable ArtistSocialLinkModel.ArtistSocialLinkType socialType);

  @Nullable
  public ArtistSocialLinkModel.ArtistSocialLinkType getSocialType() {
    return mSocialType;
  }

  public abstract void setViewModel(@Nullable ArtistDetailAdapter.ViewModel viewModel);

  @Nullable
  public ArtistDetailAdapter.ViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemSocialLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSocialLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only supplies layout params unless attachToRoot is true.
    return ViewDataBinding.<ItemSocialLinkBinding>inflateInternal(inflater, R.layout.item_social_link, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSocialLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSocialLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view.
    return ViewDataBinding.<ItemSocialLinkBinding>inflateInternal(inflater, R.layout.item_social_link, null, false, component);
  }

  public static ItemSocialLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSocialLinkBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view of this layout and casts the result to this type.
    return (ItemSocialLinkBinding)bind(component, view, R.layout.item_social_link);
  }
}
