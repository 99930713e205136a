/*
 * Typed handle for the efcmc_tutorial_banner_layout view tree, exposing its CardView as cvBanner.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and both
 * bind overloads end in ViewDataBinding.bind. The overloads that take no component argument fill
 * in DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that do.
 */
package jp.symetix.efcmc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.symetix.efcmc.R;

public abstract class EfcmcTutorialBannerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvBanner;

  /**
   * Subclasses pass the CardView they located in the inflated tree, and the final field is
   * assigned only here.
   */
  protected EfcmcTutorialBannerLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvBanner = cvBanner;
  }

  @NonNull
  public static EfcmcTutorialBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default DataBindingComponent at call time, then hands off to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EfcmcTutorialBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EfcmcTutorialBannerLayoutBinding>inflateInternal(inflater, R.layout.efcmc_tutorial_banner_layout, root, attachToRoot, component);
  }

  @NonNull
  public static EfcmcTutorialBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EfcmcTutorialBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EfcmcTutorialBannerLayoutBinding>inflateInternal(inflater, R.layout.efcmc_tutorial_banner_layout, null, false, component);
  }

  public static EfcmcTutorialBannerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EfcmcTutorialBannerLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects ViewDataBinding.bind to yield a binding for efcmc_tutorial_banner_layout,
    // so view should be the root of a tree inflated from that layout.
    return (EfcmcTutorialBannerLayoutBinding)bind(component, view, R.layout.efcmc_tutorial_banner_layout);
  }
}
