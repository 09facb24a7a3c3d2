/*
 * A card where the current user sets up to three wish gifts and saves them. On construction it
 * adds its layout, titles it with the user's nickname, binds the submit button and fetches the
 * wish list once, filling the three gift item views in response order. Submitting reads the gift
 * id and count from each item view that holds gift data and posts them as numbered fields. After a
 * successful save, the listener set through setActionListener is notified.
 */
package com.valbevo.live.view.card

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import app.live.api.GiftApi2
import com.cyretor.du.base.module.netclient.BaseModel
import com.cyretor.du.base.module.netclient.MyDisposableObserver
import com.cyretor.du.base.module.netclient.RetrofitManager
import com.cyretor.du.base.module.netclient.RetrofitRxSubscribe
import com.cyretor.du.base.module.utils.showViewToast
import com.valbevo.live.bean.WishBean
import com.valbevo.live.databinding.ItemCardWishSetLayoutBinding
import com.valbevo.live.util.AppStateManager

class CardAnchorWishSetView : RelativeLayout {
    /**
     * Called only from a successful save response, never on failure.
     */
    interface ActionListener2 {
        fun onSubmitted()
    }

    private val binding = ItemCardWishSetLayoutBinding.inflate(LayoutInflater.from(context))
    
    /**
     * The order fixes the mapping: response positions 0, 1 and 2 fill gift views 1, 2 and 3.
     */
    private val giftItemViews = listOf(binding.mGift1View, binding.mGift2View, binding.mGift3View)

    private var actionListener: ActionListener2? = null

    constructor(context: Context) : super(context)
    
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    init {
        addView(binding.root, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        bindViews()
        loadWishList()
    }

    private fun loadWishList() {
        // The superclass constructor has already applied any visibility from XML attributes, so a
        // view declared hidden skips the fetch; nothing calls this again later.
        if (visibility != View.VISIBLE) return
        
        val api = RetrofitManager.retrofit().create(GiftApi2::class.java)
        // A null user id is sent as an empty string.
        val wishListObs = api.getWishList(
            AppStateManager.getInstance().userInfo.id ?: ""
        )
        
        RetrofitManager.getData(wishListObs, object : MyDisposableObserver<WishBean>() {
            override fun onSuccess(data: WishBean) {
                // Only api_code "200" fills the views; a null entry leaves its slot untouched, and
                // any other code does nothing without a toast.
                data?.takeIf { it.api_code == "200" }
                    ?.data?.forEachIndexed { index, itemData ->
                        itemData?.let { giftItemViews[index].setCardValueView(it) }
                    }
            }
            
            override fun onError(errorMessage: String?) {
                // Shows the server's message, or a fixed failure text when it is null.
                showViewToast(errorMessage ?: "心愿礼物获取失败")
            }
        })
    }

    private fun bindViews() {
        // The title is the nickname followed by a fixed "wish list" suffix.
        binding.mTitleTv.text = "${AppStateManager.getInstance().userInfo.nickname}的心愿单"
        binding.mWishGiftTv.setOnClickListener(::onWishGiftClick)
    }

    private fun onWishGiftClick(@Suppress("UNUSED_PARAMETER") view: View) {
        submitWishGifts()
    }

    private fun submitWishGifts() {
        // Keys carry the slot number, and an empty slot adds none. For example, with only slot 2
        // filled the request holds giftid2 and num2. A null id or count inside a filled slot is
        // sent as an empty string.
        val params = HashMap<String, String>()
        
        // 处理第一个礼物
        binding.mGift1View.mGiftData?.let { giftData ->
            params["giftid1"] = giftData.giftid ?: ""
            params["num1"] = giftData.nums ?: ""
        }
        
        // 处理第二个礼物
        binding.mGift2View.mGiftData?.let { giftData ->
            params["giftid2"] = giftData.giftid ?: ""
            params["num2"] = giftData.nums ?: ""
        }
        
        // 处理第三个礼物
        binding.mGift3View.mGiftData?.let { giftData ->
            params["giftid3"] = giftData.giftid ?: ""
            params["num3"] = giftData.nums ?: ""
        }

        // With no slot filled, no request is made and the user gets no feedback.
        if (params.isEmpty()) return

        val api = RetrofitManager.retrofit().create(GiftApi2::class.java)
        RetrofitManager.getData(api.saveWishList(params),
            object : RetrofitRxSubscribe<Any>() {
                // Left empty because the feedback needs the whole response model, which
                // onFullSuccess receives.
                override fun onSuccess(data: Any?) {}
                
                override fun onFullSuccess(model: BaseModel<Any>?) {
                    super.onFullSuccess(model)
                    // Shows api_msg, or a fixed success text when it is null, before notifying the
                    // listener.
                    showViewToast(model?.api_msg ?: "设置成功")
                    actionListener?.onSubmitted()
                }
                
                override fun onFailed(code: Int, msg: String?) {
                    super.onFailed(code, msg)
                    // Shows the failure message, or a fixed text when msg is null.
                    showViewToast(msg ?: "设置失败")
                }
            })
    }

    /**
     * Passing null stops further save notifications.
     */
    fun setActionListener(listener: ActionListener2?) {
        actionListener = listener
    }
}
