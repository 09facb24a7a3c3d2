/*
 * Binds TalentDataBean rows into ItemTalentNewBinding views, showing the icon, the name and a
 * price line in which only the price is coloured. The status string given to the constructor sets
 * the mode for every row. "0" shows the live block and hides the watch button; any other value
 * does the reverse. Taps on delete, update and watch all go to the base class's item click
 * listener with the tapped view and the row position, so the listener tells the buttons apart by
 * view.
 */
package app.talent.ui

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cyretor.du.base.module.adapter.BaseAdapter2
import com.cyretor.du.base.module.adapter.BindingViewHolder
import com.cyretor.du.base.module.utils.ApiUrls
import com.cyretor.du.base.module.utils.ImageLoader
import com.valbevo.live.bean.talent.TalentDataBean
import com.valbevo.live.databinding.ItemTalentNewBinding
import lib.wheelview.R

class TalentAdapter : BaseAdapter2<TalentDataBean,ItemTalentNewBinding>{
    /**
     * Fixed for the adapter's lifetime and compared with "0" on every bind, so one adapter
     * instance renders only one mode.
     */
    private val status: String

    constructor(context: Context,status: String) : super(context){
        this.status = status
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    fun getStatus():String{
        return status
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<ItemTalentNewBinding> {
        val view = ItemTalentNewBinding.inflate(LayoutInflater.from(mContext),parent,false)
        return BindingViewHolder(view)
    }

    override fun onBindViewHolder(
        holder: BindingViewHolder<ItemTalentNewBinding>,
        position: Int
    ) {

        val binding: ItemTalentNewBinding = holder.viewBinding as ItemTalentNewBinding

        val bean: TalentDataBean = getBean(position)
        val icon: String = bean.getIcon()

        ImageLoader.getInstance().loadUrlResized(mContext,ApiUrls.getStaticUrl(icon),binding.ivIcon,
            R.mipmap.default_occupy_bitmap,
            R.mipmap.default_occupy_bitmap)
        binding.tvFirst.text = bean.getName()
        // Exact string match: only "0" picks live pricing, while "1", an empty string or any other
        // value falls to the watch branch.
        if (status.equals("0")){ //直播
            bindLivePrice(binding,bean)
        }else{ //观看
            bindWatchPrice(binding,bean)
        }

        // The listener is looked up when the tap happens, not at bind time, so a listener set
        // after binding still receives clicks.
        binding.tvDelete.setOnClickListener{
            if (null != getOnItemClickListener()){
                getOnItemClickListener()!!.onItemClick(binding.tvDelete, position)
            }
        }
        binding.tvUpdate.setOnClickListener{
            if (null != getOnItemClickListener()){
                getOnItemClickListener()!!.onItemClick(binding.tvUpdate, position)
            }
        }
        binding.btWatch.setOnClickListener{
            if (null != getOnItemClickListener()){
                getOnItemClickListener()!!.onItemClick(binding.btWatch, position)
            }
        }
    }

    /**
     * Builds "点才艺:  <price>钻石" with two spaces after the colon. The prefix is 6 chars, so for
     * price "50" the pink span covers offsets 6 to 10. It then shows llLive and hides btWatch.
     */
    private fun bindLivePrice(binding: ItemTalentNewBinding,bean: TalentDataBean){
        //点才艺
        val spannableText: SpannableStringBuilder = SpannableStringBuilder()
        spannableText.append("点才艺:  ")

        val timeStr: String = bean.getPrice() + "钻石"
        val colorSpan2 = ForegroundColorSpan(Color.parseColor("#FFFF3471"))

        // The start offset is taken after the prefix is appended, so the span begins exactly at
        // the price. SPAN_EXCLUSIVE_EXCLUSIVE keeps text appended at either edge from taking the
        // colour.
        val startPosition: Int = spannableText.length
        spannableText.append(timeStr)
        val timeEndPosition: Int = startPosition + timeStr.length
        spannableText.setSpan(colorSpan2, startPosition, timeEndPosition, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvTwo.text = spannableText
        // Both visibilities are set on every bind because a recycled row may still carry the other
        // mode's state.
        binding.llLive.visibility = View.VISIBLE
        binding.btWatch.visibility = View.GONE

    }

    /**
     * Same as bindLivePrice except for one space after the colon (a 5-char prefix, so "50钻石" is
     * coloured from 5 to 9) and the swapped visibility of llLive and btWatch.
     */
    private fun bindWatchPrice(binding: ItemTalentNewBinding,bean: TalentDataBean){
        //点才艺
        val spannableText: SpannableStringBuilder = SpannableStringBuilder()
        spannableText.append("点才艺: ")

        val timeStr: String = bean.getPrice() + "钻石"
        val colorSpan2 = ForegroundColorSpan(Color.parseColor("#FFFF3471"))

        val startPosition: Int = spannableText.length
        spannableText.append(timeStr)
        val timeEndPosition: Int = startPosition + timeStr.length
        spannableText.setSpan(colorSpan2, startPosition, timeEndPosition, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvTwo.text = spannableText
        binding.llLive.visibility = View.GONE
        binding.btWatch.visibility = View.VISIBLE
    }


}
