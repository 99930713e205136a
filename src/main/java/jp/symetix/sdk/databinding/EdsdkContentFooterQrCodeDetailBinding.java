/*
 * Provides typed inflate and bind methods for the edsdk_content_footer_qr_code_detail layout,
 * which exposes no child views. inflate creates a new view tree; bind wraps a view already
 * inflated from this layout. Overloads with no component fetch the default from DataBindingUtil
 * and call their deprecated twins, which pass this layout's id to ViewDataBinding.
 */
package jp.symetix.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import jp.symetix.sdk.R;

/**
 * Binding for layout edsdk_content_footer_qr_code_detail; each public field is a view with an id in that layout.
 */
public abstract class EdsdkContentFooterQrCodeDetailBinding extends ViewDataBinding {
  protected EdsdkContentFooterQrCodeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // _localFieldCount sizes the base class's observer slots; this layout's subclass uses 0.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static EdsdkContentFooterQrCodeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EdsdkContentFooterQrCodeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; attachToRoot only takes effect when it is not.
    return ViewDataBinding.<EdsdkContentFooterQrCodeDetailBinding>inflateInternal(inflater, R.layout.edsdk_content_footer_qr_code_detail, root, attachToRoot, component);
  }

  @NonNull
  public static EdsdkContentFooterQrCodeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EdsdkContentFooterQrCodeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EdsdkContentFooterQrCodeDetailBinding>inflateInternal(inflater, R.layout.edsdk_content_footer_qr_code_detail, null, false, component);
  }

  public static EdsdkContentFooterQrCodeDetailBinding bind(@NonNull View view) {
    // Uses the default component; the view must come from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EdsdkContentFooterQrCodeDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result, assuming the layout id resolves to this binding type.
    return (EdsdkContentFooterQrCodeDetailBinding)bind(component, view, R.layout.edsdk_content_footer_qr_code_detail);
  }
}
