/*
 * Holds references to the five id-tagged views of the
 * edsdk_fragment_smart_ticket_distribution_method layout: toolbar, back button, next button and a
 * RecyclerView. It also offers static factories that inflate that layout or attach to an already
 * inflated view. Every factory resolves to ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with this one layout id, and the library picks the concrete binding from that id. The views are
 * final and assigned once in the constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import jp.symetix.sdk.R;

public abstract class EdsdkFragmentSmartTicketDistributionMethodBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout backButtonContainer;

  @NonNull
  public final ImageView backButtonIcon;

  @NonNull
  public final RecyclerView methodRecyclerView;

  @NonNull
  public final TextView nextButton;

  @NonNull
  public final FrameLayout toolbarContainer;

  /**
   * Stores each view argument unchanged. A subclass must pass the views in this parameter order,
   * which differs from the slot order of its id table.
   */
  protected EdsdkFragmentSmartTicketDistributionMethodBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout backButtonContainer, ImageView backButtonIcon,
      RecyclerView methodRecyclerView, TextView nextButton, FrameLayout toolbarContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButtonContainer = backButtonContainer;
    this.backButtonIcon = backButtonIcon;
    this.methodRecyclerView = methodRecyclerView;
    this.nextButton = nextButton;
    this.toolbarContainer = toolbarContainer;
  }

  @NonNull
  public static EdsdkFragmentSmartTicketDistributionMethodBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. With attachToRoot true, the inflated layout is added
    // to root as well as taking its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EdsdkFragmentSmartTicketDistributionMethodBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<EdsdkFragmentSmartTicketDistributionMethodBinding>inflateInternal(inflater, R.layout.edsdk_fragment_smart_ticket_distribution_method, root, attachToRoot, component);
  }

  @NonNull
  public static EdsdkFragmentSmartTicketDistributionMethodBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EdsdkFragmentSmartTicketDistributionMethodBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root has no container layout params
    // until it is added somewhere.
    return ViewDataBinding.<EdsdkFragmentSmartTicketDistributionMethodBinding>inflateInternal(inflater, R.layout.edsdk_fragment_smart_ticket_distribution_method, null, false, component);
  }

  public static EdsdkFragmentSmartTicketDistributionMethodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EdsdkFragmentSmartTicketDistributionMethodBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must come from this layout, because the layout id alone selects the binding class that
    // the cast expects.
    return (EdsdkFragmentSmartTicketDistributionMethodBinding)bind(component, view, R.layout.edsdk_fragment_smart_ticket_distribution_method);
  }
}
