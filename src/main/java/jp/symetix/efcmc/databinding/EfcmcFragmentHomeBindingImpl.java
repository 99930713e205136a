/*
 * Concrete binding for efcmc_fragment_home. Static tables record where the three included banner
 * layouts sit (under slot 1) and which ids map to slots 5 to 10. mapBindings walks the root view
 * with these tables and fills an 11-slot array, which the private constructor hands slot by slot
 * to the parent class. Dirty state is one long of bit flags: bits 0 to 2 track the three banner
 * bindings and bit 3 is set by invalidateAll. executeBindings only clears the flags and lets each
 * banner run its own pending work, because this layout has no expressions of its own.
 */
package jp.symetix.efcmc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.symetix.efcmc.BR;
import jp.symetix.efcmc.R;

public class EfcmcFragmentHomeBindingImpl extends EfcmcFragmentHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 11 slots: root scroll view (0), llPage (1), three included banners (2 to 4) and six
        // views found by id (5 to 10).
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // All three includes sit under slot 1, and the name, slot and layout arrays line up by
        // position.
        sIncludes.setIncludes(1, 
            new String[] {"efcmc_tutorial_banner_layout", "efcmc_tutorial_banner_layout", "efcmc_tutorial_banner_layout"},
            new int[] {2, 3, 4},
            new int[] {R.layout.efcmc_tutorial_banner_layout,
                R.layout.efcmc_tutorial_banner_layout,
                R.layout.efcmc_tutorial_banner_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // These views have an id but no bound expression; mapBindings finds them by id and stores
        // them in these slots.
        sViewsWithIds.put(R.id.vp_hot_product, 5);
        sViewsWithIds.put(R.id.s_vp_hot_product, 6);
        sViewsWithIds.put(R.id.rv_collaboration_item, 7);
        sViewsWithIds.put(R.id.v_product_set_item, 8);
        sViewsWithIds.put(R.id.s_product_set_item_view_all, 9);
        sViewsWithIds.put(R.id.v_product_all_view, 10);
    }

    public EfcmcFragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private EfcmcFragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observed local fields, matching onFieldChange ids 0 to 2. Slot 2 goes
        // to the product banner, slot 3 to the collaboration banner and slot 4 to the set banner;
        // changing these indices would bind the wrong banner to a field.
        super(bindingComponent, root, 3
            , (jp.symetix.efcmc.databinding.EfcmcTutorialBannerLayoutBinding) bindings[3]
            , (jp.symetix.efcmc.databinding.EfcmcTutorialBannerLayoutBinding) bindings[2]
            , (jp.symetix.efcmc.databinding.EfcmcTutorialBannerLayoutBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.Space) bindings[9]
            , (android.widget.Space) bindings[6]
            , (jp.symetix.efcmc.ui.productCategoryComponent.ProductAllView) bindings[10]
            , (jp.symetix.efcmc.ui.productCategoryComponent.ProductSetItemView) bindings[8]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            );
        // Clears the tags left on views during mapping; setRootTag then tags the root with this
        // binding so that getBinding on the root returns it.
        this.llPage.setTag(null);
        this.nslContainer.setTag(null);
        setRootTag(root);
        // Forces a full first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only bit 3 is set here; each banner tracks its own
                // dirtiness through its own invalidateAll below.
                mDirtyFlags = 0x8L;
        }
        cvBannerProductLayout.invalidateAll();
        cvBannerCollaborationLayout.invalidateAll();
        cvBannerSetLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True if this binding or any of the three banners has work queued.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (cvBannerProductLayout.hasPendingBindings()) {
            return true;
        }
        if (cvBannerCollaborationLayout.hasPendingBindings()) {
            return true;
        }
        if (cvBannerSetLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        cvBannerProductLayout.setLifecycleOwner(lifecycleOwner);
        cvBannerCollaborationLayout.setLifecycleOwner(lifecycleOwner);
        cvBannerSetLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId and stores nothing, since this layout declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids follow the flag mapping: 0 collaboration, 1 product, 2 set. Any other id returns
        // false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeCvBannerCollaborationLayout((jp.symetix.efcmc.databinding.EfcmcTutorialBannerLayoutBinding) object, fieldId);
            case 1 :
                return onChangeCvBannerProductLayout((jp.symetix.efcmc.databinding.EfcmcTutorialBannerLayoutBinding) object, fieldId);
            case 2 :
                return onChangeCvBannerSetLayout((jp.symetix.efcmc.databinding.EfcmcTutorialBannerLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCvBannerCollaborationLayout(jp.symetix.efcmc.databinding.EfcmcTutorialBannerLayoutBinding CvBannerCollaborationLayout, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all) sets the bit and returns true; other field ids
            // leave the flags unchanged.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeCvBannerProductLayout(jp.symetix.efcmc.databinding.EfcmcTutorialBannerLayoutBinding CvBannerProductLayout, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeCvBannerSetLayout(jp.symetix.efcmc.databinding.EfcmcTutorialBannerLayoutBinding CvBannerSetLayout, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the banners run, so a change that arrives
            // during this pass sets a fresh bit and requests another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(cvBannerProductLayout);
        executeBindingsOn(cvBannerCollaborationLayout);
        executeBindingsOn(cvBannerSetLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cvBannerCollaborationLayout
        flag 1 (0x2L): cvBannerProductLayout
        flag 2 (0x4L): cvBannerSetLayout
        flag 3 (0x8L): null
    flag mapping end*/
}
