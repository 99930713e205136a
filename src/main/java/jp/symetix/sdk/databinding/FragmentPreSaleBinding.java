/*
 * Describes the pre-sale layout as five non-null public views and provides static inflate and bind
 * factories for it. The convenience overloads supply DataBindingUtil.getDefaultComponent() and
 * delegate to the overloads that take a component. Those overloads pass R.layout.fragment_pre_sale
 * to ViewDataBinding, which builds the concrete binding. Each view field is final and is set once,
 * in the protected constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.symetix.sdk.R;
import jp.symetix.sdk.ui.oneClickComponent.preSale.CardStackView;

public abstract class FragmentPreSaleBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameEventSelection;

  @NonNull
  public final ImageView ivReorderText;

  @NonNull
  public final TextView tvExpandCollapseCard;

  @NonNull
  public final CardStackView vCardStack;

  @NonNull
  public final ConstraintLayout vExpandCollapseCard;

  /**
   * Called by the concrete subclass with views already located in the layout. _localFieldCount
   * goes straight to ViewDataBinding.
   */
  protected FragmentPreSaleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameEventSelection, ImageView ivReorderText, TextView tvExpandCollapseCard,
      CardStackView vCardStack, ConstraintLayout vExpandCollapseCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameEventSelection = frameEventSelection;
    this.ivReorderText = ivReorderText;
    this.tvExpandCollapseCard = tvExpandCollapseCard;
    this.vCardStack = vCardStack;
    this.vExpandCollapseCard = vExpandCollapseCard;
  }

  @NonNull
  public static FragmentPreSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. If it is given with attachToRoot false, it only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPreSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which binding class ViewDataBinding creates, and the result is typed to
    // this class.
    return ViewDataBinding.<FragmentPreSaleBinding>inflateInternal(inflater, R.layout.fragment_pre_sale, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPreSaleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root view is detached and must be added by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPreSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the parentless inflate above, but with an explicit component, which may be null.
    return ViewDataBinding.<FragmentPreSaleBinding>inflateInternal(inflater, R.layout.fragment_pre_sale, null, false, component);
  }

  public static FragmentPreSaleBinding bind(@NonNull View view) {
    // For a view inflated earlier from fragment_pre_sale. No new views are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPreSaleBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind result is cast to this type, so a view from another layout cannot yield this
    // binding.
    return (FragmentPreSaleBinding)bind(component, view, R.layout.fragment_pre_sale);
  }
}
