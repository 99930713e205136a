/*
 * Typed handle for the content_purchase_history_empty_state_no_login layout. It exposes the root
 * LinearLayout and four TextViews named btnSubmit, tvContent, tvPurchaseNote and tvTitle. Inflate
 * and bind overloads go through ViewDataBinding with this layout id, and the ones without a
 * component argument pass DataBindingUtil's default component. The subclass finds the five views
 * and passes them to the protected constructor in the order of its parameters.
 */
package jp.symetix.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.symetix.sdk.R;

public abstract class ContentPurchaseHistoryEmptyStateNoLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final LinearLayout lnEmptyState;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPurchaseNote;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameters are in alphabetical name order, which is not the slot order the subclass reads
   * from, so each argument there names its slot explicitly.
   */
  protected ContentPurchaseHistoryEmptyStateNoLoginBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnSubmit, LinearLayout lnEmptyState, TextView tvContent,
      TextView tvPurchaseNote, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.lnEmptyState = lnEmptyState;
    this.tvContent = tvContent;
    this.tvPurchaseNote = tvPurchaseNote;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ContentPurchaseHistoryEmptyStateNoLoginBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentPurchaseHistoryEmptyStateNoLoginBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Depending on attachToRoot, root either becomes the parent of the inflated view or only
    // supplies its layout parameters.
    return ViewDataBinding.<ContentPurchaseHistoryEmptyStateNoLoginBinding>inflateInternal(inflater, R.layout.content_purchase_history_empty_state_no_login, root, attachToRoot, component);
  }

  @NonNull
  public static ContentPurchaseHistoryEmptyStateNoLoginBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentPurchaseHistoryEmptyStateNoLoginBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout parameters from a container.
    return ViewDataBinding.<ContentPurchaseHistoryEmptyStateNoLoginBinding>inflateInternal(inflater, R.layout.content_purchase_history_empty_state_no_login, null, false, component);
  }

  public static ContentPurchaseHistoryEmptyStateNoLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentPurchaseHistoryEmptyStateNoLoginBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of a content_purchase_history_empty_state_no_login
    // inflation.
    return (ContentPurchaseHistoryEmptyStateNoLoginBinding)bind(component, view, R.layout.content_purchase_history_empty_state_no_login);
  }
}
