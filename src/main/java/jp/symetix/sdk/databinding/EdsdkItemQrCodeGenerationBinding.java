/*
 * Abstract binding for the QR code generation item layout: it exposes twenty views as public
 * fields, a card, a plain view, three frame layouts, an image, two linear layouts and twelve text
 * views, and supplies static inflate and bind factories. Each factory hands this layout's resource
 * id to the base class, which builds the concrete binding. The protected constructor stores each
 * view exactly once, in the subclass's slot order.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import jp.symetix.sdk.R;

/**
 * Binding for layout edsdk_item_qr_code_generation; each public field is a view with an id in that layout.
 */
public abstract class EdsdkItemQrCodeGenerationBinding extends ViewDataBinding {
  /**
   * The first view parameter, filled from slot 1.
   */
  @NonNull
  public final CardView cvQrcode;

  /**
   * Typed as a plain View, so the subclass's cast accepts whatever view class the layout uses for
   * it.
   */
  @NonNull
  public final View divider;

  /**
   * The three FrameLayout fields fill slots 3 to 5, in declaration order.
   */
  @NonNull
  public final FrameLayout flBundleContainer;

  @NonNull
  public final FrameLayout flQrTicket;

  @NonNull
  public final FrameLayout flQrTicketContainer;

  /**
   * The only ImageView here, in slot 6.
   */
  @NonNull
  public final ImageView ivQrCode;

  /**
   * Two LinearLayout fields, in slots 7 and 8.
   */
  @NonNull
  public final LinearLayout lnBundles;

  @NonNull
  public final LinearLayout lnShared;

  /**
   * Twelve TextView fields fill slots 9 to 20. Since they share a type, a reordered parameter
   * would compile and silently wire the wrong text view.
   */
  @NonNull
  public final TextView tvDateTimeEvent;

  @NonNull
  public final TextView tvDeliveryMethod;

  @NonNull
  public final TextView tvDeliveryStart;

  @NonNull
  public final TextView tvEmailAddress;

  @NonNull
  public final TextView tvGatePassStatus;

  @NonNull
  public final TextView tvInvalidQrticket;

  @NonNull
  public final TextView tvNumberEmei;

  @NonNull
  public final TextView tvQrDisplay;

  @NonNull
  public final TextView tvSharingStatus;

  @NonNull
  public final TextView tvShowAll;

  @NonNull
  public final TextView tvTitle;

  /**
   * The last parameter, filled from slot 20.
   */
  @NonNull
  public final TextView tvTitleFooter;

  /**
   * The twenty view parameters must follow slot order 1 to 20. For example, tvEmailAddress is the
   * twelfth view parameter and receives bindings[12].
   */
  protected EdsdkItemQrCodeGenerationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvQrcode,
      View divider,
      FrameLayout flBundleContainer,
      FrameLayout flQrTicket,
      FrameLayout flQrTicketContainer,
      ImageView ivQrCode,
      LinearLayout lnBundles,
      LinearLayout lnShared,
      TextView tvDateTimeEvent,
      TextView tvDeliveryMethod,
      TextView tvDeliveryStart,
      TextView tvEmailAddress,
      TextView tvGatePassStatus,
      TextView tvInvalidQrticket,
      TextView tvNumberEmei,
      TextView tvQrDisplay,
      TextView tvSharingStatus,
      TextView tvShowAll,
      TextView tvTitle,
      TextView tvTitleFooter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvQrcode = cvQrcode;
    this.divider = divider;
    this.flBundleContainer = flBundleContainer;
    this.flQrTicket = flQrTicket;
    this.flQrTicketContainer = flQrTicketContainer;
    this.ivQrCode = ivQrCode;
    this.lnBundles = lnBundles;
    this.lnShared = lnShared;
    this.tvDateTimeEvent = tvDateTimeEvent;
    this.tvDeliveryMethod = tvDeliveryMethod;
    this.tvDeliveryStart = tvDeliveryStart;
    this.tvEmailAddress = tvEmailAddress;
    this.tvGatePassStatus = tvGatePassStatus;
    this.tvInvalidQrticket = tvInvalidQrticket;
    this.tvNumberEmei = tvNumberEmei;
    this.tvQrDisplay = tvQrDisplay;
    this.tvSharingStatus = tvSharingStatus;
    this.tvShowAll = tvShowAll;
    this.tvTitle = tvTitle;
    this.tvTitleFooter = tvTitleFooter;
  }

  /**
   * Uses the default component; with attachToRoot false, root only supplies layout params.
   */
  @NonNull
  public static EdsdkItemQrCodeGenerationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id fixed here makes the base class return this binding type.
   */
  @NonNull
  @Deprecated
  public static EdsdkItemQrCodeGenerationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EdsdkItemQrCodeGenerationBinding>inflateInternal(inflater, R.layout.edsdk_item_qr_code_generation, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller attaches the view and supplies
   * layout params.
   */
  @NonNull
  public static EdsdkItemQrCodeGenerationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EdsdkItemQrCodeGenerationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EdsdkItemQrCodeGenerationBinding>inflateInternal(inflater, R.layout.edsdk_item_qr_code_generation, null, false, component);
  }

  /**
   * Binds a view tree that was already inflated from this layout.
   */
  public static EdsdkItemQrCodeGenerationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EdsdkItemQrCodeGenerationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from edsdk_item_qr_code_generation.
    return (EdsdkItemQrCodeGenerationBinding)bind(component, view, R.layout.edsdk_item_qr_code_generation);
  }
}
