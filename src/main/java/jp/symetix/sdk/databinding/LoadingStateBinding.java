/*
 * Gives typed ways to inflate the loading_state layout, or to wrap a view already inflated from
 * it. The layout has no mapped child views, so the binding carries only its root. The overloads
 * without a component argument take DataBindingUtil's default component and forward to the
 * overloads that pass the layout id to ViewDataBinding.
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
 * Binding for layout loading_state; each public field is a view with an id in that layout.
 */
public abstract class LoadingStateBinding extends ViewDataBinding {
  /**
   * With no child views to store, the constructor only forwards the root and the observed-field
   * count to ViewDataBinding.
   */
  protected LoadingStateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LoadingStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the view to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoadingStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoadingStateBinding>inflateInternal(inflater, R.layout.loading_state, root, attachToRoot, component);
  }

  @NonNull
  public static LoadingStateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller attaches the view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoadingStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LoadingStateBinding>inflateInternal(inflater, R.layout.loading_state, null, false, component);
  }

  public static LoadingStateBinding bind(@NonNull View view) {
    // The view must come from loading_state, because that layout id selects the binding that is
    // then cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoadingStateBinding bind(@NonNull View view, @Nullable Object component) {
    return (LoadingStateBinding)bind(component, view, R.layout.loading_state);
  }
}
