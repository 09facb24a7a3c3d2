/*
 * Manages the room gift panel: the constructor starts three network loads (gifts, gift categories,
 * backpack), and showGiftPopup groups the loaded gifts by category into an ordered map, then
 * builds one reusable RoomChoiceGiftPopup from it and shows it. The lists, the grouped map, the
 * popup and the room info are state shared across calls, and the map and popup are rebuilt only
 * after reset clears them. showGiftPopup returns false and requests the data again until both
 * gifts and categories are non-empty, so an early call can fail while loads are pending.
 * ShopGiftCache supplies a per-room shop tab, and a room-number check before each show can drop a
 * cached map that lacks that tab.
 */
package com.valbevo.live.view.room.helper

import app.live.api.GiftApi
import com.lxj.xpopup.interfaces.SimpleCallback
import com.lxj.xpopup.core.BasePopupView
import com.cyretor.du.base.module.base.BasicActivity
import com.cyretor.du.base.module.netclient.RetrofitManager
import com.cyretor.du.base.module.netclient.RetrofitRxSubscribe
import com.cyretor.du.base.module.utils.ResourceUtils
import com.cyretor.du.base.module.utils.isNonEmpty
import com.cyretor.du.base.module.utils.showContextToast
import com.cyretor.du.base.module.utils.websocket.socket_bean.Seat
import com.valbevo.live.R
import com.valbevo.live.activity.dynamic.WatchLiveActivity
import com.valbevo.live.application.MyApplication
import com.valbevo.live.bean.RoomGiftKnapsackBean
import com.valbevo.live.bean.RoomGiftLabelBean
import com.valbevo.live.bean.RoomGiftListBean
import com.valbevo.live.bean.RoomInfo
import com.valbevo.live.event.GiftEvent
import com.valbevo.live.util.AppStateManager
import com.valbevo.live.util.ShopGiftCache
import com.valbevo.live.view.popup.PopupHelper
import com.valbevo.live.view.popup.RoomChoiceGiftPopup
import com.valbevo.live.view.popup.RoomH5Popup
import com.valbevo.live.view.popup.SendRedPacketPopup

/**
 * 礼物面板管理器
 *
 * 封装 [RoomChoiceGiftPopup] 的创建、数据加载（礼物列表、标签、背包）、
 * 以及展示控制逻辑。
 */
