/*
 * Holds the single text view of the item_performance_more layout and the static entry points that
 * create its binding. The inflate overloads without a component argument pass the default
 * component on. The deprecated overloads call inflateInternal with this layout id, either under a
 * parent or detached. bind attaches to an existing tree. The concrete subclass hands its found
 * view to the protected constructor, which stores it in a final field.
 */
package jp.symetix.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import jp.symetix.sdk.R;

/**
 * Binding for layout item_performance_more; each public field is a view with an id in that layout.
 */
public abstract class ItemPerformanceMoreBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMore;

  /**
   * tvMore comes from the subclass's slot 1. _localFieldCount is the number of observed fields, 0
   * here.
   */
  protected ItemPerformanceMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMore = tvMore;
  }

  @NonNull
  public static ItemPerformanceMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app registered one with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPerformanceMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false only contributes layout parameters. With true, the
    // new view is also added to root.
    return ViewDataBinding.<ItemPerformanceMoreBinding>inflateInternal(inflater, R.layout.item_performance_more, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPerformanceMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPerformanceMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root element's layout_ attributes have nothing to apply to until the
    // caller adds the view.
    return ViewDataBinding.<ItemPerformanceMoreBinding>inflateInternal(inflater, R.layout.item_performance_more, null, false, component);
  }

  public static ItemPerformanceMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPerformanceMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on the root of an already inflated item_performance_more tree. The returned
    // binding is cast to this type.
    return (ItemPerformanceMoreBinding)bind(component, view, R.layout.item_performance_more);
  }
}
