/*
 * Describes a seat type within a sale, with its fee, ticket count limits and stock status.
 */
package jp.symetix.edsdk.common.core.model.entity

//席種
data class SeatType(
    val seatTypeId: String,
    val saleId: String,
    val saleIdOrigin: String,
    val name: String, //席種名
    val classId: String,
    val limit: Int,
    val upperLimit: Int,  //上限枚数
    val lowerLimit: Int,  //下限枚数
    val unit: Int,  //刻み枚数
    val chargeFee: Int,  //一般料金
    val status: Int, //席種在庫
    val seatAreaId: String,
    val seatAreaName: String
) {
    /**
     * Built from saleId and seatTypeId, so "S1" and "7" give "S1-7"; it is not part of equals.
     */
    var id = saleId + "-" + seatTypeId
}
