package com.dalnevan.timetable.ui.core;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dalnevan.style_center.StyleCenter;
import com.dalnevan.style_center.helpers.StyleMutableLiveData;

/**
 * Colours and flags of one timetable page (grid, time range, stage header, time boxes and the
 * current-time line), taken from the style center; the page sets whether the stage header shows
 * and whether the priority-area lottery labels are enabled.
 */
public class TimeTableCoreViewModel extends ViewModel {
    private final StyleMutableLiveData<Integer> baseColor = StyleCenter.getInstance().listen().color().base();
    private final StyleMutableLiveData<Integer> primary = StyleCenter.getInstance().listen().color().primary();
    private final StyleMutableLiveData<Integer> primaryContent = StyleCenter.getInstance().listen().color().primaryContent();
    private final StyleMutableLiveData<Integer> primaryLinkHighLight = StyleCenter.getInstance().listen().color().primaryLinkHighLight();
    private final StyleMutableLiveData<Integer> fixedTimetableLine = StyleCenter.getInstance().listen().color().fixedTimetableLine();
    private final StyleMutableLiveData<Integer> timetableBar = StyleCenter.getInstance().listen().color().timetableBar();
    private final StyleMutableLiveData<Integer> timetableBarBackground = StyleCenter.getInstance().listen().color().timetableBarBackground();
    private final StyleMutableLiveData<Integer> timetableHeader = StyleCenter.getInstance().listen().color().timetableHeader();
    private final StyleMutableLiveData<Integer> timetablePrimary = StyleCenter.getInstance().listen().color().timetablePrimary();
    private final StyleMutableLiveData<Integer> timetablePrimaryContent = StyleCenter.getInstance().listen().color().timetablePrimaryContent();
    private final StyleMutableLiveData<Boolean> ttIsUsingStageColor = StyleCenter.getInstance().listen().dimen().ttIsUsingStageColor();
    private final MutableLiveData<Boolean> isShowStageHeader = new MutableLiveData<>(false);
    private boolean enablePriorityArea = true;

    public StyleMutableLiveData<Integer> getBaseColor() {
        return baseColor;
    }

    public StyleMutableLiveData<Integer> getPrimary() {
        return primary;
    }

    public StyleMutableLiveData<Integer> getPrimaryContent() {
        return primaryContent;
    }

    public StyleMutableLiveData<Integer> getPrimaryLinkHighLight() {
        return primaryLinkHighLight;
    }

    public StyleMutableLiveData<Integer> getFixedTimetableLine() {
        return fixedTimetableLine;
    }

    public StyleMutableLiveData<Integer> getTimetableBar() {
        return timetableBar;
    }

    public StyleMutableLiveData<Integer> getTimetableBarBackground() {
        return timetableBarBackground;
    }

    /** Background of a stage header cell when the stage colour is not used. */
    public StyleMutableLiveData<Integer> getTimetableHeader() {
        return timetableHeader;
    }

    /** Fill of a watched box and colour of the other boxes when the stage colour is not used. */
    public StyleMutableLiveData<Integer> getTimetablePrimary() {
        return timetablePrimary;
    }

    /** Text on a watched box when the stage colour is not used. */
    public StyleMutableLiveData<Integer> getTimetablePrimaryContent() {
        return timetablePrimaryContent;
    }

    public MutableLiveData<Boolean> isShowStageHeader() {
        return isShowStageHeader;
    }

    /** Whether boxes and headers take their stage's colour (the festival style's flag). */
    public boolean isUsingStageColor() {
        return Boolean.TRUE.equals(ttIsUsingStageColor.getValue());
    }

    public boolean isEnablePriorityArea() {
        return enablePriorityArea;
    }

    public void setEnablePriorityArea(boolean enablePriorityArea) {
        this.enablePriorityArea = enablePriorityArea;
    }
}
