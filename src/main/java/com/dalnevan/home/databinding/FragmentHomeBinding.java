/*
 * Gives typed access to the views of the fragment_home layout and to the four variables its
 * binding expressions read: a click listener, two view models and a status bar height. A concrete
 * subclass passes the already-mapped views to the protected constructor, which stores them and
 * links the three included layouts as child bindings. The setters are abstract, so the subclass
 * decides how a new value marks the binding dirty. The getters only read the protected fields. The
 * static inflate and bind methods all resolve to ViewDataBinding with R.layout.fragment_home.
 */
package com.dalnevan.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnevan.home.R;
import com.dalnevan.home.viewModels.HomeStyleViewModel;
import com.dalnevan.home.viewModels.HomeViewModel;
import com.dalnevan.protocol.listener.IHomeClickListener;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPlayMusic;

  @NonNull
  public final ConstraintLayout buy;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final TextView detailTitle;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgSetting;

  @NonNull
  public final LayoutHeaderBinding layoutHeader;

  @NonNull
  public final LayoutPromoterV2Binding layoutPromoterV2;

  @NonNull
  public final ItemHomeStickyBinding layoutSticky;

  @NonNull
  public final RecyclerView rvHomeArtists;

  /**
   * Backing fields for the bindable variables. Only subclass setters write them, so each getter
   * returns null until its setter has run.
   */
  @Bindable
  protected IHomeClickListener mListener;

  @Bindable
  protected HomeViewModel mViewModel;

  @Bindable
  protected HomeStyleViewModel mStyleViewModel;

  /**
   * This is a boxed Integer, not an int, so it stays null until set and can be cleared back to
   * null.
   */
  @Bindable
  protected Integer mStatusBarHeight;

  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnPlayMusic, ConstraintLayout buy, ConstraintLayout clRoot, TextView detailTitle,
      ImageView imgBg, ImageView imgSetting, LayoutHeaderBinding layoutHeader,
      LayoutPromoterV2Binding layoutPromoterV2, ItemHomeStickyBinding layoutSticky,
      RecyclerView rvHomeArtists) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPlayMusic = btnPlayMusic;
    this.buy = buy;
    this.clRoot = clRoot;
    this.detailTitle = detailTitle;
    this.imgBg = imgBg;
    this.imgSetting = imgSetting;
    this.layoutHeader = layoutHeader;
    // Registers each included layout's binding as a child of this one, so its pending bindings run
    // with this binding's. Without this call, the header, promoter and sticky views would not
    // refresh when this binding executes.
    setContainedBinding(this.layoutHeader);
    this.layoutPromoterV2 = layoutPromoterV2;
    setContainedBinding(this.layoutPromoterV2);
    this.layoutSticky = layoutSticky;
    setContainedBinding(this.layoutSticky);
    this.rvHomeArtists = rvHomeArtists;
  }

  /**
   * The subclass stores the value in mListener and schedules a rebind. Passing null is allowed.
   */
  public abstract void setListener(@Nullable IHomeClickListener listener);

  @Nullable
  public IHomeClickListener getListener() {
    return mListener;
  }

  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setStyleViewModel(@Nullable HomeStyleViewModel styleViewModel);

  @Nullable
  public HomeStyleViewModel getStyleViewModel() {
    return mStyleViewModel;
  }

  public abstract void setStatusBarHeight(@Nullable Integer statusBarHeight);

  @Nullable
  public Integer getStatusBarHeight() {
    return mStatusBarHeight;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default DataBindingComponent, which may be null when none has been
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_home into root, or not into it, depending on
    // attachToRoot, and returns the binding created for the inflated root.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the view comes back detached and no
    // parent layout params are applied.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_home layout, because the result is cast to this
    // type.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
