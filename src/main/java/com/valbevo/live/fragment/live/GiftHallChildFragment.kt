/*
 * Loads an anchor's gift hall and shows it as two four-column grids: gifts whose status is "0" go
 * to the unlit grid, and every other status goes to the lit grid. adjustTopMargin runs initView
 * first, which builds both adapters, and then initData, whose success callback needs those
 * adapters. Each successful load clears and refills both source lists and counters, hands the
 * lists to the adapters, and writes each count into its header, hiding a header whose count is
 * zero. Tapping a cell in either grid posts "hide" on EventBus and asks every LiveGiftHallFragment
 * in the activity to show that gift, with 1 for lit and 0 for unlit.
 */
package com.valbevo.live.fragment.live

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import app.live.api.GiftApi2
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyretor.du.base.module.base.BaseFragment2
import com.cyretor.du.base.module.bean.webview.WebAttr
import com.cyretor.du.base.module.netclient.RetrofitManager
import com.cyretor.du.base.module.netclient.RetrofitRxSubscribe
import com.cyretor.du.base.module.utils.ApiUrls
import com.cyretor.du.base.module.utils.ImageLoader
import com.cyretor.du.base.module.utils.PopupUtils
import com.cyretor.du.base.module.utils.ResourceUtils
import com.cyretor.du.base.module.utils.showFragmentToast
import com.valbevo.live.R
import com.valbevo.live.bean.ShowGiftData
import com.valbevo.live.bean.ShowGiftDataContent
import com.valbevo.live.databinding.FragmentPlayFucGiftHallChild1Binding
import com.valbevo.live.view.popup.CommonH5Dialog
import com.yalantis.ucrop.decoration.GridSpacingItemDecoration
import de.hdodenhof.circleimageview.CircleImageView
import org.greenrobot.eventbus.EventBus

/**
 * 说明：礼物大厅子页面1
 *
 * The default anchorId gives the no-argument constructor the framework makes the page with on a
 * restore.
 */
class GiftHallChildFragment(anchorId:String = "") : BaseFragment2() {

    /**
     * Set in createRootView, which has to run before initView or initData touches any view.
     */
    lateinit var binding: FragmentPlayFucGiftHallChild1Binding

    /**
     * Sent as the only argument of getGiftHallData. It is a var, so a caller can replace it before
     * the view is built.
     */
    var anchorId: String                = anchorId

    lateinit var brightAdapter:BrightGiftAdapter      //点亮适配器

    lateinit var notBrightAdapter:NotBrightGiftAdapter //未点亮适配器

    /**
     * Source lists owned by the fragment. They are cleared and refilled on every successful load,
     * then passed to the adapters.
     */
    var brightGifts = mutableListOf<ShowGiftData>()    //点亮礼物数据源

    var notBrightGifts = mutableListOf<ShowGiftData>() //未点亮礼物数据源

    /**
     * After a load these counters equal the sizes of the two lists. They drive the header text and
     * header visibility.
     */
    var brightCount = 0     //点亮数量

    var notBrightCount = 0  //未点亮数量



    /**
     * Lit cell: shows the gift name and image plus the nickname and avatar of the top user
     * recorded for that gift.
     */
    class BrightGiftAdapter (userDatas: MutableList<ShowGiftData>? = null) :
        BaseQuickAdapter<ShowGiftData, BaseViewHolder>(R.layout.item_gift_hall_4_layout,userDatas){

        override fun convert(holder: BaseViewHolder, data: ShowGiftData) {

            val mTvUser: TextView = holder.getView(R.id.mTvUser)

            val mIvGift: ImageView = holder.getView(R.id.mIvGift)
            val mCivUser: CircleImageView = holder.getView(R.id.mCivUser)

            holder.setText(R.id.mTvGift, data.gift_name)

            mTvUser.text = data.top_nickname
            // Selecting the view is what a TextView needs before marquee scrolling can start, when
            // its layout asks for marquee.
            mTvUser.isSelected = true

            ImageLoader.getInstance().loadUrlResized(
                context,
                data.gift_img,
                mIvGift,
                R.mipmap.default_head_pic_icon,
                R.mipmap.default_head_pic_icon
            )

            // The avatar URL is built from top_userid, with null as the second argument.
            ImageLoader.getInstance().loadUrlResized(
                context,
                ApiUrls.getAvatarUrl(data.top_userid, null),
                mCivUser,
                -1,
                -1
            )

        }

    }

    /**
     * Unlit cell: shows the gift's progress instead of a top user.
     */
    class NotBrightGiftAdapter (userDatas: MutableList<ShowGiftData>? = null) :
        BaseQuickAdapter<ShowGiftData, BaseViewHolder>(R.layout.item_gift_hall_5_layout,userDatas){

        override fun convert(holder: BaseViewHolder, data: ShowGiftData) {

            val mIvGift: ImageView = holder.getView(R.id.mIvGift)
            holder.setText(R.id.mTvGift, data.gift_name)
            // Shown as current over target, so now_num 3 and num 10 read "3/10".
            holder.setText(R.id.mTvValue, "${data.now_num}/${data.num}")

            ImageLoader.getInstance().loadUrlResized(
                context,
                data.gift_img,
                mIvGift,
                -1,
                -1
            )

        }

    }

