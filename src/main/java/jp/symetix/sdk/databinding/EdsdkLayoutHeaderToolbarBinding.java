/*
 * Gives typed access to the back and title TextViews of the edsdk_layout_header_toolbar layout. It
 * also provides static factories that inflate that layout or attach to an already inflated view.
 * All inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.edsdk_layout_header_toolbar, and both bind overloads end in ViewDataBinding.bind with
 * the same id. Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 * The concrete subclass finds the views and hands them in through the protected constructor.
 */
package jp.symetix.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import jp.symetix.sdk.R;

/**
 * Binding for layout edsdk_layout_header_toolbar; each public field is a view with an id in that layout.
 */
public abstract class EdsdkLayoutHeaderToolbarBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvHeaderTitle;

  /**
   * Subclasses pass views they have already looked up. The fields are final, so each keeps
   * pointing at the same view for the binding's whole life.
   */
  protected EdsdkLayoutHeaderToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBack,
      TextView tvHeaderTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBack = tvBack;
    this.tvHeaderTitle = tvHeaderTitle;
  }

  @NonNull
  public static EdsdkLayoutHeaderToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EdsdkLayoutHeaderToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EdsdkLayoutHeaderToolbarBinding>inflateInternal(inflater, R.layout.edsdk_layout_header_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static EdsdkLayoutHeaderToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EdsdkLayoutHeaderToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated root detached, so the caller must
    // add getRoot() to a container itself.
    return ViewDataBinding.<EdsdkLayoutHeaderToolbarBinding>inflateInternal(inflater, R.layout.edsdk_layout_header_toolbar, null, false, component);
  }

  public static EdsdkLayoutHeaderToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EdsdkLayoutHeaderToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from this same layout id.
    return (EdsdkLayoutHeaderToolbarBinding)bind(component, view, R.layout.edsdk_layout_header_toolbar);
  }
}
