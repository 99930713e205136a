/*
 * Keeps a typed reference to the one LinearLayout of the activity_purchase layout and offers
 * static ways to get a binding, either by inflating that layout or by attaching to a root view
 * that is already inflated. Every overload ends in ViewDataBinding, which builds an instance of a
 * concrete subclass whose constructor fills the field. The overloads that take no component
 * argument pass DataBindingUtil's default component.
 */
package jp.symetix.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.symetix.sdk.R;

public abstract class ActivityPurchaseBinding extends ViewDataBinding {

  /**
   * Root container of the layout. It is set once in the constructor and is never reassigned.
   */
  @NonNull
  public final LinearLayout clPurchase;

  protected ActivityPurchaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clPurchase) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPurchase = clPurchase;
  }

  @NonNull
  public static ActivityPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.activity_purchase. When attachToRoot is true the new view is added to root,
   * and a non-null root also supplies its layout parameters.
   */
  @NonNull
  @Deprecated
  public static ActivityPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityPurchaseBinding) ViewDataBinding.<ActivityPurchaseBinding>inflateInternal(inflater, R.layout.activity_purchase, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root view to a
   * hierarchy itself.
   */
  @NonNull
  @Deprecated
  public static ActivityPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ActivityPurchaseBinding) ViewDataBinding.<ActivityPurchaseBinding>inflateInternal(inflater, R.layout.activity_purchase, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityPurchaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects view to be the root of an activity_purchase tree. It gets its binding through
   * ViewDataBinding rather than inflating anything.
   */
  @NonNull
  @Deprecated
  public static ActivityPurchaseBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ActivityPurchaseBinding)bind(bindingComponent, view, R.layout.activity_purchase);
  }
}
