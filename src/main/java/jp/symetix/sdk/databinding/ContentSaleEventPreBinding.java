/*
 * Abstract binding for the content_sale_event_pre layout. It exposes sixteen child views as public
 * final fields and one bindable Boolean, soldOut. Subclasses pass the views to the protected
 * constructor in a fixed order and implement setSoldOut, whose stored value getSoldOut returns.
 * The static inflate and bind overloads fill in the default component when none is given and end
 * in ViewDataBinding.inflateInternal or bind with this layout id.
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

public abstract class ContentSaleEventPreBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llEndDay;

  @NonNull
  public final LinearLayout llOpenTime;

  /**
   * Typed as ConstraintLayout, and the implementation fills it from slot 15.
   */
  @NonNull
  public final ConstraintLayout llPrefecture;

  /**
   * The layout's root ConstraintLayout, slot 0 in the implementation, is exposed here under its
   * own name alongside getRoot.
   */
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

  /**
   * This view is a PrefectureMaxWithTextView rather than a plain TextView, and it still receives a
   * text color from the sold-out binding.
   */
  @NonNull
  public final PrefectureMaxWithTextView tvPrefectureName;

  @NonNull
  public final TextView tvStartDayName;

  @NonNull
  public final TextView tvStartDayTime;

  @NonNull
  public final TextView tvYear;

  @NonNull
  public final ConstraintLayout vCenterBlock;

  @NonNull
  public final ConstraintLayout vStartBlock;

  /**
   * Nullable, and the implementation unboxes it with null treated as false when it colors the
   * views.
   */
  @Bindable
  protected Boolean mSoldOut;

  /**
   * Many arguments share the type TextView or ConstraintLayout, so their order must match the
   * field assignments below. A swap would compile and silently point a field at the wrong view.
   */
  protected ContentSaleEventPreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull LinearLayout llEndDay, @NonNull LinearLayout llOpenTime,
      @NonNull ConstraintLayout llPrefecture, @NonNull ConstraintLayout rootView,
      @NonNull TextView tvEndDateTime, @NonNull TextView tvEndDayName,
      @NonNull TextView tvEventName, @NonNull TextView tvFake, @NonNull TextView tvOpenTime,
      @NonNull TextView tvOpenTimeName, @NonNull PrefectureMaxWithTextView tvPrefectureName,
      @NonNull TextView tvStartDayName, @NonNull TextView tvStartDayTime,
      @NonNull TextView tvYear, @NonNull ConstraintLayout vCenterBlock,
      @NonNull ConstraintLayout vStartBlock) {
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
    this.tvStartDayName = tvStartDayName;
    this.tvStartDayTime = tvStartDayTime;
    this.tvYear = tvYear;
    this.vCenterBlock = vCenterBlock;
    this.vStartBlock = vStartBlock;
  }

  /**
   * The implementation stores the value, sets dirty bit 0x1, notifies BR.soldOut listeners and
   * requests a rebind.
   */
  public abstract void setSoldOut(@Nullable Boolean soldOut);

  @Nullable
  public Boolean getSoldOut() {
    return mSoldOut;
  }

  @NonNull
  public static ContentSaleEventPreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentSaleEventPreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is forwarded, so with true the inflated root is added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.content_sale_event_pre, root, attachToRoot, component);
  }

  @NonNull
  public static ContentSaleEventPreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentSaleEventPreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, leaving the caller to attach the root view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.content_sale_event_pre, null, false, component);
  }

  public static ContentSaleEventPreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentSaleEventPreBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout, cast to this type.
    return (ContentSaleEventPreBinding)bind(component, view, R.layout.content_sale_event_pre);
  }
}
