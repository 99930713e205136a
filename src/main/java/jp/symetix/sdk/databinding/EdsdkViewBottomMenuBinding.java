/*
 * Gives typed access to the container LinearLayout and title TextView of edsdk_view_bottom_menu,
 * and holds one bindable String that is shown in title. The subclass implements setText: it stores
 * the value and schedules a rebind that copies it into title. getText returns whatever was stored
 * last. Static factories inflate the layout via ViewDataBinding.inflateInternal or attach to an
 * existing view via ViewDataBinding.bind, using DataBindingUtil.getDefaultComponent() when no
 * component is given.
 */
package jp.symetix.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import jp.symetix.sdk.R;

/**
 * Binding for layout edsdk_view_bottom_menu; each public field is a view with an id in that layout.
 */
public abstract class EdsdkViewBottomMenuBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView title;

  /**
   * Null until setText is called. The subclass writes this value into title on each rebind in
   * which its dirty bit is set.
   */
  @Bindable
  protected String mText;

  protected EdsdkViewBottomMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.title = title;
  }

  /**
   * Takes effect at the next binding pass, not immediately.
   */
  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  @NonNull
  public static EdsdkViewBottomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EdsdkViewBottomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EdsdkViewBottomMenuBinding>inflateInternal(inflater, R.layout.edsdk_view_bottom_menu, root, attachToRoot, component);
  }

  @NonNull
  public static EdsdkViewBottomMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EdsdkViewBottomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns the root unattached, because the parent is null and attachToRoot is false.
    return ViewDataBinding.<EdsdkViewBottomMenuBinding>inflateInternal(inflater, R.layout.edsdk_view_bottom_menu, null, false, component);
  }

  public static EdsdkViewBottomMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EdsdkViewBottomMenuBinding bind(@NonNull View view, @Nullable Object component) {
    return (EdsdkViewBottomMenuBinding)bind(component, view, R.layout.edsdk_view_bottom_menu);
  }
}
