/*
 * Abstract binding type for the content_sale_event_item_placeholder_background layout, which
 * exposes no child views and no variables. Its static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or bind with that layout id. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one,
 * so every route reaches the same two library calls.
 */
package jp.symetix.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.symetix.sdk.R;

public abstract class ContentSaleEventItemPlaceholderBackgroundBinding extends ViewDataBinding {
  /**
   * Only subclasses construct it. The local field count tells the base class how many observable
   * objects to track, and the implementation passes zero.
   */
  protected ContentSaleEventItemPlaceholderBackgroundBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ContentSaleEventItemPlaceholderBackgroundBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentSaleEventItemPlaceholderBackgroundBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // attachToRoot is forwarded unchanged, so when true the inflated view is added to root, and
    // root may be null.
    return ViewDataBinding.inflateInternal(inflater, R.layout.content_sale_event_item_placeholder_background, root, attachToRoot, component);
  }

  @NonNull
  public static ContentSaleEventItemPlaceholderBackgroundBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentSaleEventItemPlaceholderBackgroundBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.content_sale_event_item_placeholder_background, null, false, component);
  }

  public static ContentSaleEventItemPlaceholderBackgroundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentSaleEventItemPlaceholderBackgroundBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base-class result to this type, and the layout id selects which binding the
    // library creates for view.
    return (ContentSaleEventItemPlaceholderBackgroundBinding)bind(component, view, R.layout.content_sale_event_item_placeholder_background);
  }
}
