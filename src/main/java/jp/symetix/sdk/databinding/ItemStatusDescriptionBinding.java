/*
 * Gives typed access to the status description item's creation-time and description text views and
 * provides the ways to obtain this binding. Overloads without a component use DataBindingUtil's
 * default one and forward to the deprecated overloads. Those inflate
 * R.layout.item_status_description through inflateInternal. bind wraps a view already inflated
 * from that layout. The two final fields are set once by the protected constructor.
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
 * Binding for layout item_status_description; each public field is a view with an id in that layout.
 */
public abstract class ItemStatusDescriptionBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCreateAt;

  @NonNull
  public final TextView tvStatusDescription;

  /**
   * Views arrive in the subclass's slot order: tvCreateAt from slot 1, tvStatusDescription from
   * slot 2.
   */
  protected ItemStatusDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCreateAt,
      TextView tvStatusDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCreateAt = tvCreateAt;
    this.tvStatusDescription = tvStatusDescription;
  }

  @NonNull
  public static ItemStatusDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStatusDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters when non-null; attachToRoot decides whether the view is also
    // added to it.
    return ViewDataBinding.<ItemStatusDescriptionBinding>inflateInternal(inflater, R.layout.item_status_description, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStatusDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStatusDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so no parent layout parameters and no attachment.
    return ViewDataBinding.<ItemStatusDescriptionBinding>inflateInternal(inflater, R.layout.item_status_description, null, false, component);
  }

  public static ItemStatusDescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStatusDescriptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the binding found for the view to be of this layout's type.
    return (ItemStatusDescriptionBinding)bind(component, view, R.layout.item_status_description);
  }
}
