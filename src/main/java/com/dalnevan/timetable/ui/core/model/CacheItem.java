package com.dalnevan.timetable.ui.core.model;

/**
 * Unscaled geometry of one child of the timetable grid: its size and its position in the grid
 * before pan and zoom. Callers read the position both as {@code pX}/{@code pY} and as
 * {@code px}/{@code py}.
 */
public class CacheItem {
    public float width;
    public float height;
    public float pX;
    public float pY;

    public CacheItem(float width, float height, float pX, float pY) {
        this.width = width;
        this.height = height;
        this.pX = pX;
        this.pY = pY;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    public float getPx() {
        return pX;
    }

    public float getPy() {
        return pY;
    }
}
