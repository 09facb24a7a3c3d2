/*
 * Drives a pager-style list of rolling live rooms, each row holding a texture view, a cover image
 * and room controls. setData refills the backing list and updateRange swaps a three-row window,
 * and both post RecyclerView notifications. A full bind fills text, cover and tap handlers and
 * hands the row's texture view and cover to onItemBound. A bind with a RollRoomStatusBean payload
 * only switches the row between the enter button, the auto-enter countdown and a status message.
 */
package com.valbevo.live.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyretor.du.base.module.utils.ApiUrls
import com.cyretor.du.base.module.utils.ImageLoader
import com.cyretor.du.base.module.utils.LogUtils2
import com.cyretor.du.base.module.utils.isNonEmpty
import com.valbevo.live.R
import com.valbevo.live.bean.RollRoomBean
import com.valbevo.live.bean.RollRoomStatusBean
import com.valbevo.live.databinding.ItemRollingVideo2Binding
import com.ruffian.library.widget.RLinearLayout
import com.ruffian.library.widget.RTextView

/**
 * 滚动式播放适配器
 */
class RollingVideoAdapter(var mContext: Context, var listener: OnRollingActionListener?) : RecyclerView.Adapter<RollingVideoAdapter.RollingViewHolder>() {

    /**
     * Backing list for getItemCount and both bind paths; edits made directly through this property
     * need their own notify call.
     */
    var rollRooms: MutableList<RollRoomBean> = arrayListOf()

    override fun getItemCount(): Int {
        return rollRooms.size
    }

    override fun onBindViewHolder(holder: RollingViewHolder, position: Int) {
        LogUtils2.debug("ViewPager22", "onBindViewHolder=====position=${position}")
        // Reset on every full bind because holders are recycled; neither bind path here ever sets
        // the cover to anything but visible.
        holder.coverImage.visibility = View.VISIBLE
        val rollingVideo: RollRoomBean = rollRooms[position]
        val roomStatus: RollRoomStatusBean? = rollingVideo.bean
        // Text, click handlers and onItemBound are set only when the row has a status bean;
        // without one, the text and the taps that open a room are cleared and only the cover
        // from cover is loaded below.
        roomStatus?.apply {
            holder.nameText.text = nickname
            holder.descText.text = showtitle
            // With an empty live_banner no load is made, so the cover keeps whatever image the
            // recycled holder last showed.
            if (isNonEmpty(live_banner)) {
                val imgUrl: String = ApiUrls.getStaticUrl(live_banner)
                ImageLoader.getInstance().loadTransformedImage(mContext, imgUrl, holder.coverImage, 25, 1)
            }
            // The lambdas capture the bind-time position and bean, so a replaced row must be
            // rebound, as updateRange's range notification does, before taps report the new bean.
            holder.intoBtn.setOnClickListener { listener?.onRoomClick(position, rollingVideo) }
            // The payload path keeps this cancelled state only while the status bean reports
            // isCanceledAutoInto.
            holder.cancelTimeTv.setOnClickListener {
                listener?.onCancelAutoInto()
                holder.intoBtn.visibility = View.VISIBLE
                holder.autoIntoLayout.visibility = View.GONE

                LogUtils2.debug("TTTUUU", "holder.mRllAutoInto.visibility = View.GONE")
            }
            holder.textureView.setOnClickListener { listener?.onRoomClick(position, rollingVideo) }

            // Runs last, after text and handlers are set; rows without a status bean never reach
            // the listener.
            listener?.onItemBound(position, holder.textureView, holder.coverImage)
            LogUtils2.debug("cccttt", "onBindViewHolder():${holder.absoluteAdapterPosition}, load ok.")
        }

        // Clears text and the enter and texture taps so a recycled holder keeps no other room's
        // data; the fallback cover comes from the row bean's cover field.
        if (roomStatus == null) {
            holder.nameText.text = ""
            holder.descText.text = ""
            holder.intoBtn.setOnClickListener(null)
            holder.textureView.setOnClickListener(null)
            if (isNonEmpty(rollingVideo.cover)) {
                ImageLoader.getInstance().loadTransformedImage(mContext, ApiUrls.getStaticUrl(rollingVideo.cover), holder.coverImage, 25, 1)
            }
        }
    }

