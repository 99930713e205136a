/*
 * Defines the binding contract for the item_text_title layout. It holds one TextView reference, a
 * bindable title string and a bindable adapter view model, plus static inflate and bind factories
 * tied to R.layout.item_text_title. A subclass implements the setters, and the getters return the
 * stored fields. Each overload without a component delegates to its deprecated counterpart with
 * DataBindingUtil's default component.
 */
package com.dalnevan.lineup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnevan.lineup.R;
import com.dalnevan.lineup.artistDetail.adapters.ArtistDetailAdapter;

public abstract class ItemTextTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemArtistTextSocial;

  /**
   * Holds the last title given to setTitle, or null. It is read when the subclass rebinds.
   */
  @Bindable
  protected String mTitle;

  /**
   * Holds the adapter's view model. Its primaryContent LiveData drives the text colour in the
   * subclass.
   */
  @Bindable
  protected ArtistDetailAdapter.ViewModel mViewModel;

  /**
   * ItemTextTitleBindingImpl passes 1 here, for its single observed LiveData slot.
   */
  protected ItemTextTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemArtistTextSocial) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemArtistTextSocial = itemArtistTextSocial;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setViewModel(@Nullable ArtistDetailAdapter.ViewModel viewModel);

  @Nullable
  public ArtistDetailAdapter.ViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemTextTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTextTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTextTitleBinding>inflateInternal(inflater, R.layout.item_text_title, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so no parent layout params are applied.
   */
  @NonNull
  public static ItemTextTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTextTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTextTitleBinding>inflateInternal(inflater, R.layout.item_text_title, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_text_title layout for the cast to hold.
   */
  @NonNull
  public static ItemTextTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTextTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTextTitleBinding)bind(component, view, R.layout.item_text_title);
  }
}
