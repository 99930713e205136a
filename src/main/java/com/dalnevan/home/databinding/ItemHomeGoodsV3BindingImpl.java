/*
 * Binds a HomeGoodsV3Model and an IGoodsListener to a goods row whose root is a LinearLayout.
 * Setting either variable marks a dirty bit and requests a rebind. executeBindings later reads and
 * clears the bits under a lock, shows or hides the row and its history text from the model's
 * flags, fills three texts from the model's area style, and wires the buy and history click
 * handlers. Bit 0x1 is the model, 0x2 the listener and 0x4 a full invalidation.
 */
package com.dalnevan.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalnevan.home.BR;
import com.dalnevan.home.R;
import com.dalnevan.home.interfaces.IGoodsListener;
import com.dalnevan.home.models.HomeGoodsV3Model;

public class ItemHomeGoodsV3BindingImpl extends ItemHomeGoodsV3Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id in the layout to its slot in the bindings array; slot 0 is the root,
        // which needs no id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.buy, 1);
        sViewsWithIds.put(R.id.clGoodsV3, 2);
        sViewsWithIds.put(R.id.clGoodsV3Area, 3);
        sViewsWithIds.put(R.id.clTicketArea, 4);
        sViewsWithIds.put(R.id.detail, 5);
        sViewsWithIds.put(R.id.detail_title, 6);
        sViewsWithIds.put(R.id.frameExposeFragment, 7);
        sViewsWithIds.put(R.id.history, 8);
        sViewsWithIds.put(R.id.txtBuy, 9);
        sViewsWithIds.put(R.id.v_shadow, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemHomeGoodsV3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root plus the ten views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemHomeGoodsV3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero is the count of observed local fields. Each cast reads the slot given to that
        // view's id above, in the order the superclass expects.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the flags rather than ORing them, but bit 0x4 alone passes both the
                // 0x5 and 0x7 checks, so a full pass follows.
                mDirtyFlags = 0x4L;
        }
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
        // Returns false for any other id, telling the caller this layout has no such variable; a
        // value of the wrong type fails the cast.
        if (BR.model == variableId) {
            setModel((HomeGoodsV3Model) variable);
        }
        else if (BR.listener == variableId) {
            setListener((IGoodsListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable HomeGoodsV3Model Model) {
        this.mModel = Model;
        synchronized(this) {
            // Each setter sets only its own bit, so one pass reflects every variable set since the
            // last.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    public void setListener(@Nullable IGoodsListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so changes inside a model show only after setModel or
        // invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and reset under the lock, so a setter that runs during this pass sets
        // its bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalnevan.home.models.HomeGoodsV3Model model = mModel;
        com.dalnevan.home.interfaces.IGoodsListener listener = mListener;
        boolean modelShowProduct = false;
        boolean modelShowHistory = false;
        int modelShowProductViewVISIBLEViewGONE = 0;
        int modelShowHistoryViewVISIBLEViewGONE = 0;
        com.dalnevan.home.style.HomeGoodsV3AreaStyle modelAreaStyle = null;
        java.lang.String modelAreaStyleTitleMsgBuy = null;
        java.lang.String modelAreaStyleTextTitleBuyButton = null;
        java.lang.String modelAreaStyleTextTitleHistory = null;

        // Model values are read when any bit is set; a null model leaves both flags false and the
        // style null.
        if ((dirtyFlags & 0x7L) != 0) {
                if (model != null) {
                    // read model.showProduct
                    modelShowProduct = model.getShowProduct();
                    // read model.showHistory
                    modelShowHistory = model.getShowHistory();
                    // read model.areaStyle
                    modelAreaStyle = model.getAreaStyle();
                }
                // showProduct controls the root row and showHistory the history text: true gives
                // VISIBLE and false gives GONE, which removes the view from layout.
                modelShowProductViewVISIBLEViewGONE = ((modelShowProduct) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                modelShowHistoryViewVISIBLEViewGONE = ((modelShowHistory) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // Without an area style, the three texts stay null and are set as null below.
                if (modelAreaStyle != null) {
                    // read model.areaStyle.titleMsgBuy
                    modelAreaStyleTitleMsgBuy = modelAreaStyle.getTitleMsgBuy();
                    // read model.areaStyle.textTitleBuyButton
                    modelAreaStyleTextTitleBuyButton = modelAreaStyle.getTextTitleBuyButton();
                    // read model.areaStyle.textTitleHistory
                    modelAreaStyleTextTitleHistory = modelAreaStyle.getTextTitleHistory();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            this.mboundView0.setVisibility(modelShowProductViewVISIBLEViewGONE);
            // The block holding this and the root visibility line runs only for bits 0x1 or 0x4.
            // After setListener alone the flags are 0x2, and 0x2 & 0x5 is 0, so visibility and
            // texts are left as they were.
            this.history.setVisibility(modelShowHistoryViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailTitle, modelAreaStyleTitleMsgBuy);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtBuy, modelAreaStyleTextTitleBuyButton);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.history, modelAreaStyleTextTitleHistory);
        }
        // Any bit, the listener bit included, rebinds both click handlers; the buy handler also
        // receives showProduct.
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            com.dalnevan.home.adapter.BindingAdapterKt.bindOnBuyGoodsClicked(this.txtBuy, listener, modelShowProduct);
            com.dalnevan.home.adapter.BindingAdapterKt.bindHistoryGoodsV2Clicked(this.history, listener);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
