/*
 * Binds the header QR detail layout by walking its view tree once into a seventeen-slot array: the
 * LinearLayout root at slot 0 and sixteen id-bearing views at 1 to 16. Each slot is cast to its
 * expected widget type and passed, in order, to the parent constructor, which stores them as
 * fields. Afterwards the root is tagged with this binding and the dirty flag is raised; since no
 * variables or observables exist, later rebinds only clear that flag.
 */
package jp.symetix.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import jp.symetix.sdk.R;

/**
 * No variables; includes hang off the root (slot 0), views are found by id.
 */
public class EdsdkContentHeaderQrCodeDetailBindingImpl extends EdsdkContentHeaderQrCodeDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slots follow the alphabetical id order used by the parent's constructor; adding an id means
    // renumbering the later entries.
    sViewsWithIds.put(R.id.cl_text, 1);
    sViewsWithIds.put(R.id.iv_thumbnail, 2);
    sViewsWithIds.put(R.id.ll_end_day, 3);
    sViewsWithIds.put(R.id.ll_open_time, 4);
    sViewsWithIds.put(R.id.ll_tour_image, 5);
    sViewsWithIds.put(R.id.tv_end_date_time, 6);
    sViewsWithIds.put(R.id.tv_end_day_name, 7);
    sViewsWithIds.put(R.id.tv_name, 8);
    sViewsWithIds.put(R.id.tv_open_time, 9);
    sViewsWithIds.put(R.id.tv_open_time_name, 10);
    sViewsWithIds.put(R.id.tv_prefecture_name, 11);
    sViewsWithIds.put(R.id.tv_start_day_name, 12);
    sViewsWithIds.put(R.id.tv_start_day_time, 13);
    sViewsWithIds.put(R.id.tv_start_time, 14);
    sViewsWithIds.put(R.id.tv_start_time_name, 15);
    sViewsWithIds.put(R.id.tv_year, 16);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public EdsdkContentHeaderQrCodeDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 17 = one root slot + 16 ids; the largest put value, 16, must stay below it.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  private EdsdkContentHeaderQrCodeDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slot 1 to 16 casts line up with the parent's parameter list; a layout view of another
    // type throws ClassCastException.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[1]
        , (ImageView) bindings[2]
        , (LinearLayout) bindings[3]
        , (LinearLayout) bindings[4]
        , (LinearLayout) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        , (TextView) bindings[9]
        , (TextView) bindings[10]
        , (TextView) bindings[11]
        , (TextView) bindings[12]
        , (TextView) bindings[13]
        , (TextView) bindings[14]
        , (TextView) bindings[15]
        , (TextView) bindings[16]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the layout tag that mapBindings matched on, so only setRootTag's binding tag remains.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings, which here just clears mDirtyFlags.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observables are registered, so a change notice never asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
}
