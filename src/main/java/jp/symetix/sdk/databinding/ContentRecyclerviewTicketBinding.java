/*
 * Typed handle for the content_recyclerview_ticket layout, which holds a RecyclerView and an
 * included layout that has its own FragmentTicketListBinding. Static inflate and bind overloads go
 * through ViewDataBinding, and those without a component argument use DataBindingUtil's default.
 * The constructor stores the nested binding and links it to this one, so rebind work started here
 * also reaches the included layout.
 */
package jp.symetix.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.symetix.sdk.R;

public abstract class ContentRecyclerviewTicketBinding extends ViewDataBinding {
  @NonNull
  public final FragmentTicketListBinding lItemExpand;

  @NonNull
  public final RecyclerView rvItemTicket;

  protected ContentRecyclerviewTicketBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentTicketListBinding lItemExpand, RecyclerView rvItemTicket) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lItemExpand = lItemExpand;
    // Has to come after the assignment, because it passes the stored field; it links the nested
    // binding so its rebind requests go through this binding.
    setContainedBinding(this.lItemExpand);
    this.rvItemTicket = rvItemTicket;
  }

  @NonNull
  public static ContentRecyclerviewTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentRecyclerviewTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentRecyclerviewTicketBinding>inflateInternal(inflater, R.layout.content_recyclerview_ticket, root, attachToRoot, component);
  }

  @NonNull
  public static ContentRecyclerviewTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentRecyclerviewTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout parameters from a container.
    return ViewDataBinding.<ContentRecyclerviewTicketBinding>inflateInternal(inflater, R.layout.content_recyclerview_ticket, null, false, component);
  }

  public static ContentRecyclerviewTicketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentRecyclerviewTicketBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of a content_recyclerview_ticket inflation.
    return (ContentRecyclerviewTicketBinding)bind(component, view, R.layout.content_recyclerview_ticket);
  }
}
