/*
 * Fills the first three places of a party ranking, each with an avatar and frame, a name, a value
 * and a living indicator. Right after construction every place shows a placeholder. setData then
 * fills places from the list in order and resets the places the list does not reach. setType picks
 * the bottom background image and sizes it to the screen width. Tapping a filled place opens the
 * live room when that entry is live, and the personal home page otherwise. All views come from the
 * binding created in init.
 */
package com.valbevo.live.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.blankj.utilcode.util.ScreenUtils
import com.cyretor.du.base.module.utils.ApiUrls
import com.cyretor.du.base.module.utils.ClickUtils
import com.cyretor.du.base.module.utils.CommonUtils.dpToPx
import com.cyretor.du.base.module.utils.getString
import com.valbevo.live.R
import com.valbevo.live.activity.live.PersonalHomePageActivity
import com.valbevo.live.activity.room.LiveBroadcastRoomActivity
import com.valbevo.live.application.MyApplication
import com.valbevo.live.bean.PartyRankInnerFragmentBean
import com.valbevo.live.databinding.ViewPartyRankTopThreeBinding
import es.dmoral.toasty.Toasty

/**
 * 派对排行榜前三名展示view
 */
class PartyRankTopThreeView(mContext: Context,attr: AttributeSet?): RelativeLayout(mContext, attr) {
    lateinit var mContext: Context
    /**
     * binding and mContext are assigned only outside edit mode; in the layout preview they stay
     * uninitialized and any method that reads them throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ViewPartyRankTopThreeBinding

    constructor(mContext: Context) : this(mContext, null)

    init {
        if(!isInEditMode){
            this.mContext=mContext

            inflateBinding()

            // 0 is none of 1, 2 or 3, so all three places get the placeholder before any data
            // arrives.
            resetRankItems(0)
        }
    }

    private fun inflateBinding() {
        // Inflated without a parent, so the root's own XML layout size is not applied; addView
        // then gives it RelativeLayout's default wrap_content params.
        binding = ViewPartyRankTopThreeBinding.inflate(LayoutInflater.from(mContext))
        addView(binding.root)
    }


    fun setType(type: String?) {
        // type is a string; null and any value other than "1", "2" or "3" fall back to the first
        // bottom image.
        com.bumptech.glide.Glide.with(mContext)
            .load(
                when(type){
                    "1"->R.mipmap.party_rank_top3_bottom1_img
                    "2"->R.mipmap.party_rank_top3_bottom2_img
                    "3"->R.mipmap.party_rank_top3_bottom3_img
                    else->R.mipmap.party_rank_top3_bottom1_img
                }
            ).into(binding.mIvBottomBg)

        // 背景图按 1035:735 的宽高比适配屏幕宽度(两侧各留12dp)
        val layoutParams = binding.mIvBottomBg.layoutParams
        // Example: if ScreenUtils.getScreenWidth() gives 1080 and dpToPx gives 36, the height is (1080 - 72) *
        // 735 / 1035, about 715. With integer operands, 735 / 1035 alone is 0, so the
        // multiplication must come first.
        layoutParams.height = (ScreenUtils.getScreenWidth() - dpToPx(
            mContext,
            12F
        ) * 2) * 735 / 1035
        // Assigning layoutParams back, not just changing the height field, makes the view request
        // a new layout so the new height takes effect.
        binding.mIvBottomBg.layoutParams = layoutParams

    }

    /**
     * 设置榜单数据
     */
    fun setData(data: List<PartyRankInnerFragmentBean.PartyRankInnerFragmentBeanData>){
        // Places are filled in list order, index 0 going to place 1, and entries after the third
        // are ignored. Each filled place gets a click listener that captures its own entry, which
        // replaces the placeholder listener.
        if(data.size>0){
            val data1 = data[0]

            //设置头像
            binding.mAvatarAndFrame1.setAvatar(
                ApiUrls.getAvatarUrl(data1.userid,data1.update_avatar_time)
            )
            binding.mAvatarAndFrame1.setOnClickListener {
                onFirstClick(data1,this,it)
            }
            //设置昵称
            binding.mTvName1.setText(data1.nickname)
            binding.mTvValue1.setText(data1.total)
            // The living indicator is shown, and set to status 2, only when is_live is 1; any
            // other value hides it.
            binding.mVlvLiving1.visibility=if(data1.is_live==1) VISIBLE else GONE
            if(data1.is_live==1){
                binding.mVlvLiving1.setLivingStatus(2)
            }
        }else{
            // An empty list resets all three places here, and the else branches below then reset
            // places 2 and 3 again with the same placeholder.
            resetRankItems(0)
        }
        if(data.size>1){
            val data2 = data[1]
            binding.mAvatarAndFrame2.setAvatar(ApiUrls.getAvatarUrl(data2.userid,data2.update_avatar_time))
            binding.mAvatarAndFrame2.setOnClickListener {
                onSecondClick(data2,this,it)
            }
            binding.mTvName2.setText(data2.nickname)
            binding.mTvValue2.setText(data2.total)
            binding.mVlvLiving2.visibility=if(data2.is_live==1) VISIBLE else GONE
            if(data2.is_live==1){
                binding.mVlvLiving2.setLivingStatus(2)
            }
        }else{
            // With fewer than two entries, places 2 and 3 are reset so values from an earlier
            // setData call do not stay on screen; a one-entry list therefore leaves only place 1
            // filled.
            resetRankItems(2)
            resetRankItems(3)
        }

        if(data.size>2){
            val data3 = data[2]
            binding.mAvatarAndFrame3.setAvatar(ApiUrls.getAvatarUrl(data3.userid,data3.update_avatar_time))
            binding.mAvatarAndFrame3.setOnClickListener {
                onThirdClick(data3,this,it)
            }
            binding.mTvName3.setText(data3.nickname)
            binding.mTvValue3.setText(data3.total)
            binding.mVlvLiving3.visibility=if(data3.is_live==1) VISIBLE else GONE
            if(data3.is_live==1){
                binding.mVlvLiving3.setLivingStatus(2)
            }
        }else{
            // Reached with exactly two entries (or none), so only place 3 is cleared.
            resetRankItems(3)
        }
    }

