/*
 * Binds a HomePriorityAreaLotteryModel and an IPriorityAreaLotteryListener onto the twelve views
 * of a lottery area item. The setters store a variable, set its bit in mDirtyFlags under the
 * object lock and request a rebind. executeBindings later takes a snapshot of those bits and
 * clears them, reads the model and its HomePriorityAreaLotteryStyle into locals, and pushes the
 * values to the views through BindingAdapterKt and TextViewBindingAdapter. Styling is reapplied
 * only when the model bit or the full-invalidation bit is pending, while click handlers are
 * rebound when any of the model, listener or full-invalidation bits is set. The constructor ends
 * by invalidating everything, so the first pass binds every view.
 */
package com.dalnevan.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalnevan.home.BR;

public class ItemHomePriorityLotteryAreaBindingImpl extends ItemHomePriorityLotteryAreaBinding  {

    /**
     * Both are passed to mapBindings as null, meaning this root has no included layouts and no
     * extra id-to-slot table; every view is found through the slots mapBindings fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView11;

    /**
     * mapBindings walks root and fills an array of 12 slots, indexes 0 to 11, which the private
     * constructor then hands out. The 12 must stay in step with the highest index that constructor
     * reads, which is 11.
     */
    public ItemHomePriorityLotteryAreaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Casts eleven slots into the superclass's view fields; if the layout puts a view of a
     * different type at one of these slots, this throws ClassCastException. The 0 is the number of
     * observable local fields, which matches onFieldChange tracking none.
     */
    private ItemHomePriorityLotteryAreaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            );
        // Clears each view's tag now that mapBindings has used it to locate the view.
        this.buy.setTag(null);
        this.clTicketArea.setTag(null);
        this.clTicketV2Area.setTag(null);
        this.detailTitle.setTag(null);
        this.historyAlignRight.setTag(null);
        this.historyCenter.setTag(null);
        this.mainGuideline.setTag(null);
        this.mainImage.setTag(null);
        // Slot 11 has no public field in the superclass, so this class keeps it privately;
        // executeBindings gives it the goTTB icon resource and the icon's start margin.
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.txtTicket.setTag(null);
        this.txtTicketAlignRight.setTag(null);
        this.vShadow.setTag(null);
        // Associates this binding with root, so the binding can later be looked up from the root
        // view.
        setRootTag(root);
        // Runs last, after every view field is assigned, because the rebind it requests makes
        // executeBindings touch all of them. It also replaces the all-ones starting value of
        // mDirtyFlags with the single full-invalidation bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x4 is flag 2 in the mapping below. It passes both the 0x5 and the 0x7 masks in
        // executeBindings, so it rebinds as if the model and the listener had both changed.
        // Because it overwrites rather than ORs, any pending model or listener bit is dropped, but
        // that work is covered by this bit.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, the full-invalidation bit included, means executeBindings still has work to
        // do. The read takes the same lock the setters use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the BR id. An unknown id returns false, so the caller can tell that the
        // variable does not belong to this layout. A value of the wrong type for model or listener
        // throws ClassCastException from the cast.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.dalnevan.home.models.HomePriorityAreaLotteryModel) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.dalnevan.home.interfaces.IPriorityAreaLotteryListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.dalnevan.home.models.HomePriorityAreaLotteryModel Model) {
        // The field is written before the lock is taken. Bit 0x1 then makes the next
        // executeBindings both restyle the views and rebind the click handlers. null is accepted
        // and leads every bound value back to its default, as traced in executeBindings.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.dalnevan.home.interfaces.IPriorityAreaLotteryListener Listener) {
        // Bit 0x2 alone passes the 0x7 mask but not the 0x5 mask. A new listener therefore rebinds
        // only the three click handlers and leaves all styling, text and visibility as they are.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returning false means no observable field can mark this binding dirty; only the
        // two setters and invalidateAll do.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared together under the lock. A setter that runs during this
        // pass sets its bit again and requests another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at 0, null or false. These defaults are what the views receive when
        // the model, its style or the style's baseStyle is null.
        int modelHomePriorityAreaLotteryStyleHeight = 0;
        java.lang.String modelHomePriorityAreaLotteryStyleTitle = null;
        com.dalnevan.home.models.HomePriorityAreaLotteryModel model = mModel;
        int modelHomePriorityAreaLotteryStyleGoTTBTitleMarginStart = 0;
        float modelHomePriorityAreaLotteryStyleLotteryListTitleTextSize = 0;
        int modelHomePriorityAreaLotteryStyleBgShadowResource = 0;
        int modelLotterySaleId = 0;
        int modelHomePriorityAreaLotteryStyleTitleMarginEnd = 0;
        com.dalnevan.home.interfaces.IPriorityAreaLotteryListener listener = mListener;
        int modelHomePriorityAreaLotteryStyleLotteryListTitleTextColor = 0;
        int modelHomePriorityAreaLotteryStyleTitleTextFont = 0;
        int modelHomePriorityAreaLotteryStyleMainResource = 0;
        float modelHomePriorityAreaLotteryStyleMainGuideline = 0;
        com.dalnevan.home.viewModels.LotteryTicketAction modelLotteryTicketAction = null;
        com.dalnevan.home.style.HomePriorityAreaLotteryStyle modelHomePriorityAreaLotteryStyle = null;
        int modelHomePriorityAreaLotteryStyleTouchBottom = 0;
        boolean modelShowAreaLottery = false;
        boolean modelShowListAlignRight = false;
        boolean modelShowListCenter = false;
        int modelHomePriorityAreaLotteryStyleGoTTBButtonWidth = 0;
        float modelHomePriorityAreaLotteryStyleElevation = 0;
        java.lang.String modelHomePriorityAreaLotteryStyleLotteryListTitle = null;
        float modelHomePriorityAreaLotteryStyleTitleTextSize = 0;
        int modelHomePriorityAreaLotteryStyleGoTTBIconMarginStart = 0;
        int modelHomePriorityAreaLotteryStyleTitleTextColor = 0;
        float modelHomePriorityAreaLotteryStyleTitleTextLetterSpacing = 0;
        int historyAlignRightVisibility = 0;
        int modelHomePriorityAreaLotteryStyleGoTTBTitleTextFont = 0;
        boolean modelHomePriorityAreaLotteryStyleTitleAlignRight = false;
        int modelHomePriorityAreaLotteryStyleGoTTBTitleTextColor = 0;
        int modelHomePriorityAreaLotteryStyleLotteryListMarginEnd = 0;
        int modelHomePriorityAreaLotteryStyleLotteryListTitleTextFont = 0;
        java.lang.String modelHomePriorityAreaLotteryStyleGoTTBTitle = null;
        int modelHomePriorityAreaLotteryStyleTouchEnd = 0;
        int modelHomePriorityAreaLotteryStyleGoTTBTitleBgResource = 0;
        boolean modelHaveLotteryAvailableForApply = false;
        int modelHomePriorityAreaLotteryStyleTouchStart = 0;
        int modelGoTTBMarginEnd = 0;
        int modelHomePriorityAreaLotteryStyleTouchTop = 0;
        float modelHomePriorityAreaLotteryStyleGoTTBTitleTextSize = 0;
        int modelHomePriorityAreaLotteryStyleGoTTBButtonHeight = 0;
        com.dalnevan.home.style.HomeBaseStyle modelHomePriorityAreaLotteryStyleBaseStyle = null;
        int modelHomePriorityAreaLotteryStyleBgResource = 0;
        int historyCenterVisibility = 0;
        int txtTicketAlignRightVisibility = 0;
        int modelHomePriorityAreaLotteryStyleBaseStyleMarginStart = 0;
        int modelHomePriorityAreaLotteryStyleBaseStyleMarginEnd = 0;
        int modelHomePriorityAreaLotteryStyleTitleMarginStart = 0;
        int txtTicketVisibility = 0;
        int modelHomePriorityAreaLotteryStyleBaseStyleMarginTop = 0;
        int modelHomePriorityAreaLotteryStyleGoTTBTitleIconResource = 0;
        int modelHomePriorityAreaLotteryStyleBaseStyleMarginBottom = 0;

        // 0x7 covers model, listener and full invalidation. Example: after setListener alone,
        // dirtyFlags is 0x2, so this block runs but the 0x5 block inside it is skipped.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x5L) != 0) {

                // With a null model all four values stay at their defaults. Both show flags stay
                // false, so both history views become GONE. The style stays null, so
                // titleAlignRight stays false, which makes txtTicket VISIBLE and
                // txtTicketAlignRight GONE.
                if (model != null) {
                    // read model.homePriorityAreaLotteryStyle
                    modelHomePriorityAreaLotteryStyle = model.getHomePriorityAreaLotteryStyle();
                    // read model.showAreaLottery
                    modelShowAreaLottery = model.getShowAreaLottery();
                    // read model.showListAlignRight
                    modelShowListAlignRight = model.getShowListAlignRight();
                    // read model.showListCenter
                    modelShowListCenter = model.getShowListCenter();
                }

                if (modelShowListAlignRight) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
                if (modelShowListCenter) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }

                // read model.showListAlignRight ? View.VISIBLE : View.GONE
                historyAlignRightVisibility = ((modelShowListAlignRight) ? (View.VISIBLE) : (View.GONE));
                // read model.showListCenter ? View.VISIBLE : View.GONE
                historyCenterVisibility = ((modelShowListCenter) ? (View.VISIBLE) : (View.GONE));
                // When the model has no style, every read below is skipped. The values are still
                // applied in the 0x5 block, as 0, null or false, so a missing style does not leave
                // earlier values on the views.
                if (modelHomePriorityAreaLotteryStyle != null) {
                    // read homePriorityAreaLotteryStyle.goTTBButtonHeight
                    modelHomePriorityAreaLotteryStyleGoTTBButtonHeight = modelHomePriorityAreaLotteryStyle.getGoTTBButtonHeight();
                    // read homePriorityAreaLotteryStyle.goTTBButtonWidth
                    modelHomePriorityAreaLotteryStyleGoTTBButtonWidth = modelHomePriorityAreaLotteryStyle.getGoTTBButtonWidth();
                    // read homePriorityAreaLotteryStyle.goTTBTitle
                    modelHomePriorityAreaLotteryStyleGoTTBTitle = modelHomePriorityAreaLotteryStyle.getGoTTBTitle();
                    // read homePriorityAreaLotteryStyle.lotteryListTitle
                    modelHomePriorityAreaLotteryStyleLotteryListTitle = modelHomePriorityAreaLotteryStyle.getLotteryListTitle();
                    // read homePriorityAreaLotteryStyle.title
                    modelHomePriorityAreaLotteryStyleTitle = modelHomePriorityAreaLotteryStyle.getTitle();
                    // read homePriorityAreaLotteryStyle.goTTBTitleTextColor
                    modelHomePriorityAreaLotteryStyleGoTTBTitleTextColor = modelHomePriorityAreaLotteryStyle.getGoTTBTitleTextColor();
                    // read homePriorityAreaLotteryStyle.mainGuideline
                    modelHomePriorityAreaLotteryStyleMainGuideline = modelHomePriorityAreaLotteryStyle.getMainGuideline();
                    // read homePriorityAreaLotteryStyle.goTTBTitleMarginStart
                    modelHomePriorityAreaLotteryStyleGoTTBTitleMarginStart = modelHomePriorityAreaLotteryStyle.getGoTTBTitleMarginStart();
                    // read homePriorityAreaLotteryStyle.height
                    modelHomePriorityAreaLotteryStyleHeight = modelHomePriorityAreaLotteryStyle.getHeight();
                    // read homePriorityAreaLotteryStyle.bgShadowResource
                    modelHomePriorityAreaLotteryStyleBgShadowResource = modelHomePriorityAreaLotteryStyle.getBgShadowResource();
                    // read homePriorityAreaLotteryStyle.goTTBTitleTextFont
                    modelHomePriorityAreaLotteryStyleGoTTBTitleTextFont = modelHomePriorityAreaLotteryStyle.getGoTTBTitleTextFont();
                    // read homePriorityAreaLotteryStyle.goTTBTitleBgResource
                    modelHomePriorityAreaLotteryStyleGoTTBTitleBgResource = modelHomePriorityAreaLotteryStyle.getGoTTBTitleBgResource();
                    // read homePriorityAreaLotteryStyle.goTTBIconMarginStart
                    modelHomePriorityAreaLotteryStyleGoTTBIconMarginStart = modelHomePriorityAreaLotteryStyle.getGoTTBIconMarginStart();
                    // read homePriorityAreaLotteryStyle.titleTextFont
                    modelHomePriorityAreaLotteryStyleTitleTextFont = modelHomePriorityAreaLotteryStyle.getTitleTextFont();
                    // read homePriorityAreaLotteryStyle.titleMarginStart
                    modelHomePriorityAreaLotteryStyleTitleMarginStart = modelHomePriorityAreaLotteryStyle.getTitleMarginStart();
                    // read homePriorityAreaLotteryStyle.baseStyle
                    modelHomePriorityAreaLotteryStyleBaseStyle = modelHomePriorityAreaLotteryStyle.getBaseStyle();
                    // read homePriorityAreaLotteryStyle.goTTBTitleIconResource
                    modelHomePriorityAreaLotteryStyleGoTTBTitleIconResource = modelHomePriorityAreaLotteryStyle.getGoTTBTitleIconResource();
                    // read homePriorityAreaLotteryStyle.touchTop
                    modelHomePriorityAreaLotteryStyleTouchTop = modelHomePriorityAreaLotteryStyle.getTouchTop();
                    // read homePriorityAreaLotteryStyle.elevation
                    modelHomePriorityAreaLotteryStyleElevation = modelHomePriorityAreaLotteryStyle.getElevation();
                    // read homePriorityAreaLotteryStyle.titleTextSize
                    modelHomePriorityAreaLotteryStyleTitleTextSize = modelHomePriorityAreaLotteryStyle.getTitleTextSize();
                    // read homePriorityAreaLotteryStyle.touchBottom
                    modelHomePriorityAreaLotteryStyleTouchBottom = modelHomePriorityAreaLotteryStyle.getTouchBottom();
                    // read homePriorityAreaLotteryStyle.lotteryListTitleTextSize
                    modelHomePriorityAreaLotteryStyleLotteryListTitleTextSize = modelHomePriorityAreaLotteryStyle.getLotteryListTitleTextSize();
                    // read homePriorityAreaLotteryStyle.touchStart
                    modelHomePriorityAreaLotteryStyleTouchStart = modelHomePriorityAreaLotteryStyle.getTouchStart();
                    // read homePriorityAreaLotteryStyle.titleAlignRight
                    modelHomePriorityAreaLotteryStyleTitleAlignRight = modelHomePriorityAreaLotteryStyle.getTitleAlignRight();
                    // read homePriorityAreaLotteryStyle.titleMarginEnd
                    modelHomePriorityAreaLotteryStyleTitleMarginEnd = modelHomePriorityAreaLotteryStyle.getTitleMarginEnd();
                    // read homePriorityAreaLotteryStyle.lotteryListTitleTextColor
                    modelHomePriorityAreaLotteryStyleLotteryListTitleTextColor = modelHomePriorityAreaLotteryStyle.getLotteryListTitleTextColor();
                    // read homePriorityAreaLotteryStyle.lotteryListMarginEnd
                    modelHomePriorityAreaLotteryStyleLotteryListMarginEnd = modelHomePriorityAreaLotteryStyle.getLotteryListMarginEnd();
                    // read homePriorityAreaLotteryStyle.touchEnd
                    modelHomePriorityAreaLotteryStyleTouchEnd = modelHomePriorityAreaLotteryStyle.getTouchEnd();
                    // read homePriorityAreaLotteryStyle.mainResource
                    modelHomePriorityAreaLotteryStyleMainResource = modelHomePriorityAreaLotteryStyle.getMainResource();
                    // read homePriorityAreaLotteryStyle.goTTBTitleTextSize
                    modelHomePriorityAreaLotteryStyleGoTTBTitleTextSize = modelHomePriorityAreaLotteryStyle.getGoTTBTitleTextSize();
                    // read homePriorityAreaLotteryStyle.lotteryListTitleTextFont
                    modelHomePriorityAreaLotteryStyleLotteryListTitleTextFont = modelHomePriorityAreaLotteryStyle.getLotteryListTitleTextFont();
                    // read homePriorityAreaLotteryStyle.bgResource
                    modelHomePriorityAreaLotteryStyleBgResource = modelHomePriorityAreaLotteryStyle.getBgResource();
                    // read homePriorityAreaLotteryStyle.titleTextColor
                    modelHomePriorityAreaLotteryStyleTitleTextColor = modelHomePriorityAreaLotteryStyle.getTitleTextColor();
                    // read homePriorityAreaLotteryStyle.goTTBMarginEnd
                    modelGoTTBMarginEnd = modelHomePriorityAreaLotteryStyle.getGoTTBMarginEnd();
                    // read homePriorityAreaLotteryStyle.titleTextLetterSpacing
                    modelHomePriorityAreaLotteryStyleTitleTextLetterSpacing = modelHomePriorityAreaLotteryStyle.getTitleTextLetterSpacing();
                }

                // titleAlignRight chooses which ticket title view is shown. true makes
                // txtTicketAlignRight VISIBLE and txtTicket GONE, and false does the reverse, so
                // exactly one is visible. The two history views follow two separate booleans
                // instead, so both can be visible or both GONE.
                if (modelHomePriorityAreaLotteryStyleTitleAlignRight) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }

                // read homePriorityAreaLotteryStyle.titleAlignRight ? View.VISIBLE : View.GONE
                txtTicketAlignRightVisibility = ((modelHomePriorityAreaLotteryStyleTitleAlignRight) ? (View.VISIBLE) : (View.GONE));
                // read homePriorityAreaLotteryStyle.titleAlignRight ? View.GONE : View.VISIBLE
                txtTicketVisibility = ((modelHomePriorityAreaLotteryStyleTitleAlignRight) ? (View.GONE) : (View.VISIBLE));
                // The baseStyle margins feed only vShadow. A null baseStyle leaves all four at 0.
                if (modelHomePriorityAreaLotteryStyleBaseStyle != null) {
                    // read homePriorityAreaLotteryStyle.baseStyle.marginEnd
                    modelHomePriorityAreaLotteryStyleBaseStyleMarginEnd = modelHomePriorityAreaLotteryStyleBaseStyle.getMarginEnd();
                    // read homePriorityAreaLotteryStyle.baseStyle.marginBottom
                    modelHomePriorityAreaLotteryStyleBaseStyleMarginBottom = modelHomePriorityAreaLotteryStyleBaseStyle.getMarginBottom();
                    // read homePriorityAreaLotteryStyle.baseStyle.marginStart
                    modelHomePriorityAreaLotteryStyleBaseStyleMarginStart = modelHomePriorityAreaLotteryStyleBaseStyle.getMarginStart();
                    // read homePriorityAreaLotteryStyle.baseStyle.marginTop
                    modelHomePriorityAreaLotteryStyleBaseStyleMarginTop = modelHomePriorityAreaLotteryStyleBaseStyle.getMarginTop();
                }
            }

            // Read outside the 0x5 block so that a listener-only change still has the ticket
            // action, the availability flag and the sale id needed by the click bindings at the
            // end. Without this read they would be passed as null, false and 0.
            if (model != null) {
                // read model.lotteryTicketAction
                modelLotteryTicketAction = model.getLotteryTicketAction();
                // read model.haveLotteryAvailableForApply
                modelHaveLotteryAvailableForApply = model.getHaveLotteryAvailableForApply();
                // read model.lotterySaleId
                modelLotterySaleId = model.getLotterySaleId();
            }
        }

        // Styling, text and visibility are applied only when bit 0x1 (model) or 0x4 (full
        // invalidation) is set.
        if ((dirtyFlags & 0x5L) != 0) {

            // The buy view takes its background, size and end margin from the goTTB values of the
            // style.
            com.dalnevan.home.adapter.BindingAdapterKt.bindBackgroundResource(this.buy, modelHomePriorityAreaLotteryStyleGoTTBTitleBgResource);
            com.dalnevan.home.adapter.BindingAdapterKt.bindHeight(this.buy, modelHomePriorityAreaLotteryStyleGoTTBButtonHeight);
            com.dalnevan.home.adapter.BindingAdapterKt.bindWidth(this.buy, modelHomePriorityAreaLotteryStyleGoTTBButtonWidth);
            com.dalnevan.home.adapter.BindingAdapterKt.bindMarginEnd(this.buy, modelGoTTBMarginEnd);
            com.dalnevan.home.adapter.BindingAdapterKt.bindBackgroundResource(this.clTicketV2Area, modelHomePriorityAreaLotteryStyleBgResource);
            // detailTitle shows goTTBTitle with its own margin, colour, font and size.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailTitle, modelHomePriorityAreaLotteryStyleGoTTBTitle);
            com.dalnevan.home.adapter.BindingAdapterKt.bindMarginStart(this.detailTitle, modelHomePriorityAreaLotteryStyleGoTTBTitleMarginStart);
            com.dalnevan.home.adapter.BindingAdapterKt.bindTextColorInt(this.detailTitle, modelHomePriorityAreaLotteryStyleGoTTBTitleTextColor);
            com.dalnevan.home.adapter.BindingAdapterKt.bindTextFont(this.detailTitle, modelHomePriorityAreaLotteryStyleGoTTBTitleTextFont);
            com.dalnevan.home.adapter.BindingAdapterKt.bindTextSize(this.detailTitle, modelHomePriorityAreaLotteryStyleGoTTBTitleTextSize);
            // Both history views get the same list title, colour, font, size and touch insets;
            // only historyAlignRight also gets an end margin.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.historyAlignRight, modelHomePriorityAreaLotteryStyleLotteryListTitle);
            this.historyAlignRight.setVisibility(historyAlignRightVisibility);
            com.dalnevan.home.adapter.BindingAdapterKt.bindMarginEnd(this.historyAlignRight, modelHomePriorityAreaLotteryStyleLotteryListMarginEnd);
            com.dalnevan.home.adapter.BindingAdapterKt.bindTextColorInt(this.historyAlignRight, modelHomePriorityAreaLotteryStyleLotteryListTitleTextColor);
            com.dalnevan.home.adapter.BindingAdapterKt.bindTextFont(this.historyAlignRight, modelHomePriorityAreaLotteryStyleLotteryListTitleTextFont);
            com.dalnevan.home.adapter.BindingAdapterKt.bindTextSize(this.historyAlignRight, modelHomePriorityAreaLotteryStyleLotteryListTitleTextSize);
            // The touch insets are passed in start, top, end, bottom order, and both history views
            // receive the same four values.
            com.dalnevan.home.adapter.BindingAdapterKt.bindTouchArea(this.historyAlignRight, modelHomePriorityAreaLotteryStyleTouchStart, modelHomePriorityAreaLotteryStyleTouchTop, modelHomePriorityAreaLotteryStyleTouchEnd, modelHomePriorityAreaLotteryStyleTouchBottom);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.historyCenter, modelHomePriorityAreaLotteryStyleLotteryListTitle);
            this.historyCenter.setVisibility(historyCenterVisibility);
            com.dalnevan.home.adapter.BindingAdapterKt.bindTextColorInt(this.historyCenter, modelHomePriorityAreaLotteryStyleLotteryListTitleTextColor);
            com.dalnevan.home.adapter.BindingAdapterKt.bindTextFont(this.historyCenter, modelHomePriorityAreaLotteryStyleLotteryListTitleTextFont);
            com.dalnevan.home.adapter.BindingAdapterKt.bindTextSize(this.historyCenter, modelHomePriorityAreaLotteryStyleLotteryListTitleTextSize);
            com.dalnevan.home.adapter.BindingAdapterKt.bindTouchArea(this.historyCenter, modelHomePriorityAreaLotteryStyleTouchStart, modelHomePriorityAreaLotteryStyleTouchTop, modelHomePriorityAreaLotteryStyleTouchEnd, modelHomePriorityAreaLotteryStyleTouchBottom);
            // mainGuideline gets its guide percent from the style's mainGuideline float.
            com.dalnevan.home.adapter.BindingAdapterKt.bindLayoutConstraintGuidePercent(this.mainGuideline, modelHomePriorityAreaLotteryStyleMainGuideline);
            com.dalnevan.home.adapter.BindingAdapterKt.bindImageResource(this.mainImage, modelHomePriorityAreaLotteryStyleMainResource);
            com.dalnevan.home.adapter.BindingAdapterKt.bindImageResource(this.mboundView11, modelHomePriorityAreaLotteryStyleGoTTBTitleIconResource);
            com.dalnevan.home.adapter.BindingAdapterKt.bindMarginStart(this.mboundView11, modelHomePriorityAreaLotteryStyleGoTTBIconMarginStart);
            // txtTicket and txtTicketAlignRight show the same title with the same colour, letter
            // spacing, font and size. txtTicket takes titleMarginStart, while txtTicketAlignRight
            // takes titleMarginEnd.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTicket, modelHomePriorityAreaLotteryStyleTitle);
            this.txtTicket.setVisibility(txtTicketVisibility);
            com.dalnevan.home.adapter.BindingAdapterKt.bindMarginStart(this.txtTicket, modelHomePriorityAreaLotteryStyleTitleMarginStart);
            com.dalnevan.home.adapter.BindingAdapterKt.bindTextColorInt(this.txtTicket, modelHomePriorityAreaLotteryStyleTitleTextColor);
            com.dalnevan.home.adapter.BindingAdapterKt.bindLetterSpacing(this.txtTicket, modelHomePriorityAreaLotteryStyleTitleTextLetterSpacing);
            com.dalnevan.home.adapter.BindingAdapterKt.bindTextFont(this.txtTicket, modelHomePriorityAreaLotteryStyleTitleTextFont);
            com.dalnevan.home.adapter.BindingAdapterKt.bindTextSize(this.txtTicket, modelHomePriorityAreaLotteryStyleTitleTextSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTicketAlignRight, modelHomePriorityAreaLotteryStyleTitle);
            this.txtTicketAlignRight.setVisibility(txtTicketAlignRightVisibility);
            com.dalnevan.home.adapter.BindingAdapterKt.bindMarginEnd(this.txtTicketAlignRight, modelHomePriorityAreaLotteryStyleTitleMarginEnd);
            com.dalnevan.home.adapter.BindingAdapterKt.bindTextColorInt(this.txtTicketAlignRight, modelHomePriorityAreaLotteryStyleTitleTextColor);
            com.dalnevan.home.adapter.BindingAdapterKt.bindLetterSpacing(this.txtTicketAlignRight, modelHomePriorityAreaLotteryStyleTitleTextLetterSpacing);
            com.dalnevan.home.adapter.BindingAdapterKt.bindTextFont(this.txtTicketAlignRight, modelHomePriorityAreaLotteryStyleTitleTextFont);
            com.dalnevan.home.adapter.BindingAdapterKt.bindTextSize(this.txtTicketAlignRight, modelHomePriorityAreaLotteryStyleTitleTextSize);
            // vShadow gets the style height, the four baseStyle margins and the elevation.
            com.dalnevan.home.adapter.BindingAdapterKt.bindHeight(this.vShadow, modelHomePriorityAreaLotteryStyleHeight);
            com.dalnevan.home.adapter.BindingAdapterKt.bindMarginBottom(this.vShadow, modelHomePriorityAreaLotteryStyleBaseStyleMarginBottom);
            com.dalnevan.home.adapter.BindingAdapterKt.bindMarginEnd(this.vShadow, modelHomePriorityAreaLotteryStyleBaseStyleMarginEnd);
            com.dalnevan.home.adapter.BindingAdapterKt.bindMarginStart(this.vShadow, modelHomePriorityAreaLotteryStyleBaseStyleMarginStart);
            com.dalnevan.home.adapter.BindingAdapterKt.bindMarginTop(this.vShadow, modelHomePriorityAreaLotteryStyleBaseStyleMarginTop);
            com.dalnevan.home.adapter.BindingAdapterKt.bindElevation(this.vShadow, modelHomePriorityAreaLotteryStyleElevation);
            // The shadow background depends on both the shadow resource and the model's
            // showAreaLottery flag, so both are passed together.
            com.dalnevan.home.adapter.BindingAdapterKt.bindBackgroundResourceTicket(this.vShadow, modelHomePriorityAreaLotteryStyleBgShadowResource, modelShowAreaLottery);
        }
        // Click handlers combine the listener with model values, so they are rebound when the
        // model, the listener or the full-invalidation bit is dirty. buy gets the availability
        // flag and the sale id, and both history views get the ticket action.
        if ((dirtyFlags & 0x7L) != 0) {

            com.dalnevan.home.adapter.BindingAdapterKt.bindOnGotoTT10_1(this.buy, listener, modelHaveLotteryAvailableForApply, modelLotterySaleId);
            com.dalnevan.home.adapter.BindingAdapterKt.bindOnGotoAS12(this.historyAlignRight, listener, modelLotteryTicketAction);
            com.dalnevan.home.adapter.BindingAdapterKt.bindOnGotoAS12(this.historyCenter, listener, modelLotteryTicketAction);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
        flag 3 (0x8L): model.showListCenter is false
        flag 4 (0x10L): model.showListCenter is true
        flag 5 (0x20L): model.showListAlignRight is false
        flag 6 (0x40L): model.showListAlignRight is true
        flag 7 (0x80L): homePriorityAreaLotteryStyle.titleAlignRight is false
        flag 8 (0x100L): homePriorityAreaLotteryStyle.titleAlignRight is true
        flag 9 (0x200L): homePriorityAreaLotteryStyle.titleAlignRight is false
        flag 10 (0x400L): homePriorityAreaLotteryStyle.titleAlignRight is true
    flag mapping end*/
}
