package com.dalnevan.map.model;

import com.dalnevan.dataMapper.helper.FloorImageType;

/**
 * One floor of the area map as the map screens read it. Written in Java so Kotlin callers reach its
 * getters both as calls and as properties (floor.imageUrl, floor.getImageUrl()).
 */
public interface IFloor {
    int getId();

    String getName();

    int getOrder();

    int getImageWith();

    int getImageHeight();

    String getImageUrl();

    FloorImageType getImageType();

    String getContentType();
}
