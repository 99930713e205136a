/*
 * Declares the view fields of the ticket screen layout and the static ways to obtain its binding.
 * inflate builds the views from edsdk_fragment_ticket, and bind attaches to views that already
 * exist. Both go through the data binding library and use the default component unless one is
 * given. The concrete subclass fills the fields through the protected constructor.
 */
package jp.symetix.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import jp.symetix.sdk.R;

public abstract class EdsdkFragmentTicketBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout flClose;

  @NonNull
  public final ImageView ivClose;

  /**
   * Binding of an included layout rather than a plain view; the header's own views are reached
   * through it.
   */
  @NonNull
  public final EdsdkLayoutPurchaseTabBinding layoutHeader;

  @NonNull
  public final LinearLayout llTabHeader;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvHeaderTitle;

  @NonNull
  public final ViewPager2 vpTicket;

  protected EdsdkFragmentTicketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flClose, ImageView ivClose, EdsdkLayoutPurchaseTabBinding layoutHeader,
      LinearLayout llTabHeader, Toolbar toolbar, TextView tvHeaderTitle, ViewPager2 vpTicket) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flClose = flClose;
    this.ivClose = ivClose;
    this.layoutHeader = layoutHeader;
    // Registers the header binding as contained in this one, so the library ties the header's
    // rebinds to this binding.
    setContainedBinding(this.layoutHeader);
    this.llTabHeader = llTabHeader;
    this.toolbar = toolbar;
    this.tvHeaderTitle = tvHeaderTitle;
    this.vpTicket = vpTicket;
  }

  /**
   * The overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
   * overload that does the work.
   */
  @NonNull
  public static EdsdkFragmentTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static EdsdkFragmentTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (EdsdkFragmentTicketBinding)ViewDataBinding.inflateInternal(inflater, R.layout.edsdk_fragment_ticket, parent, attachToParent, component);
  }

  @NonNull
  public static EdsdkFragmentTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is attached to no container, and the caller must add it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static EdsdkFragmentTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (EdsdkFragmentTicketBinding)ViewDataBinding.inflateInternal(inflater, R.layout.edsdk_fragment_ticket, null, false, component);
  }

  @NonNull
  public static EdsdkFragmentTicketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static EdsdkFragmentTicketBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from edsdk_fragment_ticket and casts the result to this type.
    return (EdsdkFragmentTicketBinding)bind(component, view, R.layout.edsdk_fragment_ticket);
  }
}
