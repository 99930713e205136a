/*
 * Gives typed access to the views of the cloak header layout: a close icon, title texts and shadow
 * views. It also provides the static entry points that create the binding, either by inflating the
 * layout or by attaching to an already inflated view. Every factory funnels into the library with
 * this layout's resource id. The concrete subclass supplies the views through the constructor,
 * which stores them once in final fields.
 */
package jp.symetix.efcmc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import jp.symetix.efcmc.R;

/**
 * Abstract, so instances come only from the layout-specific subclass that maps the views out of
 * the tree.
 */
public abstract class EfcmcCloakLayoutHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvHeaderCloakTitle;

  @NonNull
  public final TextView tvHeaderHistoryTitle;

  @NonNull
  public final View vCloakShadow;

  @NonNull
  public final View vHistoryShadow;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the view arguments
   * must come in the order declared here.
   */
  protected EfcmcCloakLayoutHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose,
      TextView tvHeaderCloakTitle,
      TextView tvHeaderHistoryTitle,
      View vCloakShadow,
      View vHistoryShadow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvHeaderCloakTitle = tvHeaderCloakTitle;
    this.tvHeaderHistoryTitle = tvHeaderHistoryTitle;
    this.vCloakShadow = vCloakShadow;
    this.vHistoryShadow = vHistoryShadow;
  }

  @NonNull
  public static EfcmcCloakLayoutHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless one has been set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EfcmcCloakLayoutHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated header is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<EfcmcCloakLayoutHeaderBinding>inflateInternal(inflater, R.layout.efcmc_cloak_layout_header, root, attachToRoot, component);
  }

  @NonNull
  public static EfcmcCloakLayoutHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view gets no parent-derived layout parameters until
    // it is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EfcmcCloakLayoutHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<EfcmcCloakLayoutHeaderBinding>inflateInternal(inflater, R.layout.efcmc_cloak_layout_header, null, false, component);
  }

  public static EfcmcCloakLayoutHeaderBinding bind(@NonNull View view) {
    // Builds a binding for a view that was already inflated from this layout, instead of inflating
    // a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EfcmcCloakLayoutHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning a binding of this type for this layout id.
    return (EfcmcCloakLayoutHeaderBinding)bind(component, view, R.layout.efcmc_cloak_layout_header);
  }
}
