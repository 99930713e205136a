/*
 * Abstract binding for the content_submit_state_button layout, with no variables. It exposes a
 * progress bar, the root RelativeLayout, a state TextView and a plain submit View as public final
 * fields. Subclasses pass those views to the protected constructor. The static inflate and bind
 * overloads supply the default component where none is given, then call
 * ViewDataBinding.inflateInternal or bind with this layout id.
 */
package jp.symetix.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.symetix.sdk.R;

public abstract class ContentSubmitStateButtonBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  /**
   * rlSubmit is the layout's root, and the implementation fills it from slot 0.
   */
  @NonNull
  public final RelativeLayout rlSubmit;

  @NonNull
  public final TextView tvSubmitState;

  @NonNull
  public final View vButtonSubmit;

  /**
   * The view arguments follow the field declaration order, not the slot numbers the implementation
   * uses, where progressBar is slot 3 and rlSubmit is slot 0.
   */
  protected ContentSubmitStateButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, @NonNull ProgressBar progressBar, @NonNull RelativeLayout rlSubmit,
      @NonNull TextView tvSubmitState, @NonNull View vButtonSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.rlSubmit = rlSubmit;
    this.tvSubmitState = tvSubmitState;
    this.vButtonSubmit = vButtonSubmit;
  }

  @NonNull
  public static ContentSubmitStateButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentSubmitStateButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is forwarded, so with true the new root is added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.content_submit_state_button, root, attachToRoot, component);
  }

  @NonNull
  public static ContentSubmitStateButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentSubmitStateButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the returned view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.content_submit_state_button, null, false, component);
  }

  public static ContentSubmitStateButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentSubmitStateButtonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout, cast to this type.
    return (ContentSubmitStateButtonBinding)bind(component, view, R.layout.content_submit_state_button);
  }
}
