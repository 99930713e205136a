package com.dalnevan.timetable.ui.core.model;

import android.graphics.Color;
import android.text.TextUtils;

import com.dalnevan.dataMapper.models.Event;

/**
 * One event's box in the grid: its geometry, the event, the stage (or event) colour string and
 * the title; the box view stores the artist text it last fitted and the scale it was fitted at.
 */
public class TimeBoxCacheItem extends CacheItem {
    public Event event;
    public String color;
    public String title;
    public String textInitialied = "";
    public float lastScaleFactor = 0f;

    public TimeBoxCacheItem(float width, float height, float pX, float pY, Event event, String color, String title) {
        super(width, height, pX, pY);
        this.event = event;
        this.color = color;
        this.title = title;
    }

    public Event getEvent() {
        return event;
    }

    public void setEvent(Event event) {
        this.event = event;
    }

    /**
     * The colour string as a colour int; {@code defaultColor} (0 when null) when it is empty or
     * cannot be parsed.
     */
    public int getColor(Integer defaultColor) {
        int fallback = defaultColor == null ? 0 : defaultColor;
        if (TextUtils.isEmpty(color)) return fallback;
        try {
            return Color.parseColor(color.startsWith("#") ? color : "#" + color);
        } catch (IllegalArgumentException e) {
            return fallback;
        }
    }

    /**
     * The longest text the box may show, used by the hidden text view that measures the font
     * size: the title (the artist, with the stage on the my page).
     */
    public String getArtistNameForCalculate() {
        return title == null ? "" : title;
    }
}
