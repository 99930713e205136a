/*
 * Exposes the three TextViews of layout efcmc_dialog_tag and holds two bindable string variables,
 * a title and a message, that the layout writes into its views. Callers set the strings through
 * the abstract setters, which the concrete subclass implements so that each change also schedules
 * a view update. The getters return the stored strings. Static factories inflate or bind the
 * layout, forwarding overloads without a component argument to DataBindingUtil's default
 * component.
 */
package jp.symetix.efcmc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import jp.symetix.efcmc.R;

public abstract class EfcmcDialogTagBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected java.lang.String mTitleText;

  @Bindable
  protected java.lang.String mMessageText;

  /**
   * Subclasses pass the views as tvConfirm, tvMessage, tvTitle; the three share one type, so a
   * wrong order still compiles but mixes up which view shows which text.
   */
  protected EfcmcDialogTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvConfirm,
      TextView tvMessage,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvConfirm = tvConfirm;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  /**
   * The subclass stores the value and also marks the title dirty and requests a rebind; storing
   * the field alone would leave tvTitle showing its old text.
   */
  public abstract void setTitleText(@Nullable java.lang.String titleText);

  @Nullable
  public java.lang.String getTitleText() {
    // Returns the stored string, which can be newer than tvTitle's text until the scheduled rebind
    // has run.
    return mTitleText;
  }

  /**
   * Same contract as setTitleText, but for the message text shown in tvMessage.
   */
  public abstract void setMessageText(@Nullable java.lang.String messageText);

  @Nullable
  public java.lang.String getMessageText() {
    return mMessageText;
  }

  @NonNull
  public static EfcmcDialogTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EfcmcDialogTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout parameters to the new view.
    return ViewDataBinding.<EfcmcDialogTagBinding>inflateInternal(inflater, R.layout.efcmc_dialog_tag, root, attachToRoot, component);
  }

  @NonNull
  public static EfcmcDialogTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EfcmcDialogTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<EfcmcDialogTagBinding>inflateInternal(inflater, R.layout.efcmc_dialog_tag, null, false, component);
  }

  public static EfcmcDialogTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EfcmcDialogTagBinding bind(@NonNull View view, @Nullable Object component) {
    return (EfcmcDialogTagBinding)bind(component, view, R.layout.efcmc_dialog_tag);
  }
}
