/*
 * Declares the binding for edsdk_view_white_toolbar_layout. It holds four non-null view fields
 * found in the layout and three bindable values: title, backButtonTitle and a ToolbarListener. The
 * setters are abstract and left to a concrete subclass, while the getters read the protected
 * fields directly. Static inflate and bind overloads create an instance from an inflater or an
 * existing root view, each using this layout's id.
 */
package jp.symetix.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import jp.symetix.sdk.R;
import jp.symetix.sdk.ui.smartTicketComponent.modelChange.ToolbarListener;

/**
 * Binding for layout edsdk_view_white_toolbar_layout: a toolbar with title, back button and its
 * label, bound to the title, backButtonTitle and listener variables.
 */
public abstract class EdsdkViewWhiteToolbarLayoutBinding extends ViewDataBinding {
  /**
   * The toolbar views are assigned once in the constructor and never changed afterwards.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageButton toolbarBackButton;

  @NonNull
  public final LinearLayout toolbarLeft;

  @NonNull
  public final TextView toolbarTitle;

  @Bindable
  protected String mTitle;

  /**
   * The setter accepts null, so code that reads this listener must allow for no listener being
   * set.
   */
  @Bindable
  protected ToolbarListener mListener;

  /**
   * Label text for the back button. Like the other two values, it is stored in a protected field
   * that the subclass setter writes.
   */
  @Bindable
  protected String mBackButtonTitle;

  /**
   * The four views arrive already located in the inflated tree. _localFieldCount is the number of
   * observable fields the subclass watches.
   */
  protected EdsdkViewWhiteToolbarLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Toolbar toolbar, ImageButton toolbarBackButton,
      LinearLayout toolbarLeft, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.toolbarBackButton = toolbarBackButton;
    this.toolbarLeft = toolbarLeft;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * Left abstract; the concrete binding supplies the storage and any view update for the new
   * value.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setListener(@Nullable ToolbarListener listener);

  @Nullable
  public ToolbarListener getListener() {
    return mListener;
  }

  public abstract void setBackButtonTitle(@Nullable String backButtonTitle);

  @Nullable
  public String getBackButtonTitle() {
    return mBackButtonTitle;
  }

  @NonNull
  public static EdsdkViewWhiteToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EdsdkViewWhiteToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates edsdk_view_white_toolbar_layout, under root if attachToRoot is true.
    return ViewDataBinding.<EdsdkViewWhiteToolbarLayoutBinding>inflateInternal(inflater, R.layout.edsdk_view_white_toolbar_layout, root, attachToRoot, component);
  }

  @NonNull
  public static EdsdkViewWhiteToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EdsdkViewWhiteToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller places the toolbar view.
    return ViewDataBinding.<EdsdkViewWhiteToolbarLayoutBinding>inflateInternal(inflater, R.layout.edsdk_view_white_toolbar_layout, null, false, component);
  }

  public static EdsdkViewWhiteToolbarLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EdsdkViewWhiteToolbarLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated edsdk_view_white_toolbar_layout. The result is cast
    // to this type.
    return (EdsdkViewWhiteToolbarLayoutBinding)bind(component, view, R.layout.edsdk_view_white_toolbar_layout);
  }
}
