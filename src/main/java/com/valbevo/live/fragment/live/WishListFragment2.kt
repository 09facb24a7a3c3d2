/*
 * Shows a room's wish list in a three-column grid and turns taps on a cell's status button into
 * EventBus events. adjustTopMargin builds the grid and adapter, registers the status button as a
 * clickable child, then requests getWishList for roomInfo.userid. On api_code "200" it sets the
 * title from roomInfo.nickname, loads the anchor avatar and replaces the adapter's list.
 * onWishChildClick acts only for items whose is_done is not "1": it posts a Message with what 140.
 * It then posts either a GiftEvent of type "show_select_gift_id" carrying the giftid, or a Message
 * with what 110 when no giftid is available.
 */
package com.valbevo.live.fragment.live

import android.graphics.Color
import android.os.Message
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import app.live.api.GiftApi2
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.cyretor.du.base.module.base.BaseFragment2
import com.cyretor.du.base.module.netclient.MyDisposableObserver
import com.cyretor.du.base.module.netclient.RetrofitManager
import com.cyretor.du.base.module.utils.ApiUrls
import com.cyretor.du.base.module.utils.ImageLoader
import com.cyretor.du.base.module.utils.ResourceUtils
import com.cyretor.du.base.module.utils.viewHidden
import com.cyretor.du.base.module.utils.viewVisible
import com.valbevo.live.R
import com.valbevo.live.bean.ItemData
import com.valbevo.live.bean.RoomInfo
import com.valbevo.live.bean.WishBean
import com.valbevo.live.databinding.FragmentPlayFucWishListBinding
import com.valbevo.live.event.GiftEvent
import com.ruffian.library.widget.RTextView
import de.hdodenhof.circleimageview.CircleImageView
import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.textColor

/**
 * 说明：愿望单列表
 */
class WishListFragment2(mRoomInfo:RoomInfo = RoomInfo()) : BaseFragment2() {

    /**
     * Set in createRootView, before adjustTopMargin reads any view through it.
     */
    lateinit var binding: FragmentPlayFucWishListBinding

    /**
     * Supplies the userid used for the request and the anchor avatar, and the nickname used in the
     * title. The default empty RoomInfo allows construction without arguments.
     */
    var roomInfo: RoomInfo = mRoomInfo

    /**
     * Created in adjustTopMargin. onWishChildClick reads clicked items from its data.
     */
    lateinit var wishAdapter: WishAdapter

    /**
     * Wish cell: gift icon, name, received/total count, progress bar, status button and first
     * giver. Items may be null, and a null item binds nothing.
     */
    class WishAdapter(userDatas: MutableList<ItemData?>? = null):
        BaseQuickAdapter<ItemData?, BaseViewHolder>(R.layout.item_wish_list,userDatas){

        /**
         * 实现这个方法，完成便利为对应子项填充数据
         *
         * @param holder BaseViewHolder 任意View的ViewHolder
         * @param data ItemData? 愿望单数据
         */
        override fun convert(holder: BaseViewHolder, data: ItemData?) {

            data?.let {

                val mIvPic: ImageView                         = holder.getView(R.id.mIvPic)               //礼物图标
                val progress: ProgressBar                     = holder.getView(R.id.progress)             //赠送进度

                val mCivGiverAvatar: CircleImageView          = holder.getView(R.id.mCivGiverAvatar)      //赠送者头像
                val mIvGiverFrame: ImageView                  = holder.getView(R.id.mIvGiverFrame)        //赠送者头像框

                val mTvGiverName: TextView                    = holder.getView(R.id.mTvGiverName)         //赠送者名称

                val rtvStatus: RTextView                      = holder.getView(R.id.mRtvStatus)

                //礼物图标
                ImageLoader.getInstance().loadUrlResized(context,ApiUrls.getStaticUrl(data.giftimage),mIvPic,0,0)

                //礼物名称
                holder.setText(R.id.mTvName, data.giftname)

                //赠送进度
                holder.setText(R.id.mTvValue, Html.fromHtml(
                    "<font color='#FE4B76'>${data.recive_nums}</font>" + "/${data.nums}"
                ))

                // The bar's maximum is the target and its fill is the received amount, so 3 of 10
                // fills 30%.
                progress.max        = data.nums.toInt()     //礼物总数
                progress.progress   = data.recive_nums.toInt()  //已赠送数量

                //赠送按钮显示
                if (data.is_done == "1") {
                    rtvStatus.text  = ResourceUtils.getString(R.string.text_yidacheng)
                    rtvStatus.isEnabled = false
                } else {
                    rtvStatus.text  = ResourceUtils.getString(R.string.s_zengsong)
                    rtvStatus.isEnabled = true
                }

                //第一个赠送者的信息显示
                data.first_giver?.let {
                    // A userid that is empty or "0" is treated as having no giver. It gets the
                    // same placeholder text, colour and hidden avatar as a missing first_giver
                    // below.
                    if(it.userid.isEmpty() || it.userid == "0"){
                        mTvGiverName.text    = ResourceUtils.getString(R.string.text_xwyd)
                        mTvGiverName.textColor = Color.parseColor("#c94b67")

                        mCivGiverAvatar.visibility = viewHidden
                        mIvGiverFrame.visibility = viewHidden
                    }else{

                        mTvGiverName.text    = it.nickname
                        mTvGiverName.textColor = Color.parseColor("#fffdf7")

                        ImageLoader.getInstance().loadUrlResized(
                            context,
                            ApiUrls.getAvatarUrl(it.userid, null),
                            mCivGiverAvatar,
                            0,
                            0
                        )

                        // Both views are set visible again here, because a recycled holder may
                        // have hidden them for an earlier item without a giver.
                        mCivGiverAvatar.visibility = viewVisible
                        mIvGiverFrame.visibility = viewVisible
                    }
                } ?: run {
                    mTvGiverName.text    = ResourceUtils.getString(R.string.text_xwyd)
                    mTvGiverName.textColor = Color.parseColor("#c94b67")

                    mCivGiverAvatar.visibility = viewHidden
                    mIvGiverFrame.visibility = viewHidden
                }

            }


        }
    }

