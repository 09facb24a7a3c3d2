/*
 * Carries a gift event's type, optional gift bean and gift id, and is Parcelable so it can be
 * passed through a Parcel. The parcel constructor must read fields in the same order writeToParcel
 * writes them: type, gift, giftId.
 */
package com.valbevo.live.event

import android.os.Parcel
import android.os.Parcelable
import com.valbevo.live.bean.RoomGiftListBean

data class GiftEvent(
    var type: String? = null,
    var gift: RoomGiftListBean? = null,
    var giftId: String? = null
):Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readSerializable() as RoomGiftListBean?,
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeSerializable(gift)
        parcel.writeString(giftId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the Android framework finds it when rebuilding instances.
     */
    companion object CREATOR : Parcelable.Creator<GiftEvent> {
        override fun createFromParcel(parcel: Parcel): GiftEvent {
            return GiftEvent(parcel)
        }

        override fun newArray(size: Int): Array<GiftEvent?> {
            return arrayOfNulls(size)
        }
    }
}
