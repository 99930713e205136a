/*
 * Typed handle for the content_sale_event layout, exposing nineteen of its views as public fields.
 * Besides those views it holds one bindable variable, soldOut, a nullable Boolean. The subclass
 * stores that variable and reacts to it when setSoldOut is called. Inflate and bind overloads go
 * through ViewDataBinding with the layout id, and those without a component argument use
 * DataBindingUtil's default. The subclass finds every view and passes it to the protected
 * constructor in the order of its parameters.
 */
package jp.symetix.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.symetix.sdk.R;
import jp.symetix.sdk.ui.widget.PrefectureMaxWithTextView;

public abstract class ContentSaleEventBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llEndDay;

  @NonNull
  public final LinearLayout llOpenTime;

  @NonNull
  public final ConstraintLayout llPrefecture;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvEndDateTime;

  @NonNull
  public final TextView tvEndDayName;

  @NonNull
  public final TextView tvEventName;

  @NonNull
  public final TextView tvFake;

  @NonNull
  public final TextView tvOpenTime;

  @NonNull
  public final TextView tvOpenTimeName;

  @NonNull
  public final PrefectureMaxWithTextView tvPrefectureName;

  @NonNull
  public final TextView tvSaleRemaining;

  @NonNull
  public final TextView tvSaleStatus;

  @NonNull
  public final TextView tvStartDayName;

  @NonNull
  public final TextView tvStartDayTime;

  @NonNull
  public final TextView tvYear;

  @NonNull
  public final ConstraintLayout vCenterBlock;

  @NonNull
  public final ConstraintLayout vSaleStatus;

  @NonNull
  public final ConstraintLayout vStartBlock;

  @Bindable
  protected Boolean mSoldOut;

  /**
   * The parameters are in alphabetical name order, not slot order; the subclass reads each
   * argument from its own slot.
   */
  protected ContentSaleEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llEndDay, LinearLayout llOpenTime, ConstraintLayout llPrefecture,
      ConstraintLayout rootView, TextView tvEndDateTime, TextView tvEndDayName,
      TextView tvEventName, TextView tvFake, TextView tvOpenTime, TextView tvOpenTimeName,
      PrefectureMaxWithTextView tvPrefectureName, TextView tvSaleRemaining, TextView tvSaleStatus,
      TextView tvStartDayName, TextView tvStartDayTime, TextView tvYear,
      ConstraintLayout vCenterBlock, ConstraintLayout vSaleStatus, ConstraintLayout vStartBlock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEndDay = llEndDay;
    this.llOpenTime = llOpenTime;
    this.llPrefecture = llPrefecture;
    this.rootView = rootView;
    this.tvEndDateTime = tvEndDateTime;
    this.tvEndDayName = tvEndDayName;
    this.tvEventName = tvEventName;
    this.tvFake = tvFake;
    this.tvOpenTime = tvOpenTime;
    this.tvOpenTimeName = tvOpenTimeName;
    this.tvPrefectureName = tvPrefectureName;
    this.tvSaleRemaining = tvSaleRemaining;
    this.tvSaleStatus = tvSaleStatus;
    this.tvStartDayName = tvStartDayName;
    this.tvStartDayTime = tvStartDayTime;
    this.tvYear = tvYear;
    this.vCenterBlock = vCenterBlock;
    this.vSaleStatus = vSaleStatus;
    this.vStartBlock = vStartBlock;
  }

  /**
   * Implemented by the subclass, which also marks the binding dirty and schedules a rebind.
   */
  public abstract void setSoldOut(@Nullable Boolean soldOut);

  @Nullable
  public Boolean getSoldOut() {
    return mSoldOut;
  }

  @NonNull
  public static ContentSaleEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentSaleEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Depending on attachToRoot, root either becomes the parent of the inflated view or only
    // supplies its layout parameters.
    return ViewDataBinding.<ContentSaleEventBinding>inflateInternal(inflater, R.layout.content_sale_event, root, attachToRoot, component);
  }

  @NonNull
  public static ContentSaleEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentSaleEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContentSaleEventBinding>inflateInternal(inflater, R.layout.content_sale_event, null, false, component);
  }

  public static ContentSaleEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentSaleEventBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a content_sale_event inflation.
    return (ContentSaleEventBinding)bind(component, view, R.layout.content_sale_event);
  }
}
