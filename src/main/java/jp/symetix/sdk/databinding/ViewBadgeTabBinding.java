/*
 * Gives typed access to the view_badge_tab layout and exposes its tab-title and badge-number
 * TextViews. The inflate overloads build views from that layout, with or without a parent, and the
 * bind overloads wrap a view already inflated from it. Each overload without a component argument
 * forwards DataBindingUtil's default component to its deprecated variant. Those variants reach
 * ViewDataBinding's inflateInternal or bind with R.layout.view_badge_tab.
 */
package jp.symetix.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.symetix.sdk.R;

public abstract class ViewBadgeTabBinding extends ViewDataBinding {
  public final TextView tvBadgeNumber;

  public final TextView tvTabTitle;

  /**
   * Takes the badge view before the title view, and the Impl passes its mapped views in that same
   * order.
   */
  protected ViewBadgeTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBadgeNumber, TextView tvTabTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBadgeNumber = tvBadgeNumber;
    this.tvTabTitle = tvTabTitle;
  }

  public static ViewBadgeTabBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBadgeTabBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ViewBadgeTabBinding>inflateInternal(inflater, R.layout.view_badge_tab, root, attachToRoot, component);
  }

  public static ViewBadgeTabBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBadgeTabBinding inflate(LayoutInflater inflater,
      Object component) {
    // No parent is given, so the inflated views are left unattached.
    return ViewDataBinding.<ViewBadgeTabBinding>inflateInternal(inflater, R.layout.view_badge_tab, null, false, component);
  }

  public static ViewBadgeTabBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBadgeTabBinding bind(View view, Object component) {
    return (ViewBadgeTabBinding)bind(component, view, R.layout.view_badge_tab);
  }
}
