/*
 * Exposes the button, root container and two TextViews of layout efcmc_empty_state, and holds one
 * bindable OrderStateInfo variable from which the layout takes its texts. Callers pass the info
 * through the abstract setInfo, which the concrete subclass implements so that the change also
 * schedules a view update. getInfo returns whatever was last stored, possibly null. Static
 * factories inflate or bind the layout, forwarding overloads without a component argument to
 * DataBindingUtil's default component.
 */
package jp.symetix.efcmc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import jp.symetix.efcmc.R;

public abstract class EfcmcEmptyStateBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final LinearLayout lnEmptyState;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected jp.symetix.efcmc.ui.orderHistoryComponent.OrderStateInfo mInfo;

  /**
   * The parameter order is btnSubmit, lnEmptyState, tvSubtitle, tvTitle; the two TextViews share a
   * type, so swapping them would still compile but exchange title and subtitle.
   */
  protected EfcmcEmptyStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit,
      LinearLayout lnEmptyState,
      TextView tvSubtitle,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.lnEmptyState = lnEmptyState;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  /**
   * The subclass must also flag the change and request a rebind; a stored value alone does not
   * reach the views.
   */
  public abstract void setInfo(@Nullable jp.symetix.efcmc.ui.orderHistoryComponent.OrderStateInfo info);

  @Nullable
  public jp.symetix.efcmc.ui.orderHistoryComponent.OrderStateInfo getInfo() {
    // Returns the stored object, not the texts on screen, which update only once the scheduled
    // rebind runs.
    return mInfo;
  }

  @NonNull
  public static EfcmcEmptyStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EfcmcEmptyStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only lends layout parameters to the inflated view.
    return ViewDataBinding.<EfcmcEmptyStateBinding>inflateInternal(inflater, R.layout.efcmc_empty_state, root, attachToRoot, component);
  }

  @NonNull
  public static EfcmcEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EfcmcEmptyStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<EfcmcEmptyStateBinding>inflateInternal(inflater, R.layout.efcmc_empty_state, null, false, component);
  }

  public static EfcmcEmptyStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EfcmcEmptyStateBinding bind(@NonNull View view, @Nullable Object component) {
    return (EfcmcEmptyStateBinding)bind(component, view, R.layout.efcmc_empty_state);
  }
}