    /**
     * onFirstClick, onSecondClick and onThirdClick repeat the same steps for their own place's
     * entry, so a change to the tap rules has to be made in all three.
     */
    private fun onThirdClick(
        data3: PartyRankInnerFragmentBean.PartyRankInnerFragmentBeanData,
        rankView: PartyRankTopThreeView,
        it: View
    ) {
        // Returns without acting whenever ClickUtils.isFastClick() reports true.
        if (ClickUtils.isFastClick()) {
            return
        }
        // An entry whose userid is the string "1024" only shows the s_cannot_deal_mystery toast
        // and opens nothing.
        if ("1024" == data3.userid) {
            Toasty
                .normal(MyApplication.getGlobalContext(), getString(rankView,R.string.s_cannot_deal_mystery))
                .show()
            return
        }
        // Live entries open the room by usernumber with an empty second argument; all others open
        // PersonalHomePageActivity with the userid passed as the "userid" extra.
        if(data3.is_live==1){
            LiveBroadcastRoomActivity.startRoom(rankView.mContext, data3.usernumber, "")
        }else{
            val mContext = rankView.mContext
            val intent = Intent(rankView.mContext, PersonalHomePageActivity::class.java)
            intent.putExtra("userid", data3.userid)
            mContext.startActivity(intent)
        }
    }

    private fun onSecondClick(
        data2: PartyRankInnerFragmentBean.PartyRankInnerFragmentBeanData,
        rankView: PartyRankTopThreeView,
        it: View
    ) {
        if (ClickUtils.isFastClick()) {
            return
        }
        if ("1024" == data2.userid) {
            Toasty
                .normal(MyApplication.getGlobalContext(), getString(rankView,R.string.s_cannot_deal_mystery))
                .show()
            return
        }
        if(data2.is_live==1){
            LiveBroadcastRoomActivity.startRoom(rankView.mContext, data2.usernumber, "")
        }else{
            val mContext = rankView.mContext
            val intent = Intent(rankView.mContext, PersonalHomePageActivity::class.java)
            intent.putExtra("userid", data2.userid)
            mContext.startActivity(intent)
        }
    }

