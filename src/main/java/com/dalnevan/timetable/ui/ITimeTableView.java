/*
 * Callbacks a timetable screen implements to receive lottery, numbered-ticket, music-play and
 * login actions, plus whether timetable data is registered or modified.
 */
package com.dalnevan.timetable.ui;

import com.dalnevan.dataMapper.models.Artist;
import com.dalnevan.dataMapper.models.Event;

public interface ITimeTableView {
    void onClickLotteryQA(int lotteryState);
    void onClickApplyLottery(Event event);
    void handlePlayMusic(Artist musicArtist);

    void onClickNumberedTicket(int lotteryCount);

    void openPopupLoginFromTimeTable();

    enum TimeTableLoadType {
        TIME_TABLE_DATA_REGISTER,
        TIME_TABLE_DATA_MODIFY,
    }
}
