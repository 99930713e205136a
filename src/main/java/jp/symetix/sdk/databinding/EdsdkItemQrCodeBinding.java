/*
 * Abstract binding for the QR code item layout: it holds nineteen typed view references, a card,
 * three linear layouts, two images and thirteen text views, and offers static inflate and bind
 * factories. Every factory passes this layout's resource id to the base class, which picks the
 * concrete binding. The protected constructor stores each view once, in the same order the
 * subclass maps them.
 */
package jp.symetix.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import jp.symetix.sdk.R;

/**
 * Binding for layout edsdk_item_qr_code; each public field is a view with an id in that layout.
 */
public abstract class EdsdkItemQrCodeBinding extends ViewDataBinding {
  /**
   * The first view parameter, taken from slot 1 of the subclass's mapped array.
   */
  @NonNull
  public final CardView cvEvent;

  /**
   * One of two ImageView fields; ivThumbnail is the other and comes last in the constructor.
   */
  @NonNull
  public final ImageView ivBackground;

  /**
   * Three LinearLayout fields follow the card, in slots 3 to 5.
   */
  @NonNull
  public final LinearLayout llEndDay;

  @NonNull
  public final LinearLayout llOpenTime;

  @NonNull
  public final LinearLayout llTourImage;

  /**
   * The thirteen TextView fields come next, in slots 6 to 18. Because they share a type, only the
   * parameter order ties each one to its layout view.
   */
  @NonNull
  public final TextView tvEndDateTime;

  @NonNull
  public final TextView tvEndDayName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOpenTime;

  @NonNull
  public final TextView tvOpenTimeName;

  @NonNull
  public final TextView tvPrefectureName;

  @NonNull
  public final TextView tvStartDayName;

  @NonNull
  public final TextView tvStartDayTime;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStartTimeName;

  @NonNull
  public final TextView tvYear;

  @NonNull
  public final TextView tvTicketInfo;

  @NonNull
  public final TextView tvTicketSubInfo;

  /**
   * Filled from slot 19, the last slot, even though it is declared after the text views.
   */
  @NonNull
  public final ImageView ivThumbnail;

  /**
   * The order of the nineteen view parameters must equal the subclass's slot order 1 to 19. For
   * example, tvName is the eighth view parameter and is filled from slot 8.
   */
  protected EdsdkItemQrCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvEvent,
      ImageView ivBackground,
      LinearLayout llEndDay,
      LinearLayout llOpenTime,
      LinearLayout llTourImage,
      TextView tvEndDateTime,
      TextView tvEndDayName,
      TextView tvName,
      TextView tvOpenTime,
      TextView tvOpenTimeName,
      TextView tvPrefectureName,
      TextView tvStartDayName,
      TextView tvStartDayTime,
      TextView tvStartTime,
      TextView tvStartTimeName,
      TextView tvYear,
      TextView tvTicketInfo,
      TextView tvTicketSubInfo,
      ImageView ivThumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvEvent = cvEvent;
    this.ivBackground = ivBackground;
    this.llEndDay = llEndDay;
    this.llOpenTime = llOpenTime;
    this.llTourImage = llTourImage;
    this.tvEndDateTime = tvEndDateTime;
    this.tvEndDayName = tvEndDayName;
    this.tvName = tvName;
    this.tvOpenTime = tvOpenTime;
    this.tvOpenTimeName = tvOpenTimeName;
    this.tvPrefectureName = tvPrefectureName;
    this.tvStartDayName = tvStartDayName;
    this.tvStartDayTime = tvStartDayTime;
    this.tvStartTime = tvStartTime;
    this.tvStartTimeName = tvStartTimeName;
    this.tvYear = tvYear;
    this.tvTicketInfo = tvTicketInfo;
    this.tvTicketSubInfo = tvTicketSubInfo;
    this.ivThumbnail = ivThumbnail;
  }

  /**
   * Uses the default component; attachToRoot decides whether root receives the inflated item or
   * only lends its layout params.
   */
  @NonNull
  public static EdsdkItemQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id fixed here is what selects the concrete item binding in the base class.
   */
  @NonNull
  @Deprecated
  public static EdsdkItemQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EdsdkItemQrCodeBinding>inflateInternal(inflater, R.layout.edsdk_item_qr_code, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the list adapter or caller must supply
   * layout params and attach the view.
   */
  @NonNull
  public static EdsdkItemQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EdsdkItemQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EdsdkItemQrCodeBinding>inflateInternal(inflater, R.layout.edsdk_item_qr_code, null, false, component);
  }

  /**
   * Wraps an existing item view tree instead of inflating a new one.
   */
  public static EdsdkItemQrCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EdsdkItemQrCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from edsdk_item_qr_code.
    return (EdsdkItemQrCodeBinding)bind(component, view, R.layout.edsdk_item_qr_code);
  }
}
