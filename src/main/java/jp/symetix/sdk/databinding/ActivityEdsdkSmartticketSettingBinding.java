/*
 * Typed data-binding view holder for the activity_edsdk_smartticket_setting layout, exposing its
 * views together with the nested binding of its included toolbar. The inflate and bind overloads
 * pass this layout id to ViewDataBinding.inflateInternal or bind. DataBindingUtil's default
 * component is used when no component is given.
 */
package jp.symetix.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import jp.symetix.sdk.R;

public abstract class ActivityEdsdkSmartticketSettingBinding extends ViewDataBinding {
  public final AppBarLayout appBarLayout;

  public final RelativeLayout rlAbout;

  public final RelativeLayout rlInquiry;

  public final LinearLayout rootView;

  public final TextView settingExplanation;

  /**
   * Binding of the included toolbar layout rather than a view. Its root view sits inside this
   * layout's tree.
   */
  public final EdsdkToolbarSettingLayoutBinding toolbar;

  /**
   * _localFieldCount counts observed objects, and the subclass passes 1 for the toolbar binding.
   */
  protected ActivityEdsdkSmartticketSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, RelativeLayout rlAbout,
      RelativeLayout rlInquiry, LinearLayout rootView, TextView settingExplanation,
      EdsdkToolbarSettingLayoutBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.rlAbout = rlAbout;
    this.rlInquiry = rlInquiry;
    this.rootView = rootView;
    this.settingExplanation = settingExplanation;
    this.toolbar = toolbar;
    // Registers the toolbar as a contained binding, so a rebind that the toolbar requests is
    // routed through this binding instead of running on its own.
    setContainedBinding(this.toolbar);
  }

  public static ActivityEdsdkSmartticketSettingBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEdsdkSmartticketSettingBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityEdsdkSmartticketSettingBinding>inflateInternal(inflater, R.layout.activity_edsdk_smartticket_setting, root, attachToRoot, component);
  }

  public static ActivityEdsdkSmartticketSettingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEdsdkSmartticketSettingBinding inflate(LayoutInflater inflater,
      Object component) {
    // Detached inflation: the caller must attach the returned root.
    return ViewDataBinding.<ActivityEdsdkSmartticketSettingBinding>inflateInternal(inflater, R.layout.activity_edsdk_smartticket_setting, null, false, component);
  }

  public static ActivityEdsdkSmartticketSettingBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEdsdkSmartticketSettingBinding bind(View view,
      Object component) {
    return (ActivityEdsdkSmartticketSettingBinding)bind(component, view, R.layout.activity_edsdk_smartticket_setting);
  }
}
