/*
 * Describes a stage's upcoming time-table slot and makes it Parcelable by hand so it can travel in
 * a Parcel. writeToParcel and Creator.createFromParcel must handle the fields in exactly the same
 * order. The nested Stage is written and read inline between the id and the date strings. Any
 * field added or reordered on one side must be matched on the other, or every later read shifts.
 */
package com.dalnevan.dataMapper.models

import android.os.Parcel
import android.os.Parcelable

data class NextTimeTable(
        var id:Int,

        // ステージ情報
        var stage: Stage,
        // 掲載タイムテーブル記事のテーブルに表示されている日付(YYYY/MM/DD)
        var performanceDate: String,

        // タイムテーブルが始まる時間
        var startAt: String,

        // 上記開始時刻から何分経ったら公開終了か
        var lifeTimeMinute: Int,

        // 中止されているか(true:中止されている false:されていない)
        var isCancelled: Boolean,

        // 開始時刻の時刻
        var startAtHour: Int,
        // 開始時刻の分
        var startAtMinute: Int
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        // Stage is flattened inline rather than written as a nested parcelable, so Stage.CREATOR
        // must consume exactly what this call writes.
        stage.writeToParcel(parcel, 0)
        parcel.writeString(performanceDate)
        parcel.writeString(startAt)
        parcel.writeInt(lifeTimeMinute)
        // Booleans travel as ints: true is written as 1, and reading treats any nonzero value as
        // true.
        parcel.writeInt(if (isCancelled) 1 else 0)
        parcel.writeInt(startAtHour)
        parcel.writeInt(startAtMinute)
    }

    class Creator : Parcelable.Creator<NextTimeTable> {
        override fun createFromParcel(parcel: Parcel) = NextTimeTable(
                id = parcel.readInt(),
                stage = Stage.CREATOR.createFromParcel(parcel) as Stage,
                performanceDate = parcel.readString()!!,
                startAt = parcel.readString()!!,
                lifeTimeMinute = parcel.readInt(),
                isCancelled = parcel.readInt() != 0,
                startAtHour = parcel.readInt(),
                startAtMinute = parcel.readInt()
        )

        override fun newArray(size: Int) = arrayOfNulls<NextTimeTable>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NextTimeTable> = Creator()
    }
}
