/*
 * Binds the order-history detail layout. mapBindings collects the root and 55 id views into a
 * 56-slot array, and the constructor casts each slot into the parent's fields. The two slots
 * holding included layouts are wrapped in their own EfcmcLayoutHeaderBinding and
 * EfcmcEmptyStateBinding, and these children are registered with setContainedBinding.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to both
 * children, so the parent and its children are dirtied, checked and rebound together. The one
 * variable, an OrderHistoryApi passed through setOrder or through setVariable with BR.order, sets
 * dirty bit 0x1, while bit 0x2 is set only by invalidateAll and by the initial value.
 */
package jp.symetix.efcmc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import jp.symetix.efcmc.BR;
import jp.symetix.efcmc.R;
import jp.symetix.efcmc.core.model.response.order.OrderHistoryApi;
import jp.symetix.efcmc.ui.widget.ErrorStateView;

public class EfcmcFragmentOrderHistoryDetailBindingImpl extends EfcmcFragmentOrderHistoryDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No IncludedLayouts table is used; the header and empty-state includes are found through
        // their ids, slots 19 and 55, and bound in the constructor.
        sIncludes = null;
        // Ids take slots 1 to 55 in the order listed here, and slot 0 is the root LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clContent, 1);
        sViewsWithIds.put(R.id.clProductContent, 2);
        sViewsWithIds.put(R.id.cvHeader, 3);
        sViewsWithIds.put(R.id.errorState, 4);
        sViewsWithIds.put(R.id.frameExportedImage, 5);
        sViewsWithIds.put(R.id.groupContact, 6);
        sViewsWithIds.put(R.id.groupPaymentInfo, 7);
        sViewsWithIds.put(R.id.groupPaymentType4Info, 8);
        sViewsWithIds.put(R.id.groupPaymentTypeInfo, 9);
        sViewsWithIds.put(R.id.imgTime, 10);
        sViewsWithIds.put(R.id.ivCall, 11);
        sViewsWithIds.put(R.id.ivCloak, 12);
        sViewsWithIds.put(R.id.ivEmail, 13);
        sViewsWithIds.put(R.id.ivQrCode, 14);
        sViewsWithIds.put(R.id.llNote, 15);
        sViewsWithIds.put(R.id.llNoteInfo, 16);
        sViewsWithIds.put(R.id.llPaymentSurcharge, 17);
        sViewsWithIds.put(R.id.llPaymentType4, 18);
        sViewsWithIds.put(R.id.orderLayoutHeader, 19);
        sViewsWithIds.put(R.id.pb_Loading, 20);
        sViewsWithIds.put(R.id.refresh_layout, 21);
        sViewsWithIds.put(R.id.rvProductItem, 22);
        sViewsWithIds.put(R.id.rvTax, 23);
        sViewsWithIds.put(R.id.tvCancelOrderNote, 24);
        sViewsWithIds.put(R.id.tvCardGrantTotal, 25);
        sViewsWithIds.put(R.id.tvCardTotal, 26);
        sViewsWithIds.put(R.id.tvCloakPlace, 27);
        sViewsWithIds.put(R.id.tvCreditCard, 28);
        sViewsWithIds.put(R.id.tvDeliverynoteContent, 29);
        sViewsWithIds.put(R.id.tvDeliverynoteTitle, 30);
        sViewsWithIds.put(R.id.tvMailContact, 31);
        sViewsWithIds.put(R.id.tvNamePurchase, 32);
        sViewsWithIds.put(R.id.tvOrderId, 33);
        sViewsWithIds.put(R.id.tvOrderStatus, 34);
        sViewsWithIds.put(R.id.tvOrderStatusNote, 35);
        sViewsWithIds.put(R.id.tv_payment_method, 36);
        sViewsWithIds.put(R.id.tvPaymentMethodDetail, 37);
        sViewsWithIds.put(R.id.tvPaymentName, 38);
        sViewsWithIds.put(R.id.tvPaymentSurcharge, 39);
        sViewsWithIds.put(R.id.tvPaymentSurchargeTitle, 40);
        sViewsWithIds.put(R.id.tvPhoneContact, 41);
        sViewsWithIds.put(R.id.tvReceiptTime, 42);
        sViewsWithIds.put(R.id.tvTitleCloakPlace, 43);
        sViewsWithIds.put(R.id.tvTitleReceiptTime, 44);
        sViewsWithIds.put(R.id.tvTotalCharges, 45);
        sViewsWithIds.put(R.id.tvTotalChargesTitle, 46);
        sViewsWithIds.put(R.id.tvType1StatusOrder, 47);
        sViewsWithIds.put(R.id.vDivide, 48);
        sViewsWithIds.put(R.id.vDivide1, 49);
        sViewsWithIds.put(R.id.vDivide2, 50);
        sViewsWithIds.put(R.id.vDivide3, 51);
        sViewsWithIds.put(R.id.vDivide4, 52);
        sViewsWithIds.put(R.id.vDivideBottom, 53);
        sViewsWithIds.put(R.id.v_status_bar, 54);
        sViewsWithIds.put(R.id.viewEmptyState, 55);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public EfcmcFragmentOrderHistoryDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 56 slots: the root plus 55 ids. Adding an id to the table requires raising this count to
        // match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 56, sIncludes, sViewsWithIds));
    }
    private EfcmcFragmentOrderHistoryDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in order from 1 to 55. Slots 19 and 55 hold the plain root views of
        // included layouts, which EfcmcLayoutHeaderBinding.bind and EfcmcEmptyStateBinding.bind
        // turn into child bindings, with null passed when a slot is empty.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[2]
            , (CardView) bindings[3]
            , (ErrorStateView) bindings[4]
            , (FrameLayout) bindings[5]
            , (LinearLayout) bindings[6]
            , (Group) bindings[7]
            , (Group) bindings[8]
            , (Group) bindings[9]
            , (ImageView) bindings[10]
            , (ImageView) bindings[11]
            , (ImageView) bindings[12]
            , (ImageView) bindings[13]
            , (ImageView) bindings[14]
            , (LinearLayout) bindings[15]
            , (ConstraintLayout) bindings[16]
            , (ConstraintLayout) bindings[17]
            , (LinearLayout) bindings[18]
            , (bindings[19] != null) ? EfcmcLayoutHeaderBinding.bind((View) bindings[19]) : null
            , (ProgressBar) bindings[20]
            , (SwipeRefreshLayout) bindings[21]
            , (RecyclerView) bindings[22]
            , (RecyclerView) bindings[23]
            , (TextView) bindings[24]
            , (TextView) bindings[25]
            , (TextView) bindings[26]
            , (TextView) bindings[27]
            , (TextView) bindings[28]
            , (TextView) bindings[29]
            , (TextView) bindings[30]
            , (TextView) bindings[31]
            , (TextView) bindings[32]
            , (TextView) bindings[33]
            , (TextView) bindings[34]
            , (TextView) bindings[35]
            , (TextView) bindings[36]
            , (TextView) bindings[37]
            , (TextView) bindings[38]
            , (TextView) bindings[39]
            , (TextView) bindings[40]
            , (TextView) bindings[41]
            , (TextView) bindings[42]
            , (TextView) bindings[43]
            , (TextView) bindings[44]
            , (TextView) bindings[45]
            , (TextView) bindings[46]
            , (TextView) bindings[47]
            , (View) bindings[48]
            , (View) bindings[49]
            , (View) bindings[50]
            , (View) bindings[51]
            , (View) bindings[52]
            , (View) bindings[53]
            , (View) bindings[54]
            , (bindings[55] != null) ? EfcmcEmptyStateBinding.bind((View) bindings[55]) : null
            );
        // Links each child to this binding, so a rebind a child requests is routed through this
        // binding. These calls must follow super, because the orderLayoutHeader and viewEmptyState
        // fields are only set by that call.
        setContainedBinding(this.orderLayoutHeader);
        setContainedBinding(this.viewEmptyState);
        // The root has no id entry and is kept here; setRootTag then records this binding on the
        // root view.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x3 sets both bits, 0x1 for the order and 0x2 for a full refresh. Both children
                // are then invalidated, and a single rebind is requested for the whole tree.
                mDirtyFlags = 0x3L;
        }
        orderLayoutHeader.invalidateAll();
        viewEmptyState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own flags are checked first. If they are clean, a child that is still
        // waiting to bind makes the whole binding pending; for example, flags of 0 here with a
        // dirty header still return true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (orderLayoutHeader.hasPendingBindings()) {
            return true;
        }
        if (viewEmptyState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.order is the only id handled. Any other id returns false, so a caller setting
        // variables generically can tell that this layout did not take the value.
        if (BR.order == variableId) {
            setOrder((OrderHistoryApi) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOrder(@Nullable OrderHistoryApi order) {
        // The order is stored first and null is accepted. Bit 0x1 is then marked under the lock,
        // observers of this binding are told that BR.order changed, and a rebind is scheduled.
        this.mOrder = order;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.order);
        // requestRebind forwards to the containing binding when this one is contained in another,
        // so the scheduling happens at the top of the tree.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The children get the same owner, so their observers and rebind timing follow this
        // binding's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        orderLayoutHeader.setLifecycleOwner(lifecycleOwner);
        viewEmptyState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is watched and no id can match.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock; a setOrder arriving afterwards sets
            // 0x1 again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The order is read once into a local, so the whole pass sees one value even if setOrder
        // runs at the same time.
        OrderHistoryApi order = mOrder;
        if ((dirtyFlags & 0x3L) != 0) {
        }
        // executeBindingsOn runs each child's pending bindings right away as part of this pass,
        // after this binding's own flags are cleared.
        executeBindingsOn(orderLayoutHeader);
        executeBindingsOn(viewEmptyState);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0x3L;
}
