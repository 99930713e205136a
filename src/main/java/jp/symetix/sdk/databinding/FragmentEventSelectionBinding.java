/*
 * Declares the typed view handles for fragment_event_selection and the static entry points that
 * create them. Each inflate overload ends in ViewDataBinding.inflateInternal with that layout id,
 * and each bind overload wraps a view that is already inflated. The overloads without a component
 * argument pass DataBindingUtil's default component on, so each shape has a single path that does
 * the work.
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
import androidx.recyclerview.widget.RecyclerView;
import io.supercharge.shimmerlayout.ShimmerLayout;
import jp.symetix.sdk.R;
import jp.symetix.sdk.ui.widget.ErrorStateView;

/**
 * Binding for layout fragment_event_selection; each public field is a view with an id in that layout.
 */
public abstract class FragmentEventSelectionBinding extends ViewDataBinding {
  @NonNull
  public final ErrorStateView evState;

  @NonNull
  public final RecyclerView rvOneClick;

  @NonNull
  public final TextView tvTourName;

  @NonNull
  public final ShimmerLayout vShimmerContainer;

  @NonNull
  public final View viewBackground;

  /**
   * Subclasses pass the views in the order of these parameters, already cast from their mapped
   * slots; the base class keeps the binding component, the root and the count of observed local
   * fields.
   */
  protected FragmentEventSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ErrorStateView evState,
      RecyclerView rvOneClick,
      TextView tvTourName,
      ShimmerLayout vShimmerContainer,
      View viewBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.evState = evState;
    this.rvOneClick = rvOneClick;
    this.tvTourName = tvTourName;
    this.vShimmerContainer = vShimmerContainer;
    this.viewBackground = viewBackground;
  }

  @NonNull
  public static FragmentEventSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Follows LayoutInflater rules: with attachToRoot true the inflated root is added to the given
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEventSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEventSelectionBinding>inflateInternal(inflater, R.layout.fragment_event_selection, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEventSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEventSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the layout is inflated detached and the root's layout
    // params are not applied.
    return ViewDataBinding.<FragmentEventSelectionBinding>inflateInternal(inflater, R.layout.fragment_event_selection, null, false, component);
  }

  public static FragmentEventSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEventSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_event_selection; bind resolves
    // the binding class from that layout id.
    return (FragmentEventSelectionBinding)bind(component, view, R.layout.fragment_event_selection);
  }
}
