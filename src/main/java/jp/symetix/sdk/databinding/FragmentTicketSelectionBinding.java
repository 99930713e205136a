/*
 * Holds typed references to the ticket selection screen's views, including a nested binding for an
 * included note form, and offers static factories for R.layout.fragment_ticket_selection. The
 * constructor stores each reference once and registers the nested binding with the base class. The
 * inflate and bind overloads all end in ViewDataBinding's inflateInternal or bind, using
 * DataBindingUtil's default component where none is given.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import jp.symetix.sdk.R;
import jp.symetix.sdk.ui.oneClickComponent.SaleEventView;
import jp.symetix.sdk.ui.widget.ErrorTextView;
import jp.symetix.sdk.ui.widget.PurchaseButton;

public abstract class FragmentTicketSelectionBinding extends ViewDataBinding {
  @NonNull
  public final PurchaseButton btnNumberPurchase;

  @NonNull
  public final FrameLayout frameSelectQuantity;

  @NonNull
  public final ImageView ivNumberOfHope;

  /**
   * This is the binding of the included note form layout, not a plain view; its lifecycle owner
   * and rebinds are driven from this binding.
   */
  @NonNull
  public final ContentNoteFormBinding llBottomSheet;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ErrorTextView tvErrorOc70;

  @NonNull
  public final ErrorTextView tvErrorState;

  @NonNull
  public final ErrorTextView tvErrorVerify;

  @NonNull
  public final TextView tvNumberOfHope;

  @NonNull
  public final ConstraintLayout vContent;

  @NonNull
  public final LinearLayout vNumberHope;

  @NonNull
  public final CoordinatorLayout vOc29;

  @NonNull
  public final ConstraintLayout vRoot;

  @NonNull
  public final SaleEventView vSaleEvent;

  @NonNull
  public final View vSwipe;

  @NonNull
  public final View vSwipeBottom;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Argument order must match the subclass constructor, which passes views by slot. Swapping two
   * same-typed arguments, such as two of the ErrorTextViews, still compiles but binds the wrong
   * views.
   */
  protected FragmentTicketSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PurchaseButton btnNumberPurchase, FrameLayout frameSelectQuantity,
      ImageView ivNumberOfHope, ContentNoteFormBinding llBottomSheet, TabLayout tabLayout,
      ErrorTextView tvErrorOc70, ErrorTextView tvErrorState, ErrorTextView tvErrorVerify,
      TextView tvNumberOfHope, ConstraintLayout vContent, LinearLayout vNumberHope,
      CoordinatorLayout vOc29, ConstraintLayout vRoot, SaleEventView vSaleEvent, View vSwipe,
      View vSwipeBottom, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNumberPurchase = btnNumberPurchase;
    this.frameSelectQuantity = frameSelectQuantity;
    this.ivNumberOfHope = ivNumberOfHope;
    this.llBottomSheet = llBottomSheet;
    // Registers the included binding as a child of this one. It must follow the assignment, since
    // before it the final field is still null.
    setContainedBinding(this.llBottomSheet);
    this.tabLayout = tabLayout;
    this.tvErrorOc70 = tvErrorOc70;
    this.tvErrorState = tvErrorState;
    this.tvErrorVerify = tvErrorVerify;
    this.tvNumberOfHope = tvNumberOfHope;
    this.vContent = vContent;
    this.vNumberHope = vNumberHope;
    this.vOc29 = vOc29;
    this.vRoot = vRoot;
    this.vSaleEvent = vSaleEvent;
    this.vSwipe = vSwipe;
    this.vSwipeBottom = vSwipeBottom;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentTicketSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTicketSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentTicketSelectionBinding>inflateInternal(inflater, R.layout.fragment_ticket_selection, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTicketSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTicketSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the result is detached and gets no parent layout parameters.
    return ViewDataBinding.<FragmentTicketSelectionBinding>inflateInternal(inflater, R.layout.fragment_ticket_selection, null, false, component);
  }

  @NonNull
  public static FragmentTicketSelectionBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTicketSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id naming this binding type.
    return (FragmentTicketSelectionBinding)bind(component, view, R.layout.fragment_ticket_selection);
  }
}
