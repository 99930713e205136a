/*
 * Exposes three views of the edsdk_content_qr_code_detail layout (two text views and a ViewPager2)
 * as final fields fixed in the constructor. A subclass finds the views and passes them up; callers
 * reach the binding through inflate for a new tree or bind for an existing one. Overloads without
 * a component supply the default component and defer to the deprecated variants, which hand the
 * layout id to ViewDataBinding.
 */
package jp.symetix.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import jp.symetix.sdk.R;

/**
 * Binding for layout edsdk_content_qr_code_detail; each public field is a view with an id in that layout.
 */
public abstract class EdsdkContentQrCodeDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnWallet;

  @NonNull
  public final TextView tvNumber;

  /**
   * The pager shows pages only once the caller sets an adapter; this binding sets none.
   */
  @NonNull
  public final ViewPager2 vpQrCode;

  /**
   * Order must match the subclass's slots: btnWallet 1, tvNumber 2, vpQrCode 3.
   */
  protected EdsdkContentQrCodeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnWallet,
      TextView tvNumber,
      ViewPager2 vpQrCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnWallet = btnWallet;
    this.tvNumber = tvNumber;
    this.vpQrCode = vpQrCode;
  }

  @NonNull
  public static EdsdkContentQrCodeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EdsdkContentQrCodeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EdsdkContentQrCodeDetailBinding>inflateInternal(inflater, R.layout.edsdk_content_qr_code_detail, root, attachToRoot, component);
  }

  @NonNull
  public static EdsdkContentQrCodeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EdsdkContentQrCodeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached tree; the caller attaches the root view.
    return ViewDataBinding.<EdsdkContentQrCodeDetailBinding>inflateInternal(inflater, R.layout.edsdk_content_qr_code_detail, null, false, component);
  }

  public static EdsdkContentQrCodeDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EdsdkContentQrCodeDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout for the cast to hold.
    return (EdsdkContentQrCodeDetailBinding)bind(component, view, R.layout.edsdk_content_qr_code_detail);
  }
}
