/*
 * Exposes typed references to the eight views of the content_header_component layout. It also
 * provides static factories that inflate the layout or bind an existing root. Every factory ends
 * in ViewDataBinding, which returns a concrete subclass whose constructor hands the views to this
 * class in a fixed order. The overloads without a component argument supply DataBindingUtil's
 * default component.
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

public abstract class ContentHeaderComponentBinding extends ViewDataBinding {

  /**
   * Container inside the header, taken from its own id slot.
   */
  @NonNull
  public final FrameLayout flChildHeader;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTourBackgroundBlur;

  /**
   * Layout root, taken from slot 0 of the mapped array. It is a field of its own, separate from
   * the View that getRoot returns, even though both refer to the same view.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvSaleName;

  @NonNull
  public final TextView tvTourName;

  @NonNull
  public final View vGradient;

  @NonNull
  public final View viewBelowHeader;

  /**
   * Only stores references. Because ivBack and ivTourBackgroundBlur are both ImageView, and
   * tvSaleName and tvTourName are both TextView, swapping either pair here would compile and run
   * with the wrong views behind the names.
   */
  protected ContentHeaderComponentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flChildHeader, ImageView ivBack,
      ImageView ivTourBackgroundBlur, ConstraintLayout rootView, TextView tvSaleName,
      TextView tvTourName, View vGradient, View viewBelowHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flChildHeader = flChildHeader;
    this.ivBack = ivBack;
    this.ivTourBackgroundBlur = ivTourBackgroundBlur;
    this.rootView = rootView;
    this.tvSaleName = tvSaleName;
    this.tvTourName = tvTourName;
    this.vGradient = vGradient;
    this.viewBelowHeader = viewBelowHeader;
  }

  /**
   * Convenience form that uses the default binding component.
   */
  @NonNull
  public static ContentHeaderComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.content_header_component. When attachToRoot is true the result is added to
   * root; otherwise root only supplies layout parameters.
   */
  @NonNull
  @Deprecated
  public static ContentHeaderComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ContentHeaderComponentBinding) ViewDataBinding.<ContentHeaderComponentBinding>inflateInternal(inflater, R.layout.content_header_component, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ContentHeaderComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the caller must place the returned view.
   */
  @NonNull
  @Deprecated
  public static ContentHeaderComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ContentHeaderComponentBinding) ViewDataBinding.<ContentHeaderComponentBinding>inflateInternal(inflater, R.layout.content_header_component, null, false, bindingComponent);
  }

  @NonNull
  public static ContentHeaderComponentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects view to be the root of a content_header_component tree. The binding comes from
   * ViewDataBinding, and no inflation happens.
   */
  @NonNull
  @Deprecated
  public static ContentHeaderComponentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ContentHeaderComponentBinding)bind(bindingComponent, view, R.layout.content_header_component);
  }
}
