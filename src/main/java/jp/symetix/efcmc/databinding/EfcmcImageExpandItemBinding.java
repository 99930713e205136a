/*
 * Holds the single product image view of the efcmc_image_expand_item layout and creates it by
 * inflating that layout or by attaching to a view already inflated from it. The overloads without
 * a component parameter supply DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * overloads, which pass the layout id to ViewDataBinding. A subclass finds the image view and
 * passes it through the protected constructor.
 */
package jp.symetix.efcmc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import jp.symetix.efcmc.R;

public abstract class EfcmcImageExpandItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivProduct;

  /**
   * The subclass passes the image view found in the inflated tree. It is stored once in a final
   * field.
   */
  protected EfcmcImageExpandItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivProduct) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProduct = ivProduct;
  }

  @NonNull
  public static EfcmcImageExpandItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EfcmcImageExpandItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root provides the layout parameters. The inflated view is added to root only when
    // attachToRoot is true, so with false the caller must add it itself.
    return ViewDataBinding.<EfcmcImageExpandItemBinding>inflateInternal(inflater, R.layout.efcmc_image_expand_item, root, attachToRoot, component);
  }

  @NonNull
  public static EfcmcImageExpandItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EfcmcImageExpandItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false return a detached root view with no parent layout parameters.
    return ViewDataBinding.<EfcmcImageExpandItemBinding>inflateInternal(inflater, R.layout.efcmc_image_expand_item, null, false, component);
  }

  public static EfcmcImageExpandItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EfcmcImageExpandItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from efcmc_image_expand_item.
    return (EfcmcImageExpandItemBinding)bind(component, view, R.layout.efcmc_image_expand_item);
  }
}
