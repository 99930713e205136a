/*
 * Holds the four views of the efcmc_item_collaboration layout: a ConstraintLayout item container,
 * a RecyclerView for the items and two TextViews for the title and the show-all label. It creates
 * them by inflating that layout or by attaching to a view already inflated from it. The overloads
 * without a component parameter supply DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated overloads, which pass the layout id to ViewDataBinding. A subclass locates the views
 * and passes them into the protected constructor.
 */
package jp.symetix.efcmc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import jp.symetix.efcmc.R;

public abstract class EfcmcItemCollaborationBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final RecyclerView rvCollaborationItem;

  @NonNull
  public final TextView tvShowAll;

  @NonNull
  public final TextView tvTitleCollaboration;

  /**
   * The order is the container, the list, the show-all text, then the title. The last two are both
   * TextViews, so swapping them would compile and fill the wrong fields.
   */
  protected EfcmcItemCollaborationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clItem,
      RecyclerView rvCollaborationItem,
      TextView tvShowAll,
      TextView tvTitleCollaboration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItem = clItem;
    this.rvCollaborationItem = rvCollaborationItem;
    this.tvShowAll = tvShowAll;
    this.tvTitleCollaboration = tvTitleCollaboration;
  }

  @NonNull
  public static EfcmcItemCollaborationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EfcmcItemCollaborationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Uses root for layout parameters. The view is attached to root only when attachToRoot is
    // true.
    return ViewDataBinding.<EfcmcItemCollaborationBinding>inflateInternal(inflater, R.layout.efcmc_item_collaboration, root, attachToRoot, component);
  }

  @NonNull
  public static EfcmcItemCollaborationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EfcmcItemCollaborationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the root view returned is detached.
    return ViewDataBinding.<EfcmcItemCollaborationBinding>inflateInternal(inflater, R.layout.efcmc_item_collaboration, null, false, component);
  }

  public static EfcmcItemCollaborationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EfcmcItemCollaborationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view holds the efcmc_item_collaboration layout.
    return (EfcmcItemCollaborationBinding)bind(component, view, R.layout.efcmc_item_collaboration);
  }
}
