/*
 * Gives typed access to the views of item_reorder_preference_swipe: the SwipeLayout root, a
 * ConstraintLayout surfaceViewStart, an ImageView ivDelete, a TextView tvNumber, and viewPreSale.
 * viewPreSale is a nested ItemReorderPreferenceBinding for an included item_reorder_preference
 * layout, so the plain reorder row sits inside this swipe container. The constructor stores the
 * five references and registers viewPreSale as a contained binding. Static overloads without a
 * component argument use DataBindingUtil's default component and delegate to the versions that
 * pass item_reorder_preference_swipe to ViewDataBinding.
 */
package jp.symetix.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daimajia.swipe.SwipeLayout;

import jp.symetix.sdk.R;

@SuppressWarnings("unchecked")
public abstract class ItemReorderPreferenceSwipeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ConstraintLayout surfaceViewStart;

  @NonNull
  public final SwipeLayout swipeLayout;

  @NonNull
  public final TextView tvNumber;

  /**
   * Nested binding whose own public fields expose the title, date, time and ticket TextViews of
   * the included row.
   */
  @NonNull
  public final ItemReorderPreferenceBinding viewPreSale;

  protected ItemReorderPreferenceSwipeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivDelete, ConstraintLayout surfaceViewStart,
      SwipeLayout swipeLayout, TextView tvNumber, ItemReorderPreferenceBinding viewPreSale) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.surfaceViewStart = surfaceViewStart;
    this.swipeLayout = swipeLayout;
    this.tvNumber = tvNumber;
    this.viewPreSale = viewPreSale;
    // Makes viewPreSale a child of this binding, so that a rebind it requests is forwarded here.
    // This relies on the field already being set on the line above.
    setContainedBinding(this.viewPreSale);
  }

  @NonNull
  public static ItemReorderPreferenceSwipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root is allowed; layout params of the inflated root are then ignored and nothing is
    // attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReorderPreferenceSwipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemReorderPreferenceSwipeBinding>inflateInternal(inflater, R.layout.item_reorder_preference_swipe, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReorderPreferenceSwipeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent; the caller must add the root view somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReorderPreferenceSwipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemReorderPreferenceSwipeBinding>inflateInternal(inflater, R.layout.item_reorder_preference_swipe, null, false, component);
  }

  public static ItemReorderPreferenceSwipeBinding bind(@NonNull View view) {
    // The view must have been inflated from item_reorder_preference_swipe, since that id is what
    // the chain passes.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReorderPreferenceSwipeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemReorderPreferenceSwipeBinding)bind(component, view, R.layout.item_reorder_preference_swipe);
  }
}
