/*
 * Gives typed access to the back ImageButton and title TextView of the
 * edsdk_toolbar_setting_layout layout. It also provides static factories that inflate the layout
 * or attach to an existing view. The inflate overloads end in ViewDataBinding.inflateInternal and
 * the bind overloads in ViewDataBinding.bind, both with R.layout.edsdk_toolbar_setting_layout.
 * Those without a component argument pass DataBindingUtil.getDefaultComponent(). The concrete
 * subclass finds the two views and passes them to the protected constructor.
 */
package jp.symetix.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import jp.symetix.sdk.R;

/**
 * Binding for layout edsdk_toolbar_setting_layout; each public field is a view with an id in that layout.
 */
public abstract class EdsdkToolbarSettingLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton toolbarBackButton;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Only stores the views handed in; the final fields never change after construction.
   */
  protected EdsdkToolbarSettingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton toolbarBackButton,
      TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarBackButton = toolbarBackButton;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static EdsdkToolbarSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EdsdkToolbarSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EdsdkToolbarSettingLayoutBinding>inflateInternal(inflater, R.layout.edsdk_toolbar_setting_layout, root, attachToRoot, component);
  }

  @NonNull
  public static EdsdkToolbarSettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EdsdkToolbarSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the root is returned detached, and layout params meant
    // for a parent are not applied.
    return ViewDataBinding.<EdsdkToolbarSettingLayoutBinding>inflateInternal(inflater, R.layout.edsdk_toolbar_setting_layout, null, false, component);
  }

  public static EdsdkToolbarSettingLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EdsdkToolbarSettingLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from edsdk_toolbar_setting_layout.
    return (EdsdkToolbarSettingLayoutBinding)bind(component, view, R.layout.edsdk_toolbar_setting_layout);
  }
}
