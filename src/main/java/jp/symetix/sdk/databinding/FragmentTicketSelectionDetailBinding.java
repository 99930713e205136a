/*
 * Holds typed references to the ticket selection detail screen's ten views and offers static
 * factories for R.layout.fragment_ticket_selection_detail. The constructor only stores each
 * reference; no field is a nested binding, so nothing is registered as a child. The inflate and
 * bind overloads end in ViewDataBinding's inflateInternal or bind, passing DataBindingUtil's
 * default component when the caller gives none.
 */
package jp.symetix.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.symetix.sdk.R;

public abstract class FragmentTicketSelectionDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final LinearLayout dateInfo;

  @NonNull
  public final ImageView ivBackgroundBlur;

  @NonNull
  public final ImageView ivTour;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final RecyclerView rvOneClick202;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView9;

  /**
   * Arguments are assigned in declaration order. Callers must pass views in exactly this order,
   * because several share the TextView type and a swap would still compile.
   */
  protected FragmentTicketSelectionDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSubmit, LinearLayout dateInfo, ImageView ivBackgroundBlur,
      ImageView ivTour, LinearLayout llItem, RecyclerView rvOneClick202, TextView textView10,
      TextView textView11, TextView textView12, TextView textView9) {
    // _localFieldCount tells the base class how many observable fields a subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.dateInfo = dateInfo;
    this.ivBackgroundBlur = ivBackgroundBlur;
    this.ivTour = ivTour;
    this.llItem = llItem;
    this.rvOneClick202 = rvOneClick202;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView9 = textView9;
  }

  @NonNull
  public static FragmentTicketSelectionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTicketSelectionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentTicketSelectionDetailBinding>inflateInternal(inflater, R.layout.fragment_ticket_selection_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTicketSelectionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTicketSelectionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated view is returned detached and gets no parent layout parameters.
    return ViewDataBinding.<FragmentTicketSelectionDetailBinding>inflateInternal(inflater, R.layout.fragment_ticket_selection_detail, null, false, component);
  }

  @NonNull
  public static FragmentTicketSelectionDetailBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTicketSelectionDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id naming this binding type.
    return (FragmentTicketSelectionDetailBinding)bind(component, view, R.layout.fragment_ticket_selection_detail);
  }
}
