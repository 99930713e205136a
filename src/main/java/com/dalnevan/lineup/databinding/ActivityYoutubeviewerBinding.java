/*
 * Gives typed access to the activity_youtubeviewer layout. The player view is a final field set by
 * the constructor, and every static inflate and bind method reaches ViewDataBinding with this
 * layout's id. The overloads without a component pass DataBindingUtil's default component to the
 * deprecated overloads that take one. The layout has no bindable variables, so the binding only
 * exposes the view.
 */
package com.dalnevan.lineup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dalnevan.lineup.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

/**
 * Base binding for activity_youtubeviewer: the full-screen YouTube player; the layout has no variables.
 */
public abstract class ActivityYoutubeviewerBinding extends ViewDataBinding {
  @NonNull
  public final YouTubePlayerView youtubePlayerView;

  /**
   * youtubePlayerView is the view found under the player's id, passed in by the subclass after it
   * maps the layout.
   */
  protected ActivityYoutubeviewerBinding(Object _bindingComponent, View _root, int _localFieldCount, YouTubePlayerView youtubePlayerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.youtubePlayerView = youtubePlayerView;
  }

  @NonNull
  public static ActivityYoutubeviewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; in both cases root supplies the
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityYoutubeviewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityYoutubeviewerBinding>inflateInternal(inflater, R.layout.activity_youtubeviewer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityYoutubeviewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityYoutubeviewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout params from a parent.
    return ViewDataBinding.<ActivityYoutubeviewerBinding>inflateInternal(inflater, R.layout.activity_youtubeviewer, null, false, component);
  }

  public static ActivityYoutubeviewerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityYoutubeviewerBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout; the layout id tells ViewDataBinding which
    // binding to create for it.
    return (ActivityYoutubeviewerBinding)bind(component, view, R.layout.activity_youtubeviewer);
  }
}
