package com.dalnevan.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnevan.map.R;
import com.dalnevan.map.view.stageDetail.view.artist.StageArtistViewModel;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

/**
 * This is the binding for fragment_stage_artist. The subclass supplies setViewModel, and the views
 * are fixed once the constructor runs.
 */
public abstract class FragmentStageArtistBinding extends ViewDataBinding {
  @NonNull
  public final DiscreteScrollView svArtist;

  @NonNull
  public final TextView tvStartTime;

  @Bindable
  protected StageArtistViewModel mViewModel;

  /**
   * The local field count is passed through to ViewDataBinding. It must equal the number of
   * LiveData fields the implementation observes.
   */
  protected FragmentStageArtistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DiscreteScrollView svArtist, TextView tvStartTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.svArtist = svArtist;
    this.tvStartTime = tvStartTime;
  }

  public abstract void setViewModel(@Nullable StageArtistViewModel viewModel);

  @Nullable
  public StageArtistViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentStageArtistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This uses the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * 
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean,
   *             DataBindingComponent) from data binding library
   */
  @Deprecated
  @NonNull
  public static FragmentStageArtistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the binding class. The caller controls attachToRoot, while root may be
    // null.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_stage_artist, root,
        attachToRoot, component);
  }

  @NonNull
  public static FragmentStageArtistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * 
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, DataBindingComponent)
   *             from data binding library
   */
  @Deprecated
  @NonNull
  public static FragmentStageArtistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching. Layout params from the root element therefore
    // have no parent to resolve against.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_stage_artist, null, false, component);
  }

  @NonNull
  public static FragmentStageArtistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * 
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   *             from data binding library
   */
  @Deprecated
  @NonNull
  public static FragmentStageArtistBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the view's tag identifies fragment_stage_artist. A view from another
    // layout will not yield this type.
    return (FragmentStageArtistBinding)bind(component, view, R.layout.fragment_stage_artist);
  }
}