    private fun initData(){

        RetrofitManager.getData(RetrofitManager.retrofit().create(GiftApi2::class.java).getGiftHallData(anchorId),object :
            RetrofitRxSubscribe<ShowGiftDataContent>(){
            override fun onSuccess(content: ShowGiftDataContent?) {
                brightCount   = 0   //点亮数量清零
                notBrightCount = 0  //未点亮数量清零

                notBrightGifts.clear()
                brightGifts.clear()

                // A null content or a null list leaves both lists empty and both counts at 0. As a
                // result, both headers are hidden below.
                content?.list?.let {

                    for (item in it) {
                        // Only the exact string "0" counts as unlit; any other value lands in the
                        // lit list.
                        if(item.status == "0"){
                            notBrightGifts.add(item)
                            notBrightCount++
                        }else{
                            brightGifts.add(item)
                            brightCount++
                        }
                    }

                }

                // Relies on initView having created the lateinit adapters. A response arriving
                // earlier would throw on this access.
                brightAdapter.setNewInstance(brightGifts)

                notBrightAdapter.setNewInstance(notBrightGifts)


                // Renders the label followed by the count in white, e.g. the unlit label then a
                // white "3".
                binding.mTvNotBright.text = Html.fromHtml(
                    ResourceUtils.getString(R.string.text_weidianliang) + " <font color='#FFFFFF'>" + notBrightCount + "</font>"
                )
                binding.mTvBright.text = Html.fromHtml(
                    ResourceUtils.getString(R.string.text_yidianliang) + " <font color='#FFFFFF'>" + brightCount + "</font>"
                )

                // A section with no gifts loses its whole header row, not only its text.
                binding.mLlNotBright.visibility   =  if (notBrightCount == 0)  View.GONE else View.VISIBLE//非点亮礼物标题是否显示
                binding.mLlBright.visibility      =  if (brightCount == 0) View.GONE  else View.VISIBLE      //点亮礼物标题是否显示

            }

            // Shows the server message, or a generic failure string when none is given. The lists
            // and headers keep their previous content.
            override fun onFailed(code: Int, msg: String?) {
                super.onFailed(code, msg)
                //获取数据失败提示
                showFragmentToast(this@GiftHallChildFragment,msg ?: ResourceUtils.getString(R.string.s_get_data_fail))
            }

        })

    }

    /**
     * 初始化视图
     */
    private fun initView(){
        //点亮列表
        binding.mRvBright.layoutManager = GridLayoutManager(context, 4)
        // Gives 9dp gaps between the four columns, with false leaving the outer edges without
        // spacing.
        binding.mRvBright.addItemDecoration(GridSpacingItemDecoration(4, ConvertUtils.dp2px(9f), false))
        brightAdapter   = BrightGiftAdapter()
        binding.mRvBright.adapter = brightAdapter

        //未点亮列表
        binding.mRvNotBright.layoutManager = GridLayoutManager(context, 4)
        binding.mRvNotBright.addItemDecoration(GridSpacingItemDecoration(4, ConvertUtils.dp2px(9f), false))
        notBrightAdapter   = NotBrightGiftAdapter()
        binding.mRvNotBright.adapter = notBrightAdapter

        brightAdapter.setOnItemClickListener { _, _, position ->
            EventBus.getDefault().post("hide")  //隐藏自己
            // Walks the activity's fragment manager rather than a direct reference. If no
            // LiveGiftHallFragment is attached, the "hide" event is still posted but no detail is
            // shown.
            activity?.supportFragmentManager?.fragments?.forEach {
                if(it is LiveGiftHallFragment){
                    // Passes the tapped ShowGiftData, read from the adapter's current data by
                    // position.
                    it.showChild2Fragment(1,brightAdapter.data[position])
                }
            }
        }

        notBrightAdapter.setOnItemClickListener { _, _, position ->
            EventBus.getDefault().post("hide")  //隐藏自己
            activity?.supportFragmentManager?.fragments?.forEach {
                if(it is LiveGiftHallFragment){
                    it.showChild2Fragment(0,notBrightAdapter.data[position])
                }
            }
        }

    }

    /**
     * Opens a web dialog for an anchor level. It does nothing when the level is null or empty, and
     * sends "" when anchorId is null.
     */
    fun showGiftWebDialog(anchorLevel:String?,anchorId:String?){

        if(anchorLevel == null || anchorLevel.isEmpty()){
            return
        }

        // Apart from the two ids, every WebAttr argument is fixed, ending with the tag
        // "gift_hall".
        val dialog = CommonH5Dialog(requireContext(),
            WebAttr(if(anchorId == null) "" else anchorId,
                anchorLevel,0.7f,0,false,"gift_hall"))

        PopupUtils.showPopup(PopupUtils.createDialogBuilder(context), dialog )

    }


    override fun createRootView(): View {
        // Inflates with no parent, so the base class decides how the root is attached.
        binding = FragmentPlayFucGiftHallChild1Binding.inflate(LayoutInflater.from(context))
        return binding.root
    }

    /**
     * Serves as this page's setup hook. Views come first because the data callback writes into
     * them.
     */
    override fun adjustTopMargin(view: View?) {
        initView()
        initData()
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
