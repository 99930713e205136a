/*
 * Binds a ticket-area item with two clickable panels, buy and history, to three variables: a
 * ticket model, a click listener and a style. Each setter stores its value, sets one bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * lock and pushes only the affected values onto the seven views through binding adapters. Bit 0x1
 * is model, 0x2 listener, 0x4 style and 0x8 means rebind everything, which the constructor sets so
 * the first pass applies every value.
 */
package com.dalnevan.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalnevan.home.BR;

public class ItemHomeTicketBindingImpl extends ItemHomeTicketBinding {

    /**
     * Null because the layout has no included layouts and no views looked up by id alone, so
     * mapBindings only collects the tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemHomeTicketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven is the number of view slots mapBindings fills; indexes 0 to 6 match the casts in
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemHomeTicketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable objects are tracked, which is why onFieldChange
        // has nothing to handle.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        // The tags were only needed by mapBindings to find these views; clearing them leaves the
        // views' tag slot free.
        this.clTicketArea.setTag(null);
        this.ivIconBuy.setTag(null);
        this.ivIconHistory.setTag(null);
        this.rlBuy.setTag(null);
        this.rlHistory.setTag(null);
        this.tvTitleBuy.setTag(null);
        this.tvTitleHistory.setTag(null);
        // Ties this binding to the root view so it can be found again from that view.
        setRootTag(root);
        // Must run after the view fields are set, since it schedules the first executeBindings
        // that writes to them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 overlaps every mask tested in executeBindings (0x9, 0xc and 0xa), so the
                // next pass rebinds model, style and listener values alike. Assigning rather than
                // OR-ing is enough because 0x8 already covers bits 0x1 to 0x4.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any setter or invalidateAll has set bits that executeBindings has not yet
            // taken.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false so the caller learns this layout has no such variable. A
        // value of the wrong type makes the cast throw.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.dalnevan.home.models.HomeTicketModel) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.dalnevan.home.interfaces.ITicketListener) variable);
        }
        else if (BR.style == variableId) {
            setStyle((com.dalnevan.home.style.HomeTicketAreaStyle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter keeps the same order: store the field, mark its dirty bit, notify property
     * observers, then schedule a rebind that reads the stored field.
     */
    public void setModel(@Nullable com.dalnevan.home.models.HomeTicketModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    /**
     * Bit 0x2 only reaches the click bindings guarded by mask 0xa.
     */
    public void setListener(@Nullable com.dalnevan.home.interfaces.ITicketListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    /**
     * Bit 0x4 only reaches the clTicketArea margins guarded by mask 0xc.
     */
    public void setStyle(@Nullable com.dalnevan.home.style.HomeTicketAreaStyle Style) {
        this.mStyle = Style;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.style);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copy and clear under the lock so a setter called during binding sets a fresh bit for the
        // next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Values are read once into locals. When the model or a sub-model is null, the defaults
        // (0, false, null) are what gets bound; for example, a null model makes both panels GONE
        // with null titles.
        com.dalnevan.home.models.HomeTicketModel model = mModel;
        com.dalnevan.home.interfaces.ITicketListener listener = mListener;
        int modelHistoryModelTitleTextColor = 0;
        float modelBuyModelTitleTextSize = 0f;
        com.dalnevan.home.style.HomeTicketAreaStyle style = mStyle;
        com.dalnevan.home.models.HomeHistoryModel historyModel = null;
        int historyModelBgResource = 0;
        int historyModelMarginStart = 0;
        boolean historyModelVisible = false;
        boolean modelBuyModelVisible = false;
        int modelBuyModelMarginEnd = 0;
        int modelBuyModelMarginStart = 0;
        com.dalnevan.home.models.HomeBuyModel modelBuyModel = null;
        int stylemMarginStart = 0;
        int stylemMarginTop = 0;
        int modelHistoryModelIcon = 0;
        int modelBuyModelTitleTextFont = 0;
        int stylemMarginEnd = 0;
        java.lang.String historyModelTitle = null;
        java.lang.String modelBuyModelTitle = null;
        int modelHistoryModelTitleMarginStart = 0;
        boolean modelBuyModelIconVisible = false;
        int modelHistoryModelTitleTextFont = 0;
        boolean modelHistoryModelIconVisible = false;
        int historyModelMarginTop = 0;
        int historyModelMarginEnd = 0;
        int modelBuyModelIcon = 0;
        int modelBuyModelTitleTextColor = 0;
        float modelHistoryModelTitleTextSize = 0;
        int modelBuyModelMarginTop = 0;
        int modelBuyModelBgResource = 0;
        int visible = 0;
        int modelBuyModelTitleMarginStart = 0;
        int visible1 = 0;
        int visible2 = 0;
        int visible3 = 0;

        // 0x9 is the model bit 0x1 or the invalidate bit 0x8.
        if ((dirtyFlags & 0x9L) != 0) {


                // A null model leaves both sub-models null, so every model-derived local keeps its
                // default.
                if (model != null) {
                    // read model.historyModel
                    historyModel = model.getHistoryModel();
                    // read model.buyModel
                    modelBuyModel = model.getBuyModel();
                }


                if (historyModel != null) {
                    // read model.historyModel.visible
                    historyModelVisible = historyModel.isVisible();
                    // read model.historyModel.titleTextFont
                    modelHistoryModelTitleTextFont = historyModel.getTitleTextFont();
                    // read model.historyModel.titleTextColor
                    modelHistoryModelTitleTextColor = historyModel.getTitleTextColor();
                    // read model.historyModel.marginEnd
                    historyModelMarginEnd = historyModel.getMarginEnd();
                    // read model.historyModel.marginStart
                    historyModelMarginStart = historyModel.getMarginStart();
                    // read model.historyModel.icon
                    modelHistoryModelIcon = historyModel.getIcon();
                    // read model.historyModel.title
                    historyModelTitle = historyModel.getTitle();
                    // read model.historyModel.titleMarginStart
                    modelHistoryModelTitleMarginStart = historyModel.getTitleMarginStart();
                    // read model.historyModel.bgResource
                    historyModelBgResource = historyModel.getBgResource();
                    // read model.historyModel.marginTop
                    historyModelMarginTop = historyModel.getMarginTop();
                    // read model.historyModel.titleTextSize
                    modelHistoryModelTitleTextSize = historyModel.getTitleTextSize();
                    // read model.historyModel.iconVisible
                    modelHistoryModelIconVisible = historyModel.getIconVisible();
                }
            // Bits 0x10 to 0x800 record in the local copy which branch each visibility choice
            // took.
            if((dirtyFlags & 0x9L) != 0) {
                if(historyModelVisible) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(modelHistoryModelIconVisible) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // Each visible flag becomes View.VISIBLE when true and View.GONE when false; GONE
                // also removes the panel from layout, so a hidden buy panel takes no space.
                if (modelBuyModel != null) {
                    // read model.buyModel.title
                    modelBuyModelTitle = modelBuyModel.getTitle();
                    // read model.buyModel.marginTop
                    modelBuyModelMarginTop = modelBuyModel.getMarginTop();
                    // read model.buyModel.titleTextSize
                    modelBuyModelTitleTextSize = modelBuyModel.getTitleTextSize();
                    // read model.buyModel.titleMarginStart
                    modelBuyModelTitleMarginStart = modelBuyModel.getTitleMarginStart();
                    // read model.buyModel.marginEnd
                    modelBuyModelMarginEnd = modelBuyModel.getMarginEnd();
                    // read model.buyModel.marginStart
                    modelBuyModelMarginStart = modelBuyModel.getMarginStart();
                    // read model.buyModel.titleTextFont
                    modelBuyModelTitleTextFont = modelBuyModel.getTitleTextFont();
                    // read model.buyModel.titleTextColor
                    modelBuyModelTitleTextColor = modelBuyModel.getTitleTextColor();
                    // read model.buyModel.icon
                    modelBuyModelIcon = modelBuyModel.getIcon();
                    // read model.buyModel.visible
                    modelBuyModelVisible = modelBuyModel.isVisible();
                    // read model.buyModel.iconVisible
                    modelBuyModelIconVisible = modelBuyModel.getIconVisible();
                    // read model.buyModel.bgResource
                    modelBuyModelBgResource = modelBuyModel.getBgResource();
                }
            if((dirtyFlags & 0x9L) != 0) {
                if(modelBuyModelVisible) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(modelBuyModelIconVisible) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read historyModel.visible ? View.VISIBLE : View.GONE
                visible = ((historyModelVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read historyModel.iconVisible ? View.VISIBLE : View.GONE
                visible1 = ((modelHistoryModelIconVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read buyModel.visible ? View.VISIBLE : View.GONE
                visible2 = ((modelBuyModelVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read buyModel.iconVisible ? View.VISIBLE : View.GONE
                visible3 = ((modelBuyModelIconVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0xc is the style bit 0x4 or the invalidate bit 0x8. A null style leaves all three
        // margins at 0.
        if ((dirtyFlags & 0xcL) != 0) {



                if (style != null) {
                    // read style.mMarginTop
                    stylemMarginTop = style.getMarginTop();
                    // read style.mMarginStart
                    stylemMarginStart = style.getMarginStart();
                    // read style.mMarginEnd
                    stylemMarginEnd = style.getMarginEnd();
                }
        }
        // Style values only touch the outer container, while each panel's own margins come from
        // the model below.
        if ((dirtyFlags & 0xcL) != 0) {

            com.dalnevan.home.adapter.BindingAdapterKt.bindMarginEnd(this.clTicketArea, stylemMarginEnd);
            com.dalnevan.home.adapter.BindingAdapterKt.bindMarginStart(this.clTicketArea, stylemMarginStart);
            com.dalnevan.home.adapter.BindingAdapterKt.bindMarginTop(this.clTicketArea, stylemMarginTop);
        }
        // Visibility, background and margins go to the panels; visibility and the icon value go to
        // the icons; text and its styling go to the titles. All are rebound together whenever the
        // model or invalidate bit is set.
        if ((dirtyFlags & 0x9L) != 0) {

            this.ivIconBuy.setVisibility(visible3);
            com.dalnevan.home.adapter.BindingAdapterKt.bindBackgroundResource(this.ivIconBuy, modelBuyModelIcon);
            this.ivIconHistory.setVisibility(visible1);
            com.dalnevan.home.adapter.BindingAdapterKt.bindBackgroundResource(this.ivIconHistory, modelHistoryModelIcon);
            this.rlBuy.setVisibility(visible2);
            com.dalnevan.home.adapter.BindingAdapterKt.bindBackgroundResource(this.rlBuy, modelBuyModelBgResource);
            com.dalnevan.home.adapter.BindingAdapterKt.bindMarginEnd(this.rlBuy, modelBuyModelMarginEnd);
            com.dalnevan.home.adapter.BindingAdapterKt.bindMarginStart(this.rlBuy, modelBuyModelMarginStart);
            com.dalnevan.home.adapter.BindingAdapterKt.bindMarginTop(this.rlBuy, modelBuyModelMarginTop);
            this.rlHistory.setVisibility(visible);
            com.dalnevan.home.adapter.BindingAdapterKt.bindBackgroundResource(this.rlHistory, historyModelBgResource);
            com.dalnevan.home.adapter.BindingAdapterKt.bindMarginEnd(this.rlHistory, historyModelMarginEnd);
            com.dalnevan.home.adapter.BindingAdapterKt.bindMarginStart(this.rlHistory, historyModelMarginStart);
            com.dalnevan.home.adapter.BindingAdapterKt.bindMarginTop(this.rlHistory, historyModelMarginTop);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleBuy, modelBuyModelTitle);
            com.dalnevan.home.adapter.BindingAdapterKt.bindMarginStart(this.tvTitleBuy, modelBuyModelTitleMarginStart);
            com.dalnevan.home.adapter.BindingAdapterKt.bindTextColor(this.tvTitleBuy, modelBuyModelTitleTextColor);
            com.dalnevan.home.adapter.BindingAdapterKt.bindTextFont(this.tvTitleBuy, modelBuyModelTitleTextFont);
            com.dalnevan.home.adapter.BindingAdapterKt.bindTextSize(this.tvTitleBuy, modelBuyModelTitleTextSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleHistory, historyModelTitle);
            com.dalnevan.home.adapter.BindingAdapterKt.bindMarginStart(this.tvTitleHistory, modelHistoryModelTitleMarginStart);
            com.dalnevan.home.adapter.BindingAdapterKt.bindTextColor(this.tvTitleHistory, modelHistoryModelTitleTextColor);
            com.dalnevan.home.adapter.BindingAdapterKt.bindTextFont(this.tvTitleHistory, modelHistoryModelTitleTextFont);
            com.dalnevan.home.adapter.BindingAdapterKt.bindTextSize(this.tvTitleHistory, modelHistoryModelTitleTextSize);
        }
        // 0xa is the listener bit 0x2 or the invalidate bit 0x8. The same listener goes to both
        // panels, each through its own adapter.
        if ((dirtyFlags & 0xaL) != 0) {

            com.dalnevan.home.adapter.BindingAdapterKt.bindOnBuyClicked(this.rlBuy, listener);
            com.dalnevan.home.adapter.BindingAdapterKt.bindHistoryClicked(this.rlHistory, listener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
