/*
 * Keeps the lottery description bottom sheet in step with its view model: eight LiveData sources
 * feed colours, drawables, backgrounds and text styling of the views. Every change source ORs a
 * bit into mDirtyFlags under synchronized(this) and asks for a rebind. That includes setViewModel,
 * invalidateAll and the LiveData handlers reached through onFieldChange. executeBindings then
 * takes and clears the bits, re-reads only the sources whose bit, the view model bit or the
 * invalidate-all bit is set, and pushes those values to the matching views. Each LiveData is
 * registered under a local index from 0 to 7, and onFieldChange dispatches on that same index.
 */
package com.dalnevan.timetable.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.dalnevan.style_center.helpers.ResourceStyleLiveData;
import com.dalnevan.style_center.helpers.StyleMutableLiveData;
import com.dalnevan.timetable.BR;
import com.dalnevan.timetable.R;
import com.dalnevan.timetable.styles.LotteryDescriptionModalStyle;
import com.dalnevan.timetable.viewmodels.LotteryDescriptionModalViewModel;

public class DialogBottomSheetLotteryDescriptionModalBindingImpl extends DialogBottomSheetLotteryDescriptionModalBinding {
  /**
   * No included sub-layouts, so mapBindings has nothing to resolve beyond this layout's own views.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Only the frame around the lottery image is located by id, at slot 10; the other views are
    // found through their layout tags.
    sViewsWithIds.put(R.id.fl_iv_lottery_modal, 10);
  }

  // views
  @NonNull
  private final FrameLayout mboundView0;

  public DialogBottomSheetLotteryDescriptionModalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 slots cover indices 0 to 10, matching the highest index read in the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private DialogBottomSheetLotteryDescriptionModalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 8 is the count of observed LiveData sources, one per local field index 0 to 7 used in
    // onFieldChange and updateLiveDataRegistration.
    super(bindingComponent, root, 8
        , (Button) bindings[6]
        , (FrameLayout) bindings[10]
        , (ImageView) bindings[9]
        , (ImageView) bindings[5]
        , (RelativeLayout) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[2]
        , (TextView) bindings[8]
        , (TextView) bindings[7]
        );
    // Clears the tags used to locate views during mapping, so they no longer hold lookup values.
    this.btnGotLotteryDesInfo.setTag(null);
    this.ivClose.setTag(null);
    this.ivLotteryModal.setTag(null);
    // Slot 0 is the root frame, which receives the container background in executeBindings.
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.rlContent.setTag(null);
    this.tvLotteryModalDes.setTag(null);
    this.tvLotteryModalDesSub.setTag(null);
    this.tvLotteryModalTitle.setTag(null);
    this.tvLotteryNote.setTag(null);
    this.tvNotShowAgain.setTag(null);
    setRootTag(root);
    // Schedules the first pass, so every view gets an initial value even before a view model is
    // set.
    invalidateAll();
  }

  // runtime
  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 512 is 0x200, the invalidate-all bit. Every section mask in executeBindings contains
      // 0x200, for example 0x200 & 0x301 = 0x200, so the next pass re-reads all sources. The
      // all-ones initial value of mDirtyFlags is overwritten here during construction.
      mDirtyFlags = 512L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit means a pending pass, even one queued by a LiveData change that
      // executeBindings has not yet consumed.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the viewModel variable is accepted; any other id returns false so the caller knows it
    // was not applied.
    if (BR.viewModel == variableId) {
      setViewModel((LotteryDescriptionModalViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable LotteryDescriptionModalViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x100 is part of every section mask, so replacing the model re-fetches all eight LiveData
      // objects and re-registers the observers against the new instances.
      mDirtyFlags |= 0x100L;
    }
    // Notifies observers of the bindable property first, then schedules executeBindings to refresh
    // the views.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The case number is the index passed to updateLiveDataRegistration for the same source; an
    // unknown index returns false and marks nothing dirty.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelPrimaryText((StyleMutableLiveData<Integer>) object, fieldId);
      case 1 :
        return onChangeViewModelIconCloseLotteryModal((ResourceStyleLiveData<Integer>) object, fieldId);
      case 2 :
        return onChangeViewModelPrimaryColor((StyleMutableLiveData<Integer>) object, fieldId);
      case 3 :
        return onChangeViewModelColorActiveBlackSub((StyleMutableLiveData<Integer>) object, fieldId);
      case 4 :
        return onChangeViewModelBgLotteryModalContent((ResourceStyleLiveData<Integer>) object, fieldId);
      case 5 :
        return onChangeViewModelImgLotteryModal((ResourceStyleLiveData<Integer>) object, fieldId);
      case 6 :
        return onChangeViewModelBgLotteryModalContainer((ResourceStyleLiveData<Integer>) object, fieldId);
      case 7 :
        return onChangeViewModelLotteryModalStyle((MutableLiveData<LotteryDescriptionModalStyle>) object, fieldId);
    }
    return false;
  }
  /**
   * Only a whole-object change (BR._all) sets bit 0x1; the object argument is ignored because
   * executeBindings reads the value again itself. A true result tells the caller that a rebind is
   * needed.
   */
  private boolean onChangeViewModelPrimaryText(StyleMutableLiveData<Integer> ViewModelPrimaryText, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Same pattern for the close icon source, bit 0x2.
   */
  private boolean onChangeViewModelIconCloseLotteryModal(ResourceStyleLiveData<Integer> ViewModelIconCloseLotteryModal, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x4; this source drives both the button tint and the "do not show again" text colour.
   */
  private boolean onChangeViewModelPrimaryColor(StyleMutableLiveData<Integer> ViewModelPrimaryColor, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x8; this source drives the text colour of three text views.
   */
  private boolean onChangeViewModelColorActiveBlackSub(StyleMutableLiveData<Integer> ViewModelColorActiveBlackSub, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x10, background of the content layout.
   */
  private boolean onChangeViewModelBgLotteryModalContent(ResourceStyleLiveData<Integer> ViewModelBgLotteryModalContent, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x20, image of the lottery picture view.
   */
  private boolean onChangeViewModelImgLotteryModal(ResourceStyleLiveData<Integer> ViewModelImgLotteryModal, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x40, background of the root frame.
   */
  private boolean onChangeViewModelBgLotteryModalContainer(ResourceStyleLiveData<Integer> ViewModelBgLotteryModalContainer, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x80; one change here restyles the text, fonts and sizes of the button and the five text
   * views.
   */
  private boolean onChangeViewModelLotteryModalStyle(MutableLiveData<LotteryDescriptionModalStyle> ViewModelLotteryModalStyle, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copies and clears the flags under the lock, so a change that arrives during this pass sets
    // new bits and causes a later pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // These defaults stay in place for skipped sections. The apply step for each view uses the
    // same mask as the section that computes its value, so a skipped section's defaults are never
    // written.
    java.lang.Integer viewModelPrimaryTextGet = null;
    int viewModelIconCloseLotteryModalValue = 0;
    java.lang.Integer colorActiveBlackSubLiveViewModelGet = null;
    float viewModelLotteryModalStyleTextBtnGotLotteryInfoSize = 0f;
    int viewModelLotteryModalStyleTextBtnGotLotteryInfoRes = 0;
    float viewModelLotteryModalStyleLotteryModalTitleTextSize = 0f;
    int viewModelLotteryModalStyleLotteryModalBtnDoNotShowAgainTextFontFes = 0;
    float viewModelLotteryModalStyleLotteryModalNoteTextSize = 0f;
    int viewModelLotteryModalStyleLotteryModalDesTextFontFes = 0;
    // Read once into a local so the whole pass uses one model even if setViewModel runs at the
    // same time.
    com.dalnevan.timetable.viewmodels.LotteryDescriptionModalViewModel viewModel = mViewModel;
    float viewModelLotteryModalStyleLotteryModalBtnDoNotShowAgainTextSize = 0f;
    java.lang.Integer viewModelPrimaryColorLiveViewModelGet = null;
    int viewModelPrimaryColorLiveViewModelGetViewModelPrimaryColorValue = 0;
    int viewModelImgLotteryModalValue = 0;
    int viewModelLotteryModalStyleLotteryModalTitleRes = 0;
    int viewModelLotteryModalStyleTextBtnDoNotShowAgainRes = 0;
    int viewModelLotteryModalStyleLotteryModalDesSubTextFontFes = 0;
    int viewModelLotteryModalStyleLotteryModalTitleTextFontFes = 0;
    int viewModelLotteryModalStyleLotteryModalNoteRes = 0;
    float viewModelLotteryModalStyleLotteryModalDesSubTextSize = 0f;
    int viewModelLotteryModalStyleLotteryModalDesSubRes = 0;
    float viewModelLotteryModalStyleLotteryModalDesTextSize = 0f;
    int viewModelBgLotteryModalContentValue = 0;
    int viewModelLotteryModalStyleLotteryModalDesRes = 0;
    java.lang.Integer viewModelBgLotteryModalContainerValue = null;
    int viewModelBgLotteryModalContainerValueInt = 0;
    com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> viewModelColorActiveBlackSub = null;
    androidx.lifecycle.MutableLiveData<com.dalnevan.timetable.styles.LotteryDescriptionModalStyle> viewModelLotteryModalStyle = null;
    com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> viewModelPrimaryText = null;
    com.dalnevan.timetable.styles.LotteryDescriptionModalStyle viewModelLotteryModalStyleGet = null;
    int viewModelLotteryModalStyleLotteryModalNoteTextFontFes = 0;
    com.dalnevan.style_center.helpers.ResourceStyleLiveData<java.lang.Integer> ViewModelIconCloseLotteryModal = null;
    com.dalnevan.style_center.helpers.StyleMutableLiveData<java.lang.Integer> viewModelPrimaryColor = null;
    com.dalnevan.style_center.helpers.ResourceStyleLiveData<java.lang.Integer> ViewModelImgLotteryModal = null;
    java.lang.Integer ViewModelImgLotteryModalViewModelImgLotteryModal = null;
    com.dalnevan.style_center.helpers.ResourceStyleLiveData<java.lang.Integer> ViewModelBgLotteryModalContent = null;
    int viewModelLotteryModalStyleTextBtnGotLotteryInfoFont = 0;
    com.dalnevan.style_center.helpers.ResourceStyleLiveData<java.lang.Integer> ViewModelBgLotteryModalContainer = null;
    int colorActiveBlackSubLiveViewModelGetViewModelColorActiveBlackSubValueSafeUnboxViewModelColorActiveBlackSubValue = 0;
    java.lang.Integer ViewModelBgLotteryModalContentViewModelBgLotteryModalContent = null;
    java.lang.Integer viewModelIconCloseLotteryModalValueViewModelIconCloseLotteryModalGet = null;
    int viewModelPrimaryTextGetViewModelPrimaryTextValueSafeUnboxViewModelPrimaryTextValue = 0;

    // 0x3ff spans all ten flag bits; with no bit set nothing is read or written.
    if ((dirtyFlags & 0x3ffL) != 0) {


        // 0x301 combines the primaryText bit (0x1), the model bit (0x100) and the invalidate-all
        // bit (0x200); the other sections use the same pattern with their own low bit.
        if ((dirtyFlags & 0x301L) != 0) {
                // With a null model the LiveData stays null, and the registration below then drops
                // any observer left from an earlier model.
                if (viewModel != null) {
                    // read viewModel.primaryText
                    viewModelPrimaryText = viewModel.getPrimaryText();
                }
                // Index 0 must match case 0 in onFieldChange, or changes from this source would be
                // handled as another source.
                updateLiveDataRegistration(0, viewModelPrimaryText);


                // A null LiveData or a null value both end as 0 after safeUnbox; for example an
                // unset primaryText gives 0 to bindTextButtonColor.
                if (viewModelPrimaryText != null) {
                    // read viewModel.primaryText.getValue()
                    viewModelPrimaryTextGet = viewModelPrimaryText.getValue();
                }
            // read safe_unbox(viewModel.primaryText.getValue())
            viewModelPrimaryTextGetViewModelPrimaryTextValueSafeUnboxViewModelPrimaryTextValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPrimaryTextGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {
                if (viewModel != null) {
                    // read viewModel.iconCloseLotteryModal
                    ViewModelIconCloseLotteryModal = viewModel.getIconCloseLotteryModal();
                }
                // Index 1 pairs with case 1 in onFieldChange.
                updateLiveDataRegistration(1, ViewModelIconCloseLotteryModal);


                if (ViewModelIconCloseLotteryModal != null) {
                    // read viewModel.iconCloseLotteryModal.getValue()
                    viewModelIconCloseLotteryModalValueViewModelIconCloseLotteryModalGet = ViewModelIconCloseLotteryModal.getValue();
                }
            // read safe_unbox(viewModel.iconCloseLotteryModal.getValue())
            viewModelIconCloseLotteryModalValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIconCloseLotteryModalValueViewModelIconCloseLotteryModalGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {
                if (viewModel != null) {
                    // read viewModel.primaryColor
                    viewModelPrimaryColor = viewModel.getPrimaryColor();
                }
                // Index 2 pairs with case 2.
                updateLiveDataRegistration(2, viewModelPrimaryColor);


                if (viewModelPrimaryColor != null) {
                    // read viewModel.primaryColor.getValue()
                    viewModelPrimaryColorLiveViewModelGet = viewModelPrimaryColor.getValue();
                }
            // read safe_unbox(viewModel.primaryColor.getValue())
            viewModelPrimaryColorLiveViewModelGetViewModelPrimaryColorValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPrimaryColorLiveViewModelGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {
                if (viewModel != null) {
                    // read viewModel.colorActiveBlackSub
                    viewModelColorActiveBlackSub = viewModel.getColorActiveBlackSub();
                }
                // Index 3 pairs with case 3.
                updateLiveDataRegistration(3, viewModelColorActiveBlackSub);


                if (viewModelColorActiveBlackSub != null) {
                    // read viewModel.colorActiveBlackSub.getValue()
                    colorActiveBlackSubLiveViewModelGet = viewModelColorActiveBlackSub.getValue();
                }
            // read safe_unbox(viewModel.colorActiveBlackSub.getValue())
            colorActiveBlackSubLiveViewModelGetViewModelColorActiveBlackSubValueSafeUnboxViewModelColorActiveBlackSubValue = androidx.databinding.ViewDataBinding.safeUnbox(colorActiveBlackSubLiveViewModelGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {
                if (viewModel != null) {
                    // read viewModel.bgLotteryModalContent
                    ViewModelBgLotteryModalContent = viewModel.getBgLotteryModalContent();
                }
                // Index 4 pairs with case 4.
                updateLiveDataRegistration(4, ViewModelBgLotteryModalContent);


                if (ViewModelBgLotteryModalContent != null) {
                    // read viewModel.bgLotteryModalContent.getValue()
                    ViewModelBgLotteryModalContentViewModelBgLotteryModalContent = ViewModelBgLotteryModalContent.getValue();
                }
            // read safe_unbox(viewModel.bgLotteryModalContent.getValue())
            viewModelBgLotteryModalContentValue = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelBgLotteryModalContentViewModelBgLotteryModalContent);
        }
        if ((dirtyFlags & 0x320L) != 0) {
                if (viewModel != null) {
                    // read viewModel.imgLotteryModal
                    ViewModelImgLotteryModal = viewModel.getImgLotteryModal();
                }
                // Index 5 pairs with case 5.
                updateLiveDataRegistration(5, ViewModelImgLotteryModal);


                if (ViewModelImgLotteryModal != null) {
                    // read viewModel.imgLotteryModal.getValue()
                    ViewModelImgLotteryModalViewModelImgLotteryModal = ViewModelImgLotteryModal.getValue();
                }
            // read safe_unbox(viewModel.imgLotteryModal.getValue())
            viewModelImgLotteryModalValue = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelImgLotteryModalViewModelImgLotteryModal);
        }
        if ((dirtyFlags & 0x340L) != 0) {
                if (viewModel != null) {
                    // read viewModel.bgLotteryModalContainer
                    ViewModelBgLotteryModalContainer = viewModel.getBgLotteryModalContainer();
                }
                // Index 6 pairs with case 6.
                updateLiveDataRegistration(6, ViewModelBgLotteryModalContainer);


                if (ViewModelBgLotteryModalContainer != null) {
                    // read viewModel.bgLotteryModalContainer.getValue()
                    viewModelBgLotteryModalContainerValue = ViewModelBgLotteryModalContainer.getValue();
                }
            // read safe_unbox(viewModel.bgLotteryModalContainer.getValue())
            viewModelBgLotteryModalContainerValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBgLotteryModalContainerValue);
        }
        // 0x380 is the style bit 0x80 plus the model and invalidate-all bits.
        if ((dirtyFlags & 0x380L) != 0) {



                if (viewModel != null) {
                    // read viewModel.lotteryModalStyle
                    viewModelLotteryModalStyle = viewModel.getLotteryModalStyle();
                }
                // Index 7 pairs with case 7.
                updateLiveDataRegistration(7, viewModelLotteryModalStyle);


                if (viewModelLotteryModalStyle != null) {
                    // read viewModel.lotteryModalStyle.getValue()
                    viewModelLotteryModalStyleGet = viewModelLotteryModalStyle.getValue();
                }


                // If the style value is null, every size stays 0f and every resource and font id
                // stays 0, and those defaults are still written to the views below.
                if (viewModelLotteryModalStyleGet != null) {
                    // read viewModel.lotteryModalStyle.getValue().getTextBtnGotLotteryInfoSize()
                    viewModelLotteryModalStyleTextBtnGotLotteryInfoSize = viewModelLotteryModalStyleGet.getTextBtnGotLotteryInfoSize();
                    // read viewModel.lotteryModalStyle.getValue().getTextBtnGotLotteryInfoRes()
                    viewModelLotteryModalStyleTextBtnGotLotteryInfoRes = viewModelLotteryModalStyleGet.getTextBtnGotLotteryInfoRes();
                    // read viewModel.lotteryModalStyle.getValue().getLotteryModalTitleTextSize()
                    viewModelLotteryModalStyleLotteryModalTitleTextSize = viewModelLotteryModalStyleGet.getLotteryModalTitleTextSize();
                    // read viewModel.lotteryModalStyle.getValue().getLotteryModalBtnDoNotShowAgainTextFontFes()
                    viewModelLotteryModalStyleLotteryModalBtnDoNotShowAgainTextFontFes = viewModelLotteryModalStyleGet.getLotteryModalBtnDoNotShowAgainTextFontFes();
                    // read viewModel.lotteryModalStyle.getValue().getLotteryModalNoteTextSize()
                    viewModelLotteryModalStyleLotteryModalNoteTextSize = viewModelLotteryModalStyleGet.getLotteryModalNoteTextSize();
                    // read viewModel.lotteryModalStyle.getValue().getLotteryModalDesTextFontFes()
                    viewModelLotteryModalStyleLotteryModalDesTextFontFes = viewModelLotteryModalStyleGet.getLotteryModalDesTextFontFes();
                    // read viewModel.lotteryModalStyle.getValue().getLotteryModalBtnDoNotShowAgainTextSize()
                    viewModelLotteryModalStyleLotteryModalBtnDoNotShowAgainTextSize = viewModelLotteryModalStyleGet.getLotteryModalBtnDoNotShowAgainTextSize();
                    // read viewModel.lotteryModalStyle.getValue().getTextBtnGotLotteryInfoFont()
                    viewModelLotteryModalStyleTextBtnGotLotteryInfoFont = viewModelLotteryModalStyleGet.getTextBtnGotLotteryInfoFont();
                    // read viewModel.lotteryModalStyle.getValue().getLotteryModalTitleRes()
                    viewModelLotteryModalStyleLotteryModalTitleRes = viewModelLotteryModalStyleGet.getLotteryModalTitleRes();
                    // read viewModel.lotteryModalStyle.getValue().getTextBtnDoNotShowAgainRes()
                    viewModelLotteryModalStyleTextBtnDoNotShowAgainRes = viewModelLotteryModalStyleGet.getTextBtnDoNotShowAgainRes();
                    // read viewModel.lotteryModalStyle.getValue().getLotteryModalDesSubTextFontFes()
                    viewModelLotteryModalStyleLotteryModalDesSubTextFontFes = viewModelLotteryModalStyleGet.getLotteryModalDesSubTextFontFes();
                    // read viewModel.lotteryModalStyle.getValue().getLotteryModalTitleTextFontFes()
                    viewModelLotteryModalStyleLotteryModalTitleTextFontFes = viewModelLotteryModalStyleGet.getLotteryModalTitleTextFontFes();
                    // read viewModel.lotteryModalStyle.getValue().getLotteryModalNoteRes()
                    viewModelLotteryModalStyleLotteryModalNoteRes = viewModelLotteryModalStyleGet.getLotteryModalNoteRes();
                    // read viewModel.lotteryModalStyle.getValue().getLotteryModalDesSubTextSize()
                    viewModelLotteryModalStyleLotteryModalDesSubTextSize = viewModelLotteryModalStyleGet.getLotteryModalDesSubTextSize();
                    // read viewModel.lotteryModalStyle.getValue().getLotteryModalDesSubRes()
                    viewModelLotteryModalStyleLotteryModalDesSubRes = viewModelLotteryModalStyleGet.getLotteryModalDesSubRes();
                    // read viewModel.lotteryModalStyle.getValue().getLotteryModalDesTextSize()
                    viewModelLotteryModalStyleLotteryModalDesTextSize = viewModelLotteryModalStyleGet.getLotteryModalDesTextSize();
                    // read viewModel.lotteryModalStyle.getValue().getLotteryModalDesRes()
                    viewModelLotteryModalStyleLotteryModalDesRes = viewModelLotteryModalStyleGet.getLotteryModalDesRes();
                    // read viewModel.lotteryModalStyle.getValue().getLotteryModalNoteTextFontFes()
                    viewModelLotteryModalStyleLotteryModalNoteTextFontFes = viewModelLotteryModalStyleGet.getLotteryModalNoteTextFontFes();
                }
        }
        }
    // The primary colour is applied to two views: the button tint and the "do not show again" text
    // colour.
    if ((dirtyFlags & 0x304L) != 0) {
        com.dalnevan.timetable.TimeTableBindingAdapterKt.bindBackgroundTintColor(this.btnGotLotteryDesInfo, viewModelPrimaryColorLiveViewModelGetViewModelPrimaryColorValue);
        com.dalnevan.timetable.TimeTableBindingAdapterKt.bindTextColorInt(this.tvNotShowAgain, viewModelPrimaryColorLiveViewModelGetViewModelPrimaryColorValue);
    }
    if ((dirtyFlags & 0x301L) != 0) {
        com.dalnevan.timetable.TimeTableBindingAdapterKt.bindTextButtonColor(this.btnGotLotteryDesInfo, viewModelPrimaryTextGetViewModelPrimaryTextValueSafeUnboxViewModelPrimaryTextValue);
    }
    // Text resource, font and size for the button and each text view all come from the one style
    // object read in the 0x380 section.
    if ((dirtyFlags & 0x380L) != 0) {
        com.dalnevan.timetable.TimeTableBindingAdapterKt.bindTextButtonFont(this.btnGotLotteryDesInfo, viewModelLotteryModalStyleTextBtnGotLotteryInfoFont);
        com.dalnevan.timetable.TimeTableBindingAdapterKt.bindTextButtonRes(this.btnGotLotteryDesInfo, viewModelLotteryModalStyleTextBtnGotLotteryInfoRes);
        com.dalnevan.timetable.TimeTableBindingAdapterKt.bindTextButtonSize(this.btnGotLotteryDesInfo, viewModelLotteryModalStyleTextBtnGotLotteryInfoSize);
        com.dalnevan.common.commonErrorView.style.BindingAdapterKt.setStringResource(this.tvLotteryModalDes, viewModelLotteryModalStyleLotteryModalDesRes);
        com.dalnevan.common.commonErrorView.style.BindingAdapterKt.setTextFont(this.tvLotteryModalDes, viewModelLotteryModalStyleLotteryModalDesTextFontFes);
        com.dalnevan.timetable.TimeTableBindingAdapterKt.bindTextSize(this.tvLotteryModalDes, viewModelLotteryModalStyleLotteryModalDesTextSize);
        com.dalnevan.common.commonErrorView.style.BindingAdapterKt.setStringResource(this.tvLotteryModalDesSub, viewModelLotteryModalStyleLotteryModalDesSubRes);
        com.dalnevan.common.commonErrorView.style.BindingAdapterKt.setTextFont(this.tvLotteryModalDesSub, viewModelLotteryModalStyleLotteryModalDesSubTextFontFes);
        com.dalnevan.timetable.TimeTableBindingAdapterKt.bindTextSize(this.tvLotteryModalDesSub, viewModelLotteryModalStyleLotteryModalDesSubTextSize);
        com.dalnevan.common.commonErrorView.style.BindingAdapterKt.setStringResource(this.tvLotteryModalTitle, viewModelLotteryModalStyleLotteryModalTitleRes);
        com.dalnevan.common.commonErrorView.style.BindingAdapterKt.setTextFont(this.tvLotteryModalTitle, viewModelLotteryModalStyleLotteryModalTitleTextFontFes);
        com.dalnevan.timetable.TimeTableBindingAdapterKt.bindTextSize(this.tvLotteryModalTitle, viewModelLotteryModalStyleLotteryModalTitleTextSize);
        com.dalnevan.common.commonErrorView.style.BindingAdapterKt.setStringResource(this.tvLotteryNote, viewModelLotteryModalStyleLotteryModalNoteRes);
        com.dalnevan.common.commonErrorView.style.BindingAdapterKt.setTextFont(this.tvLotteryNote, viewModelLotteryModalStyleLotteryModalNoteTextFontFes);
        com.dalnevan.timetable.TimeTableBindingAdapterKt.bindTextSize(this.tvLotteryNote, viewModelLotteryModalStyleLotteryModalNoteTextSize);
        com.dalnevan.common.commonErrorView.style.BindingAdapterKt.setStringResource(this.tvNotShowAgain, viewModelLotteryModalStyleTextBtnDoNotShowAgainRes);
        com.dalnevan.common.commonErrorView.style.BindingAdapterKt.setTextFont(this.tvNotShowAgain, viewModelLotteryModalStyleLotteryModalBtnDoNotShowAgainTextFontFes);
        com.dalnevan.timetable.TimeTableBindingAdapterKt.bindTextSize(this.tvNotShowAgain, viewModelLotteryModalStyleLotteryModalBtnDoNotShowAgainTextSize);
    }
    if ((dirtyFlags & 0x302L) != 0) {
        // The image resources of the close icon and the lottery picture are set from separate
        // flags, so one can change without redrawing the other.
        com.dalnevan.common.commonErrorView.style.BindingAdapterKt.setImageViewResource(this.ivClose, viewModelIconCloseLotteryModalValue);
    }
    if ((dirtyFlags & 0x320L) != 0) {
        com.dalnevan.common.commonErrorView.style.BindingAdapterKt.setImageViewResource(this.ivLotteryModal, viewModelImgLotteryModalValue);
    }
    if ((dirtyFlags & 0x340L) != 0) {
        // The root frame and the content layout take backgrounds from two separate sources, bits
        // 0x40 and 0x10.
        com.dalnevan.timetable.TimeTableBindingAdapterKt.bindBgResource(this.mboundView0, viewModelBgLotteryModalContainerValueInt);
    }
    if ((dirtyFlags & 0x310L) != 0) {
        com.dalnevan.timetable.TimeTableBindingAdapterKt.bindBgResource(this.rlContent, viewModelBgLotteryModalContentValue);
    }
    // One colour value, from bit 0x8, is shared by the description, sub-description and note text
    // views.
    if ((dirtyFlags & 0x308L) != 0) {
        com.dalnevan.timetable.TimeTableBindingAdapterKt.bindTextColorInt(this.tvLotteryModalDes, colorActiveBlackSubLiveViewModelGetViewModelColorActiveBlackSubValueSafeUnboxViewModelColorActiveBlackSubValue);
        com.dalnevan.timetable.TimeTableBindingAdapterKt.bindTextColorInt(this.tvLotteryModalDesSub, colorActiveBlackSubLiveViewModelGetViewModelColorActiveBlackSubValueSafeUnboxViewModelColorActiveBlackSubValue);
        com.dalnevan.timetable.TimeTableBindingAdapterKt.bindTextColorInt(this.tvLotteryNote, colorActiveBlackSubLiveViewModelGetViewModelColorActiveBlackSubValueSafeUnboxViewModelColorActiveBlackSubValue);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): viewModel.primaryText
        flag 1 (0x2L): viewModel.iconCloseLotteryModal
        flag 2 (0x4L): viewModel.primaryColor
        flag 3 (0x8L): viewModel.colorActiveBlackSub
        flag 4 (0x10L): viewModel.bgLotteryModalContent
        flag 5 (0x20L): viewModel.imgLotteryModal
        flag 6 (0x40L): viewModel.bgLotteryModalContainer
        flag 7 (0x80L): viewModel.lotteryModalStyle
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
