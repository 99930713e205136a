/*
 * Exposes the views of the fragment_select_delivery layout as public final fields, so a fragment
 * reaches them without view lookups. FragmentSelectDeliveryBindingImpl finds the views and passes
 * them to the protected constructor, which stores each one once. The static inflate methods build
 * a new view tree from the layout, and the bind methods attach to a tree that already exists. The
 * overloads without a component argument forward to the ones that take one, supplying
 * DataBindingUtil's default component.
 */
package jp.symetix.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.symetix.sdk.R;
import jp.symetix.sdk.ui.widget.ErrorStateView;
import jp.symetix.sdk.ui.widget.LoadingView;

/**
 * Abstract because finding the views and tracking pending rebinds happen in
 * FragmentSelectDeliveryBindingImpl; callers hold the binding through this type.
 */
public abstract class FragmentSelectDeliveryBinding extends ViewDataBinding {
  public final ConstraintLayout addButton;

  /**
   * Fields ending in 4 form a second group that matches addButton, addressDescription,
   * addressInformation, deliveryAddress, iconAddButton, rvAddress, textAddButton and titleAddress
   * one for one, with the same view types. The Impl fills the two groups from different binding
   * slots, so they are separate views.
   */
  public final ConstraintLayout addButton4;

  public final TextView addressDescription;

  public final TextView addressDescription4;

  public final LinearLayout addressInformation;

  public final LinearLayout addressInformation4;

  public final LinearLayout bottomArea;

  public final TextView btnConfirm;

  public final RelativeLayout deliveryAddress;

  public final RelativeLayout deliveryAddress4;

  public final ErrorStateView evState;

  public final ImageView iconAddButton;

  public final ImageView iconAddButton4;

  public final ImageView imgPrevious;

  public final LinearLayout llBack;

  public final LoadingView pbLoading;

  public final RelativeLayout rlTitle;

  public final RecyclerView rvAddress;

  public final RecyclerView rvAddress4;

  public final RecyclerView rvDelivery;

  public final TextView textAddButton;

  public final TextView textAddButton4;

  public final TextView title;

  public final TextView titleAddress;

  public final TextView titleAddress4;

  public final ConstraintLayout vContent;

  /**
   * Receives the root view that the layout was inflated or bound from, which the Impl takes from
   * binding slot 0.
   */
  public final RelativeLayout vRoot;

  /**
   * Parameters follow the fields' alphabetical order. Many of them share a type, so passing two
   * views in swapped positions still compiles and silently assigns each to the wrong field.
   * _localFieldCount tells the base class how many observable fields it must track.
   */
  protected FragmentSelectDeliveryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout addButton, ConstraintLayout addButton4, TextView addressDescription,
      TextView addressDescription4, LinearLayout addressInformation,
      LinearLayout addressInformation4, LinearLayout bottomArea, TextView btnConfirm,
      RelativeLayout deliveryAddress, RelativeLayout deliveryAddress4, ErrorStateView evState,
      ImageView iconAddButton, ImageView iconAddButton4, ImageView imgPrevious,
      LinearLayout llBack, LoadingView pbLoading, RelativeLayout rlTitle, RecyclerView rvAddress,
      RecyclerView rvAddress4, RecyclerView rvDelivery, TextView textAddButton,
      TextView textAddButton4, TextView title, TextView titleAddress, TextView titleAddress4,
      ConstraintLayout vContent, RelativeLayout vRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.addButton4 = addButton4;
    this.addressDescription = addressDescription;
    this.addressDescription4 = addressDescription4;
    this.addressInformation = addressInformation;
    this.addressInformation4 = addressInformation4;
    this.bottomArea = bottomArea;
    this.btnConfirm = btnConfirm;
    this.deliveryAddress = deliveryAddress;
    this.deliveryAddress4 = deliveryAddress4;
    this.evState = evState;
    this.iconAddButton = iconAddButton;
    this.iconAddButton4 = iconAddButton4;
    this.imgPrevious = imgPrevious;
    this.llBack = llBack;
    this.pbLoading = pbLoading;
    this.rlTitle = rlTitle;
    this.rvAddress = rvAddress;
    this.rvAddress4 = rvAddress4;
    this.rvDelivery = rvDelivery;
    this.textAddButton = textAddButton;
    this.textAddButton4 = textAddButton4;
    this.title = title;
    this.titleAddress = titleAddress;
    this.titleAddress4 = titleAddress4;
    this.vContent = vContent;
    this.vRoot = vRoot;
  }

  @NonNull
  public static FragmentSelectDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent returns null unless the app has registered a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_select_delivery, using root as the parent and
    // attaching to it only when attachToRoot is true. It returns the binding created for the new
    // tree.
    return ViewDataBinding.<FragmentSelectDeliveryBinding>inflateInternal(inflater, R.layout.fragment_select_delivery, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view of the
    // returned binding to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectDeliveryBinding>inflateInternal(inflater, R.layout.fragment_select_delivery, null, false, component);
  }

  public static FragmentSelectDeliveryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectDeliveryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_select_delivery, because the cast assumes the binding
    // created for that layout id.
    return (FragmentSelectDeliveryBinding)bind(component, view, R.layout.fragment_select_delivery);
  }
}
