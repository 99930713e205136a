/*
 * Holds references to the five id-tagged views of the edsdk_fragment_smart_ticket_distribution_qr
 * layout: toolbar, back button, a message TextView and the QR image view. It also provides static
 * factories that inflate the layout or bind to an existing view of it. All paths reach
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, and the library
 * uses that id to choose the concrete binding. The views are final and set once by the
 * constructor.
 */
package jp.symetix.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.symetix.sdk.R;
import jp.symetix.sdk.ui.widget.EPLongSideFitImageView;

public abstract class EdsdkFragmentSmartTicketDistributionQrBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout backButtonContainer;

  @NonNull
  public final ImageView backButtonIcon;

  @NonNull
  public final TextView messageTextView;

  @NonNull
  public final EPLongSideFitImageView qrCodeImageView;

  @NonNull
  public final FrameLayout toolbarContainer;

  /**
   * Each view argument is stored as given. A subclass must supply them in this parameter order,
   * not by the slot numbers of its id table.
   */
  protected EdsdkFragmentSmartTicketDistributionQrBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout backButtonContainer, ImageView backButtonIcon,
      TextView messageTextView, EPLongSideFitImageView qrCodeImageView,
      FrameLayout toolbarContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButtonContainer = backButtonContainer;
    this.backButtonIcon = backButtonIcon;
    this.messageTextView = messageTextView;
    this.qrCodeImageView = qrCodeImageView;
    this.toolbarContainer = toolbarContainer;
  }

  @NonNull
  public static EdsdkFragmentSmartTicketDistributionQrBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default DataBindingComponent. When attachToRoot is true, the inflated layout is
    // added to root as well as taking its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EdsdkFragmentSmartTicketDistributionQrBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<EdsdkFragmentSmartTicketDistributionQrBinding>inflateInternal(inflater, R.layout.edsdk_fragment_smart_ticket_distribution_qr, root, attachToRoot, component);
  }

  @NonNull
  public static EdsdkFragmentSmartTicketDistributionQrBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EdsdkFragmentSmartTicketDistributionQrBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root view has no container layout params until the caller
    // adds it to one.
    return ViewDataBinding.<EdsdkFragmentSmartTicketDistributionQrBinding>inflateInternal(inflater, R.layout.edsdk_fragment_smart_ticket_distribution_qr, null, false, component);
  }

  public static EdsdkFragmentSmartTicketDistributionQrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EdsdkFragmentSmartTicketDistributionQrBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of this layout, because the layout id decides which binding class is
    // built for the cast.
    return (EdsdkFragmentSmartTicketDistributionQrBinding)bind(component, view, R.layout.edsdk_fragment_smart_ticket_distribution_qr);
  }
}
