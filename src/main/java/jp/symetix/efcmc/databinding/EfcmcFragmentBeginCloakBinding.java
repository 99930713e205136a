/*
 * Holds typed references to the views of the efcmc_fragment_begin_cloak layout, plus the binding
 * of an included note form, and offers static factories that inflate the layout or wrap an
 * existing view. Inflate and bind calls without a component pass DataBindingUtil's default
 * component to the deprecated overloads, which call inflateInternal or bind with this layout's id.
 * The protected constructor receives every view from the subclass and registers the included form
 * binding as a child, so the form's rebinding is driven through this binding rather than on its
 * own.
 */
package jp.symetix.efcmc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import jp.symetix.efcmc.R;
import jp.symetix.efcmc.ui.cloakComponent.AgreeButton;
import jp.symetix.efcmc.ui.widget.ErrorStateView;
import jp.symetix.efcmc.ui.widget.LoadingView;

public abstract class EfcmcFragmentBeginCloakBinding extends ViewDataBinding {
  @NonNull
  public final AgreeButton btnAgree;

  @NonNull
  public final ErrorStateView evState;

  /**
   * This is the included form's own binding rather than a view; its top-level view is reached
   * through its getRoot().
   */
  @NonNull
  public final CloakNoteFormBinding llBottomSheet;

  @NonNull
  public final LinearLayout llDeposit;

  @NonNull
  public final LinearLayout llReceipt;

  @NonNull
  public final NestedScrollView nsContent;

  @NonNull
  public final LoadingView pbLoading;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvGuidePayLine1;

  @NonNull
  public final TextView tvGuidePayLine2;

  @NonNull
  public final TextView tvGuideTicketLine1;

  @NonNull
  public final TextView tvGuideTicketLine2;

  @NonNull
  public final TextView tvGuideTicketLine3;

  @NonNull
  public final TextView tvGuideTitle;

  /**
   * The container that holds the included note form; the concrete binding places the include
   * inside this view.
   */
  @NonNull
  public final CoordinatorLayout vNote;

  /**
   * The layout's top-level view, which is slot 0 in the concrete binding.
   */
  @NonNull
  public final ConstraintLayout vRoot;

  @NonNull
  public final View vSwipeBottom;

  /**
   * _localFieldCount is 1 in the concrete binding because llBottomSheet is tracked as an
   * observable local field.
   */
  protected EfcmcFragmentBeginCloakBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AgreeButton btnAgree, ErrorStateView evState,
      CloakNoteFormBinding llBottomSheet, LinearLayout llDeposit, LinearLayout llReceipt,
      NestedScrollView nsContent, LoadingView pbLoading, SwipeRefreshLayout refreshLayout,
      TextView tvGuidePayLine1, TextView tvGuidePayLine2, TextView tvGuideTicketLine1,
      TextView tvGuideTicketLine2, TextView tvGuideTicketLine3, TextView tvGuideTitle,
      CoordinatorLayout vNote, ConstraintLayout vRoot, View vSwipeBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAgree = btnAgree;
    this.evState = evState;
    this.llBottomSheet = llBottomSheet;
    // Makes this binding the parent of the included binding, so the included binding's rebind
    // requests go through this one instead of being scheduled separately.
    setContainedBinding(this.llBottomSheet);
    this.llDeposit = llDeposit;
    this.llReceipt = llReceipt;
    this.nsContent = nsContent;
    this.pbLoading = pbLoading;
    this.refreshLayout = refreshLayout;
    this.tvGuidePayLine1 = tvGuidePayLine1;
    this.tvGuidePayLine2 = tvGuidePayLine2;
    this.tvGuideTicketLine1 = tvGuideTicketLine1;
    this.tvGuideTicketLine2 = tvGuideTicketLine2;
    this.tvGuideTicketLine3 = tvGuideTicketLine3;
    this.tvGuideTitle = tvGuideTitle;
    this.vNote = vNote;
    this.vRoot = vRoot;
    this.vSwipeBottom = vSwipeBottom;
  }

  /**
   * With attachToRoot true and a non-null root, the new view is added to root; otherwise root only
   * supplies layout params.
   */
  @NonNull
  public static EfcmcFragmentBeginCloakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EfcmcFragmentBeginCloakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EfcmcFragmentBeginCloakBinding>inflateInternal(inflater, R.layout.efcmc_fragment_begin_cloak, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root to a
   * container.
   */
  @NonNull
  public static EfcmcFragmentBeginCloakBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EfcmcFragmentBeginCloakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EfcmcFragmentBeginCloakBinding>inflateInternal(inflater, R.layout.efcmc_fragment_begin_cloak, null, false, component);
  }

  /**
   * Wraps a view already inflated from efcmc_fragment_begin_cloak.
   */
  public static EfcmcFragmentBeginCloakBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EfcmcFragmentBeginCloakBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding resolved for this layout id being of this type.
    return (EfcmcFragmentBeginCloakBinding)bind(component, view, R.layout.efcmc_fragment_begin_cloak);
  }
}