    /**
     * Called for every registered child view; only the status button is handled.
     */
    private fun onWishChildClick(adapter: BaseQuickAdapter<*, *>, v:View, postion:Int){
        if (v.id == R.id.mRtvStatus) {

            val item = wishAdapter.data[postion]    //获取点击的愿望单详情
            // Completed wishes ignore the tap, matching the disabled button drawn by the adapter.
            if(item != null && item.is_done != "1") {     //还没有全部收到则可以点击赠送

                // This event is posted before the gift event, on every accepted tap.
                EventBus.getDefault().post(Message().apply {
                    what = 140
                })

                if(wishAdapter.data.isNullOrEmpty()){
                    EventBus.getDefault().post(Message().apply {
                        what = 110
                    })
                }else{
                    val item2 = wishAdapter.data[postion]    //获取点击的愿望单详情
                    val giftId: String? = item2?.giftid
                    // A missing or empty giftid falls back to the what 110 message instead of a
                    // gift event.
                    if(giftId == null || giftId.isEmpty()){
                        EventBus.getDefault().post(Message().apply {
                            what = 110
                        })
                    }else{
                        // The gift id travels in a GiftEvent typed "show_select_gift_id" for
                        // whichever subscriber selects gifts.
                        val giftEvent = GiftEvent()
                        giftEvent?.type = "show_select_gift_id"
                        giftEvent?.giftId = giftId
                        EventBus.getDefault().post(giftEvent)
                    }
                }
            }
        }
    }

    override fun createRootView(): View {
        binding = FragmentPlayFucWishListBinding.inflate(LayoutInflater.from(context))
        return binding.root
    }

    /**
     * Builds the grid and adapter, then loads data. Both happen each time the base class calls
     * this hook.
     */
    override fun adjustTopMargin(view: View?) {
        super.adjustTopMargin(view)
        binding.mRv.layoutManager = GridLayoutManager(context, 3)
        binding.mRv.addItemDecoration(GridSpacingItemDecoration(3, ConvertUtils.dp2px(7f), false))
        wishAdapter = WishAdapter(null)
        binding.mRv.adapter = wishAdapter

        // Without this registration, the child click listener below would never fire for the
        // status button.
        wishAdapter.addChildClickViewIds(R.id.mRtvStatus)

        wishAdapter.setOnItemChildClickListener { adapter, view, position ->
            onWishChildClick(adapter, view, position)
        }

        RetrofitManager.getData(RetrofitManager.retrofit().create(GiftApi2::class.java)
            .getWishList(roomInfo.userid),object :MyDisposableObserver<WishBean>(){
            // A response whose api_code is not "200" changes nothing, so the title, avatar and
            // list keep their earlier state.
            override fun onSuccess(bean: WishBean) {
                bean?.let {
                    if(bean.api_code == "200") {
                        // The title is the room nickname followed by a fixed suffix, e.g. nickname
                        // A gives "A的心愿单".
                        binding.mTvName.text = "${roomInfo.nickname}的心愿单"

                        //设置主播头像
                        ImageLoader.getInstance().loadUrlResized(
                            context,
                            ApiUrls.getAvatarUrl(roomInfo.userid, null),
                            binding.mIvAnchor,
                            0,
                            0
                        )

                        // Replaces the whole list with the response data, rather than appending to
                        // it.
                        wishAdapter.setList(it.data)
                    }
                }
            }

            // A failed request is ignored, leaving the grid as it was.
            override fun onError(message: String?) {
            }
        })

    }

    /**
     * 获取布局id
     */
    override fun getLayoutId(): Int {
        return 0
    }

    /**
     * 销毁View
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

}
