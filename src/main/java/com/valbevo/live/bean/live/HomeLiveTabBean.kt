/*
 * Extends ResultBean with a list of tab categories, each holding an optional ArrayList of Sub
 * entries. Only Sub is Parcelable; it is flattened as five nullable strings in one fixed field
 * order.
 */
package com.valbevo.live.bean.live

import android.os.Parcel
import android.os.Parcelable

import com.cyretor.du.base.module.bean.ResultBean

class HomeLiveTabBean : ResultBean() {

    var data: List<Data> = emptyList()

    data class Data(
            var catename: String = "",
            var icon: String = "",
            var icon_active: String = "",
            var id: String = "",
            var sub: ArrayList<Sub>? = arrayListOf(),
            var type: String = ""
    )

    data class Sub(
            var catename: String? = "",
            var icon: String? = "",
            var icon_active: String? = "",
            var id: String? = "",
            var type: String? = ""
    ) : Parcelable {
        // Reads the strings in the same order writeToParcel writes them. Changing either order
        // alone would swap fields, for example icon landing in catename.
        constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(catename)
            parcel.writeString(icon)
            parcel.writeString(icon_active)
            parcel.writeString(id)
            parcel.writeString(type)
        }

        // Zero, because the fields contain no file descriptors.
        override fun describeContents(): Int {
            return 0
        }

        // Named CREATOR so Android can find it when rebuilding a Sub from a Parcel.
        companion object CREATOR : Parcelable.Creator<Sub> {
            override fun createFromParcel(parcel: Parcel): Sub {
                return Sub(parcel)
            }

            override fun newArray(size: Int): Array<Sub?> {
                return arrayOfNulls(size)
            }
        }
    }
}