    private fun onFirstClick(
        data1: PartyRankInnerFragmentBean.PartyRankInnerFragmentBeanData,
        rankView: PartyRankTopThreeView,
        it: View
    ) {
        if (ClickUtils.isFastClick()) {
            return
        }
        if ("1024" == data1.userid) {
            Toasty
                .normal(MyApplication.getGlobalContext(), getString(rankView,R.string.s_cannot_deal_mystery))
                .show()
            return
        }

        if(data1.is_live==1){
            LiveBroadcastRoomActivity.startRoom(rankView.mContext, data1.usernumber, "")
        }else{
            val mContext = rankView.mContext
            val intent = Intent(rankView.mContext, PersonalHomePageActivity::class.java)
            intent.putExtra("userid", data1.userid)
            mContext.startActivity(intent)
        }
    }

    /**
     * 重置为默认占位显示：rankIndex 为 1、2、3 时只重置对应榜位，其他值重置全部
     */
    private fun resetRankItems(rankIndex: Int) {
        // Every branch also sets a new click listener, replacing any that captured an earlier
        // entry, so a reset place no longer opens that entry's room or home page.
        when(rankIndex){
            1->{//1
                binding.mAvatarAndFrame1.setAvatar(R.mipmap.default_head_pic_icon)
                binding.mAvatarAndFrame1.setAvatarFrame(R.mipmap.img_test_top1)
                binding.mTvName1.setText(getString(this,R.string.text_zwsj))
                binding.mTvValue1.setText("")
                binding.mVlvLiving1.visibility=GONE
                binding.mAvatarAndFrame1.setOnClickListener {
                    onEmptyRank1Click(it)
                }
            }
            2->{//2
                binding.mAvatarAndFrame2.setAvatar(R.mipmap.default_head_pic_icon)
                binding.mAvatarAndFrame2.setAvatarFrame(R.mipmap.img_test_top2)
                binding.mTvName2.setText(getString(this,R.string.text_zwsj))
                binding.mTvValue2.setText("")
                binding.mVlvLiving2.visibility=GONE
                binding.mAvatarAndFrame2.setOnClickListener {
                    onEmptyRank2Click(it)
                }
            }
            3->{//3
                binding.mAvatarAndFrame3.setAvatar(R.mipmap.default_head_pic_icon)
                binding.mAvatarAndFrame3.setAvatarFrame(R.mipmap.img_test_top3)
                binding.mTvName3.setText(getString(this,R.string.text_zwsj))
                binding.mTvValue3.setText("")
                binding.mVlvLiving3.visibility=GONE
                binding.mAvatarAndFrame3.setOnClickListener {
                    onEmptyRank3Click(it)
                }
            }
            else->{
                binding.mAvatarAndFrame1.setAvatar(R.mipmap.default_head_pic_icon)
                binding.mAvatarAndFrame2.setAvatar(R.mipmap.default_head_pic_icon)
                binding.mAvatarAndFrame3.setAvatar(R.mipmap.default_head_pic_icon)
                binding.mAvatarAndFrame1.setAvatarFrame(R.mipmap.img_test_top1)
                binding.mAvatarAndFrame2.setAvatarFrame(R.mipmap.img_test_top2)
                binding.mAvatarAndFrame3.setAvatarFrame(R.mipmap.img_test_top3)
                // This all-places branch attaches the onPlaceholderRank handlers, while the
                // single-place branches above attach the onEmptyRank handlers.
                binding.mAvatarAndFrame1.setOnClickListener { onPlaceholderRank1Click(it) }
                binding.mAvatarAndFrame2.setOnClickListener { onPlaceholderRank2Click(it) }
                binding.mAvatarAndFrame3.setOnClickListener { onPlaceholderRank3Click(it) }

                binding.mTvName1.setText(getString(this,R.string.text_zwsj))
                binding.mTvName2.setText(getString(this,R.string.text_zwsj))
                binding.mTvName3.setText(getString(this,R.string.text_zwsj))

                binding.mTvValue1.setText("")
                binding.mTvValue2.setText("")
                binding.mTvValue3.setText("")

                binding.mVlvLiving1.visibility=GONE
                binding.mVlvLiving2.visibility=GONE
                binding.mVlvLiving3.visibility=GONE
            }
        }
    }

    private fun onEmptyRank1Click(it: View) {
    }
    private fun onEmptyRank2Click(it: View) {
    }

    private fun onEmptyRank3Click(it: View) {
    }

    private fun onPlaceholderRank1Click(it: View) {
    }

    private fun onPlaceholderRank2Click(it: View) {
    }

    private fun onPlaceholderRank3Click(it: View) {
    }
}
