/*
 * Binds a lottery list card to a coming-soon flag and a style model that holds four observable
 * colours. Setters, invalidateAll and LiveData callbacks set bits in mDirtyFlags and ask for a
 * rebind. executeBindings takes and clears those bits, then uses isComingSoon to add local branch
 * bits that say which colours each group of views needs. It reads and observes only those LiveData
 * objects and applies the results through BindingAdapterKt.bindTextColorInt. The status text
 * always uses Gray6. When an item is coming soon, the other five texts use InActive; otherwise
 * three use ActiveBlack and two titles use ActiveBlackSub.
 */
package com.dalnevan.appPattern.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalnevan.appPattern.BR;
import com.dalnevan.lotteryDetail.lotteryStatus.lotteryList.LotteryListAdapter;
import com.dalnevan.setting.adapter.BindingAdapterKt;
import com.dalnevan.style_center.helpers.StyleMutableLiveData;

public class ItemLotteryTicketBindingImpl extends ItemLotteryTicketBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by id: all seven views are found by their binding tags.
        sViewsWithIds = null;
    }
    @NonNull
    private final CardView mboundView0;

    public ItemLotteryTicketBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The seven slots are the root card at 0 and the six text views at 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemLotteryTicketBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed colour slots: 0 is Gray6, 1 is InActive, 2 is
        // ActiveBlack and 3 is ActiveBlackSub. These match the onFieldChange cases and
        // updateLiveDataRegistration ids.
        super(bindingComponent, root, 4
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            );
        // The root card is held only in this private field and is not exposed by the base class.
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLotteryName.setTag(null);
        this.tvLotteryPeriod.setTag(null);
        this.tvLotteryPeriodTitle.setTag(null);
        this.tvLotteryStatus.setTag(null);
        this.tvNumberTimeSlot.setTag(null);
        this.tvNumberTimeSlotTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 lies inside every read mask (0x7e, 0x61, 0x76 and 0x7a), so it forces every
                // colour to be recomputed.
                mDirtyFlags = 0x40L;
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
        // Unknown ids return false and change nothing.
        if (BR.isComingSoon == variableId) {
            setIsComingSoon((java.lang.Boolean) variable);
        }
        else if (BR.lotteryItemStyle == variableId) {
            setLotteryItemStyle((LotteryListAdapter.LotteryItemStyleModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsComingSoon(@Nullable java.lang.Boolean IsComingSoon) {
        this.mIsComingSoon = IsComingSoon;
        synchronized(this) {
            // 0x10 is inside 0x76 and 0x7a but not 0x61, so changing the flag recolours the name,
            // period, time slot and both titles, but not the status text.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isComingSoon);
        super.requestRebind();
    }

    @Override
    public void setLotteryItemStyle(@Nullable LotteryListAdapter.LotteryItemStyleModel LotteryItemStyle) {
        this.mLotteryItemStyle = LotteryItemStyle;
        synchronized(this) {
            // 0x20 is inside every mask, so a new style model re-reads every colour and moves each
            // observer.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.lotteryItemStyle);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case maps a slot id from updateLiveDataRegistration to the bit for that colour:
        // 0x1, 0x2, 0x4 or 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeLotteryItemStyleGray6((StyleMutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeLotteryItemStyleInActive((StyleMutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeLotteryItemStyleActiveBlack((StyleMutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeLotteryItemStyleActiveBlackSub((StyleMutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLotteryItemStyleGray6(StyleMutableLiveData<java.lang.Integer> LotteryItemStyleGray6, int fieldId) {
        // Only BR._all, which LiveData changes report, marks the colour dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLotteryItemStyleInActive(StyleMutableLiveData<java.lang.Integer> LotteryItemStyleInActive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLotteryItemStyleActiveBlack(StyleMutableLiveData<java.lang.Integer> LotteryItemStyleActiveBlack, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLotteryItemStyleActiveBlackSub(StyleMutableLiveData<java.lang.Integer> LotteryItemStyleActiveBlackSub, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits are taken and cleared under the lock, so changes that arrive mid-pass schedule
        // another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied into locals once, so the whole pass works on one consistent pair
        // of values.
        java.lang.Boolean isComingSoon = mIsComingSoon;
        java.lang.Integer lotteryItemStyleInActiveGetValue = null;
        LotteryListAdapter.LotteryItemStyleModel lotteryItemStyle = mLotteryItemStyle;
        java.lang.Integer lotteryItemStyleActiveBlackGetValue = null;
        int ifIsComingSoonColorActiveBlackAndroidxDatabindingViewDataBindingSaf = 0;
        java.lang.Integer lotteryItemStyleActiveBlackSubGetValue = null;
        int isComingSoonColorActiveBlackAndroidxDatabindingViewDataBindingSaf = 0;
        java.lang.Integer lotteryItemStyleGray6GetValue = null;
        boolean isComingSoonSafeUnbox = false;
        StyleMutableLiveData<java.lang.Integer> lotteryItemStyleActiveBlack = null;
        boolean isComingSoonSafeUnboxIsComingSoon = false;
        int lotteryItemStyleGray6GetRoot = 0;
        StyleMutableLiveData<java.lang.Integer> lotteryItemStyleGray6 = null;
        StyleMutableLiveData<java.lang.Integer> lotteryItemStyleInActive = null;
        StyleMutableLiveData<java.lang.Integer> lotteryItemStyleActiveBlackSub = null;

        // 0x7e is every bit except Gray6. Each of these inputs can change which colour a selector
        // picks or what that colour holds.
        if ((dirtyFlags & 0x7eL) != 0) {
                    // read safeUnbox(isComingSoon)
                    isComingSoonSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(isComingSoon);
                    // read !safeUnbox(isComingSoon)
                    isComingSoonSafeUnboxIsComingSoon = !isComingSoonSafeUnbox;
                    // The branch bits exist only in this local copy. 0x100 means ActiveBlack is
                    // needed and 0x80 means InActive is needed. For example, if isComingSoon is
                    // null it unboxes to false, its negation is true, and 0x100 is set.
                    if ((dirtyFlags & 0x76L) != 0) {
                        if (isComingSoonSafeUnboxIsComingSoon) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                        // The same choice for the title colour: 0x400 means ActiveBlackSub is
                        // needed and 0x200 means InActive is needed.
                        if ((dirtyFlags & 0x7aL) != 0) {
                            if (isComingSoonSafeUnboxIsComingSoon) {
                                    dirtyFlags |= 0x400L;
                            }
                            else {
                                    dirtyFlags |= 0x200L;
                            }
                        }
        }
        // 0x61 is Gray6, the style model, or invalidate all. The status colour does not depend on
        // isComingSoon.
        if ((dirtyFlags & 0x61L) != 0) {

            if (lotteryItemStyle != null) {
                // read lotteryItemStyle.Gray6
                lotteryItemStyleGray6 = lotteryItemStyle.getGray6();
            }
            // A null style model, or a null Gray6 getter, passes null here and removes the slot 0
            // observer.
            updateLiveDataRegistration(0, lotteryItemStyleGray6);


            if (lotteryItemStyleGray6 != null) {
                // read lotteryItemStyle.Gray6.getValue()
                lotteryItemStyleGray6GetValue = lotteryItemStyleGray6.getValue();
            }

            // read safeUnbox(lotteryItemStyle.Gray6.getValue())
            lotteryItemStyleGray6GetRoot = androidx.databinding.ViewDataBinding.safeUnbox(lotteryItemStyleGray6GetValue);
        }
        // 0x780 is true whenever either selector was evaluated, so at least one of the three
        // colours below is needed.
        if ((dirtyFlags & 0x780L) != 0) {


            // 0x280 is 0x80 | 0x200: InActive is read when either selector picks it, which happens
            // when the item is coming soon.
            if ((dirtyFlags & 0x280L) != 0) {

                if (lotteryItemStyle != null) {
                    // read lotteryItemStyle.InActive
                    lotteryItemStyleInActive = lotteryItemStyle.getInActive();
                }
                updateLiveDataRegistration(1, lotteryItemStyleInActive);


                if (lotteryItemStyleInActive != null) {
                    // read lotteryItemStyle.InActive.getValue()
                    lotteryItemStyleInActiveGetValue = lotteryItemStyleInActive.getValue();
                }
            }
            // ActiveBlack is read only when the item is not coming soon.
            if ((dirtyFlags & 0x100L) != 0) {

                if (lotteryItemStyle != null) {
                    // read lotteryItemStyle.ActiveBlack
                    lotteryItemStyleActiveBlack = lotteryItemStyle.getActiveBlack();
                }
                updateLiveDataRegistration(2, lotteryItemStyleActiveBlack);


                if (lotteryItemStyleActiveBlack != null) {
                    // read lotteryItemStyle.ActiveBlack.getValue()
                    lotteryItemStyleActiveBlackGetValue = lotteryItemStyleActiveBlack.getValue();
                }
            }
            // ActiveBlackSub is read only when the item is not coming soon.
            if ((dirtyFlags & 0x400L) != 0) {

                if (lotteryItemStyle != null) {
                    // read lotteryItemStyle.ActiveBlackSub
                    lotteryItemStyleActiveBlackSub = lotteryItemStyle.getActiveBlackSub();
                }
                updateLiveDataRegistration(3, lotteryItemStyleActiveBlackSub);


                if (lotteryItemStyleActiveBlackSub != null) {
                    // read lotteryItemStyle.ActiveBlackSub.getValue()
                    lotteryItemStyleActiveBlackSubGetValue = lotteryItemStyleActiveBlackSub.getValue();
                }
            }
        }
        // A colour that was not read, or whose value is null, unboxes to 0. For example, if
        // isComingSoon is true and InActive holds no value, the colour is 0.
        if ((dirtyFlags & 0x76L) != 0) {
            // read safeUnbox(!isComingSoon ? ActiveBlack : InActive)
            ifIsComingSoonColorActiveBlackAndroidxDatabindingViewDataBindingSaf = androidx.databinding.ViewDataBinding.safeUnbox(isComingSoonSafeUnboxIsComingSoon ? lotteryItemStyleActiveBlackGetValue : lotteryItemStyleInActiveGetValue);
        }
        if ((dirtyFlags & 0x7aL) != 0) {
            // read safeUnbox(!isComingSoon ? ActiveBlackSub : InActive)
            isComingSoonColorActiveBlackAndroidxDatabindingViewDataBindingSaf = androidx.databinding.ViewDataBinding.safeUnbox(isComingSoonSafeUnboxIsComingSoon ? lotteryItemStyleActiveBlackSubGetValue : lotteryItemStyleInActiveGetValue);
        }
        // For example, if isComingSoon is true, 0x80 was set, InActive was read, and the name,
        // period and time slot all take the InActive colour.
        if ((dirtyFlags & 0x76L) != 0) {

            BindingAdapterKt.bindTextColorInt(this.tvLotteryName, ifIsComingSoonColorActiveBlackAndroidxDatabindingViewDataBindingSaf);
            BindingAdapterKt.bindTextColorInt(this.tvLotteryPeriod, ifIsComingSoonColorActiveBlackAndroidxDatabindingViewDataBindingSaf);
            BindingAdapterKt.bindTextColorInt(this.tvNumberTimeSlot, ifIsComingSoonColorActiveBlackAndroidxDatabindingViewDataBindingSaf);
        }
        // The two title views follow the second selector: ActiveBlackSub when the item is not
        // coming soon, InActive when it is.
        if ((dirtyFlags & 0x7aL) != 0) {

            BindingAdapterKt.bindTextColorInt(this.tvLotteryPeriodTitle, isComingSoonColorActiveBlackAndroidxDatabindingViewDataBindingSaf);
            BindingAdapterKt.bindTextColorInt(this.tvNumberTimeSlotTitle, isComingSoonColorActiveBlackAndroidxDatabindingViewDataBindingSaf);
        }
        // The status colour is written only when Gray6, the style model, or invalidate all marked
        // it dirty.
        if ((dirtyFlags & 0x61L) != 0) {

            BindingAdapterKt.bindTextColorInt(this.tvLotteryStatus, lotteryItemStyleGray6GetRoot);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lotteryItemStyle.Gray6
        flag 1 (0x2L): lotteryItemStyle.InActive
        flag 2 (0x4L): lotteryItemStyle.ActiveBlack
        flag 3 (0x8L): lotteryItemStyle.ActiveBlackSub
        flag 4 (0x10L): isComingSoon
        flag 5 (0x20L): lotteryItemStyle
        flag 6 (0x40L): null
        flag 7 (0x80L): !isComingSoon ? ActiveBlack : InActive == false
        flag 8 (0x100L): !isComingSoon ? ActiveBlack : InActive == true
        flag 9 (0x200L): !isComingSoon ? ActiveBlackSub : InActive == false
        flag 10 (0x400L): !isComingSoon ? ActiveBlackSub : InActive == true
    flag mapping end*/
}
