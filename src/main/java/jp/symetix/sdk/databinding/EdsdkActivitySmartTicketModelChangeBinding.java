/*
 * Exposes the six id-bearing views of the edsdk_activity_smart_ticket_model_change layout (a close
 * image, a send button, a mail text field, a progress bar and two text views) as final fields set
 * once in the constructor. A subclass finds the views and passes them up; callers obtain an
 * instance through inflate or bind and then work with the fields directly. The component-less
 * overloads fill in the library's default component and forward to the deprecated ones.
 */
package jp.symetix.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import jp.symetix.sdk.R;

/**
 * Binding for layout edsdk_activity_smart_ticket_model_change; each public field is a view with an id in that layout.
 */
public abstract class EdsdkActivitySmartTicketModelChangeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final Button btnSend;

  /**
   * Read what the user typed through getText().
   */
  @NonNull
  public final EditText etMail;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Error and result messages use separate views, so each can be shown or hidden on its own.
   */
  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvResult;

  /**
   * Views arrive in the same order as the subclass's bindings slots 1 to 6.
   */
  protected EdsdkActivitySmartTicketModelChangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose,
      Button btnSend,
      EditText etMail,
      ProgressBar progressBar,
      TextView tvError,
      TextView tvResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnSend = btnSend;
    this.etMail = etMail;
    this.progressBar = progressBar;
    this.tvError = tvError;
    this.tvResult = tvResult;
  }

  @NonNull
  public static EdsdkActivitySmartTicketModelChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; root and attachToRoot follow LayoutInflater's rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EdsdkActivitySmartTicketModelChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EdsdkActivitySmartTicketModelChangeBinding>inflateInternal(inflater, R.layout.edsdk_activity_smart_ticket_model_change, root, attachToRoot, component);
  }

  @NonNull
  public static EdsdkActivitySmartTicketModelChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EdsdkActivitySmartTicketModelChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no parent layout params and stays detached.
    return ViewDataBinding.<EdsdkActivitySmartTicketModelChangeBinding>inflateInternal(inflater, R.layout.edsdk_activity_smart_ticket_model_change, null, false, component);
  }

  public static EdsdkActivitySmartTicketModelChangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EdsdkActivitySmartTicketModelChangeBinding bind(@NonNull View view, @Nullable Object component) {
    return (EdsdkActivitySmartTicketModelChangeBinding)bind(component, view, R.layout.edsdk_activity_smart_ticket_model_change);
  }
}
