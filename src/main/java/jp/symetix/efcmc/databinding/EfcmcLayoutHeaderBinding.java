/*
 * Exposes the header layout's container together with its back label, close and share icons, title
 * and date-time text as public fields. It also provides static factories to inflate the header
 * layout or wrap an existing view of it. The overloads without a component look up the default
 * binding component and delegate to the deprecated ones. Those hand the layout resource to
 * ViewDataBinding.inflateInternal or to bind.
 */
package jp.symetix.efcmc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import jp.symetix.efcmc.R;

public abstract class EfcmcLayoutHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvHeaderDateTime;

  @NonNull
  public final TextView tvHeaderTitle;

  /**
   * Six views arrive already found and are stored once. The parameter order follows the field
   * names alphabetically, so a subclass must match arguments by name, not by slot.
   */
  protected EfcmcLayoutHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnShare,
      ImageView ivClose,
      RelativeLayout toolbar,
      TextView tvBack,
      TextView tvHeaderDateTime,
      TextView tvHeaderTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnShare = btnShare;
    this.ivClose = ivClose;
    this.toolbar = toolbar;
    this.tvBack = tvBack;
    this.tvHeaderDateTime = tvHeaderDateTime;
    this.tvHeaderTitle = tvHeaderTitle;
  }

  @NonNull
  public static EfcmcLayoutHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EfcmcLayoutHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new view to root; false only borrows root's layout parameters.
    return ViewDataBinding.<EfcmcLayoutHeaderBinding>inflateInternal(inflater, R.layout.efcmc_layout_header, root, attachToRoot, component);
  }

  @NonNull
  public static EfcmcLayoutHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EfcmcLayoutHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the result is detached.
    return ViewDataBinding.<EfcmcLayoutHeaderBinding>inflateInternal(inflater, R.layout.efcmc_layout_header, null, false, component);
  }

  public static EfcmcLayoutHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EfcmcLayoutHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that bind resolves for the header layout from the given view.
    return (EfcmcLayoutHeaderBinding)bind(component, view, R.layout.efcmc_layout_header);
  }
}
