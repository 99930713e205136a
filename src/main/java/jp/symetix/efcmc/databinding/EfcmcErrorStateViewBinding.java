package jp.symetix.efcmc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import jp.symetix.efcmc.R;

public abstract class EfcmcErrorStateViewBinding extends ViewDataBinding {
  protected EfcmcErrorStateViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static EfcmcErrorStateViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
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
    return ViewDataBinding.<EfcmcErrorStateViewBinding>inflateInternal(inflater, R.layout.efcmc_error_state_view, null, false, component);
  }

  public static EfcmcErrorStateViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EfcmcErrorStateViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (EfcmcErrorStateViewBinding)bind(component, view, R.layout.efcmc_error_state_view);
  }
}
