/*
 * Exposes the back icon and header logo image of the category header layout as public fields, and
 * provides static factories to inflate that layout or wrap an existing view of it. The overloads
 * without a component fetch the default binding component and forward to the deprecated ones.
 * Those pass the layout resource to ViewDataBinding.inflateInternal or to bind.
 */
package jp.symetix.efcmc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import jp.symetix.efcmc.R;

public abstract class EfcmcLayoutHeaderCategoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLogoHeader;

  /**
   * _localFieldCount is the number of observable fields the base class tracks; the subclass passes
   * 0.
   */
  protected EfcmcLayoutHeaderCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      ImageView ivLogoHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivLogoHeader = ivLogoHeader;
  }

  @NonNull
  public static EfcmcLayoutHeaderCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EfcmcLayoutHeaderCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new view to root; false only borrows root's layout parameters.
    return ViewDataBinding.<EfcmcLayoutHeaderCategoryBinding>inflateInternal(inflater, R.layout.efcmc_layout_header_category, root, attachToRoot, component);
  }

  @NonNull
  public static EfcmcLayoutHeaderCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EfcmcLayoutHeaderCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the result is detached.
    return ViewDataBinding.<EfcmcLayoutHeaderCategoryBinding>inflateInternal(inflater, R.layout.efcmc_layout_header_category, null, false, component);
  }

  public static EfcmcLayoutHeaderCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EfcmcLayoutHeaderCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that bind resolves for the category header layout from the given view.
    return (EfcmcLayoutHeaderCategoryBinding)bind(component, view, R.layout.efcmc_layout_header_category);
  }
}
