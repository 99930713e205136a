/*
 * Binds one banner event row by pushing values from a BannerEventModel, an IBannerEventListener
 * and a StyleModel into its views through the BindingAdapterKt adapters. Each setter stores its
 * value, sets one bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears
 * those bits, then re-reads and re-applies only the view groups whose inputs changed. The style's
 * colorPrimary is a live value watched through local field slot 0, so a change to it marks bit 0x1
 * through onFieldChange without any setter being called. Variables can be set in any order,
 * because nothing reaches the views until executeBindings runs.
 */
package com.dalnevan.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalnevan.home.BR;
import com.dalnevan.home.views.HomeIconWithLoadingView;

public class ItemHomeBannerEventBindingImpl extends ItemHomeBannerEventBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // sViewsWithIds is null, so all four bound views are located by their binding tags and
        // none by id alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final HomeIconWithLoadingView mboundView3;
    // 0x1: style.colorPrimary, 0x2: model, 0x4: listener, 0x8: style, 0x10: everything
    private long mDirtyFlags = -1L;

    /**
     * mapBindings collects the root's bound views into an array of four slots, because the private
     * constructor reads indices 0 through 3.
     */
    public ItemHomeBannerEventBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemHomeBannerEventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields. Slot 0 is the one later used for
        // style.colorPrimary by updateLiveDataRegistration.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            );
        // Each tag is cleared once the view has been found, so the tag no longer carries the
        // lookup marker. setRootTag then records this binding on the root view.
        this.clStampRally.setTag(null);
        this.clStampRallyArea.setTag(null);
        this.mboundView3 = (com.dalnevan.home.views.HomeIconWithLoadingView) bindings[3];
        this.mboundView3.setTag(null);
        this.vShadow.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the initial -1 with the everything bit, so the first
        // executeBindings pass applies every adapter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x10 instead of OR-ing it is enough, because 0x10 passes every mask
                // tested in executeBindings: 0x1f, 0x1b, 0x16 and 0x12.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including a lone 0x1 from a colour change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for a variable id this layout does not declare, so the caller can tell the
        // value was ignored. A known id given an object of the wrong type fails at the cast with a
        // ClassCastException.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.dalnevan.home.models.BannerEventModel) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.dalnevan.home.interfaces.IBannerEventListener) variable);
        }
        else if (BR.style == variableId) {
            setStyle((com.dalnevan.home.viewHolder.HomeBannerEventHolder.StyleModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.dalnevan.home.models.BannerEventModel Model) {
        // The field is stored before the bit is set. notifyPropertyChanged reports the new model
        // to observers of this binding, and requestRebind schedules the pass that reads it.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.dalnevan.home.interfaces.IBannerEventListener Listener) {
        // Same pattern as setModel, using bit 0x4. A listener-only change passes only the 0x16
        // mask, so only the click binding is redone.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setStyle(@Nullable com.dalnevan.home.viewHolder.HomeBannerEventHolder.StyleModel Style) {
        // Same pattern, using bit 0x8. A new style passes the 0x1b mask, so colorPrimary is
        // re-read and the slot 0 observation moves to the new style's colour holder.
        this.mStyle = Style;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.style);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, and any other slot is reported as unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeStyleColorPrimary((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStyleColorPrimary(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> StyleColorPrimary, int fieldId) {
        // Only a change reported for BR._all marks bit 0x1 and returns true to say the binding
        // became dirty. A change reported for any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A setter or colour change that arrives
        // during this pass therefore sets fresh bits and schedules another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read into a local once. Every derived value starts at null or 0, so a
        // null model, style or nested style leaves the adapters receiving those defaults.
        com.dalnevan.home.models.BannerEventModel model = mModel;
        com.dalnevan.home.interfaces.IBannerEventListener listener = mListener;
        com.dalnevan.home.viewHolder.HomeBannerEventHolder.StyleModel style = mStyle;
        java.lang.String modelIcon = null;
        java.lang.String modelTransition_url = null;
        java.lang.String modelTransition_app_screen = null;
        int modelIs_used_url = 0;
        com.dalnevan.home.style.HomeBannerEventStyle modelHomeBannerEventStyle = null;
        int modelHomeBannerEventStyleIconResource = 0;
        int modelHomeBannerEventStyleBgResource = 0;
        int modelHomeBannerEventStyleBgShadowResource = 0;
        float modelHomeBannerEventStyleElevation = 0;
        int modelHomeBannerEventStyleHeight = 0;
        com.dalnevan.home.style.HomeBaseStyle modelHomeBannerEventStyleGetBaseStyle = null;
        int modelHomeBannerEventStyleGetBaseStyleMarginTop = 0;
        int modelHomeBannerEventStyleGetBaseStyleMarginBottom = 0;
        int modelHomeBannerEventStyleGetBaseStyleMarginEnd = 0;
        int modelHomeBannerEventStyleGetBaseStyleMarginStart = 0;
        com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> styleColorPrimary = null;
        java.lang.Integer styleColorPrimaryGetValue = null;
        int androidXDatabindingViewDataBindingSafeUnboxStyleColorPrimaryGetValue = 0;

        // 0x1f is the union of all five bits, so this block runs on any change. The reads inside
        // it are grouped by the bits that feed each adapter call further down.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x1b covers colour, model, style and everything. The icon binding needs the model
            // icon and icon resource together with the colour, so a colour or style change alone
            // still re-reads the model. Example: after setStyle alone, dirtyFlags is 0x8, so this
            // test passes, the 0x12 test fails, and only the icon resource is read from the banner
            // style.
            if ((dirtyFlags & 0x1bL) != 0) {

                if (model != null) {
                    // read model.icon
                    modelIcon = model.getIcon();
                    // read model.homeBannerEventStyle
                    modelHomeBannerEventStyle = model.getHomeBannerEventStyle();
                }


                // 0x12 means model or everything. It gates background, height, elevation and
                // margins, which depend only on the model, so a listener, style or colour change
                // skips these reads and the matching adapter calls.
                if ((dirtyFlags & 0x12L) != 0) {

                    if (modelHomeBannerEventStyle != null) {
                        // read model.homeBannerEventStyle.bgShadowResource
                        modelHomeBannerEventStyleBgShadowResource = modelHomeBannerEventStyle.getBgShadowResource();
                        // read model.homeBannerEventStyle.bgResource
                        modelHomeBannerEventStyleBgResource = modelHomeBannerEventStyle.getBgResource();
                        // read model.homeBannerEventStyle.elevation
                        modelHomeBannerEventStyleElevation = modelHomeBannerEventStyle.getElevation();
                        // read model.homeBannerEventStyle.baseStyle
                        modelHomeBannerEventStyleGetBaseStyle = modelHomeBannerEventStyle.getBaseStyle();
                        // read model.homeBannerEventStyle.height
                        modelHomeBannerEventStyleHeight = modelHomeBannerEventStyle.getHeight();
                    }


                    // The base style sits inside the banner style. If either of them is null, all
                    // four margins stay 0.
                    if (modelHomeBannerEventStyleGetBaseStyle != null) {
                        // read model.homeBannerEventStyle.baseStyle.marginTop
                        modelHomeBannerEventStyleGetBaseStyleMarginTop = modelHomeBannerEventStyleGetBaseStyle.getMarginTop();
                        // read model.homeBannerEventStyle.baseStyle.marginBottom
                        modelHomeBannerEventStyleGetBaseStyleMarginBottom = modelHomeBannerEventStyleGetBaseStyle.getMarginBottom();
                        // read model.homeBannerEventStyle.baseStyle.marginEnd
                        modelHomeBannerEventStyleGetBaseStyleMarginEnd = modelHomeBannerEventStyleGetBaseStyle.getMarginEnd();
                        // read model.homeBannerEventStyle.baseStyle.marginStart
                        modelHomeBannerEventStyleGetBaseStyleMarginStart = modelHomeBannerEventStyleGetBaseStyle.getMarginStart();
                    }
                }

                // The icon resource is read outside the 0x12 block because the icon binding also
                // runs on colour and style changes.
                if (modelHomeBannerEventStyle != null) {
                    // read model.homeBannerEventStyle.iconResource
                    modelHomeBannerEventStyleIconResource = modelHomeBannerEventStyle.getIconResource();
                }
            }
            // 0x16 means model, listener or everything. The transition values are re-read on a
            // listener-only change because the click adapter takes the listener and all three
            // values in one call. Example: dirtyFlags 0x4 skips the 0x1b work and reaches only the
            // click binding.
            if ((dirtyFlags & 0x16L) != 0) {

                if (model != null) {
                    // read model.transition_url
                    modelTransition_url = model.getTransition_url();
                    // read model.transition_app_screen
                    modelTransition_app_screen = model.getTransition_app_screen();
                    // read model.is_used_url
                    modelIs_used_url = model.is_used_url();
                }
            }
        }
        // This uses the same 0x1b mask as the icon reads, so the colour is current whenever the
        // icon binding runs.
        if ((dirtyFlags & 0x1bL) != 0) {

            if (style != null) {
                // read style.colorPrimary
                styleColorPrimary = style.getColorPrimary();
            }
            // Registration runs even when styleColorPrimary is null, so slot 0 always tracks the
            // current style's colour holder rather than one from an earlier style.
            updateLiveDataRegistration(0, styleColorPrimary);

            // A null style, colour holder or held value ends up as 0 after safeUnbox, so the icon
            // adapter never receives a null Integer.
            if (styleColorPrimary != null) {
                // read style.colorPrimary.getValue()
                styleColorPrimaryGetValue = styleColorPrimary.getValue();
            }
            // read androidx.databinding.ViewDataBinding.safeUnbox(style.colorPrimary.getValue())
            androidXDatabindingViewDataBindingSafeUnboxStyleColorPrimaryGetValue = androidx.databinding.ViewDataBinding.safeUnbox(styleColorPrimaryGetValue);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // clStampRally and vShadow receive the same height value, so the shadow follows the
            // banner's height. Only vShadow gets the margins and the elevation.
            com.dalnevan.home.adapter.BindingAdapterKt.bindBackgroundResource(this.clStampRally, modelHomeBannerEventStyleBgResource);
            com.dalnevan.home.adapter.BindingAdapterKt.bindHeight(this.clStampRally, modelHomeBannerEventStyleHeight);
            com.dalnevan.home.adapter.BindingAdapterKt.bindBackgroundResourceEvent(this.vShadow, modelHomeBannerEventStyleBgShadowResource);
            com.dalnevan.home.adapter.BindingAdapterKt.bindHeight(this.vShadow, modelHomeBannerEventStyleHeight);
            com.dalnevan.home.adapter.BindingAdapterKt.bindMarginBottom(this.vShadow, modelHomeBannerEventStyleGetBaseStyleMarginBottom);
            com.dalnevan.home.adapter.BindingAdapterKt.bindMarginEnd(this.vShadow, modelHomeBannerEventStyleGetBaseStyleMarginEnd);
            com.dalnevan.home.adapter.BindingAdapterKt.bindMarginStart(this.vShadow, modelHomeBannerEventStyleGetBaseStyleMarginStart);
            com.dalnevan.home.adapter.BindingAdapterKt.bindMarginTop(this.vShadow, modelHomeBannerEventStyleGetBaseStyleMarginTop);
            com.dalnevan.home.adapter.BindingAdapterKt.bindElevation(this.vShadow, modelHomeBannerEventStyleElevation);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            com.dalnevan.home.adapter.BindingAdapterKt.bindOnBannerEventClicked(this.clStampRally, listener, modelTransition_app_screen, modelTransition_url, modelIs_used_url);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            // mboundView3 is held only by this class. It receives the icon, the icon resource and
            // the unboxed colour in a single call.
            com.dalnevan.home.adapter.BindingAdapterKt.bindHomeIconEventAndProgress(this.mboundView3, modelIcon, modelHomeBannerEventStyleIconResource, androidXDatabindingViewDataBindingSafeUnboxStyleColorPrimaryGetValue);
        }
    }

}
