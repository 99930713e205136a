package jp.symetix.efcmc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import jp.symetix.efcmc.R;

public abstract class EfcmcItemProductHorizontalBinding extends ViewDataBinding {
  @NonNull
  public final TextView cvItem;

  @NonNull
  public final TextView tvTitleSection;

  protected EfcmcItemProductHorizontalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cvItem,
      TextView tvTitleSection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvItem = cvItem;
    this.tvTitleSection = tvTitleSection;
  }

  @NonNull
  public static EfcmcItemProductHorizontalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EfcmcItemProductHorizontalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EfcmcItemProductHorizontalBinding>inflateInternal(inflater, R.layout.efcmc_item_product_horizontal, root, attachToRoot, component);
  }

  @NonNull
  public static EfcmcItemProductHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EfcmcItemProductHorizontalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<EfcmcItemProductHorizontalBinding>inflateInternal(inflater, R.layout.efcmc_item_product_horizontal, null, false, component);
  }

  public static EfcmcItemProductHorizontalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EfcmcItemProductHorizontalBinding bind(@NonNull View view, @Nullable Object component) {
    return (EfcmcItemProductHorizontalBinding)bind(component, view, R.layout.efcmc_item_product_horizontal);
  }
}
