/*
 * Pushes a HomeGoodsV2Model and an IGoodsListener onto the views of the V2 goods item, as the
 * concrete form of ItemHomeGoodsV2Binding. The setters store a value, set a bit in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits, reads the model and its
 * HomeGoodsV2AreaStyle and HomeBaseStyle into locals, and applies them through BindingAdapterKt
 * and TextViewBindingAdapter. Bit 0x1 marks the model, 0x2 the listener and 0x4 a full rebind, so
 * a model change restyles every view while a listener change only rewires the click handlers.
 * mDirtyFlags is read and changed only inside synchronized(this) blocks.
 */
package com.dalnevan.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalnevan.home.BR;
import com.dalnevan.home.adapter.BindingAdapterKt;
import com.dalnevan.home.interfaces.IGoodsListener;
import com.dalnevan.home.models.HomeGoodsV2Model;
import com.dalnevan.home.style.HomeBaseStyle;
import com.dalnevan.home.style.HomeGoodsV2AreaStyle;

/**
 * Keeps the one bound view the base class has no field for, and overrides the base setters and
 * bind pass.
 */
public class ItemHomeGoodsV2BindingImpl extends ItemHomeGoodsV2Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both tables are null, so mapBindings gets no included-layout table and no extra id table
        // for this layout.
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The icon image in binding slot 14; executeBindings sets its image and start margin from the
     * buy-title icon values of the area style.
     */
    @NonNull
    private final android.widget.ImageView mboundView14;

    /**
     * Collects the 15 bound views of the inflated root into an array indexed by slot and hands it
     * to the private constructor.
     */
    public ItemHomeGoodsV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemHomeGoodsV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the view type of the matching base field, in the base constructor's
        // parameter order. The 0 is the count of observed local fields, which is why onFieldChange
        // has nothing to react to.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        // Clears the tags that mapBindings used to find each view, so none keeps its marker after
        // mapping.
        this.buy.setTag(null);
        this.clTicketArea.setTag(null);
        this.clTicketV2Area.setTag(null);
        this.detailTitle.setTag(null);
        this.guideline.setTag(null);
        this.history.setTag(null);
        this.historyAlignRight.setTag(null);
        this.historyCenter.setTag(null);
        this.historyGuideline.setTag(null);
        this.mainGuideline.setTag(null);
        this.mainImage.setTag(null);
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.txtTicket.setTag(null);
        this.txtTicketAlignRight.setTag(null);
        this.vShadow.setTag(null);
        // invalidateAll comes last so the first bind runs only once every field above is assigned.
        // It then shows the null-model defaults until setModel is called.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any bits with 0x4, which passes both the 0x5 and the 0x6 tests in
                // executeBindings, so every style, text, visibility and click handler is rebound.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set, which is the case from construction until executeBindings
     * clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a generic variable by its BR id and returns false for any other id, so the caller can
     * tell the value was not used. A value of the wrong type makes the cast throw
     * ClassCastException, while null passes through and clears the variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.dalnevan.home.models.HomeGoodsV2Model) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.dalnevan.home.interfaces.IGoodsListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.dalnevan.home.models.HomeGoodsV2Model Model) {
        // The field is written before the bit is set, and no view changes here. The views update
        // only when executeBindings runs after the rebind request.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    /**
     * Bit 0x2 rewires the buy and history click handlers only; no style, text or visibility is
     * touched by a listener change.
     */
    @Override
    public void setListener(@Nullable com.dalnevan.home.interfaces.IGoodsListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    /**
     * Always false: no observable fields are registered, so a field change never triggers a rebind
     * by itself.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Worked example: after setListener alone, dirtyFlags is 0x2, so the 0x7 test passes and the
     * 0x5 test fails. Only model.showHistory is read, and only the click handlers are rebound.
     * After setModel alone, dirtyFlags is 0x1, so styles, texts and the buy handler are rebound.
     * The history handlers keep their old listener, since 0x1 & 0x6 is 0.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A setter that runs during this pass
            // then sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once, so the whole pass uses a single model and listener even if a
        // setter runs meanwhile.
        HomeGoodsV2Model model = mModel;
        IGoodsListener listener = mListener;
        // These defaults are what the views get when the model, area style or base style is null:
        // numbers 0 and texts null. All show flags are false, which leaves the history views and
        // vShadow GONE.
        HomeGoodsV2AreaStyle areaStyle = null;
        HomeBaseStyle baseStyle = null;
        boolean modelShowHistory = false;
        boolean modelShowHistoryAlignRight = false;
        boolean modelShowBuy = false;
        boolean modelShowHistoryCenter = false;
        boolean titleAlignRight = false;
        int historyVisibility = 0;
        int historyAlignRightVisibility = 0;
        int historyCenterVisibility = 0;
        int vShadowVisibility = 0;
        int txtTicketVisibility = 0;
        int txtTicketAlignRightVisibility = 0;
        String buyTitle = null;
        String title = null;
        String historyTitle = null;
        int buyTitleTextFont = 0;
        int mainResource = 0;
        float titleTextSize = 0f;
        int bgResource = 0;
        float mainGuideline = 0f;
        int buyTitleMarginStart = 0;
        float elevation = 0f;
        int buyTitleBgResource = 0;
        int buyIconMarginStart = 0;
        int historyTitleTextColor = 0;
        int touchBottom = 0;
        int buyTitleTextColor = 0;
        int bgShadowResource = 0;
        float historyTitleTextSize = 0f;
        int touchStart = 0;
        int historyMarginEnd = 0;
        int touchEnd = 0;
        int titleTextColor = 0;
        int historyTitleTextFont = 0;
        int touchTop = 0;
        float historyGuideline = 0f;
        int buyMarginEnd = 0;
        float titleGuideline = 0f;
        float titleTextLetterSpacing = 0f;
        float buyTitleTextSize = 0f;
        int titleMarginEnd = 0;
        int height = 0;
        int buyTitleIconResource = 0;
        int titleTextFont = 0;
        int marginBottom = 0;
        int marginStart = 0;
        int marginTop = 0;
        int marginEnd = 0;

        // 0x7 means any of model, listener or full rebind.
        if ((dirtyFlags & 0x7L) != 0) {
            // 0x5 means model or full rebind; only then are the show flags and styles read.
            if ((dirtyFlags & 0x5L) != 0) {

                // A null model leaves every show flag false and areaStyle null, so no style values
                // are read.
                if (model != null) {
                    // read model.showHistoryAlignRight
                    modelShowHistoryAlignRight = model.getShowHistoryAlignRight();
                    // read model.showBuy
                    modelShowBuy = model.getShowBuy();
                    // read model.showHistoryCenter
                    modelShowHistoryCenter = model.getShowHistoryCenter();
                    // read model.homeGoodsV2AreaStyle
                    areaStyle = model.getHomeGoodsV2AreaStyle();
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(modelShowHistoryAlignRight) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(modelShowBuy) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(modelShowHistoryCenter) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                // read modelShowHistoryAlignRight ? View.VISIBLE : View.GONE
                historyAlignRightVisibility = ((modelShowHistoryAlignRight) ? (View.VISIBLE) : (View.GONE));
                // read modelShowBuy ? View.VISIBLE : View.GONE
                vShadowVisibility = ((modelShowBuy) ? (View.VISIBLE) : (View.GONE));
                // read modelShowHistoryCenter ? View.VISIBLE : View.GONE
                historyCenterVisibility = ((modelShowHistoryCenter) ? (View.VISIBLE) : (View.GONE));

                // Each style value is copied out once. With a null areaStyle they all stay 0 or
                // null; for example, both clTicketV2Area and vShadow then get height 0.
                if (areaStyle != null) {
                    buyTitleTextFont = areaStyle.getBuyTitleTextFont();
                    mainResource = areaStyle.getMainResource();
                    titleTextSize = areaStyle.getTitleTextSize();
                    bgResource = areaStyle.getBgResource();
                    mainGuideline = areaStyle.getMainGuideline();
                    buyTitleMarginStart = areaStyle.getBuyTitleMarginStart();
                    // baseStyle comes only from areaStyle, so it is null whenever areaStyle is,
                    // and all four margins stay 0.
                    baseStyle = areaStyle.getBaseStyle();
                    elevation = areaStyle.getElevation();
                    buyTitleBgResource = areaStyle.getBuyTitleBgResource();
                    buyIconMarginStart = areaStyle.getBuyIconMarginStart();
                    historyTitleTextColor = areaStyle.getHistoryTitleTextColor();
                    touchBottom = areaStyle.getTouchBottom();
                    buyTitleTextColor = areaStyle.getBuyTitleTextColor();
                    bgShadowResource = areaStyle.getBgShadowResource();
                    historyTitleTextSize = areaStyle.getHistoryTitleTextSize();
                    touchStart = areaStyle.getTouchStart();
                    historyMarginEnd = areaStyle.getHistoryMarginEnd();
                    touchEnd = areaStyle.getTouchEnd();
                    titleTextColor = areaStyle.getTitleTextColor();
                    historyTitleTextFont = areaStyle.getHistoryTitleTextFont();
                    touchTop = areaStyle.getTouchTop();
                    historyGuideline = areaStyle.getHistoryGuideline();
                    buyMarginEnd = areaStyle.getBuyMarginEnd();
                    titleGuideline = areaStyle.getTitleGuideline();
                    titleTextLetterSpacing = areaStyle.getTitleTextLetterSpacing();
                    buyTitle = areaStyle.getBuyTitle();
                    buyTitleTextSize = areaStyle.getBuyTitleTextSize();
                    titleMarginEnd = areaStyle.getTitleMarginEnd();
                    title = areaStyle.getTitle();
                    height = areaStyle.getHeight();
                    historyTitle = areaStyle.getHistoryTitle();
                    titleAlignRight = areaStyle.getTitleAlignRight();
                    buyTitleIconResource = areaStyle.getBuyTitleIconResource();
                    titleTextFont = areaStyle.getTitleTextFont();
                }
                // titleAlignRight, false when areaStyle is null, picks the title view. False makes
                // txtTicket VISIBLE and txtTicketAlignRight GONE, and true does the reverse, so
                // exactly one of them shows.
                if((dirtyFlags & 0x5L) != 0) {
                    if(titleAlignRight) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }

                // These four margins are applied only to vShadow.
                if (baseStyle != null) {
                    marginBottom = baseStyle.getMarginBottom();
                    marginStart = baseStyle.getMarginStart();
                    marginTop = baseStyle.getMarginTop();
                    marginEnd = baseStyle.getMarginEnd();
                }
                // read titleAlignRight ? View.GONE : View.VISIBLE
                txtTicketVisibility = ((titleAlignRight) ? (View.GONE) : (View.VISIBLE));
                // read titleAlignRight ? View.VISIBLE : View.GONE
                txtTicketAlignRightVisibility = ((titleAlignRight) ? (View.VISIBLE) : (View.GONE));
            }
            // showHistory is read outside the 0x5 block because bindOnBuyGoodsClicked needs it on
            // a listener-only pass too. Without this, that pass would hand it false.
            if (model != null) {
                // read model.showHistory
                modelShowHistory = model.getShowHistory();
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(modelShowHistory) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // The visibility of history itself is recomputed only on model or full rebind. Its use
            // below is also gated by 0x5, so its 0 default is never applied.
            if((dirtyFlags & 0x5L) != 0) {
                // read modelShowHistory ? View.VISIBLE : View.GONE
                historyVisibility = ((modelShowHistory) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // The same historyTitle, text style and touch area go to history, historyAlignRight and
        // historyCenter. Only their separate show flags decide which of the three appear.
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdapterKt.bindBackgroundResource(this.buy, buyTitleBgResource);
            BindingAdapterKt.bindMarginEnd(this.buy, buyMarginEnd);
            // clTicketV2Area and vShadow both take the area style's height.
            BindingAdapterKt.bindBackgroundResource(this.clTicketV2Area, bgResource);
            BindingAdapterKt.bindHeight(this.clTicketV2Area, height);
            TextViewBindingAdapter.setText(this.detailTitle, buyTitle);
            BindingAdapterKt.bindMarginStart(this.detailTitle, buyTitleMarginStart);
            BindingAdapterKt.bindTextColorInt(this.detailTitle, buyTitleTextColor);
            BindingAdapterKt.bindTextFont(this.detailTitle, buyTitleTextFont);
            BindingAdapterKt.bindTextSize(this.detailTitle, buyTitleTextSize);
            BindingAdapterKt.bindLayoutConstraintGuidePercent(this.guideline, titleGuideline);
            TextViewBindingAdapter.setText(this.history, historyTitle);
            this.history.setVisibility(historyVisibility);
            BindingAdapterKt.bindTextColorInt(this.history, historyTitleTextColor);
            BindingAdapterKt.bindTextFont(this.history, historyTitleTextFont);
            BindingAdapterKt.bindTextSize(this.history, historyTitleTextSize);
            BindingAdapterKt.bindTouchArea(this.history, touchStart, touchTop, touchEnd, touchBottom);
            TextViewBindingAdapter.setText(this.historyAlignRight, historyTitle);
            this.historyAlignRight.setVisibility(historyAlignRightVisibility);
            BindingAdapterKt.bindMarginEnd(this.historyAlignRight, historyMarginEnd);
            BindingAdapterKt.bindTextColorInt(this.historyAlignRight, historyTitleTextColor);
            BindingAdapterKt.bindTextFont(this.historyAlignRight, historyTitleTextFont);
            BindingAdapterKt.bindTextSize(this.historyAlignRight, historyTitleTextSize);
            BindingAdapterKt.bindTouchArea(this.historyAlignRight, touchStart, touchTop, touchEnd, touchBottom);
            TextViewBindingAdapter.setText(this.historyCenter, historyTitle);
            this.historyCenter.setVisibility(historyCenterVisibility);
            BindingAdapterKt.bindTextColorInt(this.historyCenter, historyTitleTextColor);
            BindingAdapterKt.bindTextFont(this.historyCenter, historyTitleTextFont);
            BindingAdapterKt.bindTextSize(this.historyCenter, historyTitleTextSize);
            BindingAdapterKt.bindTouchArea(this.historyCenter, touchStart, touchTop, touchEnd, touchBottom);
            BindingAdapterKt.bindLayoutConstraintGuidePercent(this.historyGuideline, historyGuideline);
            BindingAdapterKt.bindLayoutConstraintGuidePercent(this.mainGuideline, mainGuideline);
            BindingAdapterKt.bindImageResource(this.mainImage, mainResource);
            // The buy icon and its start margin come from the area style, like the rest of the buy
            // row.
            BindingAdapterKt.bindImageResource(this.mboundView14, buyTitleIconResource);
            BindingAdapterKt.bindMarginStart(this.mboundView14, buyIconMarginStart);
            TextViewBindingAdapter.setText(this.txtTicket, title);
            this.txtTicket.setVisibility(txtTicketVisibility);
            BindingAdapterKt.bindTextColorInt(this.txtTicket, titleTextColor);
            BindingAdapterKt.bindLetterSpacing(this.txtTicket, titleTextLetterSpacing);
            BindingAdapterKt.bindTextFont(this.txtTicket, titleTextFont);
            BindingAdapterKt.bindTextSize(this.txtTicket, titleTextSize);
            TextViewBindingAdapter.setText(this.txtTicketAlignRight, title);
            this.txtTicketAlignRight.setVisibility(txtTicketAlignRightVisibility);
            BindingAdapterKt.bindMarginEnd(this.txtTicketAlignRight, titleMarginEnd);
            BindingAdapterKt.bindTextColorInt(this.txtTicketAlignRight, titleTextColor);
            BindingAdapterKt.bindLetterSpacing(this.txtTicketAlignRight, titleTextLetterSpacing);
            BindingAdapterKt.bindTextFont(this.txtTicketAlignRight, titleTextFont);
            BindingAdapterKt.bindTextSize(this.txtTicketAlignRight, titleTextSize);
            // vShadow is shown or hidden by showBuy; it has no show flag of its own.
            this.vShadow.setVisibility(vShadowVisibility);
            BindingAdapterKt.bindBackgroundResource(this.vShadow, bgShadowResource);
            BindingAdapterKt.bindHeight(this.vShadow, height);
            BindingAdapterKt.bindMarginBottom(this.vShadow, marginBottom);
            BindingAdapterKt.bindMarginEnd(this.vShadow, marginEnd);
            BindingAdapterKt.bindMarginStart(this.vShadow, marginStart);
            BindingAdapterKt.bindMarginTop(this.vShadow, marginTop);
            BindingAdapterKt.bindElevation(this.vShadow, elevation);
        }
        // The buy handler takes both the listener and showHistory, so it is rebound on any of the
        // three bits.
        if ((dirtyFlags & 0x7L) != 0) {
            BindingAdapterKt.bindOnBuyGoodsClicked(this.buy, listener, modelShowHistory);
        }
        // 0x6 means listener or full rebind. The history handlers take only the listener, so a
        // model-only change leaves them as they are.
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapterKt.bindHistoryGoodsV2Clicked(this.history, listener);
            BindingAdapterKt.bindHistoryGoodsV2Clicked(this.historyAlignRight, listener);
            BindingAdapterKt.bindHistoryGoodsV2Clicked(this.historyCenter, listener);
        }
    }
    // dirty flags: 0x1L model, 0x2L listener, 0x4L rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
