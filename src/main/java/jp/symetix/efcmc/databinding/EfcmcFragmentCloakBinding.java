/*
 * Holds typed references to the efcmc_fragment_cloak layout's pager, root, status-bar view and the
 * binding of an included header layout, and offers static factories that inflate the layout or
 * wrap an existing view. Factory calls without a component pass DataBindingUtil's default
 * component to the deprecated overloads, which call inflateInternal or bind with this layout's id.
 * The constructor registers the header binding as a child, so its rebinding is driven from this
 * binding.
 */
package jp.symetix.efcmc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import jp.symetix.efcmc.R;

public abstract class EfcmcFragmentCloakBinding extends ViewDataBinding {
  /**
   * The included header's binding rather than a view; its top-level view is reached through
   * getRoot().
   */
  @NonNull
  public final EfcmcCloakLayoutHeaderBinding layoutHeader;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final ConstraintLayout vRoot;

  @NonNull
  public final View vStatusBar;

  /**
   * The concrete binding passes _localFieldCount 1 so layoutHeader can be observed as local field
   * 0.
   */
  protected EfcmcFragmentCloakBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EfcmcCloakLayoutHeaderBinding layoutHeader, ViewPager2 pager, ConstraintLayout vRoot,
      View vStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutHeader = layoutHeader;
    // Makes this binding the header binding's parent, so the header's rebind requests go through
    // this binding.
    setContainedBinding(this.layoutHeader);
    this.pager = pager;
    this.vRoot = vRoot;
    this.vStatusBar = vStatusBar;
  }

  /**
   * attachToRoot true with a non-null root adds the new view to root; otherwise root only supplies
   * layout params.
   */
  @NonNull
  public static EfcmcFragmentCloakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EfcmcFragmentCloakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EfcmcFragmentCloakBinding>inflateInternal(inflater, R.layout.efcmc_fragment_cloak, root, attachToRoot, component);
  }

  @NonNull
  public static EfcmcFragmentCloakBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EfcmcFragmentCloakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EfcmcFragmentCloakBinding>inflateInternal(inflater, R.layout.efcmc_fragment_cloak, null, false, component);
  }

  /**
   * Wraps a view already inflated from efcmc_fragment_cloak.
   */
  public static EfcmcFragmentCloakBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EfcmcFragmentCloakBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding resolved for this layout id being of this type.
    return (EfcmcFragmentCloakBinding)bind(component, view, R.layout.efcmc_fragment_cloak);
  }
}
