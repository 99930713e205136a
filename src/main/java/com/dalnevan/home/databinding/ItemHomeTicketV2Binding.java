/*
 * Declares the binding for the item_home_ticket_v2 layout. It holds final references to that
 * layout's fifteen views and two bindable variables, a ticket model and a click listener, whose
 * setters a subclass provides. The static inflate and bind factories create or attach an instance
 * through ViewDataBinding for that layout, using the default binding component unless one is
 * passed.
 */
package com.dalnevan.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnevan.home.R;
import com.dalnevan.home.interfaces.ITicketListener;
import com.dalnevan.home.models.HomeTicketV2Model;

public abstract class ItemHomeTicketV2Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout buy;

  @NonNull
  public final ConstraintLayout clTicketArea;

  @NonNull
  public final ConstraintLayout clTicketV2Area;

  @NonNull
  public final TextView detailTitle;

  @NonNull
  public final TextView history;

  @NonNull
  public final TextView historyAlignRight;

  @NonNull
  public final TextView historyCenter;

  @NonNull
  public final Guideline historyGuideline;

  @NonNull
  public final LinearLayout llMedicalInterview;

  @NonNull
  public final Guideline mainGuideline;

  @NonNull
  public final ImageView mainImage;

  @NonNull
  public final ImageView medicalInterview;

  @NonNull
  public final TextView txtTicket;

  @NonNull
  public final TextView txtTicketAlignRight;

  @NonNull
  public final LinearLayout vShadow;

  /**
   * Bindable so property-change notifications can refer to model and listener by their BR ids;
   * subclass setters write these fields.
   */
  @Bindable
  protected HomeTicketV2Model mModel;

  @Bindable
  protected ITicketListener mListener;

  /**
   * The view arguments must arrive in this order, since each is stored in the field of the same
   * position.
   */
  protected ItemHomeTicketV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout buy, ConstraintLayout clTicketArea, ConstraintLayout clTicketV2Area,
      TextView detailTitle, TextView history, TextView historyAlignRight, TextView historyCenter,
      Guideline historyGuideline, LinearLayout llMedicalInterview, Guideline mainGuideline,
      ImageView mainImage, ImageView medicalInterview, TextView txtTicket,
      TextView txtTicketAlignRight, LinearLayout vShadow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buy = buy;
    this.clTicketArea = clTicketArea;
    this.clTicketV2Area = clTicketV2Area;
    this.detailTitle = detailTitle;
    this.history = history;
    this.historyAlignRight = historyAlignRight;
    this.historyCenter = historyCenter;
    this.historyGuideline = historyGuideline;
    this.llMedicalInterview = llMedicalInterview;
    this.mainGuideline = mainGuideline;
    this.mainImage = mainImage;
    this.medicalInterview = medicalInterview;
    this.txtTicket = txtTicket;
    this.txtTicketAlignRight = txtTicketAlignRight;
    this.vShadow = vShadow;
  }

  /**
   * Returns the last value set, or null before any setModel call.
   */
  public HomeTicketV2Model getModel() {
    return this.mModel;
  }

  public ITicketListener getListener() {
    return this.mListener;
  }

  public abstract void setModel(@Nullable HomeTicketV2Model model);

  public abstract void setListener(@Nullable ITicketListener listener);

  /**
   * root supplies layout parameters; attachToRoot decides whether the inflated view is also added
   * to it.
   */
  @NonNull
  public static ItemHomeTicketV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeTicketV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeTicketV2Binding>inflateInternal(inflater, R.layout.item_home_ticket_v2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeTicketV2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is inflated unattached and without parent-derived layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeTicketV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeTicketV2Binding>inflateInternal(inflater, R.layout.item_home_ticket_v2, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_home_ticket_v2 instead of inflating a new one.
   */
  public static ItemHomeTicketV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeTicketV2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeTicketV2Binding)bind(component, view, R.layout.item_home_ticket_v2);
  }
}
