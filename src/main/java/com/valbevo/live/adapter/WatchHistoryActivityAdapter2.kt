/*
 * A ListView-style swipe adapter for watch history that mixes two row kinds: user rows, which can
 * be swiped to reveal delete and which carry a follow button, and label-only rows, which cannot be
 * swiped. For each row, BaseSwipeAdapter needs generateView to inflate it and fillValues to bind
 * it. Both methods read the itemType field stored by the most recent getItemViewType call, so the
 * code needs that call to run for the same position first. Taps are passed to
 * OnWatchHistoryListener together with the row position. setNewData and setMoreData change the
 * backing list without notifying, so the caller must trigger a refresh.
 */
package com.valbevo.live.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.daimajia.swipe.SwipeLayout
import com.daimajia.swipe.adapters.BaseSwipeAdapter
import com.opensource.svgaplayer.SVGAImageView
import com.cyretor.du.base.module.utils.ApiUrls
import com.cyretor.du.base.module.utils.ImageLoader
import com.cyretor.du.base.module.views.TipsIconView
import com.valbevo.live.R
import com.valbevo.live.bean.WatchHistoryBean
import com.valbevo.live.util.GiftResourceManager
import com.valbevo.live.view.VoiceLivingView

class WatchHistoryActivityAdapter2 constructor(private var mContext: Context
                      , private var list: MutableList<WatchHistoryBean.Item>?,private var listener: OnWatchHistoryListener) : BaseSwipeAdapter() {


    /**
     * Two types, OneType and TwoType, let the list recycle the two layouts separately; every value
     * that getItemViewType returns falls in the range 0..1.
     */
    override fun getViewTypeCount(): Int {
        return 2
    }

    override fun getCount(): Int {
        // A null list counts as empty.
        return if(list != null)list!!.size else 0
    }

    // 最近一次 getItemViewType 得到的类型，generateView / fillValues 依此选择布局
    private var itemType =0
    /**
     * An itemType of 1 maps to the label row. Any other value, including null when the list is
     * null, falls back to the user row.
     */
    override fun getItemViewType(position: Int): Int {
         itemType = when(list?.get(position)?.itemType){
            1->TwoType
            else->OneType
        }
        return itemType
    }

    fun getData():MutableList<WatchHistoryBean.Item>?{
        return this.list
    }

    /**
     * A fresh default Item is returned only when the list is null; an out-of-range position on a
     * non-null list still throws.
     */
    override fun getItem(position: Int): WatchHistoryBean.Item {
        return list?.get(position) ?: WatchHistoryBean.Item()
    }

    /**
     * The position is used as the id, so ids shift whenever items are inserted or removed.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun fillValues(i: Int, convertView: View?) {

        // The row is chosen by the stored itemType field, not by looking up position i again.
        when(itemType){
            OneType->{
                list?.let {

                    val mLlItem = convertView!!.findViewById<LinearLayout>(R.id.mLlItem)
                    //昵称
                    val mTvName = convertView.findViewById<TextView>(R.id.mTvName)
                    //个性签名
                    val mTvDes = convertView.findViewById<TextView>(R.id.mTvDes)
                    //头像
                    val mCivAvatar = convertView.findViewById<TipsIconView>(R.id.mCivAvatar)
                    //正在直播房间
                    val mIvGifCircle = convertView.findViewById<SVGAImageView>(R.id.mIvGifCircle)
                    //直播中
                    val mIvLiving = convertView.findViewById<VoiceLivingView>(R.id.mIvLiving)

                    //关注  取关
                    val mRtvFollow = convertView.findViewById<TextView>(R.id.mRtvFollow)

                   //删除
                    val mTvDelete= convertView.findViewById<TextView>(R.id.mTvDelete)

                    val item  =it[i]

                    //名称
                    mTvName.text = item.nickname

                    // A gender of "1" gives the man icon; any other value gives the girl icon.
                    val drawable =   if("1" == item.gender)
                            mContext.getDrawable(R.mipmap.img_sex_man)
                        else
                            mContext.getDrawable(R.mipmap.img_sex_girl)

                    // setCompoundDrawables draws nothing without bounds, so the bounds are set
                    // from the drawable's minimum size first.
                    drawable!!.setBounds(0, 0, drawable!!.minimumWidth,
                            drawable!!.minimumHeight);
                    mTvName.setCompoundDrawables(null, null, drawable, null);

                    //签名

                    if(item.gxqm.isEmpty()){//为空 则隐藏
                        mTvDes.visibility = View.GONE
                    }else{
                        mTvDes.visibility = View.VISIBLE
                    }

                    // The signature text is set even when the view is hidden, so a row that
                    // becomes visible later never shows stale text.
                    mTvDes.text = item.gxqm

                    ImageLoader.getInstance().loadUrlResized(mContext,
                        ApiUrls.getAvatarUrl(item.userid, item.update_avatar_time),
                        mCivAvatar,
                            R.mipmap.default_head_pic_icon,
                            R.mipmap.default_head_pic_icon)


                    // is_show "1" is a normal live broadcast and "2" is a party live; any other
                    // value clears the live ring and tip. Because views are reused, every branch
                    // sets the ring visibility itself.
                    when{
                        "1" == item.is_show->{//直播
                            mIvGifCircle.visibility = View.VISIBLE

                            GiftResourceManager.getInstance().
                            showLiveTypeSvga(mContext!!,mIvGifCircle,GiftResourceManager.TYPE_LIVE);
                            mCivAvatar.setTips( mContext.resources.getString(R.string.s_live_ing));
                            mCivAvatar.setBottomColor( mContext.resources.getColor(R.color.color_icon_live));
                        }

                        "2" == item.is_show -> {//派对直播

                            mIvGifCircle.visibility = View.VISIBLE

                            GiftResourceManager.getInstance().showLiveTypeSvga(mContext!!, mIvGifCircle, GiftResourceManager.TYPE_VOICE)

                            mCivAvatar.setTips( mContext.resources.getString(R.string.s_party_live_ing));
                            mCivAvatar.setBottomColor( mContext.resources.getColor(R.color.color_icon_happy));
                            // Party-live rows also drop the gender icon that was attached to the
                            // name above.
                            mTvName.setCompoundDrawables(null, null, null, null)

                        }else->{
                            mCivAvatar.setTips("");
                            mIvGifCircle.visibility = View.GONE
                            // mIvLiving is only ever hidden in this method, never shown.
                            mIvLiving.visibility = View.GONE
                            //不在直播
                            Glide.with(mContext).load("").into(mIvGifCircle)
                        }
                    }

                    // When is_fav is "1", the button uses the grey "followed" style; otherwise it
                    // uses the white "follow" style. Both branches set the color, background and
                    // text, so a reused row never mixes the two styles.
                    if(item.is_fav == "1"){//以关注
                        mRtvFollow.setTextColor(mContext.resources.getColor(R.color.color_FF999999))
                        mRtvFollow.setBackgroundResource(R.drawable.shape_fans_follow_bg)
                        mRtvFollow.setText(mContext.resources.getString(R.string.string_fans_yg))
                    }else{
                        mRtvFollow.setTextColor(mContext.resources.getColor(R.color.white))
                        mRtvFollow.setText(mContext.resources.getString(R.string.text_guanzhu))
                        mRtvFollow.setBackgroundResource(R.drawable.shape_fans_follow_bg_true)
                    }


                    /**
                     * 子条目点击
                     */
                    mLlItem.setOnClickListener {
                        // Listeners are reassigned on every bind, so a reused view reports the
                        // current item's userid and position.
                        listener?.onAvatarClick(item.userid,i)
                    }

                    /**
                     * 删除
                     */
                    mTvDelete.setOnClickListener {
                        listener?.onDeleteClick(item.id,i)
                    }

                    /**
                     * 关注
                     */
                    mRtvFollow.setOnClickListener {
                        // The bound row view is passed along, which gives the receiver access to
                        // that row's widgets.
                        listener?.onFollowClick(item.userid,i,convertView)
                    }

                }


            }
            TwoType->{
                list?.let {
                    // Label rows show only the item's label.
                    val mTvTime = convertView!!.findViewById<TextView>(R.id.mTvTime)
                    mTvTime.text = it[i].label

                }
            }
        }
    }

    /**
     * Both layouts use the same SwipeLayout id, which BaseSwipeAdapter looks up in each row.
     */
    override fun getSwipeLayoutResourceId(position: Int): Int {
        return R.id.mSwipeLayout
    }

    override fun generateView(position: Int, parent: ViewGroup?): View {

        var view: View? = null
        var mSwipeLayout:SwipeLayout? = null
        when(itemType){
            OneType->{

                view = LayoutInflater.from(mContext).inflate(R.layout.item_watch_history_type1,null)
                mSwipeLayout = view.findViewById(R.id.mSwipeLayout)
                // User rows can be swiped to reveal the delete action.
                mSwipeLayout?.isSwipeEnabled = true
            }
            TwoType->{
                view = LayoutInflater.from(mContext).inflate(R.layout.item_watch_history_type2,null)
                mSwipeLayout = view.findViewById(R.id.mSwipeLayout)
                // Swiping is turned off for label rows, so they cannot be swiped to delete.
                mSwipeLayout?.isSwipeEnabled = false

            }
            else -> {
                view = LayoutInflater.from(mContext).inflate(R.layout.item_watch_history_type1,null)
                mSwipeLayout = view.findViewById(R.id.mSwipeLayout)
                mSwipeLayout?.isSwipeEnabled = true
            }
        }
        return view
    }


    interface  OnWatchHistoryListener{

        /**
         * 点击条目
         */
         fun onAvatarClick(userId :String,position: Int)

        /**
         * 关注
         */
         fun onFollowClick(userId :String,position: Int,view:View?)

        /**
         * 删除
         */
         fun onDeleteClick(id :String,position: Int)

    }

    fun setNewData(it:MutableList<WatchHistoryBean.Item>?){

        // Null or empty input clears the current list in place and keeps the same list object.
        // Other input replaces the reference, so later changes the caller makes to that list show
        // up here.
        if(it == null || it.isEmpty()){
            list?.clear()
        }else{
            list = it
        }
    }

    /**
     * New items are appended to the existing list. When there is no list yet, the given one is
     * adopted as it is, and it may be null.
     */
    fun setMoreData(it:MutableList<WatchHistoryBean.Item>?){
        if(list!=null){
            it?.let {
                list?.addAll(it)
            }
        }else{
            list = it
        }
    }


    /**
     * The constants are 0 and 1, which keeps them inside the range that getViewTypeCount declares.
     */
    companion object {
        private const val OneType: Int = 0

        private const val TwoType: Int = 1

    }
}
