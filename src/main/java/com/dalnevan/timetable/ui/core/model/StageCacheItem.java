package com.dalnevan.timetable.ui.core.model;

/**
 * Geometry of one stage header cell.
 */
public class StageCacheItem extends CacheItem {
    public StageCacheItem(float width, float height, float pX, float pY) {
        super(width, height, pX, pY);
    }
}
