/*
 * Holds references to the eleven id-tagged views of the
 * edsdk_fragment_smart_ticket_distribution_mail layout, and offers static factories that either
 * inflate that layout or attach to a view already inflated from it. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this same layout id. The data
 * binding library uses that id to decide which concrete binding object is built and returned. The
 * view fields are final and set once by the protected constructor, so callers can read them but
 * never swap them.
 */
package jp.symetix.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.symetix.sdk.R;
import jp.symetix.sdk.ui.widget.UnselectionAutoCompleteTextView;

public abstract class EdsdkFragmentSmartTicketDistributionMailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout backButtonContainer;

  @NonNull
  public final ImageView backButtonIcon;

  @NonNull
  public final ScrollView contentsContainer;

  @NonNull
  public final TextView descriptionContainer;

  @NonNull
  public final FrameLayout frameConfirmMail;

  @NonNull
  public final UnselectionAutoCompleteTextView mailText;

  @NonNull
  public final EditText messageText;

  @NonNull
  public final TextView nextButton;

  @NonNull
  public final FrameLayout toolbarContainer;

  @NonNull
  public final LinearLayout validateMessageLayout;

  @NonNull
  public final TextView validateMessageTextview;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. Each view argument
   * is stored exactly as given, so a subclass must pass views in this parameter order, not in the
   * order of its own id table.
   */
  protected EdsdkFragmentSmartTicketDistributionMailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout backButtonContainer, ImageView backButtonIcon,
      ScrollView contentsContainer, TextView descriptionContainer, FrameLayout frameConfirmMail,
      UnselectionAutoCompleteTextView mailText, EditText messageText, TextView nextButton,
      FrameLayout toolbarContainer, LinearLayout validateMessageLayout,
      TextView validateMessageTextview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButtonContainer = backButtonContainer;
    this.backButtonIcon = backButtonIcon;
    this.contentsContainer = contentsContainer;
    this.descriptionContainer = descriptionContainer;
    this.frameConfirmMail = frameConfirmMail;
    this.mailText = mailText;
    this.messageText = messageText;
    this.nextButton = nextButton;
    this.toolbarContainer = toolbarContainer;
    this.validateMessageLayout = validateMessageLayout;
    this.validateMessageTextview = validateMessageTextview;
  }

  @NonNull
  public static EdsdkFragmentSmartTicketDistributionMailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent so callers need not pass one. root provides the
    // layout params, and with attachToRoot true the inflated layout is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EdsdkFragmentSmartTicketDistributionMailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<EdsdkFragmentSmartTicketDistributionMailBinding>inflateInternal(inflater, R.layout.edsdk_fragment_smart_ticket_distribution_mail, root, attachToRoot, component);
  }

  @NonNull
  public static EdsdkFragmentSmartTicketDistributionMailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EdsdkFragmentSmartTicketDistributionMailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves the layout root without parent layout params
    // until it is added to a container. Use the three-argument form when the container is known.
    return ViewDataBinding.<EdsdkFragmentSmartTicketDistributionMailBinding>inflateInternal(inflater, R.layout.edsdk_fragment_smart_ticket_distribution_mail, null, false, component);
  }

  public static EdsdkFragmentSmartTicketDistributionMailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EdsdkFragmentSmartTicketDistributionMailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of this layout, because the layout id, not the view, decides which
    // binding is built; the cast relies on that lookup yielding this type.
    return (EdsdkFragmentSmartTicketDistributionMailBinding)bind(component, view, R.layout.edsdk_fragment_smart_ticket_distribution_mail);
  }
}
