/*
 * Declares the abstract binding for the bottom menu layout, exposing its RecyclerView and static
 * factories. The inflate overloads without a component use DataBindingUtil's default one and
 * delegate to the deprecated overloads. Those inflate edsdk_fragment_bottom_menu through
 * ViewDataBinding.inflateInternal, while bind wraps an existing view of that layout.
 */
package jp.symetix.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import jp.symetix.sdk.R;

/**
 * Binding for layout edsdk_fragment_bottom_menu; each public field is a view with an id in that layout.
 */
public abstract class EdsdkFragmentBottomMenuBinding extends ViewDataBinding {
  /**
   * List view with id recycler_view, filled from binding slot 1; no adapter or layout manager is
   * set by the binding.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Only subclasses construct this; the subclass passes 0 local fields.
   */
  protected EdsdkFragmentBottomMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static EdsdkFragmentBottomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component; root and attachToRoot behave as in
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EdsdkFragmentBottomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EdsdkFragmentBottomMenuBinding>inflateInternal(inflater, R.layout.edsdk_fragment_bottom_menu, root, attachToRoot, component);
  }

  @NonNull
  public static EdsdkFragmentBottomMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new root is not attached to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EdsdkFragmentBottomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EdsdkFragmentBottomMenuBinding>inflateInternal(inflater, R.layout.edsdk_fragment_bottom_menu, null, false, component);
  }

  public static EdsdkFragmentBottomMenuBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EdsdkFragmentBottomMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from edsdk_fragment_bottom_menu; the cast relies on the runtime returning
    // the binding type for that layout.
    return (EdsdkFragmentBottomMenuBinding)bind(component, view, R.layout.edsdk_fragment_bottom_menu);
  }
}
