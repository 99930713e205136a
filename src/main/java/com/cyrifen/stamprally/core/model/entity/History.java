/*
 * Holds the current point id and a list of push records keyed by id. updateHistory keeps one
 * record per id, findTimePushOfPoint looks up a record's push time, and the static checkValidTime
 * tests whether two push times are more than one hour apart.
 */
package com.cyrifen.stamprally.core.model.entity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class History {
    public static long TIME_CYCLE_PUSH = 60 * 60 * 1000; //1h
    public String idPointCurrent;
    public List<PushHistory> mPushHistoryList;

    public String getIdPointCurrent() {
        return idPointCurrent;
    }

    public void setIdPointCurrent(String idPointCurrent) {
        this.idPointCurrent = idPointCurrent;
    }

    public List<PushHistory> getPushHistoryList() {
        return mPushHistoryList;
    }

    public void setPushHistoryList(List<PushHistory> pushHistoryList) {
        mPushHistoryList = pushHistoryList;
    }

    /**
     * Upsert by id. The list is created on first use. A stored entry with a matching id gets only
     * its pushAt overwritten and keeps its place. Otherwise the argument itself is appended.
     */
    public void updateHistory(PushHistory pushHistory){
        if(mPushHistoryList == null) {
            mPushHistoryList = new ArrayList<>();
        }

        boolean insertSuccess = false;
        for (int i = 0; i < mPushHistoryList.size(); i++) {
            if (mPushHistoryList.get(i).getId().equals(pushHistory.getId())) {
                mPushHistoryList.get(i).setPushAt(pushHistory.getPushAt());
                insertSuccess = true;
                break;
            }
        }

        if(!insertSuccess){
            mPushHistoryList.add(pushHistory);
        }
    }

    /**
     * True only when both dates are set and timePush is strictly more than TIME_CYCLE_PUSH
     * (3,600,000 ms) after lastTimePush. A gap of exactly 3,600,000 ms gives false, and 3,600,001
     * ms gives true.
     */
    public static boolean checkValidTime(Date timePush, Date lastTimePush){
        return lastTimePush != null
                && timePush != null
                && timePush.getTime() - lastTimePush.getTime() > TIME_CYCLE_PUSH;
    }

    /**
     * Returns the pushAt of the first entry with this id. Returns null when id is null, the list
     * is null, or nothing matches.
     */
    public Date findTimePushOfPoint(String id){
        if(id != null && mPushHistoryList != null){
            for (PushHistory p : mPushHistoryList) {
                if (p.getId().equals(id)) {
                    return p.getPushAt();
                }
            }
        }
        return null;
    }
}
