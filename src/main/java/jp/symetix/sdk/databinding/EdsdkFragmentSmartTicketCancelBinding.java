/*
 * Abstract binding for the smart ticket cancel layout: it holds typed references to four views and
 * offers static factories that either inflate the layout or wrap an already inflated view. Both
 * paths go through the base class with the layout resource id, which selects the concrete binding.
 * The constructor only stores the views it is given.
 */
package jp.symetix.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import jp.symetix.sdk.R;

/**
 * Binding for layout edsdk_fragment_smart_ticket_cancel; each public field is a view with an id in that layout.
 */
public abstract class EdsdkFragmentSmartTicketCancelBinding extends ViewDataBinding {
  /**
   * Set once by the constructor; the subclass fills it from slot 1 of its mapped view array.
   */
  @NonNull
  public final FrameLayout backButtonContainer;

  @NonNull
  public final ImageView backButtonIcon;

  @NonNull
  public final FrameLayout stListContainer;

  @NonNull
  public final TextView cancelButton;

  /**
   * Parameter order must match the subclass's slot order, 1 to 4. The two FrameLayouts could be
   * swapped without a compile error, but each would then be wired to the wrong view.
   */
  protected EdsdkFragmentSmartTicketCancelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout backButtonContainer,
      ImageView backButtonIcon,
      FrameLayout stListContainer,
      TextView cancelButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButtonContainer = backButtonContainer;
    this.backButtonIcon = backButtonIcon;
    this.stListContainer = stListContainer;
    this.cancelButton = cancelButton;
  }

  /**
   * Uses the default component. attachToRoot decides whether the inflated tree is added to root or
   * only takes layout params from it.
   */
  @NonNull
  public static EdsdkFragmentSmartTicketCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id with the caller's component, so the base class builds the matching
   * concrete binding.
   */
  @NonNull
  @Deprecated
  public static EdsdkFragmentSmartTicketCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EdsdkFragmentSmartTicketCancelBinding>inflateInternal(inflater, R.layout.edsdk_fragment_smart_ticket_cancel, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so no layout params from a container are
   * applied.
   */
  @NonNull
  public static EdsdkFragmentSmartTicketCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EdsdkFragmentSmartTicketCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EdsdkFragmentSmartTicketCancelBinding>inflateInternal(inflater, R.layout.edsdk_fragment_smart_ticket_cancel, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from this layout instead of inflating a new one.
   */
  public static EdsdkFragmentSmartTicketCancelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EdsdkFragmentSmartTicketCancelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from edsdk_fragment_smart_ticket_cancel.
    return (EdsdkFragmentSmartTicketCancelBinding)bind(component, view, R.layout.edsdk_fragment_smart_ticket_cancel);
  }
}
