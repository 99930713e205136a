/*
 * Accepts a CustomPoint only when isValidPointMapping() holds and its floorId is non-null and
 * equal to the floor id given at construction.
 */
package com.dalnevan.dataMapper.datapool

import com.dalnevan.dataMapper.models.CustomPoint

internal class DataCalculatorGetMapCustomPointInFloor1(private val floorId: Int) :(CustomPoint)->Boolean {
    override fun invoke(it: CustomPoint): Boolean {
        return (it.isValidPointMapping() && it.floorId != null && it.floorId == floorId)
    }
}
