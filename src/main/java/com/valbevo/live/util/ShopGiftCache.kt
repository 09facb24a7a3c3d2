/*
 * Caches the shop-cart gift list for one room and keeps it fresh. The outer object exposes
 * @JvmStatic wrappers around ShopGiftManager, and both share shopGiftResponse, shopGiftEnabled and
 * refreshHandler. loadGiftList sends an OkGo GET. GiftListCallback stores the reply with the room
 * it was requested for, caches the list in AppStateManager and schedules RefreshHandler to reload
 * after expire_time seconds. Each reload repeats this cycle and posts an update event.
 */
package com.valbevo.live.util

import android.os.Handler
import android.os.Looper
import android.os.Message
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.model.Response
import com.cyretor.du.base.module.utils.ApiUrls
import com.cyretor.du.base.module.utils.okhttp.JsonCallback
import com.valbevo.live.bean.RoomGiftListBean
import com.valbevo.live.bean.response.ShopGiftListResponse
import org.greenrobot.eventbus.EventBus

object ShopGiftCache {
    /**
     * Holds the latest reply for the single room in roomNumber; preRoomNumber keeps the room of
     * the reply it replaced.
     */
    var shopGiftResponse: ShopGiftListResponse? = null
    const val MSG_REFRESH: Int = 5000
    var shopGiftEnabled = true
    /**
     * Created lazily by loadGiftList and kept after reset.
     */
    var refreshHandler: ShopGiftManager.RefreshHandler? = null

    @JvmStatic
    fun updatePreRoomNumber() = ShopGiftManager.updatePreRoomNumber()

    @JvmStatic
    fun isGiftListEmpty(roomnumber: String?) = ShopGiftManager.isGiftListEmpty(roomnumber)

    @JvmStatic
    fun getGiftList(roomnumber: String?) = ShopGiftManager.getGiftList(roomnumber)

    @JvmStatic
    fun fetchGiftList(roomnumber: String?) = ShopGiftManager.fetchGiftListIfConfigured(roomnumber)

    @JvmStatic
    fun requestGiftList(roomnumber: String?, force: Boolean = false) =
        ShopGiftManager.loadGiftList(roomnumber, force)

    @JvmStatic
    fun hasPreRoomChanged() = ShopGiftManager.hasPreRoomChanged()

    @JvmStatic
    fun reset() = ShopGiftManager.reset()


    object ShopGiftManager {
        private fun postGiftUpdateEvent() {
            // Posted on the default EventBus as an Android Message with what set to 136, after
            // every refresh-triggered reply.
            EventBus.getDefault().post(Message().apply {
                what = 136
            })
        }

        fun updatePreRoomNumber() {
            // Makes preRoomNumber equal roomNumber, so hasPreRoomChanged returns false until a
            // reply arrives that was requested for another room.
            shopGiftResponse?.preRoomNumber = shopGiftResponse?.roomNumber
        }

        fun isGiftListEmpty(roomnumber: String?): Boolean {
            val currentGiftList = getGiftList(roomnumber)
            return currentGiftList == null || currentGiftList.isEmpty()
        }

        // Returns the cached list only for the room it was loaded for; a null or empty room, a
        // different room or no cached reply gives null.
        fun getGiftList(roomnumber: String?): MutableList<RoomGiftListBean>? {
            var currentGiftList: MutableList<RoomGiftListBean>? = null
            if (!roomnumber.isNullOrEmpty() && roomnumber == shopGiftResponse?.roomNumber) {
                shopGiftResponse?.let {
                    currentGiftList = it.data
                }
            }
            return currentGiftList
        }

        fun fetchGiftListIfConfigured(roomnumber: String?) {
            // Skips loading when the app config has no shop gift category label.
            val giftCate = AppStateManager.getInstance().config?.shop_gift_cate_label
            if (giftCate.isNullOrEmpty()) {
                return
            }
            loadGiftList(roomnumber)
        }

        fun loadGiftList(roomnumber: String?, refresh: Boolean = false) {
            if (!shopGiftEnabled) {
                return
            }
            if (roomnumber.isNullOrEmpty()) {
                return
            }
            if (refreshHandler == null) {
                refreshHandler = RefreshHandler()
            }
            // Cancels any pending timed refresh, so only the timer set by this request's reply
            // remains.
            refreshHandler?.removeMessages(MSG_REFRESH)
            val params = HttpParams().apply {
                put("action", "shop_cart_gift")
                put("roomnumber", roomnumber)
            }
            // The user token goes in the Authorization header; the reply reaches GiftListCallback
            // along with this room and refresh flag.
            OkGo.get<ShopGiftListResponse>(ApiUrls.otherYbPrefixUrl)
                .headers("Authorization", AppStateManager.getInstance().userToken)
                .params(params)
                .execute(GiftListCallback(refresh, roomnumber))
        }

        // True only when a previous room is known and differs: preRoomNumber "100" with roomNumber
        // "200" gives true, and a null preRoomNumber gives false.
        fun hasPreRoomChanged() =
            !shopGiftResponse?.preRoomNumber.isNullOrEmpty() && shopGiftResponse?.preRoomNumber != shopGiftResponse?.roomNumber

        fun reset() {
            shopGiftResponse = null
            // The handler itself is kept for the next load.
            refreshHandler?.removeMessages(MSG_REFRESH)
        }

        class GiftListCallback(private val refresh: Boolean, private val roomnumber: String?) :
            JsonCallback<ShopGiftListResponse>() {

            override fun onError(response: Response<ShopGiftListResponse>?) {
                super.onError(response)
            }

            override fun onSuccess(response: Response<ShopGiftListResponse>?) {
                // The outgoing reply's room becomes preRoomNumber of the new one.
                val previousRoomNumber = shopGiftResponse?.roomNumber
                // A null body replaces the cache with null, dropping the previous list.
                shopGiftResponse = response?.body()
                shopGiftResponse?.preRoomNumber = previousRoomNumber
                if (refresh) {
                    postGiftUpdateEvent()
                }
                try {
                    if (shopGiftResponse != null) {
                        // The room is stamped from the request, so getGiftList matches by the room
                        // that was asked for.
                        shopGiftResponse?.roomNumber = roomnumber
                        val expireTime = shopGiftResponse?.expire_time
                        if (!expireTime.isNullOrEmpty()) {
                            // expire_time is in seconds: "60" schedules a refresh in 60000 ms, and
                            // zero or negative schedules none. A non-numeric value throws into the
                            // empty catch, which also skips caching the list.
                            if (expireTime.toLong() > 0) {
                                refreshHandler?.sendEmptyMessageDelayed(
                                    MSG_REFRESH,
                                    expireTime.toLong() * 1000
                                )
                            }
                        }
                        val giftList = shopGiftResponse?.data
                        if (!giftList.isNullOrEmpty()) {
                            // Non-empty lists are also handed to AppStateManager.cacheGiftList.
                            AppStateManager.getInstance().cacheGiftList(giftList as ArrayList<RoomGiftListBean>)
                        }
                    }
                } catch (e: Exception) {
                }
            }

        }

        class RefreshHandler : Handler(Looper.getMainLooper()) {
            /**
             * Runs on the main looper; any message reloads the current room.
             */
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                refreshCurrentRoom()
            }
        }

        // Reloads the cached room with refresh set, so the update event is posted. With no cached
        // reply the room is null and loadGiftList returns, ending the cycle.
        fun refreshCurrentRoom() {
            loadGiftList(shopGiftResponse?.roomNumber, true)
        }
    }
}
