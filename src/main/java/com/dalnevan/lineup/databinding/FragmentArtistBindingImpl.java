/*
 * Binds an artist screen's views to an ArtistViewModel and a click listener, and redraws only the
 * parts whose inputs changed. Setters and LiveData callbacks each set one bit in mDirtyFlags and
 * ask for a rebind. executeBindings later takes and clears those bits in one locked step, then
 * runs only the groups of reads and view updates whose bit mask overlaps them. Five LiveData
 * fields of the view model are watched as local fields 0 to 4, matching bits 0x1 to 0x10. Each
 * pass re-registers those fields, so swapping the view model moves the observers to the new
 * object.
 */
package com.dalnevan.lineup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalnevan.lineup.BR;
import com.dalnevan.lineup.R;

/**
 * The mutable state is mDirtyFlags plus the inherited listener and view model fields; outside
 * construction, mDirtyFlags is read and written only while holding this object's monitor.
 */
public class FragmentArtistBindingImpl extends FragmentArtistBinding {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to build.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their slots in the bindings array, for views found by id rather than by
     * binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These four views take slots 4 to 7. No expression in executeBindings reads them; they
        // are only handed to the base constructor as fields.
        sViewsWithIds.put(R.id.fragment_artist_swipe_refresh, 4);
        sViewsWithIds.put(R.id.fragment_artist_view_swipe_view_shadow, 5);
        sViewsWithIds.put(R.id.fragment_artist_prg_loading, 6);
        sViewsWithIds.put(R.id.fragment_artist_relative_empty_container, 7);
    }

    /**
     * Public entry point for an inflated root; it collects the views and then delegates to the
     * private constructor.
     */
    public FragmentArtistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 sizes the bindings array: slots 0 to 3 come from tagged views and slots 4 to
        // 7 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentArtistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed local fields, matching cases 0 to 4 in onFieldChange and
        // the registrations in executeBindings; each cast must match the view type at that slot,
        // or construction throws ClassCastException.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            , (com.dalnevan.common.swipeheadertitle.SwipeHeaderTitleView) bindings[1]
            , (View) bindings[5]
            );
        // Clears the tags on the four views that carry binding expressions; those tags are the
        // markers mapBindings used to find them.
        this.fragmentArtistBtnPlayMusic.setTag(null);
        this.fragmentArtistClContainer.setTag(null);
        this.fragmentArtistViewPager.setTag(null);
        this.fragmentArtistViewSwipeDate.setTag(null);
        // Links this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty so the first pass sets every bound view, even before any variable
        // is set; with a null view model the values unbox to 0, false and null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x80 instead of OR-ing it in is enough, because that bit is part of
                // every group mask in executeBindings, so the next pass recomputes every group.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a setter, a LiveData change or invalidateAll, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by variable id to the typed setters. An unknown id returns false and changes
     * nothing; an object of the wrong type for a known id throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.listener == variableId) {
            setListener((com.dalnevan.protocol.listener.ILineUpClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.dalnevan.lineup.viewmodels.ArtistViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the listener and sets bit 0x20. In executeBindings that bit meets only mask 0xf0, so
     * a listener change alone reruns bindbinding and nothing else.
     */
    public void setListener(@Nullable com.dalnevan.protocol.listener.ILineUpClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    /**
     * Sets bit 0x40, which is in every group mask, because a new view model changes the source of
     * every LiveData value.
     */
    public void setViewModel(@Nullable com.dalnevan.lineup.viewmodels.ArtistViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateLiveDataRegistration; each case maps it to the
        // bit at the same position, for example field 3 (baseColor) to 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPlaylistText((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelIsShowButtonPlayFes((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelPrimaryColor((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelBaseColor((com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelArtistViewStyle((androidx.lifecycle.MutableLiveData<com.dalnevan.lineup.styles.ArtistViewStyle>) object, fieldId);
        }
        // Unknown local field ids are ignored and cause no rebind.
        return false;
    }
    private boolean onChangeViewModelPlaylistText(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> ViewModelPlaylistText, int fieldId) {
        // Only the BR._all id marks the field dirty and returns true; any other id returns false,
        // and no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowButtonPlayFes(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShowButtonPlayFes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrimaryColor(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> ViewModelPrimaryColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBaseColor(com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> ViewModelBaseColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelArtistViewStyle(androidx.lifecycle.MutableLiveData<com.dalnevan.lineup.styles.ArtistViewStyle> ViewModelArtistViewStyle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Runs in two phases: first it reads and unboxes the values for each dirty group, then it
        // pushes them into the views under the same masks.
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means changes that arrive during this
            // pass set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null, 0 or false, so a null view model or a null LiveData value
        // still yields defined values for the update phase.
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsShowButtonPlayFes = null;
        com.dalnevan.protocol.listener.ILineUpClickListener listener = mListener;
        int viewModelPlaylistTextSafeUnboxViewModelPlaylistText = 0;
        androidx.lifecycle.MutableLiveData<com.dalnevan.lineup.styles.ArtistViewStyle> viewModelArtistViewStyle = null;
        java.lang.Boolean viewModelIsShowButtonPlayFesGetValue = null;
        com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> viewModelPrimaryColor = null;
        com.dalnevan.lineup.styles.ArtistViewStyle viewModelArtistViewStyleGetValue = null;
        boolean viewModelArtistViewStyleCanSwipeArtist = false;
        com.dalnevan.common.dialog.DialogStyle viewModelArtistViewStyleGetValueGetDialogStyle = null;
        int viewModelBaseColorSafeUnboxViewModelBaseColor = 0;
        com.dalnevan.common.swipeheadertitle.SwipeHeaderTitleViewStyle viewModelArtistViewStyleGetValueGetSwipeHeaderTitleViewStyle = null;
        int viewModelIsShowButtonPlayFesSafeUnboxViewModelIsShowButtonPlayFesViewVISIBLEViewGONE = 0;
        com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> viewModelPlaylistText = null;
        boolean viewModelIsShowButtonPlayFesSafeUnboxViewModelIsShowButtonPlayFes = false;
        java.lang.Integer viewModelPlaylistTextGetValue = null;
        java.lang.Integer viewModelPrimaryColorGetValue = null;
        com.dalnevan.lineup.viewmodels.ArtistViewModel viewModel = mViewModel;
        com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> viewModelBaseColor = null;
        int viewModelPrimaryColorSafeUnboxViewModelPrimaryColor = 0;
        java.lang.Integer ViewModelBaseColorGetValue = null;



        // 0xff covers bits 0 to 7, so any setter, LiveData change or invalidation enters the read
        // phase.
        if ((dirtyFlags & 0xffL) != 0) {


            // Mask 0xc5 is invalidation 0x80, view model 0x40, primaryColor 0x4 and playlistText
            // 0x1; both values feed the same button call, so a change in either rereads both.
            if ((dirtyFlags & 0xc5L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.playlistText
                        viewModelPlaylistText = viewModel.getPlaylistText();
                        // read viewModel.primaryColor
                        viewModelPrimaryColor = viewModel.getPrimaryColor();
                    }

                    // Registration uses the slot that onFieldChange decodes; passing null drops
                    // any earlier observer in that slot, so a cleared view model stops reporting
                    // changes.
                    updateLiveDataRegistration(0, viewModelPlaylistText);
                    updateLiveDataRegistration(2, viewModelPrimaryColor);


                    if (viewModelPlaylistText != null) {
                        // read viewModel.playlistText.getValue()
                        viewModelPlaylistTextGetValue = viewModelPlaylistText.getValue();
                    }
                    // A null LiveData or a null value leaves the boxed Integer null, and safeUnbox
                    // then turns it into 0.
                    if (viewModelPrimaryColor != null) {
                        // read viewModel.primaryColor.getValue()
                        viewModelPrimaryColorGetValue = viewModelPrimaryColor.getValue();
                    }


                    // read safeUnbox(viewModel.playlistText.getValue())
                    viewModelPlaylistTextSafeUnboxViewModelPlaylistText = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPlaylistTextGetValue);
                    // read safeUnbox(viewModel.primaryColor.getValue())
                    viewModelPrimaryColorSafeUnboxViewModelPrimaryColor = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPrimaryColorGetValue);
            }
            // Mask 0xc2 is invalidation, view model, or the isShowButtonPlayFes field.
            if ((dirtyFlags & 0xc2L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isShowButtonPlayFes
                        viewModelIsShowButtonPlayFes = viewModel.isShowButtonPlayFes();
                    }

                    updateLiveDataRegistration(1, viewModelIsShowButtonPlayFes);


                    // Example: a null LiveData or a null value unboxes to false, so the play
                    // button becomes View.GONE; only a true value shows it.
                    if (viewModelIsShowButtonPlayFes != null) {
                        // read viewModel.isShowButtonPlayFes.getValue()
                        viewModelIsShowButtonPlayFesGetValue = viewModelIsShowButtonPlayFes.getValue();
                    }


                    // read safeUnbox(viewModel.isShowButtonPlayFes.getValue())
                    viewModelIsShowButtonPlayFesSafeUnboxViewModelIsShowButtonPlayFes = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowButtonPlayFesGetValue);
                if((dirtyFlags & 0xc2L) != 0) {
                    if(viewModelIsShowButtonPlayFesSafeUnboxViewModelIsShowButtonPlayFes) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read safeUnbox(viewModel.isShowButtonPlayFes.getValue()) ? View.VISIBLE : View.GONE
                    viewModelIsShowButtonPlayFesSafeUnboxViewModelIsShowButtonPlayFesViewVISIBLEViewGONE = ((viewModelIsShowButtonPlayFesSafeUnboxViewModelIsShowButtonPlayFes) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0xc8 is invalidation, view model, or baseColor; this value is used only for the
            // container background.
            if ((dirtyFlags & 0xc8L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.baseColor
                        viewModelBaseColor = viewModel.getBaseColor();
                    }

                    updateLiveDataRegistration(3, viewModelBaseColor);


                    if (viewModelBaseColor != null) {
                        // read viewModel.baseColor.getValue()
                        ViewModelBaseColorGetValue = viewModelBaseColor.getValue();
                    }


                    // read safeUnbox(viewModel.baseColor.getValue())
                    viewModelBaseColorSafeUnboxViewModelBaseColor = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelBaseColorGetValue);
            }
            // Mask 0xf0 includes the listener bit 0x20 because bindbinding takes both the listener
            // and the dialog style, so a listener change rereads the style LiveData to pass the
            // current dialog style again.
            if ((dirtyFlags & 0xf0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.artistViewStyle
                        viewModelArtistViewStyle = viewModel.getArtistViewStyle();
                    }

                    updateLiveDataRegistration(4, viewModelArtistViewStyle);


                    if (viewModelArtistViewStyle != null) {
                        // read viewModel.artistViewStyle.getValue()
                        viewModelArtistViewStyleGetValue = viewModelArtistViewStyle.getValue();
                    }


                    // A null style value leaves the dialog style null.
                    if (viewModelArtistViewStyleGetValue != null) {
                        // read viewModel.artistViewStyle.getValue().getDialogStyle()
                        viewModelArtistViewStyleGetValueGetDialogStyle = viewModelArtistViewStyleGetValue.getDialogStyle();
                    }
                // Mask 0xd0 leaves out the listener bit. Example: after setListener the flags are
                // 0x20, and 0x20 & 0xd0 is 0, so this block is skipped.
                if ((dirtyFlags & 0xd0L) != 0) {

                        // With a null style, canSwipeArtist stays false and the header style stays
                        // null.
                        if (viewModelArtistViewStyleGetValue != null) {
                            // read viewModel.artistViewStyle.getValue().getCanSwipeArtist()
                            viewModelArtistViewStyleCanSwipeArtist = viewModelArtistViewStyleGetValue.getCanSwipeArtist();
                            // read viewModel.artistViewStyle.getValue().getSwipeHeaderTitleViewStyle()
                            viewModelArtistViewStyleGetValueGetSwipeHeaderTitleViewStyle = viewModelArtistViewStyleGetValue.getSwipeHeaderTitleViewStyle();
                        }
                }
            }
        }
        // Each view update uses the same mask as the read group that computed its value, so it
        // never runs with a value left at its default by a skipped group.
        if ((dirtyFlags & 0xc2L) != 0) {

            this.fragmentArtistBtnPlayMusic.setVisibility(viewModelIsShowButtonPlayFesSafeUnboxViewModelIsShowButtonPlayFesViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc5L) != 0) {

            com.dalnevan.lineup.adapters.BindingAdaptersKt.bindButtonPlayFesColor(this.fragmentArtistBtnPlayMusic, viewModelPrimaryColorSafeUnboxViewModelPrimaryColor, viewModelPlaylistTextSafeUnboxViewModelPlaylistText, viewModelPlaylistTextSafeUnboxViewModelPlaylistText);
        }
        if ((dirtyFlags & 0xf0L) != 0) {

            // Reruns whenever the listener, the style or the view model changes, since both of its
            // arguments come from the 0xf0 group.
            com.dalnevan.lineup.adapters.BindingAdaptersKt.bindbinding(this.fragmentArtistBtnPlayMusic, listener, viewModelArtistViewStyleGetValueGetDialogStyle);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // Runs on invalidation, a new view model, or a baseColor change.
            com.dalnevan.lineup.adapters.BindingAdaptersKt.bindStyleBackgroundColor(this.fragmentArtistClContainer, viewModelBaseColorSafeUnboxViewModelBaseColor);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // Both adapters share mask 0xd0, so swipe permission and the header style always
            // update together.
            com.dalnevan.lineup.adapters.BindingAdaptersKt.bindSwipeableViewPager(this.fragmentArtistViewPager, viewModelArtistViewStyleCanSwipeArtist);
            com.dalnevan.lineup.adapters.BindingAdaptersKt.bindSwipeTitleViewStyle(this.fragmentArtistViewSwipeDate, viewModelArtistViewStyleGetValueGetSwipeHeaderTitleViewStyle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.playlistText
        flag 1 (0x2L): viewModel.isShowButtonPlayFes
        flag 2 (0x4L): viewModel.primaryColor
        flag 3 (0x8L): viewModel.baseColor
        flag 4 (0x10L): viewModel.artistViewStyle
        flag 5 (0x20L): listener
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): viewModel.isShowButtonPlayFes ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.isShowButtonPlayFes ? View.VISIBLE : View.GONE
    flag mapping end*/
}