    override fun onBindViewHolder(holder: RollingViewHolder, position: Int, payloads: MutableList<Any>) {
        // Only the first payload is read; any payload that is not a RollRoomStatusBean makes this
        // call do nothing, and an empty list falls back to super, which runs the full bind.
        if (payloads.size > 0) {
            (payloads[0] as? RollRoomStatusBean)?.apply {
                if (is_show == "1") {
                    // Example: status "2" hides both enter controls and shows the paid-room
                    // message; every status other than "1" and "2" goes to the countdown branch.
                    when (this.status) {
                        "1" -> {
                            holder.intoBtn.visibility = View.GONE
                            holder.autoIntoLayout.visibility = View.GONE
                            holder.descButton.visibility = View.VISIBLE
                            holder.descButton.text = "当前为密码直播间"

                            holder.coverImage.visibility = View.VISIBLE
                        }
                        "2" -> {
                            holder.intoBtn.visibility = View.GONE
                            holder.autoIntoLayout.visibility = View.GONE
                            holder.descButton.visibility = View.VISIBLE
                            holder.descButton.text = "当前为付费直播间"

                            holder.coverImage.visibility = View.VISIBLE
                        }
                        else -> {
                            // When cancelled, only the enter button is shown and the auto-enter
                            // layout is not touched; otherwise time_value 5 gives the text
                            // "5s自动进入直播间".
                            if (isCanceledAutoInto) {
                                holder.intoBtn.visibility = View.VISIBLE
                            } else {
                                holder.intoBtn.visibility = View.GONE
                                holder.autoIntoLayout.visibility = View.VISIBLE

                                LogUtils2.debug("TTTUUU", "holder.mRllAutoInto.visibility = View.VISIBLE")

                                holder.autoBtn.text = "${time_value}s自动进入直播间"
                            }
                            holder.descButton.visibility = View.GONE
                        }
                    }
                } else {
                    holder.intoBtn.visibility = View.GONE
                    holder.autoIntoLayout.visibility = View.GONE

                    holder.descButton.visibility = View.VISIBLE
                    holder.descButton.text = "当前主播已下播"
                    holder.coverImage.visibility = View.VISIBLE
                }
            }
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RollingViewHolder {
        // The binding only inflates the layout; the holder looks its views up again by id, and the
        // binding is not kept.
        val binding = ItemRollingVideo2Binding.inflate(LayoutInflater.from(mContext), parent, false)
        LogUtils2.debug("ViewPager22", "onCreateViewHolder=${binding.mTextureView}")
        return RollingViewHolder(binding.root)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(list: List<RollRoomBean>) {
        // Refills the same list object, so a list obtained from getData sees the new rows.
        rollRooms.clear()
        rollRooms.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * beginBean and nextBean must be non-null, or the !! throws, and position must already be a
     * valid index; a null lastBean or position 0 leaves the previous row untouched.
     */
    fun updateRange(position: Int, lastBean: RollRoomBean?, beginBean: RollRoomBean?, nextBean: RollRoomBean?) {
        lastBean?.let {
            if (position > 0) {
                rollRooms[position - 1] = it
            }
        }

        rollRooms[position] = beginBean!!

        // Example: with 5 rooms and position 4, indexes 3 and 4 are replaced, nextBean becomes
        // index 5 via notifyItemInserted(5), then notifyItemRangeChanged(3, 3) refreshes 3 to 5;
        // at position 0 only rows 0 and 1 are refreshed.
        if (position >= rollRooms.size - 1) {
            rollRooms.add(nextBean!!)
            notifyItemInserted(rollRooms.size - 1)
        } else {
            rollRooms[position + 1] = nextBean!!
        }

        if (position - 1 >= 0) {
            notifyItemRangeChanged(position - 1, 3)
        } else {
            notifyItemRangeChanged(0, 2)
        }
    }

    /**
     * Returns the backing list itself under a read-only type, so it reflects later changes.
     */
    fun getData(): List<RollRoomBean> = rollRooms

    class RollingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textureView: TextureView = itemView.findViewById(R.id.mTextureView)
        val nameText: TextView = itemView.findViewById(R.id.mTvName)
        val descText: TextView = itemView.findViewById(R.id.mTvDes)
        val intoBtn: RTextView = itemView.findViewById(R.id.mRtvInto)
        val autoIntoLayout: RLinearLayout = itemView.findViewById(R.id.mRllAutoInto)
        val descButton: RTextView = itemView.findViewById(R.id.mRtvDesButton)
        val autoBtn: TextView = itemView.findViewById(R.id.mTvAutoBtn)
        val cancelTimeTv: TextView = itemView.findViewById(R.id.mTvCancelTime)
        val coverImage: ImageView = itemView.findViewById(R.id.mIvCover)
    }

    /**
     * 事件暴露
     */
    interface OnRollingActionListener {
        /**
         * Fired from the enter button or the texture view; onItemBound follows a full bind with a
         * status bean, and onCancelAutoInto comes before the row swaps back to the enter button.
         */
        fun onRoomClick(position: Int, roomBean: RollRoomBean)
        fun onItemBound(position: Int, textureView: TextureView, coverImage: ImageView)
        fun onCancelAutoInto()
    }
}
