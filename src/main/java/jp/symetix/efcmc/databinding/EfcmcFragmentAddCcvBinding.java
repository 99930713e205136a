/*
 * Holds typed references to the views of the efcmc_fragment_add_ccv layout and offers static
 * factories that either inflate that layout or wrap a view already inflated from it. Each factory
 * without a component argument passes DataBindingUtil's default component to its deprecated
 * counterpart. The inflate overloads end in ViewDataBinding.inflateInternal and the bind overloads
 * in ViewDataBinding.bind, all with this layout's resource id. A subclass supplies the concrete
 * views through the protected constructor.
 */
package jp.symetix.efcmc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.symetix.efcmc.R;

public abstract class EfcmcFragmentAddCcvBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCode;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgDone;

  @NonNull
  public final ImageView ivShowPass;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvInputCcv;

  @NonNull
  public final TextView tvTitleCcv;

  /**
   * Stores each view exactly as passed; _localFieldCount tells the base class how many observable
   * local fields to track, and the subclass shown passes 0.
   */
  protected EfcmcFragmentAddCcvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCode, ImageView imgClose, ImageView imgDone, ImageView ivShowPass, TextView tvHelp,
      TextView tvInputCcv, TextView tvTitleCcv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.imgClose = imgClose;
    this.imgDone = imgDone;
    this.ivShowPass = ivShowPass;
    this.tvHelp = tvHelp;
    this.tvInputCcv = tvInputCcv;
    this.tvTitleCcv = tvTitleCcv;
  }

  /**
   * When attachToRoot is true and root is non-null, the inflated view is added to root; root also
   * supplies the layout params the new view is inflated with.
   */
  @NonNull
  public static EfcmcFragmentAddCcvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EfcmcFragmentAddCcvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EfcmcFragmentAddCcvBinding>inflateInternal(inflater, R.layout.efcmc_fragment_add_ccv, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the returned root has no parent layout
   * params until a container adds it.
   */
  @NonNull
  public static EfcmcFragmentAddCcvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EfcmcFragmentAddCcvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EfcmcFragmentAddCcvBinding>inflateInternal(inflater, R.layout.efcmc_fragment_add_ccv, null, false, component);
  }

  /**
   * Use on a view already inflated from efcmc_fragment_add_ccv, for example when the view was
   * created elsewhere and only the typed references are wanted.
   */
  public static EfcmcFragmentAddCcvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EfcmcFragmentAddCcvBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding that ViewDataBinding.bind resolves for this layout id is of
    // this type.
    return (EfcmcFragmentAddCcvBinding)bind(component, view, R.layout.efcmc_fragment_add_ccv);
  }
}
