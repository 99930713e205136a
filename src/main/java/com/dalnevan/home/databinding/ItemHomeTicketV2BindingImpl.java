/*
 * Binds one ticket-area item layout from two variables: a HomeTicketV2Model, which supplies
 * visibility flags, an image resource and a style object, and an ITicketListener, which supplies
 * the click handlers. setVariable or the typed setters store a variable, set its bit in
 * mDirtyFlags under synchronized(this) and request a rebind. executeBindings later takes and
 * clears those bits and pushes values into the views through BindingAdapterKt helpers. Bit 0x1
 * means the model changed, 0x2 means the listener changed, and 0x4, written by invalidateAll,
 * forces every block to run. The constructor ends with invalidateAll, so the first pass binds
 * everything.
 */
package com.dalnevan.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalnevan.home.BR;

public class ItemHomeTicketV2BindingImpl extends ItemHomeTicketV2Binding  {

    /**
     * Both tables stay null, so mapBindings gets no included-layout table and no id-to-slot map to
     * consult.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Slot 13 is the only mapped view that the base-class constructor does not receive, so this
     * class keeps it itself; it shows the buy-title icon and takes the buy-icon start margin.
     */
    @NonNull
    private final android.widget.ImageView mboundView13;

    public ItemHomeTicketV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 16 slots (indices 0 to 15) from the root, and the private
        // constructor then hands out each slot by its index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemHomeTicketV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are registered, which is why
        // onFieldChange can simply return false. The slots are cast in the order the base
        // constructor takes its views, and index 13 is skipped here.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            );
        // Each view carried a tag so that mapBindings could find it; once the array is built,
        // those tags are reset to null.
        this.buy.setTag(null);
        this.clTicketArea.setTag(null);
        this.clTicketV2Area.setTag(null);
        this.detailTitle.setTag(null);
        this.history.setTag(null);
        this.historyAlignRight.setTag(null);
        this.historyCenter.setTag(null);
        this.historyGuideline.setTag(null);
        this.llMedicalInterview.setTag(null);
        this.mainGuideline.setTag(null);
        this.mainImage.setTag(null);
        // Index 13 is absent from the super call above, so it is cast and stored here instead.
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.medicalInterview.setTag(null);
        this.txtTicket.setTag(null);
        this.txtTicketAlignRight.setTag(null);
        this.vShadow.setTag(null);
        // Ties the root view to this binding so the library can find the binding again from that
        // view.
        setRootTag(root);
        // This must run last: it sets bit 0x4, so the first executeBindings binds both the style
        // block and the listener block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.model == variableId) {
            setModel((com.dalnevan.home.models.HomeTicketV2Model) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.dalnevan.home.interfaces.ITicketListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, so only the 0x5 block reruns and the click handlers are left alone. Nothing in
     * this class observes the model, so changes made inside the same model object show up only
     * after setModel or invalidateAll is called again.
     */
    public void setModel(@Nullable com.dalnevan.home.models.HomeTicketV2Model Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2. For example, after setListener alone the flags are 0x2, and 0x2 & 0x5 = 0
     * while 0x2 & 0x6 = 0x2, so only the click handlers are rebound and the style is not reread.
     */
    public void setListener(@Nullable com.dalnevan.home.interfaces.ITicketListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step. A setter that runs during this pass
        // therefore sets a fresh bit that the next pass handles, and its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the model, its style or the base style is
        // null. For example, with a null model all three history views and llMedicalInterview get
        // GONE, txtTicket gets VISIBLE, txtTicketAlignRight gets GONE, texts are null and every
        // size, margin and resource is 0.
        boolean showHistoryAlignRight = false;
        boolean titleAlignRight = false;
        int androidxDatabindingViewDataBindingSafeUnboxMarginTop = 0;
        float ticketV2AreaStyleHistoryTitleTextSizeHistoryTitleTextSize = 0.0f;
        int txtTicketAlignRightVISIBLEGONE = 0;
        int historyCenterVISIBLEGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxMarginEnd = 0;
        float ticketV2AreaStyleTitleTextSizeTitleTextSize = 0.0f;
        int historyTitleTextColor = 0;
        float ticketV2AreaStyleBuyTitleTextSizeBuyTitleTextSize = 0.0f;
        int ticketV2AreaStyleTouchTopTouchTop = 0;
        int androidxDatabindingViewDataBindingSafeUnboxMarginBottom = 0;
        int buyTitleTextFont = 0;
        int ticketV2AreaStyleBuyMarginEnd = 0;
        java.lang.String buyTitle = null;
        int ticketV2AreaStyleBuyTitleMarginStart = 0;
        int llMedicalInterviewVISIBLEGONE = 0;
        int ticketV2AreaStyleTitleTextFont = 0;
        int ticketV2AreaStyleTitleTextColor = 0;
        int historyTitleTextFont = 0;
        int ticketV2AreaStyleTitleMarginStart = 0;
        int ticketV2AreaStyleBgResource = 0;
        // The model and listener fields are read once into locals, so one pass works from a single
        // snapshot of each.
        com.dalnevan.home.models.HomeTicketV2Model model = mModel;
        int medicalInterviewV1 = 0;
        boolean showMedicalInterview = false;
        int historyVISIBLEGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxMarginStart = 0;
        int ticketV2AreaStyleBuyButtonHeight = 0;
        float ticketV2AreaStyleHistoryGuidelineHistoryGuideline = 0.0f;
        int ticketV2AreaStyleTouchEndTouchEnd = 0;
        com.dalnevan.home.style.HomeBaseStyle ticketV2AreaStyleBaseStyle = null;
        com.dalnevan.home.interfaces.ITicketListener listener = mListener;
        com.dalnevan.home.style.HomeTicketV2AreaStyle homeTicketV2AreaStyle = null;
        java.lang.String title = null;
        int historyMarginEnd = 0;
        float ticketV2AreaStyleElevationElevation = 0.0f;
        int ticketV2AreaStyleTouchStartTouchStart = 0;
        int historyAlignRightVISIBLEGONE = 0;
        int ticketV2AreaStyleHeight = 0;
        int ticketV2AreaStyleBgShadowResource = 0;
        int ticketV2AreaStyleBuyTitleIconResource = 0;
        int ticketV2AreaStyleMainResource = 0;
        int ticketV2AreaStyleBuyTitleTextColor = 0;
        float ticketV2AreaStyleMainGuidelineMainGuideline = 0.0f;
        int ticketV2AreaStyleTitleMarginEnd = 0;
        java.lang.String ticketV2AreaStyleHistoryTitle = null;
        int ticketV2AreaStyleBuyTitleBgResource = 0;
        int ticketV2AreaStyleBuyButtonWidth = 0;
        int ticketV2AreaStyleTouchBottomTouchBottom = 0;
        boolean showHistoryCenter = false;
        int ticketV2AreaStyleBuyIconMarginStart = 0;
        int ticketV2AreaStyleTitleAlignRightVISIBLEGONE = 0;
        int ticketV2AreaStyleParentHeight = 0;
        float ticketV2AreaStyleTitleTextLetterSpacing = 0.0f;
        boolean showHistory = false;
        boolean showBuy = false;

        // Mask 0x5 covers a new model (0x1) or a full invalidation (0x4).
        if ((dirtyFlags & 0x5L) != 0) {


                // With a null model every model-derived value keeps its default, and the style
                // stays null as well.
                if (model != null) {
                    // read model.medicalInterviewResource
                    medicalInterviewV1 = model.getMedicalInterviewResource();
                    // read model.showHistoryAlignRight
                    showHistoryAlignRight = model.getShowHistoryAlignRight();
                    // read model.homeTicketV2AreaStyle
                    homeTicketV2AreaStyle = model.getHomeTicketV2AreaStyle();
                    // read model.showBuy
                    showBuy = model.getShowBuy();
                    // read model.showMedicalInterview
                    showMedicalInterview = model.getShowMedicalInterview();
                    // read model.showHistory
                    showHistory = model.getShowHistory();
                    // read model.showHistoryCenter
                    showHistoryCenter = model.getShowHistoryCenter();
                }
            if ((dirtyFlags & 0x5L) != 0) {
                if(showHistoryAlignRight) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(showMedicalInterview) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(showHistory) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(showHistoryCenter) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read showHistoryAlignRight ? View.VISIBLE : View.GONE
                historyAlignRightVISIBLEGONE = ((showHistoryAlignRight) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read showMedicalInterview ? View.VISIBLE : View.GONE
                llMedicalInterviewVISIBLEGONE = ((showMedicalInterview) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read showHistory ? View.VISIBLE : View.GONE
                historyVISIBLEGONE = ((showHistory) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read showHistoryCenter ? View.VISIBLE : View.GONE
                historyCenterVISIBLEGONE = ((showHistoryCenter) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // A null style leaves every style value at 0, false or null, and it also leaves the
            // base style null, so the margins below stay at 0.
            if (homeTicketV2AreaStyle != null) {
                // read homeTicketV2AreaStyle.getHistoryTitleTextSize()
                ticketV2AreaStyleHistoryTitleTextSizeHistoryTitleTextSize = homeTicketV2AreaStyle.getHistoryTitleTextSize();
                // read homeTicketV2AreaStyle.getTitleAlignRight()
                titleAlignRight = homeTicketV2AreaStyle.getTitleAlignRight();
                // read homeTicketV2AreaStyle.getBgShadowResource()
                ticketV2AreaStyleBgShadowResource = homeTicketV2AreaStyle.getBgShadowResource();
                // read homeTicketV2AreaStyle.getTouchEnd()
                ticketV2AreaStyleTouchEndTouchEnd = homeTicketV2AreaStyle.getTouchEnd();
                // read homeTicketV2AreaStyle.getTitleTextLetterSpacing()
                ticketV2AreaStyleTitleTextLetterSpacing = homeTicketV2AreaStyle.getTitleTextLetterSpacing();
                // read homeTicketV2AreaStyle.getBuyButtonWidth()
                ticketV2AreaStyleBuyButtonWidth = homeTicketV2AreaStyle.getBuyButtonWidth();
                // read homeTicketV2AreaStyle.getBuyTitleTextColor()
                ticketV2AreaStyleBuyTitleTextColor = homeTicketV2AreaStyle.getBuyTitleTextColor();
                // read homeTicketV2AreaStyle.getHeight()
                ticketV2AreaStyleHeight = homeTicketV2AreaStyle.getHeight();
                // read homeTicketV2AreaStyle.getBuyTitleMarginStart()
                ticketV2AreaStyleBuyTitleMarginStart = homeTicketV2AreaStyle.getBuyTitleMarginStart();
                // read homeTicketV2AreaStyle.getParentHeight()
                ticketV2AreaStyleParentHeight = homeTicketV2AreaStyle.getParentHeight();
                // read homeTicketV2AreaStyle.getElevation()
                ticketV2AreaStyleElevationElevation = homeTicketV2AreaStyle.getElevation();
                // read homeTicketV2AreaStyle.getBuyTitleTextFont()
                buyTitleTextFont = homeTicketV2AreaStyle.getBuyTitleTextFont();
                // read homeTicketV2AreaStyle.getBaseStyle()
                ticketV2AreaStyleBaseStyle = homeTicketV2AreaStyle.getBaseStyle();
                // read homeTicketV2AreaStyle.getTitleMarginStart()
                ticketV2AreaStyleTitleMarginStart = homeTicketV2AreaStyle.getTitleMarginStart();
                // read homeTicketV2AreaStyle.getBuyTitleTextSize()
                ticketV2AreaStyleBuyTitleTextSizeBuyTitleTextSize = homeTicketV2AreaStyle.getBuyTitleTextSize();
                // read homeTicketV2AreaStyle.getHistoryTitle()
                ticketV2AreaStyleHistoryTitle = homeTicketV2AreaStyle.getHistoryTitle();
                // read homeTicketV2AreaStyle.getBuyTitleIconResource()
                ticketV2AreaStyleBuyTitleIconResource = homeTicketV2AreaStyle.getBuyTitleIconResource();
                // read homeTicketV2AreaStyle.getTitleMarginEnd()
                ticketV2AreaStyleTitleMarginEnd = homeTicketV2AreaStyle.getTitleMarginEnd();
                // read homeTicketV2AreaStyle.getMainResource()
                ticketV2AreaStyleMainResource = homeTicketV2AreaStyle.getMainResource();
                // read homeTicketV2AreaStyle.getBuyTitle()
                buyTitle = homeTicketV2AreaStyle.getBuyTitle();
                // read homeTicketV2AreaStyle.getMainGuideline()
                ticketV2AreaStyleMainGuidelineMainGuideline = homeTicketV2AreaStyle.getMainGuideline();
                // read homeTicketV2AreaStyle.getTouchBottom()
                ticketV2AreaStyleTouchBottomTouchBottom = homeTicketV2AreaStyle.getTouchBottom();
                // read homeTicketV2AreaStyle.getBuyButtonHeight()
                ticketV2AreaStyleBuyButtonHeight = homeTicketV2AreaStyle.getBuyButtonHeight();
                // read homeTicketV2AreaStyle.getBuyIconMarginStart()
                ticketV2AreaStyleBuyIconMarginStart = homeTicketV2AreaStyle.getBuyIconMarginStart();
                // read homeTicketV2AreaStyle.getBuyTitleBgResource()
                ticketV2AreaStyleBuyTitleBgResource = homeTicketV2AreaStyle.getBuyTitleBgResource();
                // read homeTicketV2AreaStyle.getTitleTextSize()
                ticketV2AreaStyleTitleTextSizeTitleTextSize = homeTicketV2AreaStyle.getTitleTextSize();
                // read homeTicketV2AreaStyle.getHistoryGuideline()
                ticketV2AreaStyleHistoryGuidelineHistoryGuideline = homeTicketV2AreaStyle.getHistoryGuideline();
                // read homeTicketV2AreaStyle.getHistoryMarginEnd()
                historyMarginEnd = homeTicketV2AreaStyle.getHistoryMarginEnd();
                // read homeTicketV2AreaStyle.getTitle()
                title = homeTicketV2AreaStyle.getTitle();
                // read homeTicketV2AreaStyle.getTouchTop()
                ticketV2AreaStyleTouchTopTouchTop = homeTicketV2AreaStyle.getTouchTop();
                // read homeTicketV2AreaStyle.getTouchStart()
                ticketV2AreaStyleTouchStartTouchStart = homeTicketV2AreaStyle.getTouchStart();
                // read homeTicketV2AreaStyle.getTitleTextColor()
                ticketV2AreaStyleTitleTextColor = homeTicketV2AreaStyle.getTitleTextColor();
                // read homeTicketV2AreaStyle.getTitleTextFont()
                ticketV2AreaStyleTitleTextFont = homeTicketV2AreaStyle.getTitleTextFont();
                // read homeTicketV2AreaStyle.getHistoryTitleTextColor()
                historyTitleTextColor = homeTicketV2AreaStyle.getHistoryTitleTextColor();
                // read homeTicketV2AreaStyle.getHistoryTitleTextFont()
                historyTitleTextFont = homeTicketV2AreaStyle.getHistoryTitleTextFont();
                // read homeTicketV2AreaStyle.getBgResource()
                ticketV2AreaStyleBgResource = homeTicketV2AreaStyle.getBgResource();
                // read homeTicketV2AreaStyle.getBuyMarginEnd()
                ticketV2AreaStyleBuyMarginEnd = homeTicketV2AreaStyle.getBuyMarginEnd();
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if(titleAlignRight) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
            }
                // read titleAlignRight ? View.GONE : View.VISIBLE
                ticketV2AreaStyleTitleAlignRightVISIBLEGONE = ((titleAlignRight) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read titleAlignRight ? View.VISIBLE : View.GONE
                txtTicketAlignRightVISIBLEGONE = ((titleAlignRight) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // Only these four margins come from the base style, and they go only to vShadow.
            if (ticketV2AreaStyleBaseStyle != null) {
                // read homeTicketV2AreaStyle.baseStyle.getMarginTop()
                androidxDatabindingViewDataBindingSafeUnboxMarginTop = ticketV2AreaStyleBaseStyle.getMarginTop();
                // read homeTicketV2AreaStyle.baseStyle.getMarginEnd()
                androidxDatabindingViewDataBindingSafeUnboxMarginEnd = ticketV2AreaStyleBaseStyle.getMarginEnd();
                // read homeTicketV2AreaStyle.baseStyle.getMarginStart()
                androidxDatabindingViewDataBindingSafeUnboxMarginStart = ticketV2AreaStyleBaseStyle.getMarginStart();
                // read homeTicketV2AreaStyle.baseStyle.getMarginBottom()
                androidxDatabindingViewDataBindingSafeUnboxMarginBottom = ticketV2AreaStyleBaseStyle.getMarginBottom();
            }
        }
        // Mask 0x6 covers a new listener (0x2) or a full invalidation (0x4). The listener can be
        // null here, and it is passed through to the adapters as it is.
        if ((dirtyFlags & 0x6L) != 0) {

            com.dalnevan.home.adapter.BindingAdapterKt.bindOnBuyClicked(this.buy, listener);
            // The same history handler goes on all three history views, so whichever of them is
            // visible responds the same way.
            com.dalnevan.home.adapter.BindingAdapterKt.bindHistoryV2Clicked(this.history, listener);
            com.dalnevan.home.adapter.BindingAdapterKt.bindHistoryV2Clicked(this.historyAlignRight, listener);
            com.dalnevan.home.adapter.BindingAdapterKt.bindHistoryV2Clicked(this.historyCenter, listener);
            com.dalnevan.home.adapter.BindingAdapterKt.bindOnMedicalInterviewClicked(this.medicalInterview, listener);
        }
        // This block runs even when the model or style is null and then pushes the defaults, which
        // resets any values left from an earlier model.
        if ((dirtyFlags & 0x5L) != 0) {

            com.dalnevan.home.adapter.BindingAdapterKt.bindBackgroundResource(this.buy, ticketV2AreaStyleBuyTitleBgResource);
            com.dalnevan.home.adapter.BindingAdapterKt.bindHeight(this.buy, ticketV2AreaStyleBuyButtonHeight);
            com.dalnevan.home.adapter.BindingAdapterKt.bindWidth(this.buy, ticketV2AreaStyleBuyButtonWidth);
            com.dalnevan.home.adapter.BindingAdapterKt.bindMarginEnd(this.buy, ticketV2AreaStyleBuyMarginEnd);
            // The outer area takes its height from the style's parent height, while vShadow
            // further down takes the separate height value.
            com.dalnevan.home.adapter.BindingAdapterKt.bindHeight(this.clTicketArea, ticketV2AreaStyleParentHeight);
            com.dalnevan.home.adapter.BindingAdapterKt.bindBackgroundResource(this.clTicketV2Area, ticketV2AreaStyleBgResource);
            // The buy title is drawn in detailTitle. Its icon goes to mboundView13, and the buy
            // view itself gets only size, background and end margin.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailTitle, buyTitle);
            com.dalnevan.home.adapter.BindingAdapterKt.bindMarginStart(this.detailTitle, ticketV2AreaStyleBuyTitleMarginStart);
            com.dalnevan.home.adapter.BindingAdapterKt.bindTextColorInt(this.detailTitle, ticketV2AreaStyleBuyTitleTextColor);
            com.dalnevan.home.adapter.BindingAdapterKt.bindTextFont(this.detailTitle, buyTitleTextFont);
            com.dalnevan.home.adapter.BindingAdapterKt.bindTextSize(this.detailTitle, ticketV2AreaStyleBuyTitleTextSizeBuyTitleTextSize);
            // The three history views share one title, colour, font, size and touch area. Each
            // one's visibility comes from its own model flag, and nothing here makes them
            // exclusive, so the model decides how many of them show.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.history, ticketV2AreaStyleHistoryTitle);
            this.history.setVisibility(historyVISIBLEGONE);
            com.dalnevan.home.adapter.BindingAdapterKt.bindTextColorInt(this.history, historyTitleTextColor);
            com.dalnevan.home.adapter.BindingAdapterKt.bindTextFont(this.history, historyTitleTextFont);
            com.dalnevan.home.adapter.BindingAdapterKt.bindTextSize(this.history, ticketV2AreaStyleHistoryTitleTextSizeHistoryTitleTextSize);
            // The touch-area values are passed in the order start, top, end, bottom, and the same
            // four values are used for each history view.
            com.dalnevan.home.adapter.BindingAdapterKt.bindTouchArea(this.history, ticketV2AreaStyleTouchStartTouchStart, ticketV2AreaStyleTouchTopTouchTop, ticketV2AreaStyleTouchEndTouchEnd, ticketV2AreaStyleTouchBottomTouchBottom);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.historyAlignRight, ticketV2AreaStyleHistoryTitle);
            this.historyAlignRight.setVisibility(historyAlignRightVISIBLEGONE);
            // Only the right-aligned history view gets an end margin.
            com.dalnevan.home.adapter.BindingAdapterKt.bindMarginEnd(this.historyAlignRight, historyMarginEnd);
            com.dalnevan.home.adapter.BindingAdapterKt.bindTextColorInt(this.historyAlignRight, historyTitleTextColor);
            com.dalnevan.home.adapter.BindingAdapterKt.bindTextFont(this.historyAlignRight, historyTitleTextFont);
            com.dalnevan.home.adapter.BindingAdapterKt.bindTextSize(this.historyAlignRight, ticketV2AreaStyleHistoryTitleTextSizeHistoryTitleTextSize);
            com.dalnevan.home.adapter.BindingAdapterKt.bindTouchArea(this.historyAlignRight, ticketV2AreaStyleTouchStartTouchStart, ticketV2AreaStyleTouchTopTouchTop, ticketV2AreaStyleTouchEndTouchEnd, ticketV2AreaStyleTouchBottomTouchBottom);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.historyCenter, ticketV2AreaStyleHistoryTitle);
            this.historyCenter.setVisibility(historyCenterVISIBLEGONE);
            com.dalnevan.home.adapter.BindingAdapterKt.bindTextColorInt(this.historyCenter, historyTitleTextColor);
            com.dalnevan.home.adapter.BindingAdapterKt.bindTextFont(this.historyCenter, historyTitleTextFont);
            com.dalnevan.home.adapter.BindingAdapterKt.bindTextSize(this.historyCenter, ticketV2AreaStyleHistoryTitleTextSizeHistoryTitleTextSize);
            com.dalnevan.home.adapter.BindingAdapterKt.bindTouchArea(this.historyCenter, ticketV2AreaStyleTouchStartTouchStart, ticketV2AreaStyleTouchTopTouchTop, ticketV2AreaStyleTouchEndTouchEnd, ticketV2AreaStyleTouchBottomTouchBottom);
            // Both guidelines take their fraction values straight from the style as floats.
            com.dalnevan.home.adapter.BindingAdapterKt.bindLayoutConstraintGuidePercent(this.historyGuideline, ticketV2AreaStyleHistoryGuidelineHistoryGuideline);
            // The model controls the medical-interview row's visibility and the image resource in
            // it separately. The image's click handler is bound in the 0x6 block.
            this.llMedicalInterview.setVisibility(llMedicalInterviewVISIBLEGONE);
            com.dalnevan.home.adapter.BindingAdapterKt.bindLayoutConstraintGuidePercent(this.mainGuideline, ticketV2AreaStyleMainGuidelineMainGuideline);
            com.dalnevan.home.adapter.BindingAdapterKt.bindImageResource(this.mainImage, ticketV2AreaStyleMainResource);
            com.dalnevan.home.adapter.BindingAdapterKt.bindImageResource(this.mboundView13, ticketV2AreaStyleBuyTitleIconResource);
            com.dalnevan.home.adapter.BindingAdapterKt.bindMarginStart(this.mboundView13, ticketV2AreaStyleBuyIconMarginStart);
            com.dalnevan.home.adapter.BindingAdapterKt.bindImageResource(this.medicalInterview, medicalInterviewV1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTicket, title);
            // titleAlignRight makes exactly one of the two title views visible. If it is true,
            // txtTicket is GONE and txtTicketAlignRight is VISIBLE; if it is false, the reverse.
            this.txtTicket.setVisibility(ticketV2AreaStyleTitleAlignRightVISIBLEGONE);
            // The left title takes a start margin and the right-aligned one takes an end margin.
            // All other text settings are shared between the two.
            com.dalnevan.home.adapter.BindingAdapterKt.bindMarginStart(this.txtTicket, ticketV2AreaStyleTitleMarginStart);
            com.dalnevan.home.adapter.BindingAdapterKt.bindTextColorInt(this.txtTicket, ticketV2AreaStyleTitleTextColor);
            com.dalnevan.home.adapter.BindingAdapterKt.bindLetterSpacing(this.txtTicket, ticketV2AreaStyleTitleTextLetterSpacing);
            com.dalnevan.home.adapter.BindingAdapterKt.bindTextFont(this.txtTicket, ticketV2AreaStyleTitleTextFont);
            com.dalnevan.home.adapter.BindingAdapterKt.bindTextSize(this.txtTicket, ticketV2AreaStyleTitleTextSizeTitleTextSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTicketAlignRight, title);
            this.txtTicketAlignRight.setVisibility(txtTicketAlignRightVISIBLEGONE);
            com.dalnevan.home.adapter.BindingAdapterKt.bindMarginEnd(this.txtTicketAlignRight, ticketV2AreaStyleTitleMarginEnd);
            com.dalnevan.home.adapter.BindingAdapterKt.bindTextColorInt(this.txtTicketAlignRight, ticketV2AreaStyleTitleTextColor);
            com.dalnevan.home.adapter.BindingAdapterKt.bindLetterSpacing(this.txtTicketAlignRight, ticketV2AreaStyleTitleTextLetterSpacing);
            com.dalnevan.home.adapter.BindingAdapterKt.bindTextFont(this.txtTicketAlignRight, ticketV2AreaStyleTitleTextFont);
            com.dalnevan.home.adapter.BindingAdapterKt.bindTextSize(this.txtTicketAlignRight, ticketV2AreaStyleTitleTextSizeTitleTextSize);
            com.dalnevan.home.adapter.BindingAdapterKt.bindHeight(this.vShadow, ticketV2AreaStyleHeight);
            // When the base style is null, these four margins are 0.
            com.dalnevan.home.adapter.BindingAdapterKt.bindMarginBottom(this.vShadow, androidxDatabindingViewDataBindingSafeUnboxMarginBottom);
            com.dalnevan.home.adapter.BindingAdapterKt.bindMarginEnd(this.vShadow, androidxDatabindingViewDataBindingSafeUnboxMarginEnd);
            com.dalnevan.home.adapter.BindingAdapterKt.bindMarginStart(this.vShadow, androidxDatabindingViewDataBindingSafeUnboxMarginStart);
            com.dalnevan.home.adapter.BindingAdapterKt.bindMarginTop(this.vShadow, androidxDatabindingViewDataBindingSafeUnboxMarginTop);
            com.dalnevan.home.adapter.BindingAdapterKt.bindElevation(this.vShadow, ticketV2AreaStyleElevationElevation);
            // The shadow background depends on both the resource and showBuy. showBuy is false
            // whenever the model is null.
            com.dalnevan.home.adapter.BindingAdapterKt.bindBackgroundResourceTicket(this.vShadow, ticketV2AreaStyleBgShadowResource, showBuy);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
