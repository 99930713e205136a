/*
 * Watch entry holding an id and an optional venue identifier.
 */
package com.dalnevan.dataMapper.models

class UserWatch(
    var id:Int,
    var venueIdentifier:String?=null
){
    /**
     * Not a constructor parameter, so it starts at 0.
     */
    var uuid:Int = 0
}
