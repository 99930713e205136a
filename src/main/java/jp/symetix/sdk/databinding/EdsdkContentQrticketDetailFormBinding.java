/*
 * Declares the abstract binding for the QR-ticket detail form layout. It holds the two views that
 * the layout gives ids to, and offers static factories that inflate that layout or attach to an
 * existing copy of it. Each factory without a component argument fills in DataBindingUtil's
 * default component and forwards to its deprecated sibling. That sibling calls
 * ViewDataBinding.inflateInternal or bind with the fixed layout resource, and the data-binding
 * runtime builds the concrete subclass for that layout.
 */
package jp.symetix.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import jp.symetix.sdk.R;
import org.sufficientlysecure.htmltextview.HtmlTextView;

/**
 * Binding for layout edsdk_content_qrticket_detail_form; each public field is a view with an id in that layout.
 */
public abstract class EdsdkContentQrticketDetailFormBinding extends ViewDataBinding {
  /**
   * Container view with id bottom_sheet; the concrete subclass fills it from binding slot 1.
   */
  @NonNull
  public final ConstraintLayout bottomSheet;

  /**
   * Text view with id tv_qrticket_info, filled from binding slot 2; no text is bound to it here,
   * so callers set its content.
   */
  @NonNull
  public final HtmlTextView tvQrticketInfo;

  /**
   * Only subclasses construct this; the subclass passes 0 as _localFieldCount because the form has
   * no observable values.
   */
  protected EdsdkContentQrticketDetailFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomSheet,
      HtmlTextView tvQrticketInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheet = bottomSheet;
    this.tvQrticketInfo = tvQrticketInfo;
  }

  @NonNull
  public static EdsdkContentQrticketDetailFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component; root and attachToRoot behave as in
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EdsdkContentQrticketDetailFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout and returns the binding the runtime creates for
    // it, typed to this class.
    return ViewDataBinding.<EdsdkContentQrticketDetailFormBinding>inflateInternal(inflater, R.layout.edsdk_content_qrticket_detail_form, root, attachToRoot, component);
  }

  @NonNull
  public static EdsdkContentQrticketDetailFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new root is not attached to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EdsdkContentQrticketDetailFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EdsdkContentQrticketDetailFormBinding>inflateInternal(inflater, R.layout.edsdk_content_qrticket_detail_form, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static EdsdkContentQrticketDetailFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EdsdkContentQrticketDetailFormBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from edsdk_content_qrticket_detail_form; the cast relies on the runtime
    // returning the binding type for that layout.
    return (EdsdkContentQrticketDetailFormBinding)bind(component, view, R.layout.edsdk_content_qrticket_detail_form);
  }
}
