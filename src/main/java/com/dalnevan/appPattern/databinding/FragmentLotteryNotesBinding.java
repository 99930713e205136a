/*
 * Holds typed references to the views of the fragment_lottery_notes layout, a nested header
 * binding and a LotteryNotesViewModel, and offers static ways to create an instance. The inflate
 * overloads that take no component pass DataBindingUtil's default component to the deprecated
 * ones, which inflate the layout and return its binding. bind does the same for a view that is
 * already inflated. setViewModel is left to a subclass, which decides how the model reaches the
 * views.
 */
package com.dalnevan.appPattern.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnevan.appPattern.R;
import com.dalnevan.priorityAreaLottery.note.LotteryNotesViewModel;
import com.dalnevan.widget.CustomNestedScrollView;
import com.dalnevan.widget.SubmitStateButton;

public abstract class FragmentLotteryNotesBinding extends ViewDataBinding {
  @NonNull
  public final TextView breadCrumbSteps;

  @NonNull
  public final SubmitStateButton btAgree;

  @NonNull
  public final CheckBox ckbAcceptNotes;

  @NonNull
  public final LayoutHeaderLotteryAuthBinding flHeader;

  @NonNull
  public final CustomNestedScrollView scrollableNotes;

  @NonNull
  public final TextView tvLotteryNotes;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvTitle;

  /**
   * Kept here so getViewModel can return it; the subclass setter assigns it.
   */
  @Bindable
  protected LotteryNotesViewModel mViewModel;

  protected FragmentLotteryNotesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView breadCrumbSteps, SubmitStateButton btAgree, CheckBox ckbAcceptNotes,
      LayoutHeaderLotteryAuthBinding flHeader, CustomNestedScrollView scrollableNotes,
      TextView tvLotteryNotes, TextView tvNotice, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.breadCrumbSteps = breadCrumbSteps;
    this.btAgree = btAgree;
    this.ckbAcceptNotes = ckbAcceptNotes;
    this.flHeader = flHeader;
    // Registering the header binding as contained ties it to this binding, so it is handled
    // together with this one rather than on its own.
    setContainedBinding(this.flHeader);
    this.scrollableNotes = scrollableNotes;
    this.tvLotteryNotes = tvLotteryNotes;
    this.tvNotice = tvNotice;
    this.tvTitle = tvTitle;
  }

  /**
   * Subclasses store the model and decide which views it updates.
   */
  public abstract void setViewModel(@Nullable LotteryNotesViewModel viewModel);

  @Nullable
  public LotteryNotesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLotteryNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLotteryNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_lottery_notes into the given parent and returns the binding created for
    // it.
    return ViewDataBinding.<FragmentLotteryNotesBinding>inflateInternal(inflater, R.layout.fragment_lottery_notes, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLotteryNotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLotteryNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned root view is not attached anywhere.
    return ViewDataBinding.<FragmentLotteryNotesBinding>inflateInternal(inflater, R.layout.fragment_lottery_notes, null, false, component);
  }

  public static FragmentLotteryNotesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLotteryNotesBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already inflated view of this layout and casts it to this type.
    return (FragmentLotteryNotesBinding)bind(component, view, R.layout.fragment_lottery_notes);
  }
}
