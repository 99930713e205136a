/*
 * Declares the abstract binding for the progress dialog layout. It holds three bindable values
 * (message text, button text and a hide-button flag) plus the button view. Callers change values
 * through the abstract setters, which the subclass implements to store the value, mark it dirty
 * and schedule a rebind; the getters only read the stored fields. The static inflate and bind
 * overloads fill in the default component when none is given and route to ViewDataBinding with the
 * edsdk_dialog_progress layout.
 */
package jp.symetix.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.symetix.sdk.R;

/**
 * Binding for the progress dialog: a message, and a button that can be hidden.
 */
public abstract class EdsdkDialogProgressBinding extends ViewDataBinding {
  /**
   * The dialog's button; the subclass takes it from binding slot 2 and writes buttonText and the
   * visibility flag to it.
   */
  @NonNull
  public final android.widget.Button button;

  /**
   * Text for the message view; the subclass passes it, null included, to
   * TextViewBindingAdapter.setText.
   */
  @Bindable
  protected String mMessageText;

  /**
   * Text shown on the button during the next binding pass.
   */
  @Bindable
  protected String mButtonText;

  /**
   * Boxed so it can be null; the subclass unboxes null as false, which leaves the button visible.
   */
  @Bindable
  protected Boolean mIsHideButton;

  /**
   * The subclass passes 0 local fields because none of the three values is observable.
   */
  protected EdsdkDialogProgressBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
  }

  /**
   * Implementations must mark the message dirty so the next binding pass rewrites the text.
   */
  public abstract void setMessageText(@Nullable String messageText);

  @Nullable
  public String getMessageText() {
    // Returns the last value set, even if a binding pass has not yet applied it to the view.
    return mMessageText;
  }

  public abstract void setButtonText(@Nullable String buttonText);

  @Nullable
  public String getButtonText() {
    return mButtonText;
  }

  /**
   * true hides the button with GONE, so it takes no space in the layout; false or null shows it.
   */
  public abstract void setIsHideButton(@Nullable Boolean isHideButton);

  @Nullable
  public Boolean getIsHideButton() {
    return mIsHideButton;
  }

  @NonNull
  public static EdsdkDialogProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component; root and attachToRoot behave as in
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EdsdkDialogProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EdsdkDialogProgressBinding>inflateInternal(inflater, R.layout.edsdk_dialog_progress, root, attachToRoot, component);
  }

  @NonNull
  public static EdsdkDialogProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new root is not attached to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EdsdkDialogProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<EdsdkDialogProgressBinding>inflateInternal(inflater, R.layout.edsdk_dialog_progress, null, false, component);
  }

  @NonNull
  public static EdsdkDialogProgressBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EdsdkDialogProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from edsdk_dialog_progress; the cast relies on the runtime returning the
    // binding type for that layout.
    return (EdsdkDialogProgressBinding)bind(component, view, R.layout.edsdk_dialog_progress);
  }
}
