/*
 * Supplies typed ways to get a binding for the defaulte_layout_header layout: the inflate
 * overloads build a new view tree, while bind attaches to a view already inflated from it. Each
 * overload without a component argument passes the library's default component to its deprecated
 * twin, which calls into ViewDataBinding with this layout's id. No view fields are declared.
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

/**
 * Binding for layout defaulte_layout_header; each public field is a view with an id in that layout.
 */
public abstract class DefaulteLayoutHeaderBinding extends ViewDataBinding {
  protected DefaulteLayoutHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DefaulteLayoutHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the new tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DefaulteLayoutHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DefaulteLayoutHeaderBinding>inflateInternal(inflater, R.layout.defaulte_layout_header, root, attachToRoot, component);
  }

  @NonNull
  public static DefaulteLayoutHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DefaulteLayoutHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent is null and attachToRoot is false, so the caller must add the returned root view to a
    // container.
    return ViewDataBinding.<DefaulteLayoutHeaderBinding>inflateInternal(inflater, R.layout.defaulte_layout_header, null, false, component);
  }

  public static DefaulteLayoutHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DefaulteLayoutHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout id.
    return (DefaulteLayoutHeaderBinding)bind(component, view, R.layout.defaulte_layout_header);
  }
}
