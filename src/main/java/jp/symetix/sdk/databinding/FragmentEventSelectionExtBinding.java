/*
 * Holds typed references to the four views of the fragment_event_selection_ext layout and offers
 * static factories that make an instance, either by inflating that layout or by binding to a view
 * already inflated from it. Each convenience overload fills in DataBindingUtil's default
 * component. It then forwards to the overload that takes the component as Object, which passes the
 * layout id to ViewDataBinding. A subclass locates the views and hands them to the constructor.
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

import jp.symetix.sdk.R;
import jp.symetix.sdk.ui.widget.ErrorStateView;

public abstract class FragmentEventSelectionExtBinding extends ViewDataBinding {
  @NonNull
  public final ErrorStateView evState;

  @NonNull
  public final RecyclerView rvOneClick;

  @NonNull
  public final TextView tvTourName;

  @NonNull
  public final View viewBackground;

  /**
   * Stores each view reference once, and forwards _localFieldCount so the base class knows how
   * many observable fields it tracks.
   */
  protected FragmentEventSelectionExtBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ErrorStateView evState, RecyclerView rvOneClick, TextView tvTourName, View viewBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.evState = evState;
    this.rvOneClick = rvOneClick;
    this.tvTourName = tvTourName;
    this.viewBackground = viewBackground;
  }

  @NonNull
  public static FragmentEventSelectionExtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentEventSelectionExtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEventSelectionExtBinding>inflateInternal(inflater, R.layout.fragment_event_selection_ext, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEventSelectionExtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentEventSelectionExtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a container itself.
    return ViewDataBinding.<FragmentEventSelectionExtBinding>inflateInternal(inflater, R.layout.fragment_event_selection_ext, null, false, component);
  }

  public static FragmentEventSelectionExtBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentEventSelectionExtBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base class which binding to build for the view; the cast holds only
    // if the view came from fragment_event_selection_ext.
    return (FragmentEventSelectionExtBinding)bind(component, view, R.layout.fragment_event_selection_ext);
  }
}
