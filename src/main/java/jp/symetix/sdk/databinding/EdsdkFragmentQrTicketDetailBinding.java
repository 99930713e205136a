/*
 * Declares the abstract binding for the QR ticket detail screen. It holds four included layouts
 * exposed as their own bindings (empty state, event info header, header toolbar and the note form
 * that EdsdkContentQrticketDetailFormBinding describes), plus a LinearLayout and a progress bar.
 * Views inside an include are reached one level down, for example layoutNoteForm.tvQrticketInfo.
 * Factories either inflate edsdk_fragment_qr_ticket_detail, with the default binding component
 * when none is given, or wrap an already inflated view of it.
 */
package jp.symetix.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import jp.symetix.sdk.R;

/**
 * Binding for layout edsdk_fragment_qr_ticket_detail; each public field is a view with an id in that layout.
 */
public abstract class EdsdkFragmentQrTicketDetailBinding extends ViewDataBinding {
  /**
   * Binding of the included empty-state layout, the same binding type the QR ticket list screen
   * uses.
   */
  @NonNull
  public final ContentPurchaseHistoryEmptyStateNoLoginBinding layoutEmptyState;

  /**
   * Binding of the included event info header layout.
   */
  @NonNull
  public final EdsdkContentHeaderQrCodeDetailBinding layoutEventInfo;

  /**
   * Binding of the included header toolbar, the same type as on the list screen.
   */
  @NonNull
  public final EdsdkLayoutHeaderToolbarBinding layoutHeader;

  /**
   * Binding of the included note form; its bottomSheet and tvQrticketInfo fields hold that form's
   * views.
   */
  @NonNull
  public final EdsdkContentQrticketDetailFormBinding layoutNoteForm;

  /**
   * Binding of the included ticket detail layout.
   */
  @NonNull
  public final EdsdkContentQrCodeDetailBinding layoutTicketDetail;

  /**
   * LinearLayout with id ln_qr_ticket_detail as assigned by the layout; no values are bound to it
   * here.
   */
  @NonNull
  public final LinearLayout lnQrTicketDetail;

  /**
   * Progress bar with id pb_loading; its visibility is left to the caller.
   */
  @NonNull
  public final ProgressBar pbLoading;

  /**
   * Five of the seven parameters are nested binding objects rather than views, each owning the
   * views of its included layout.
   */
  protected EdsdkFragmentQrTicketDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentPurchaseHistoryEmptyStateNoLoginBinding layoutEmptyState,
      EdsdkContentHeaderQrCodeDetailBinding layoutEventInfo,
      EdsdkLayoutHeaderToolbarBinding layoutHeader,
      EdsdkContentQrticketDetailFormBinding layoutNoteForm,
      EdsdkContentQrCodeDetailBinding layoutTicketDetail,
      LinearLayout lnQrTicketDetail,
      ProgressBar pbLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutEmptyState = layoutEmptyState;
    this.layoutEventInfo = layoutEventInfo;
    this.layoutHeader = layoutHeader;
    this.layoutNoteForm = layoutNoteForm;
    this.layoutTicketDetail = layoutTicketDetail;
    this.lnQrTicketDetail = lnQrTicketDetail;
    this.pbLoading = pbLoading;
  }

  @NonNull
  public static EdsdkFragmentQrTicketDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component; root and attachToRoot behave as in
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EdsdkFragmentQrTicketDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EdsdkFragmentQrTicketDetailBinding>inflateInternal(inflater, R.layout.edsdk_fragment_qr_ticket_detail, root, attachToRoot, component);
  }

  @NonNull
  public static EdsdkFragmentQrTicketDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new root is not attached to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EdsdkFragmentQrTicketDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EdsdkFragmentQrTicketDetailBinding>inflateInternal(inflater, R.layout.edsdk_fragment_qr_ticket_detail, null, false, component);
  }

  public static EdsdkFragmentQrTicketDetailBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EdsdkFragmentQrTicketDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from edsdk_fragment_qr_ticket_detail; the cast relies on the runtime
    // returning the binding type for that layout.
    return (EdsdkFragmentQrTicketDetailBinding)bind(component, view, R.layout.edsdk_fragment_qr_ticket_detail);
  }
}
