/*
 * Holds typed references to the views of the error-state layout, a retry button and three text
 * views inside a LinearLayout root, and offers static ways to obtain one. The inflate overloads
 * create the R.layout.efcmc_error_state_view tree and return its binding, while bind wraps a view
 * tree that already exists. Overloads without a component argument forward DataBindingUtil's
 * default component to the deprecated forms, which do the work. Subclasses pass the views in
 * through the protected constructor, and the constructor fixes them in final fields so callers can
 * reach them without findViewById.
 */
package jp.symetix.efcmc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import jp.symetix.efcmc.R;

public abstract class EfcmcErrorStateViewBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRetry;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvRetry;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout vRoot;

  protected EfcmcErrorStateViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnRetry,
      TextView tvMessage,
      TextView tvRetry,
      TextView tvTitle,
      LinearLayout vRoot) {
    // The local field count tells ViewDataBinding how many observable fields to track;
    // EfcmcErrorStateViewBindingImpl passes zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRetry = btnRetry;
    this.tvMessage = tvMessage;
    this.tvRetry = tvRetry;
    this.tvTitle = tvTitle;
    this.vRoot = vRoot;
  }

  @NonNull
  public static EfcmcErrorStateViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the new tree to root, while false only uses root to build layout
    // parameters for the new root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EfcmcErrorStateViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EfcmcErrorStateViewBinding>inflateInternal(inflater, R.layout.efcmc_error_state_view, root, attachToRoot, component);
  }

  @NonNull
  public static EfcmcErrorStateViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EfcmcErrorStateViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false leave the new root detached, so the caller must add it
    // to a container itself.
    return ViewDataBinding.<EfcmcErrorStateViewBinding>inflateInternal(inflater, R.layout.efcmc_error_state_view, null, false, component);
  }

  public static EfcmcErrorStateViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EfcmcErrorStateViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a tree inflated from efcmc_error_state_view.
    return (EfcmcErrorStateViewBinding)bind(component, view, R.layout.efcmc_error_state_view);
  }
}
