/*
 * Abstract binding for the control_calendar layout, with no bindable variables. It exposes a
 * month-title TextView and a ViewPager2 as public final fields. The protected constructor stores
 * the two views supplied by a subclass. The static inflate and bind overloads add the default
 * component when none is passed, then call ViewDataBinding.inflateInternal or bind with this
 * layout id.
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
import androidx.viewpager2.widget.ViewPager2;

import jp.symetix.sdk.R;

public abstract class ControlCalendarBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMonthTitle;

  /**
   * The binding assigns no adapter, so callers must set one on this ViewPager2 before it shows
   * pages.
   */
  @NonNull
  public final ViewPager2 vpCalendar;

  protected ControlCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull TextView tvMonthTitle, @NonNull ViewPager2 vpCalendar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMonthTitle = tvMonthTitle;
    this.vpCalendar = vpCalendar;
  }

  @NonNull
  public static ControlCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControlCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is forwarded, so with true the inflated root is added to root, which may be
    // null.
    return ViewDataBinding.inflateInternal(inflater, R.layout.control_calendar, root, attachToRoot, component);
  }

  @NonNull
  public static ControlCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControlCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving placement to the caller.
    return ViewDataBinding.inflateInternal(inflater, R.layout.control_calendar, null, false, component);
  }

  public static ControlCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ControlCalendarBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout, cast to this type.
    return (ControlCalendarBinding)bind(component, view, R.layout.control_calendar);
  }
}
