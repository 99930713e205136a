package com.cyrifen.stamprally.core.model.entity;

import java.util.Date;

/**
 * When a stamp point's "near a point" notification was last pushed; kept in History.
 */
public class PushHistory {
    private String id;
    private Date pushAt;

    public PushHistory(String id, Date pushAt) {
        this.id = id;
        this.pushAt = pushAt;
    }

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public Date getPushAt() { return pushAt; }
    public void setPushAt(Date pushAt) { this.pushAt = pushAt; }
}
