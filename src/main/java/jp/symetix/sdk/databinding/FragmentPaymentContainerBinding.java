/*
 * Describes the payment container layout as four non-null public views and offers static factories
 * that build or attach a binding for that layout. Each factory that takes no component passes
 * DataBindingUtil.getDefaultComponent() to the matching overload that takes an explicit one. Those
 * overloads give R.layout.fragment_payment_container to ViewDataBinding, which creates the
 * concrete binding. The view fields are final and are assigned once, in the constructor, by that
 * concrete subclass.
 */
package jp.symetix.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import jp.symetix.sdk.R;
import jp.symetix.sdk.ui.oneClickComponent.SaleEventView;
import jp.symetix.sdk.ui.oneClickComponent.SelectedTicketInfoView;

public abstract class FragmentPaymentContainerBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragmentPaymentContainer;

  @NonNull
  public final ConstraintLayout vContent;

  @NonNull
  public final SaleEventView vSaleEvent;

  @NonNull
  public final SelectedTicketInfoView vSelectedTicket;

  /**
   * The subclass passes views it has already found in the layout. _localFieldCount is the number
   * of observable slots the base class reserves.
   */
  protected FragmentPaymentContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentPaymentContainer, ConstraintLayout vContent,
      SaleEventView vSaleEvent, SelectedTicketInfoView vSelectedTicket) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentPaymentContainer = fragmentPaymentContainer;
    this.vContent = vContent;
    this.vSaleEvent = vSaleEvent;
    this.vSelectedTicket = vSelectedTicket;
  }

  @NonNull
  public static FragmentPaymentContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, root may be null. If attachToRoot is false, root only supplies
    // layout parameters for the new views.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPaymentContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is typed Object and may be null. It is passed through unchanged for
    // ViewDataBinding to use.
    return ViewDataBinding.<FragmentPaymentContainerBinding>inflateInternal(inflater, R.layout.fragment_payment_container, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaymentContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is inflated with no parent, so the caller must attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPaymentContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPaymentContainerBinding>inflateInternal(inflater, R.layout.fragment_payment_container, null, false, component);
  }

  public static FragmentPaymentContainerBinding bind(@NonNull View view) {
    // Expects a view already inflated from fragment_payment_container and returns a binding over
    // it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaymentContainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of the base bind is cast to this type, so the layout id given must be this
    // layout's own.
    return (FragmentPaymentContainerBinding)bind(component, view, R.layout.fragment_payment_container);
  }
}
