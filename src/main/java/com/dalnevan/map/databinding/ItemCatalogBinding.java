/*
 * Holds typed references to the three views of the item_catalog layout, plus the six bindable
 * values that feed them: a view model, an icon URL, a name, a catalog id and two icon margins. The
 * setters are abstract, so a concrete subclass decides how each value reaches the views. The
 * getters here only return the last value stored. Instances come from the static inflate and bind
 * methods, which all end in the Android data binding library's inflateInternal or bind with the
 * item_catalog layout id.
 */
package com.dalnevan.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnevan.map.R;
import com.dalnevan.map.viewModel.AreaMapViewModel;

import me.grantland.widget.AutofitTextView;

public abstract class ItemCatalogBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCatalog;

  @NonNull
  public final ImageView ivIconTab;

  @NonNull
  public final AutofitTextView tvNameTab;

  /**
   * Read by the subclass on each rebind; the view model supplies the text colour and icon live
   * data that the item observes.
   */
  @Bindable
  protected AreaMapViewModel mViewModel;

  @Bindable
  protected String mCatalogIconUrl;

  @Bindable
  protected String mCatalogName;

  /**
   * Boxed and nullable; when bound, a null id reaches the view model as 0.
   */
  @Bindable
  protected Integer mCatalogId;

  @Bindable
  protected Integer mIconMarginStart;

  @Bindable
  protected Integer mIconMarginEnd;

  /**
   * Receives views already found in the inflated layout; _localFieldCount is the number of
   * observable slots the base class reserves for live data registrations.
   */
  protected ItemCatalogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCatalog, ImageView ivIconTab, AutofitTextView tvNameTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCatalog = clCatalog;
    this.ivIconTab = ivIconTab;
    this.tvNameTab = tvNameTab;
  }

  public abstract void setViewModel(@Nullable AreaMapViewModel viewModel);

  @Nullable
  public AreaMapViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setCatalogIconUrl(@Nullable String catalogIconUrl);

  @Nullable
  public String getCatalogIconUrl() {
    return mCatalogIconUrl;
  }

  public abstract void setCatalogName(@Nullable String catalogName);

  @Nullable
  public String getCatalogName() {
    return mCatalogName;
  }

  public abstract void setCatalogId(@Nullable Integer catalogId);

  @Nullable
  public Integer getCatalogId() {
    return mCatalogId;
  }

  public abstract void setIconMarginStart(@Nullable Integer iconMarginStart);

  @Nullable
  public Integer getIconMarginStart() {
    return mIconMarginStart;
  }

  public abstract void setIconMarginEnd(@Nullable Integer iconMarginEnd);

  @Nullable
  public Integer getIconMarginEnd() {
    return mIconMarginEnd;
  }

  /**
   * Uses the default binding component; with attachToRoot true and a non-null root, the new view
   * is also added to root.
   */
  @NonNull
  public static ItemCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCatalogBinding>inflateInternal(inflater, R.layout.item_catalog, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must add the returned root view to a parent itself.
   */
  @NonNull
  public static ItemCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCatalogBinding>inflateInternal(inflater, R.layout.item_catalog, null, false, component);
  }

  /**
   * Attaches a binding to a view that was already inflated from item_catalog.
   */
  public static ItemCatalogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCatalogBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCatalogBinding)bind(component, view, R.layout.item_catalog);
  }
}
