package com.dalnevan.timetable.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dalnevan.style_center.StyleCenter;
import com.dalnevan.style_center.helpers.ResourceStyleLiveData;
import com.dalnevan.style_center.helpers.StyleMutableLiveData;
import com.dalnevan.timetable.styles.LotteryDescriptionModalStyle;

/**
 * Colours and images of the lottery description modal from the style center, and the modal's
 * texts and fonts (the style the dialog is opened with).
 */
public class LotteryDescriptionModalViewModel extends ViewModel {
    private final StyleMutableLiveData<Integer> primaryText = StyleCenter.getInstance().listen().color().primaryText();
    private final StyleMutableLiveData<Integer> primaryColor = StyleCenter.getInstance().listen().color().primary();
    private final StyleMutableLiveData<Integer> colorActiveBlackSub = StyleCenter.getInstance().listen().color().activeBlackSub();
    private final ResourceStyleLiveData<Integer> iconCloseLotteryModal = StyleCenter.getInstance().listen().resource().iconCloseLotteryModal();
    private final ResourceStyleLiveData<Integer> imgLotteryModal = StyleCenter.getInstance().listen().resource().imgLotteryModal();
    private final ResourceStyleLiveData<Integer> bgLotteryModalContainer = StyleCenter.getInstance().listen().resource().bgLotteryModalContainer();
    private final ResourceStyleLiveData<Integer> bgLotteryModalContent = StyleCenter.getInstance().listen().resource().bgLotteryModalContent();
    private final MutableLiveData<LotteryDescriptionModalStyle> lotteryModalStyle = new MutableLiveData<>();

    public StyleMutableLiveData<Integer> getPrimaryText() {
        return primaryText;
    }

    public StyleMutableLiveData<Integer> getPrimaryColor() {
        return primaryColor;
    }

    public StyleMutableLiveData<Integer> getColorActiveBlackSub() {
        return colorActiveBlackSub;
    }

    public ResourceStyleLiveData<Integer> getIconCloseLotteryModal() {
        return iconCloseLotteryModal;
    }

    public ResourceStyleLiveData<Integer> getImgLotteryModal() {
        return imgLotteryModal;
    }

    public ResourceStyleLiveData<Integer> getBgLotteryModalContainer() {
        return bgLotteryModalContainer;
    }

    public ResourceStyleLiveData<Integer> getBgLotteryModalContent() {
        return bgLotteryModalContent;
    }

    public MutableLiveData<LotteryDescriptionModalStyle> getLotteryModalStyle() {
        return lotteryModalStyle;
    }

    public void setLotteryModalStyle(LotteryDescriptionModalStyle style) {
        lotteryModalStyle.setValue(style);
    }
}