class GiftPanelManager(
    val activity: BasicActivity,
    val listener: GiftPopupListener?
) {
    // --- 回调接口 ---

    interface GiftPopupListener {
        /**
         * Receives the accumulate index the popup reports when it is dismissed, unless the
         * activity is finishing.
         */
        fun onItemSelected(position: Int)
    }

    // --- 内部状态 ---

    private var giftList: List<RoomGiftListBean>? = null
    /**
     * Holds the server categories plus the appended backpack entry; buildGiftsByLabel relies on it
     * being non-empty.
     */
    private var giftLabels: List<RoomGiftLabelBean>? = null
    /**
     * Handed to the popup only when the popup is created.
     */
    private var knapsackList: List<RoomGiftKnapsackBean>? = null
    /**
     * Insertion-ordered, so tabs appear in the order they are put; null or empty means it is
     * filled on the next show.
     */
    private var giftsByLabel: LinkedHashMap<RoomGiftLabelBean, List<RoomGiftListBean>>? = null
    /**
     * Created lazily in showGiftPopup and kept after dismissal, because it is built with
     * isDestroyOnDismiss(false).
     */
    private var giftPopup: RoomChoiceGiftPopup? = null
    private var roomInfo: RoomInfo? = null

    init {
        // The three requests run asynchronously, so the fields are still empty when the
        // constructor returns.
        loadInitialData()
    }

    // --- Public API ---

    fun getGiftPopup(): RoomChoiceGiftPopup? = giftPopup

    fun setGiftPopup(popup: RoomChoiceGiftPopup?) {
        giftPopup = popup
    }

    fun isGiftPopupShowing(): Boolean = giftPopup?.isShow == true

    fun getSelectedGiftIconUrl(): String? = giftPopup?.selectGiftIconUrl

    fun getShowSelectedGiftIconUrl(): String? = giftPopup?.showSelectGiftIconUrl

    fun getSelectedSeats(): List<Seat>? = giftPopup?.selectSeatList

    /** The seats the selected gift goes to and that gift's id, as the voice room shows them. */
    fun getSelectedTargets(): List<Seat>? = getSelectedSeats()

    fun getSelectedGift(): String? = giftPopup?.selectGiftId

    fun isPopupVisible(): Boolean = giftPopup?.isShow == true

    fun pauseGiftPopup() {
        // Closes the popup and its child popups but keeps the instance for the next show.
        giftPopup?.dismissAllPopups()
    }

    /** The balance changed (a recharge or payment went through): the panel shows the new one. */
    fun refresh() {
        giftPopup?.setBalance(AppStateManager.getInstance().getBalance())
    }

    fun setRoomInfo(roomInfo: RoomInfo?) {
        this.roomInfo = roomInfo
        giftPopup?.setRoomInfo(roomInfo)
        // Attaches the new room's exhibition users to the gift objects in giftList, so no rebuild
        // is needed for them.
        updateGiftExhibitionUsers()
    }

    fun setSelectedIndex(index: Int) {
        // Stores the index as the popup's accumulated count; does nothing before the popup exists.
        giftPopup?.accumulatedCount = index
    }

    fun reset() {
        // Dropping both makes the next showGiftPopup rebuild the grouped tabs and create a new
        // popup.
        giftPopup = null
        giftsByLabel = null
    }

    fun release() {
        // Unlike reset, this keeps the popup reference and also clears the shared ShopGiftCache.
        giftPopup?.onDestroy()
        ShopGiftCache.reset()
    }

    /**
     * 处理礼物事件
     * @param event 礼物事件
     */
    fun handleGiftEvent(event: GiftEvent?, isNoTalk: Boolean) {
        // Events that arrive before the popup exists are dropped, not queued.
        if (giftPopup != null && event != null) {
            giftPopup?.setGiftEvent(event, isNoTalk)
        }
    }

    fun showGiftPopup(roomInfo: RoomInfo?, isPking: Boolean = false, jumpPay: Boolean = false): Boolean {
        // Runs first because it may call reset, so a map lacking the shop tab is rebuilt and a new
        // popup is created below.
        onRoomNumberChanged(roomInfo?.roomnumber)
        // needsReload is true only when gifts and categories are both loaded; otherwise it starts
        // the missing loads and this returns false, so the caller has to try again later.
        if (roomInfo != null && needsReload()) {
            this.roomInfo = roomInfo
            // Fills the map only when it is empty; a filled map is reused as is.
            buildGiftsByLabel()
            if (giftPopup == null) {
                updateGiftExhibitionUsers()
                val popup = PopupHelper.getBasePopBuilder2(activity)
                    .isDestroyOnDismiss(false)
                    .enableDrag(false)
                    .moveUpToKeyboard(false)
                    .setPopupCallback(object : SimpleCallback() {
                        override fun onShow(popupView: BasePopupView?) {
                            super.onShow(popupView)
                            if (isNotWatchLive()) {
                                // Outside WatchLiveActivity the party popup manager is told a
                                // popup is up while the panel shows, and the flag is cleared on
                                // dismiss.
                                PartyPopupManager.getInstance().setPopupShowing(true)
                            }
                        }

                        override fun onDismiss(popupView: BasePopupView?) {
                            super.onDismiss(popupView)
                            if (isNotWatchLive()) {
                                PartyPopupManager.getInstance().setPopupShowing(false)
                            }
                        }
                    })
                    .asCustom(createGiftPopup()) as RoomChoiceGiftPopup
                giftPopup = popup
            }
            // These setters run on every show, so room, love-group status, pay jump, PK flag and
            // balance are current even for a reused popup.
            giftPopup?.setRoomInfo(roomInfo)
            giftPopup?.setIs_love_group_user(getLoveGroupStatus())
            giftPopup?.setJumpPay(jumpPay)
            giftPopup?.setIsPKIng(isPking)
            giftPopup?.setBalance(AppStateManager.getInstance().getBalance())
            giftPopup?.show()
            return true
        }
        return false
    }

    /**
     * 房间号非空时拉取该房间的商城礼物列表
     */
    fun processRoomNumber(roomNumber: String?) {
        if (roomNumber.isNonEmpty()) {
            ShopGiftCache.fetchGiftList(roomNumber)
        }
    }

    // --- 内部方法 ---

    private fun needsReload(): Boolean {
        if (giftList.isNullOrEmpty() || giftLabels.isNullOrEmpty()) {
            if (giftList.isNullOrEmpty()) loadGiftList()
            if (giftLabels.isNullOrEmpty()) loadGiftLabels()
            return false
        }
        return true
    }

    private fun getLoveGroupStatus(): Int {
        val appState = AppStateManager.getInstance()
        return when {
            // When the room's user id is the current user this yields 1; otherwise the room's own
            // flag, or 0 when room info or the flag is missing.
            appState.isSelf(roomInfo?.getUserid()) -> 1
            else -> roomInfo?.getIs_love_group_user() ?: 0
        }
    }

    private fun isNotWatchLive(): Boolean {
        return activity !is WatchLiveActivity
    }

    private fun onRoomNumberChanged(currentRoomNumber: String?) {
        if (currentRoomNumber.isNullOrEmpty()) return

        val shopGiftCateLabel = AppStateManager.getInstance().getConfig()?.shop_gift_cate_label
        if (shopGiftCateLabel.isNullOrEmpty()) return

        // An empty cache for this room starts a fetch and skips the tab check; on a later show the
        // filled cache and the missing tab lead to the reset below.
        if (ShopGiftCache.isGiftListEmpty(currentRoomNumber)) {
            ShopGiftCache.fetchGiftList(currentRoomNumber)
            return
        }

        val labels = giftsByLabel ?: return
        val hasShopGiftCate = labels.any { (label, _) -> label.isShopGiftCate }

        if (hasShopGiftCate) {
            // With a shop tab already present, a room change since the last recorded room updates
            // that record and clears the popup's shop selection.
            if (ShopGiftCache.hasPreRoomChanged() && giftPopup != null) {
                ShopGiftCache.updatePreRoomNumber()
                giftPopup?.clearShopGiftSelection()
            }
        } else {
            // A map without a shop tab, including an empty one, is dropped so the next build can
            // add the tab.
            reset()
        }
    }

    private fun buildGiftsByLabel() {
        if (giftsByLabel == null) {
            giftsByLabel = LinkedHashMap()
        }
        if (giftsByLabel.isNullOrEmpty()) {
            // Outside WatchLiveActivity an interaction tab with id "0" comes first, holding the
            // gifts named in play_gift in play_gift's order; ids with no matching gift add
            // nothing.
            if (isNotWatchLive() && !roomInfo?.play_gift.isNullOrEmpty()) {
                val gifts = mutableListOf<RoomGiftListBean>()
                roomInfo?.play_gift?.forEach { id ->
                    giftList?.forEach { gift ->
                        if (gift.id == id) gifts.add(gift)
                    }
                }
                val label = RoomGiftLabelBean().apply {
                    catename = activity.getString(R.string.s_hudong)
                    giftcateid = "0"
                }
                giftsByLabel!!.put(label, gifts)
            }
            for (i in giftLabels!!.indices) {
                val id = giftLabels!![i].giftcateid
                // Voice rooms outside WatchLiveActivity skip the category with id "7" when the
                // room asks to hide it.
                if (isNotWatchLive() && roomInfo?.isVoiceRoomType() == true && "7" == id && roomInfo?.needHideLuckyGiftTab() == true) {
                    continue
                }
                val gifts = mutableListOf<RoomGiftListBean>()
                val catename = giftLabels!![i].catename
                // The shop tab is put just before the category whose name equals the backpack
                // string, which loadGiftLabels appends.
                if (activity.getString(R.string.s_beibao) == catename) {
                    addShopGiftTab()
                }
                giftList?.forEach { gift ->
                    if (id == gift.giftcateid) {
                        // In voice rooms outside WatchLiveActivity a draw flag of "1" is set to
                        // "0" and the gift is marked; a marked gift is set back to "1" whenever
                        // the first condition fails. The gift objects are shared with giftList, so
                        // these changes persist between builds.
                        if (isNotWatchLive() && roomInfo?.isVoiceRoomType() == true && "1" == gift.is_draw) {
                            gift.isHasChangeDraw = true
                            gift.is_draw = "0"
                        } else if (gift.isHasChangeDraw) {
                            gift.isHasChangeDraw = false
                            gift.is_draw = "1"
                        }
                        // Clears selection so a rebuilt tab starts with nothing selected.
                        gift.setSelect(false)
                        gifts.add(gift)
                    }
                }
                giftsByLabel!!.put(giftLabels!![i], gifts)
            }
        }
    }

    private fun addShopGiftTab() {
        if (giftsByLabel == null) {
            return
        }
        val shopGiftCateLabel = AppStateManager.getInstance().getConfig()?.shop_gift_cate_label
        val shopGiftCache = ShopGiftCache
        // The tab is added only when the config gives a name and the cache holds gifts for this
        // room; it gets id "148" and that config name.
        if (shopGiftCateLabel.isNonEmpty() && !shopGiftCache.isGiftListEmpty(roomInfo?.roomnumber)) {
            val label = RoomGiftLabelBean().apply {
                giftcateid = "148"
                catename = shopGiftCateLabel
            }
            val cachedGifts = shopGiftCache.getGiftList(roomInfo?.roomnumber)
            giftsByLabel!!.put(label, cachedGifts ?: emptyList())
        }
    }

    private fun updateGiftExhibitionUsers() {
        // Both exhibition users are cleared first so a previous room's values do not linger; when
        // several entries share a gift id, the last one wins.
        giftList?.forEach { gift ->
            gift.setGiftExhibitionUser(null)
            roomInfo?.gift_exhibition_user?.forEach { bean ->
                if (gift.id == bean.giftid) {
                    gift.setGiftExhibitionUser(bean)
                }
            }

            gift.setGiftExhibitionUserWholeStation(null)
            roomInfo?.last_week_official_gift_exhibition_user?.forEach { bean ->
                if (gift.id == bean.giftid) {
                    gift.setGiftExhibitionUserWholeStation(bean)
                }
            }
        }
    }

    private fun createGiftPopup(): RoomChoiceGiftPopup {
        // The popup receives the room, lists and map as they stand at creation, so a backpack list
        // that has not arrived yet is passed as null.
        return RoomChoiceGiftPopup(
            activity,
            roomInfo,
            giftList,
            giftsByLabel,
            knapsackList,
            isNotWatchLive(),
            object : RoomChoiceGiftPopup.GiftPopupListener {
                override fun onGiftDismissed(accumulateIndex: Int) {
                    // Each callback here returns early once the activity is finishing.
                    if (activity.isFinishing) {
                        return
                    }
                    this@GiftPanelManager.listener?.onItemSelected(accumulateIndex)
                }

                override fun onIntroClicked(h5Url: String) {
                    if (activity.isFinishing) {
                        return
                    }
                    if (isNotWatchLive()) {
                        // Only outside WatchLiveActivity is the intro page opened, in an H5 popup
                        // given 1.0 * 2 / 3 (about 0.667); inside it the click does nothing.
                        PopupHelper.getPopBuilder(activity).hasShadowBg(false).enableDrag(false)
                            .asCustom(RoomH5Popup(activity, h5Url, 1.0 * 2 / 3)).show()
                    }
                }

                override fun onGiftNoIdSelected(dataBean: RoomGiftListBean) {
                    if (activity.isFinishing) {
                        return
                    }
                    // Outside WatchLiveActivity a red-packet popup opens with the room number and
                    // nickname; inside it only a toast is shown.
                    if (isNotWatchLive()) {
                        activity.let { ctx ->
                            PopupHelper.getBasePopBuilder2(ctx)
                                .setPopupCallback(PartyPopupManager.getInstance().popupListener)
                                .asCustom(SendRedPacketPopup(ctx, roomInfo?.roomnumber, roomInfo?.nickname))
                                .show()
                        }
                    } else {
                        showContextToast(activity, activity.getString(R.string.s_red_bag_only_room_send))
                    }
                }
            }
        )
    }

    // --- 数据加载 ---

    private fun loadInitialData() {
        // The three requests are independent, so their order here does not matter.
        loadGiftList()
        loadGiftLabels()
        loadKnapsackList()
    }

    private fun loadGiftList() {
        RetrofitManager.getData(
            RetrofitManager.retrofit().create(GiftApi::class.java).getGiftList("0", "1000"),
            object : RetrofitRxSubscribe<ArrayList<RoomGiftListBean>?>() {
                // Failures only toast a non-empty message; the field keeps its value, so
                // needsReload asks again on the next show.
                override fun onFailed(code: Int, msg: String?) {
                    super.onFailed(code, msg)
                    if (msg.isNonEmpty()) {
                        showContextToast(activity, msg)
                    }
                }

                override fun onSuccess(listBeans: ArrayList<RoomGiftListBean>?) {
                    if (activity.isFinishing) return
                    listBeans?.let { beans ->
                        if (giftList == null || giftList!!.isEmpty()) {
                            giftList = beans
                            if (!beans.isNullOrEmpty()) {
                                MyApplication.getInstance2().saveGiftList(beans)
                            }
                            AppStateManager.getInstance().cacheGiftList(beans)
                        }
                    }
                }
            }
        )
    }

    private fun loadGiftLabels() {
        RetrofitManager.getData(
            RetrofitManager.retrofit().create(GiftApi::class.java).getGiftCategories(),
            object : RetrofitRxSubscribe<ArrayList<RoomGiftLabelBean>?>() {
                override fun onFailed(code: Int, msg: String?) {
                    super.onFailed(code, msg)
                    if (msg.isNonEmpty()) {
                        showContextToast(activity, msg)
                    }
                }

                override fun onSuccess(listBeans: ArrayList<RoomGiftLabelBean>?) {
                    if (activity.isFinishing) return
                    listBeans?.let { beans ->
                        if (giftLabels == null || giftLabels!!.isEmpty()) {
                            val labelBean = RoomGiftLabelBean().apply {
                                giftcateid = "9038"
                                catename = ResourceUtils.getString(R.string.s_beibao)
                            }
                            beans.add(labelBean)

                            giftLabels = beans
                        }
                    }
                }
            }
        )
    }

    private fun loadKnapsackList() {
        RetrofitManager.getData(
            RetrofitManager.retrofit().create(GiftApi::class.java).getBackpackList("0", "1000"),
            object : RetrofitRxSubscribe<ArrayList<RoomGiftKnapsackBean>?>() {
                override fun onFailed(code: Int, msg: String?) {
                    super.onFailed(code, msg)
                    if (msg.isNonEmpty()) {
                        showContextToast(activity, msg)
                    }
                }

                override fun onSuccess(listBeans: ArrayList<RoomGiftKnapsackBean>?) {
                    if (activity.isFinishing) return
                    listBeans?.let {
                        // Unlike the other loads, any non-null result replaces the field.
                        knapsackList = it
                    }
                }
            }
        )
    }
}
