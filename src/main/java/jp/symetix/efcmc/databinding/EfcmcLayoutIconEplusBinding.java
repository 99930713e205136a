/*
 * Binding for the eplus icon layout, which exposes no child views, only the root reachable through
 * getRoot. It provides static factories to inflate that layout or wrap an existing view of it. The
 * overloads without a component fetch the default binding component and forward to the deprecated
 * ones, which give the layout resource to ViewDataBinding.inflateInternal or to bind.
 */
package jp.symetix.efcmc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import jp.symetix.efcmc.R;

public abstract class EfcmcLayoutIconEplusBinding extends ViewDataBinding {
  /**
   * No view parameters follow the base arguments, because no child view of this layout is held.
   */
  protected EfcmcLayoutIconEplusBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static EfcmcLayoutIconEplusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EfcmcLayoutIconEplusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new view to root; false only borrows root's layout parameters.
    return ViewDataBinding.<EfcmcLayoutIconEplusBinding>inflateInternal(inflater, R.layout.efcmc_layout_icon_eplus, root, attachToRoot, component);
  }

  @NonNull
  public static EfcmcLayoutIconEplusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EfcmcLayoutIconEplusBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the result is detached and has no parent layout parameters.
    return ViewDataBinding.<EfcmcLayoutIconEplusBinding>inflateInternal(inflater, R.layout.efcmc_layout_icon_eplus, null, false, component);
  }

  public static EfcmcLayoutIconEplusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EfcmcLayoutIconEplusBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that bind resolves for the eplus icon layout from the given view.
    return (EfcmcLayoutIconEplusBinding)bind(component, view, R.layout.efcmc_layout_icon_eplus);
  }
}
