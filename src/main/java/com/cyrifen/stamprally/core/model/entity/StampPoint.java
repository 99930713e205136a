package com.cyrifen.stamprally.core.model.entity;

import com.squareup.moshi.Json;

/**
 * One stamp point of a rally, as the server sends it and as the stamp_point table stores it.
 * The row key {@code _id} is made from the rally id and the point id, so a point that belongs to
 * two rallies is stored twice; it is also the key of the point's check-in row.
 */
public class StampPoint {
    @Json(name = "_id")
    private String _id;
    @Json(name = "id")
    private String stampPointId = "";
    @Json(name = "name")
    private String name;
    @Json(name = "is_valid")
    private boolean isValid;
    @Json(name = "explanation")
    private String explanation;
    @Json(name = "beacon_id")
    private String beaconId;
    @Json(name = "beacon_major")
    private String beaconMajor;
    @Json(name = "beacon_minor")
    private String beaconMinor;
    @Json(name = "image_origin_path")
    private String imageOriginPath;
    @Json(name = "created_at")
    private String createdAt;
    @Json(name = "updated_at")
    private String updatedAt;
    @Json(name = "stamp_rally_id")
    private String stampRallyId;
    @Json(name = "is_done")
    private boolean isDone;

    public String makeId() {
        return stampRallyId + "-" + stampPointId;
    }

    public String get_id() { return _id; }
    public void set_id(String _id) { this._id = _id; }
    public String getStampPointId() { return stampPointId; }
    public void setStampPointId(String stampPointId) { this.stampPointId = stampPointId; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public boolean isValid() { return isValid; }
    public void setValid(boolean valid) { isValid = valid; }
    public String getExplanation() { return explanation; }
    public void setExplanation(String explanation) { this.explanation = explanation; }
    public String getBeaconId() { return beaconId; }
    public void setBeaconId(String beaconId) { this.beaconId = beaconId; }
    public String getBeaconMajor() { return beaconMajor; }
    public void setBeaconMajor(String beaconMajor) { this.beaconMajor = beaconMajor; }
    public String getBeaconMinor() { return beaconMinor; }
    public void setBeaconMinor(String beaconMinor) { this.beaconMinor = beaconMinor; }
    public String getImageOriginPath() { return imageOriginPath; }
    public void setImageOriginPath(String imageOriginPath) { this.imageOriginPath = imageOriginPath; }
    public String getCreatedAt() { return createdAt; }
    public void setCreatedAt(String createdAt) { this.createdAt = createdAt; }
    public String getUpdatedAt() { return updatedAt; }
    public void setUpdatedAt(String updatedAt) { this.updatedAt = updatedAt; }
    public String getStampRallyId() { return stampRallyId; }
    public void setStampRallyId(String stampRallyId) { this.stampRallyId = stampRallyId; }
    public boolean isDone() { return isDone; }
    public void setDone(boolean done) { isDone = done; }
}
