/*
 * Declares the ten view references and three bindable variables (a style model, an artist URL
 * string and a disabled flag) of the item_lottery_timetable_detail layout, plus static factories
 * that inflate or bind it. The getters return the protected fields as last stored, and the
 * abstract setters are left for a subclass to implement with its own rebind logic.
 */
package com.dalnevan.appPattern.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnevan.appPattern.R;
import com.dalnevan.lotteryDetail.lotteryStatus.numberedTicketList.adapter.LotteryTimeTableListAdapter;

public abstract class ItemLotteryTimetableDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTimetableContent;

  @NonNull
  public final FrameLayout flArtistsName;

  @NonNull
  public final ImageView ivArtist;

  @NonNull
  public final LinearLayout llTimeBoxInfo;

  @NonNull
  public final RecyclerView rvBlockInfo;

  @NonNull
  public final TextView tvArtistName;

  @NonNull
  public final TextView tvStageName;

  @NonNull
  public final AppCompatTextView tvTimeSlotInfo;

  @NonNull
  public final ImageView vShine;

  /**
   * This view is typed only as View, so callers get no widget-specific methods from this field.
   */
  @NonNull
  public final View viewGradient;

  /**
   * Style model for this item, stored by setStyle and returned unchanged by getStyle.
   */
  @Bindable
  protected LotteryTimeTableListAdapter.LotteryTimeTableItemStyleModel mStyle;

  /**
   * A nullable string. Nothing in this class reads it beyond getArtistUrl.
   */
  @Bindable
  protected String mArtistUrl;

  /**
   * A nullable Boolean, so callers must handle null as well as true and false.
   */
  @Bindable
  protected Boolean mIsDisabled;

  /**
   * The views are passed in by the subclass after it maps the layout. _localFieldCount is the
   * number of observed fields the subclass tracks.
   */
  protected ItemLotteryTimetableDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clTimetableContent, FrameLayout flArtistsName,
      ImageView ivArtist, LinearLayout llTimeBoxInfo, RecyclerView rvBlockInfo,
      TextView tvArtistName, TextView tvStageName, AppCompatTextView tvTimeSlotInfo,
      ImageView vShine, View viewGradient) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTimetableContent = clTimetableContent;
    this.flArtistsName = flArtistsName;
    this.ivArtist = ivArtist;
    this.llTimeBoxInfo = llTimeBoxInfo;
    this.rvBlockInfo = rvBlockInfo;
    this.tvArtistName = tvArtistName;
    this.tvStageName = tvStageName;
    this.tvTimeSlotInfo = tvTimeSlotInfo;
    this.vShine = vShine;
    this.viewGradient = viewGradient;
  }

  /**
   * Implementations must store the value in mStyle and schedule a rebind, since getStyle only
   * returns that field.
   */
  public abstract void setStyle(@Nullable LotteryTimeTableListAdapter.LotteryTimeTableItemStyleModel style);

  @Nullable
  public LotteryTimeTableListAdapter.LotteryTimeTableItemStyleModel getStyle() {
    return mStyle;
  }

  /**
   * Implementations must store the value in mArtistUrl, since getArtistUrl only returns that
   * field.
   */
  public abstract void setArtistUrl(@Nullable String artistUrl);

  @Nullable
  public String getArtistUrl() {
    return mArtistUrl;
  }

  /**
   * Implementations must store the value in mIsDisabled, since getIsDisabled only returns that
   * field.
   */
  public abstract void setIsDisabled(@Nullable Boolean isDisabled);

  @Nullable
  public Boolean getIsDisabled() {
    return mIsDisabled;
  }

  /**
   * Uses the default DataBindingComponent from DataBindingUtil.
   */
  @NonNull
  public static ItemLotteryTimetableDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLotteryTimetableDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_lottery_timetable_detail under the given parent. As with
    // LayoutInflater, attachToRoot decides whether it is added to root.
    return ViewDataBinding.<ItemLotteryTimetableDetailBinding>inflateInternal(inflater, R.layout.item_lottery_timetable_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLotteryTimetableDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLotteryTimetableDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view is left unattached.
    return ViewDataBinding.<ItemLotteryTimetableDetailBinding>inflateInternal(inflater, R.layout.item_lottery_timetable_detail, null, false, component);
  }

  public static ItemLotteryTimetableDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLotteryTimetableDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout for the cast to hold.
    return (ItemLotteryTimetableDetailBinding)bind(component, view, R.layout.item_lottery_timetable_detail);
  }
}
