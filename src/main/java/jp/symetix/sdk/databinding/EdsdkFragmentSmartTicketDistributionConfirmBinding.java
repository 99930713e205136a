/*
 * Abstract binding for the smart ticket distribution confirm layout: it exposes five views as
 * typed public fields and supplies static inflate and bind factories. Each factory passes this
 * layout's resource id to the base class, which constructs the concrete binding. The fields are
 * filled once by the protected constructor and never reassigned.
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
 * Binding for layout edsdk_fragment_smart_ticket_distribution_confirm; each public field is a view with an id in that layout.
 */
public abstract class EdsdkFragmentSmartTicketDistributionConfirmBinding extends ViewDataBinding {
  /**
   * Filled from slot 1 of the subclass's mapped array, the first view parameter.
   */
  @NonNull
  public final FrameLayout backButtonContainer;

  @NonNull
  public final ImageView backButtonIcon;

  /**
   * One of three TextView fields; their order in the constructor decides which layout view each
   * one receives.
   */
  @NonNull
  public final TextView toMailText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView nextButton;

  /**
   * Parameters must follow slot order 1 to 5. toMailText, messageText and nextButton share a type,
   * so a mix-up would compile silently but wire the wrong views.
   */
  protected EdsdkFragmentSmartTicketDistributionConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout backButtonContainer,
      ImageView backButtonIcon,
      TextView toMailText,
      TextView messageText,
      TextView nextButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButtonContainer = backButtonContainer;
    this.backButtonIcon = backButtonIcon;
    this.toMailText = toMailText;
    this.messageText = messageText;
    this.nextButton = nextButton;
  }

  /**
   * Delegates with the default component; when attachToRoot is false, root only supplies layout
   * params.
   */
  @NonNull
  public static EdsdkFragmentSmartTicketDistributionConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id fixed here is what makes the base class return this binding type.
   */
  @NonNull
  @Deprecated
  public static EdsdkFragmentSmartTicketDistributionConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EdsdkFragmentSmartTicketDistributionConfirmBinding>inflateInternal(inflater, R.layout.edsdk_fragment_smart_ticket_distribution_confirm, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so the caller adds the root view itself.
   */
  @NonNull
  public static EdsdkFragmentSmartTicketDistributionConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the parentless form but with an explicit component.
   */
  @NonNull
  @Deprecated
  public static EdsdkFragmentSmartTicketDistributionConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EdsdkFragmentSmartTicketDistributionConfirmBinding>inflateInternal(inflater, R.layout.edsdk_fragment_smart_ticket_distribution_confirm, null, false, component);
  }

  /**
   * Binds a view tree that was already inflated from this layout.
   */
  public static EdsdkFragmentSmartTicketDistributionConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EdsdkFragmentSmartTicketDistributionConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view came from edsdk_fragment_smart_ticket_distribution_confirm.
    return (EdsdkFragmentSmartTicketDistributionConfirmBinding)bind(component, view, R.layout.edsdk_fragment_smart_ticket_distribution_confirm);
  }
}
