/*
 * Declares the abstract binding for the catalog section row layout. It exposes the layout's four
 * views as final fields and keeps two bindable values, the catalog name and a header flag, in
 * protected fields. Subclasses implement the setters, and the getters only return whatever those
 * setters stored. The no-component inflate and bind overloads pass DataBindingUtil's default
 * component to the deprecated overloads, which resolve the views against
 * R.layout.item_sheet_catalog_section.
 */
package com.dalnevan.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnevan.map.R;

public abstract class ItemSheetCatalogSectionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCatalog;

  @NonNull
  public final TextView tvCatalog;

  @NonNull
  public final View vDivisionHeader;

  @NonNull
  public final View vPaddingFirst;

  /**
   * Holds the last name given to setCatalogName; the implementation writes it into tvCatalog's
   * text.
   */
  @Bindable
  protected String mCatalogName;

  /**
   * Boxed, so it may be null; the implementation unboxes null as false and hides the header views.
   */
  @Bindable
  protected Boolean mIsShowHeader;

  /**
   * Subclasses pass the views already located in the inflated tree; _localFieldCount is how many
   * observable fields the binding tracks.
   */
  protected ItemSheetCatalogSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCatalog, TextView tvCatalog, View vDivisionHeader, View vPaddingFirst) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCatalog = clCatalog;
    this.tvCatalog = tvCatalog;
    this.vDivisionHeader = vDivisionHeader;
    this.vPaddingFirst = vPaddingFirst;
  }

  public abstract void setCatalogName(@Nullable String catalogName);

  @Nullable
  public String getCatalogName() {
    return mCatalogName;
  }

  public abstract void setIsShowHeader(@Nullable Boolean isShowHeader);

  @Nullable
  public Boolean getIsShowHeader() {
    return mIsShowHeader;
  }

  @NonNull
  public static ItemSheetCatalogSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} 
   */
  @Deprecated
  public static ItemSheetCatalogSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout id and returns the binding tied to it;
    // attachToRoot decides whether the new view is added to root.
    return ViewDataBinding.<ItemSheetCatalogSectionBinding>inflateInternal(
            inflater, R.layout.item_sheet_catalog_section, root, attachToRoot, component
    );
  }

  @NonNull
  public static ItemSheetCatalogSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  /**
   * @deprecated use {@link #inflate(LayoutInflater)} 
   */
  @Deprecated
  public static ItemSheetCatalogSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false leave the view detached, so the caller must add it to a parent itself.
    return ViewDataBinding.<ItemSheetCatalogSectionBinding>inflateInternal(
      inflater, R.layout.item_sheet_catalog_section, null, false, component
    );
  }

  public static ItemSheetCatalogSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} 
   */
  @Deprecated
  public static ItemSheetCatalogSectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this same layout, or the cast may fail.
    return (ItemSheetCatalogSectionBinding)bind(component, view, R.layout.item_sheet_catalog_section);
  }
}
