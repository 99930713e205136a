/*
 * Keeps the SNS screen's header and status bar in step with four LiveData values of the view
 * model. Each value owns one dirty bit and one observer slot, and setting the view model or
 * invalidating everything sets bits that cover all four. A change marks its bits under the object
 * lock, and requestRebind schedules executeBindings. That method reads only the values behind set
 * bits, re-registers their observers and writes the values to the views.
 */
package com.dalnevan.sns.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalnevan.sns.BR;
import com.dalnevan.sns.R;

/**
 * Binds the SNS screen: status bar height and colour, header visibility, colour, title and back
 * icon, all read from the view model.
 */
public class FragmentSnsBindingImpl extends FragmentSnsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are found by id rather than by binding tag, each with its slot in the
        // bindings array built by mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_shadow, 5);
        sViewsWithIds.put(R.id.clContainer, 6);
        sViewsWithIds.put(R.id.sw_twitter, 7);
        sViewsWithIds.put(R.id.rvTwitter, 8);
        sViewsWithIds.put(R.id.clLoading, 9);
        sViewsWithIds.put(R.id.ivEmpty, 10);
        sViewsWithIds.put(R.id.tvEmpty, 11);
        sViewsWithIds.put(R.id.prgLoading, 12);
        sViewsWithIds.put(R.id.clError, 13);
        sViewsWithIds.put(R.id.vError, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSnsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 15 slots: slot 0 is the root, 1 to 4 are the bound views and 5 to 14
        // come from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentSnsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 LiveData slots: viewModel.snsViewStyle, visibleHeader, headerColor, statusBarColor.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ProgressBar) bindings[12]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.dalnevan.common.endless.EndlessRecyclerView) bindings[8]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (com.dalnevan.common.commonErrorView.CommonErrorView) bindings[14]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags that mapBindings used to locate the bound views are cleared once the views are
        // mapped.
        this.mboundView0.setTag(null);
        this.imgBack.setTag(null);
        this.rlHeader.setTag(null);
        this.tvTitle.setTag(null);
        this.vStatusBar.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is bit 5, which every mask in executeBindings includes, so all four groups
                // rebind.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set by a LiveData change that is not
            // yet bound.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.dalnevan.sns.viewModel.SnsViewModel) variable);
        }
        else {
            // Unknown variable ids are refused with false and change nothing.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dalnevan.sns.viewModel.SnsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 4 is in all four masks, so a new view model re-reads and re-registers all four
            // LiveData.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-value notifications on slots 0 to 3 mark anything; other field ids are
        // ignored and return false.
        if (fieldId != BR._all || localFieldId < 0 || localFieldId > 3) {
            return false;
        }
        synchronized(this) {
            // Slot n sets bit n. For example, a header colour change on slot 2 sets 0x4, which
            // only the 0x34 mask matches, so only the header background is rebound.
            mDirtyFlags |= (1L << localFieldId);
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock, so a change that arrives during binding sets
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalnevan.sns.viewModel.SnsViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<com.dalnevan.sns.style.SnsViewStyle> viewModelSnsViewStyle = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelVisibleHeader = null;
        com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> viewModelHeaderColor = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelStatusBarColor = null;
        com.dalnevan.sns.style.SnsViewStyle style = null;
        int statusBarHeight = 0;
        int headerTitle = 0;
        int headerIconBack = 0;
        // These defaults are never written when their group is not dirty, because each view update
        // below checks the same mask.
        int headerVisibility = View.VISIBLE;
        int headerColor = 0;
        int statusBarColor = 0;

        // 0x31 covers the style bit 0, the view model bit 4 and the invalidate-all bit 5.
        if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.snsViewStyle
                    viewModelSnsViewStyle = viewModel.getSnsViewStyle();
                }
                // Slot 0 follows whatever LiveData was just read, so a new view model moves the
                // observer to its own LiveData.
                updateLiveDataRegistration(0, viewModelSnsViewStyle);
                if (viewModelSnsViewStyle != null) {
                    style = viewModelSnsViewStyle.getValue();
                }
                // With no style value, the height, title and icon all stay 0, and the zero title
                // and icon are skipped below.
                if (style != null) {
                    // read snsViewStyle.statusBarStyle.statusBarHeight, snsViewStyle.headerStyle
                    statusBarHeight = style.getStatusBarStyle().getStatusBarHeight();
                    headerTitle = style.getHeaderStyle().getTitle();
                    headerIconBack = style.getHeaderStyle().getIconBack();
                }
        }
        // 0x32, 0x34 and 0x38 work the same way for bits 1, 2 and 3, each joined with bits 4 and
        // 5.
        if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read viewModel.visibleHeader
                    viewModelVisibleHeader = viewModel.getVisibleHeader();
                }
                updateLiveDataRegistration(1, viewModelVisibleHeader);
                // read safeUnbox(viewModel.visibleHeader.getValue()) ? View.VISIBLE : View.GONE
                headerVisibility = androidx.databinding.ViewDataBinding.safeUnbox(((viewModelVisibleHeader != null) ? (viewModelVisibleHeader.getValue()) : (null))) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    // read viewModel.headerColor
                    viewModelHeaderColor = viewModel.getHeaderColor();
                }
                updateLiveDataRegistration(2, viewModelHeaderColor);
                // A missing colour unboxes to 0.
                headerColor = androidx.databinding.ViewDataBinding.safeUnbox(((viewModelHeaderColor != null) ? (viewModelHeaderColor.getValue()) : (null)));
        }
        if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    // read viewModel.statusBarColor
                    viewModelStatusBarColor = viewModel.getStatusBarColor();
                }
                updateLiveDataRegistration(3, viewModelStatusBarColor);
                statusBarColor = androidx.databinding.ViewDataBinding.safeUnbox(((viewModelStatusBarColor != null) ? (viewModelStatusBarColor.getValue()) : (null)));
        }
        if ((dirtyFlags & 0x31L) != 0) {
            com.dalnevan.setting.adapter.BindingAdapterKt.bindHeight(this.vStatusBar, statusBarHeight);
            // A zero resource id leaves the current title untouched, and the same holds for the
            // back icon.
            if (headerTitle != 0) {
                this.tvTitle.setText(headerTitle);
            }
            if (headerIconBack != 0) {
                this.imgBack.setImageResource(headerIconBack);
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.rlHeader.setVisibility(headerVisibility);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            com.dalnevan.setting.adapter.BindingAdapterKt.bindBgColorInt(this.rlHeader, headerColor);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            com.dalnevan.setting.adapter.BindingAdapterKt.bindBgColorInt(this.vStatusBar, statusBarColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.snsViewStyle
        flag 1 (0x2L): viewModel.visibleHeader
        flag 2 (0x4L): viewModel.headerColor
        flag 3 (0x8L): viewModel.statusBarColor
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
