package com.dalnevan.protocol;

import com.dalnevan.protocol.base.COMP;
import com.dalnevan.protocol.base.IBaseComp;

/** The timetable tab; the host points it at an event or a lottery sale. */
public interface ITimeTableComp extends IBaseComp {
    @Override
    default COMP getCompIdentify() {
        return COMP.TIMETABLE;
    }

    void indicateToTimeBox(int eventId, boolean isForceLoading);

    void showLotteryDescriptionModalDialog(boolean isOpenFromNotification, boolean isForceLoading, int lotterySaleId);

    void updateHeightChanged();

    void closeBottomSheet();

    void timetableTabUnSelect();

    void getCurrentViewSelectedTimeSlot(int rootIdViewToAttach, int eventId, int lotterySaleId);

    void watchEventAfterAppliedLottery(int timeTableId);
}
