/*
 * Binds the time box artist layout by exposing its ten views, including the artist, start and end
 * time texts, and two lottery status frames with their texts. It also holds eight bindable inputs:
 * end-time visibility, scale, text colors, text sizes, the artist text and a TimeBoxCacheItem.
 * Each input is a boxed or reference type that the concrete subclass's setter stores. Static
 * inflate and bind entry points hand layout_time_box_artist to the data binding library, which
 * creates that subclass.
 */
package com.dalnevan.timetable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnevan.timetable.R;
import com.dalnevan.timetable.ui.core.model.TimeBoxCacheItem;

public abstract class LayoutTimeBoxArtistBinding extends ViewDataBinding {
  /**
   * Each view field is final and filled once in the constructor, so the reference stays valid for
   * the binding's lifetime.
   */
  @NonNull
  public final FrameLayout flLotteryApplicationStatus;

  @NonNull
  public final FrameLayout flLotteryApplicationStatusPlace;

  @NonNull
  public final RelativeLayout rlArtistsInfo;

  @NonNull
  public final AppCompatTextView timeBoxTextArtist;

  @NonNull
  public final TextView timeBoxTextEndAt;

  @NonNull
  public final TextView timeBoxTextStartAt;

  /**
   * Exposed as a public view like the others, so callers can read or size it directly.
   */
  @NonNull
  public final AppCompatTextView timeBoxTextTempForCalculate;

  @NonNull
  public final TextView timeBoxTextTempMeasureSize;

  @NonNull
  public final TextView tvTimeBoxLotteryStatus;

  @NonNull
  public final TextView tvTimeBoxLotteryStatusPlace;

  /**
   * Boxed Boolean, so it may hold null as well as true or false until setIsShowEndTime assigns it.
   */
  @Bindable
  protected Boolean mIsShowEndTime;

  /**
   * Boxed Float, null until setScale runs, and returned unchanged by getScale.
   */
  @Bindable
  protected Float mScale;

  /**
   * Kept as an Integer, so null is distinct from a color value of 0 until setTextColor assigns it.
   */
  @Bindable
  protected Integer mTextColor;

  @Bindable
  protected String mArtistText;

  /**
   * The item reference is stored as given and returned by getItem without a copy.
   */
  @Bindable
  protected TimeBoxCacheItem mItem;

  @Bindable
  protected Float mLotteryTimeTextSize;

  @Bindable
  protected Float mLotteryStatusTextSize;

  @Bindable
  protected Integer mLotteryStatusTextColor;

  /**
   * The view arguments arrive in the order the subclass's super call lists them, and each one is
   * stored in the field of the same name.
   */
  protected LayoutTimeBoxArtistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flLotteryApplicationStatus, FrameLayout flLotteryApplicationStatusPlace,
      RelativeLayout rlArtistsInfo, AppCompatTextView timeBoxTextArtist, TextView timeBoxTextEndAt,
      TextView timeBoxTextStartAt, AppCompatTextView timeBoxTextTempForCalculate,
      TextView timeBoxTextTempMeasureSize, TextView tvTimeBoxLotteryStatus,
      TextView tvTimeBoxLotteryStatusPlace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flLotteryApplicationStatus = flLotteryApplicationStatus;
    this.flLotteryApplicationStatusPlace = flLotteryApplicationStatusPlace;
    this.rlArtistsInfo = rlArtistsInfo;
    this.timeBoxTextArtist = timeBoxTextArtist;
    this.timeBoxTextEndAt = timeBoxTextEndAt;
    this.timeBoxTextStartAt = timeBoxTextStartAt;
    this.timeBoxTextTempForCalculate = timeBoxTextTempForCalculate;
    this.timeBoxTextTempMeasureSize = timeBoxTextTempMeasureSize;
    this.tvTimeBoxLotteryStatus = tvTimeBoxLotteryStatus;
    this.tvTimeBoxLotteryStatusPlace = tvTimeBoxLotteryStatusPlace;
  }

  /**
   * Every setter in this class is abstract, and the concrete subclass stores the value in its
   * protected field and requests a rebind.
   */
  public abstract void setIsShowEndTime(@Nullable Boolean isShowEndTime);

  @Nullable
  public Boolean getIsShowEndTime() {
    return mIsShowEndTime;
  }

  public abstract void setScale(@Nullable Float scale);

  @Nullable
  public Float getScale() {
    return mScale;
  }

  public abstract void setTextColor(@Nullable Integer textColor);

  @Nullable
  public Integer getTextColor() {
    return mTextColor;
  }

  public abstract void setArtistText(@Nullable String artistText);

  @Nullable
  public String getArtistText() {
    return mArtistText;
  }

  public abstract void setItem(@Nullable TimeBoxCacheItem item);

  @Nullable
  public TimeBoxCacheItem getItem() {
    return mItem;
  }

  /**
   * The two lottery text sizes, lotteryTimeTextSize and lotteryStatusTextSize, are separate Float
   * inputs, so each can be set or left null on its own.
   */
  public abstract void setLotteryTimeTextSize(@Nullable Float lotteryTimeTextSize);

  @Nullable
  public Float getLotteryTimeTextSize() {
    return mLotteryTimeTextSize;
  }

  public abstract void setLotteryStatusTextSize(@Nullable Float lotteryStatusTextSize);

  @Nullable
  public Float getLotteryStatusTextSize() {
    return mLotteryStatusTextSize;
  }

  /**
   * Paired with lotteryStatusTextSize as the second input for the lottery status text.
   */
  public abstract void setLotteryStatusTextColor(@Nullable Integer lotteryStatusTextColor);

  @Nullable
  public Integer getLotteryStatusTextColor() {
    return mLotteryStatusTextColor;
  }

  @NonNull
  public static LayoutTimeBoxArtistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes parent and attach flag through unchanged and uses the library's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTimeBoxArtistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout_time_box_artist and returns the binding the library produced
    // for it.
    return ViewDataBinding.<LayoutTimeBoxArtistBinding>inflateInternal(inflater, R.layout.layout_time_box_artist, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTimeBoxArtistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTimeBoxArtistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the caller receives a detached root to add itself.
    return ViewDataBinding.<LayoutTimeBoxArtistBinding>inflateInternal(inflater, R.layout.layout_time_box_artist, null, false, component);
  }

  public static LayoutTimeBoxArtistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTimeBoxArtistBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from layout_time_box_artist, because the cast depends on the
    // library mapping that layout id to this class.
    return (LayoutTimeBoxArtistBinding)bind(component, view, R.layout.layout_time_box_artist);
  }
}
