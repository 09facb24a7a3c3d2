/*
 * Binds talent order rows: an icon, the talent name, a line with the shortened nickname plus a
 * coloured price, a time, and a status badge. The statusType given to the constructor picks which
 * bean field drives the badge. Types 1 and 3 use status, type 2 uses settlement_status, and type 4
 * uses complaint_status together with settlement_status. Each known value sets the badge text,
 * text colour, background and side icons from resources, and an unknown value hides the badge.
 * Taps on the badge go to the base class's item click listener with the row position.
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
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.cyretor.du.base.module.adapter.BaseAdapter2
import com.cyretor.du.base.module.adapter.BindingViewHolder
import com.cyretor.du.base.module.utils.ApiUrls
import com.cyretor.du.base.module.utils.ImageLoader
import com.valbevo.live.bean.talent.TalentStatusListBean
import com.valbevo.live.databinding.ItemTalentStatusBinding
import lib.wheelview.R
import org.jetbrains.anko.textColor

class TalentStatusAdapter : BaseAdapter2<TalentStatusListBean,ItemTalentStatusBinding>{
    /**
     * Set once per adapter and read by bindStatus on every bind. Any value outside 1 to 4 makes
     * bindStatus change nothing, so the badge keeps whatever state the layout or a recycled view
     * left.
     */
    private val statusType: Int

    constructor(context: Context,mStatus: Int) : super(context){
        this.statusType = mStatus
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    fun getStatus(): Int {
        return statusType
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<ItemTalentStatusBinding> {
        val view = ItemTalentStatusBinding.inflate(LayoutInflater.from(mContext),parent,false)
        return BindingViewHolder(view)
    }

    override fun onBindViewHolder(
        holder: BindingViewHolder<ItemTalentStatusBinding>,
        position: Int
    ) {
        val binding: ItemTalentStatusBinding = holder.viewBinding as ItemTalentStatusBinding

        val bean: TalentStatusListBean = getBean(position)

        ImageLoader.getInstance().loadUrlResized(mContext,ApiUrls.getStaticUrl(bean.icon),binding.ivIcon,
            R.mipmap.default_occupy_bitmap,
            R.mipmap.default_occupy_bitmap)

        binding.tvFirst.text = bean.name

        // Line two reads "<nickname>  <price>钻石", and only the price part is coloured.
        val spannableText: SpannableStringBuilder = SpannableStringBuilder()

        //名字
        var strTTT: String
        // Nicknames longer than four UTF-16 chars are cut to four chars plus "...". For example,
        // "abcdefg" becomes "abcd...", while "abcd" is shown unchanged.
        if (bean.nickname.length > 4){
            strTTT =  bean.nickname.substring(0, 4) + "..."
        }else{
            strTTT = bean.nickname
        }
        spannableText.append(strTTT + "  ")

        val timeStr: String = bean.price + "钻石"
        val colorSpan2 = ForegroundColorSpan(Color.parseColor("#FFFF3471"))

        // The start offset is measured after the nickname and its two spaces. For example,
        // "abcd..." plus two spaces is 9 chars, so for price "30" the span covers 9 to 13.
        val startPosition: Int = spannableText.length
        spannableText.append(timeStr)
        val timeEndPosition: Int = startPosition + timeStr.length
        spannableText.setSpan(colorSpan2, startPosition, timeEndPosition, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)


        binding.tvTwo.text = spannableText

        binding.tvThree.text = bean.time
        // Runs after the text fields are filled and before the badge click handler is attached.
        bindStatus(bean,binding)
        binding.rlStatus.setOnClickListener{
            if (null !=getOnItemClickListener()){
                getOnItemClickListener()!!.onItemClick(binding.rlStatus, position)
            }
        }

    }

    /**
     * Each branch that shows the badge sets its text, colour and background again, because rows
     * are recycled. Modes 3 and 4 hide both side icons first, and mode 2 hides ivLeft first, so
     * only the icons a case needs end up visible.
     */
    private fun bindStatus(bean: TalentStatusListBean,binding: ItemTalentStatusBinding){

        // Mode 1: status "0" shows the start label with the left icon. Status "1" shows the finish
        // label with both icons hidden. Any other value hides the badge.
        if (statusType == 1){
            binding.rlStatus.visibility = View.VISIBLE
            val status = bean.status
            if (status == "0"){
                binding.tvStatus.text = mContext.resources.getString(R.string.txt_start_talent)
                binding.tvStatus.textColor =
                    ContextCompat.getColor(mContext,
                    R.color.color_talent_list_status_start)
                binding.rlStatus.setBackgroundResource(com.valbevo.live.R.drawable.shape_talent_start_bg)
                // The icon is applied as the ImageView's background, not as its image content.
                binding.ivLeft.setBackgroundResource(com.valbevo.live.R.mipmap.icon_talent_start)
                binding.ivLeft.visibility = View.VISIBLE
                binding.ivRight.visibility = View.GONE
            }else if (status == "1"){
                binding.ivLeft.visibility = View.GONE
                binding.tvStatus.text = mContext.resources.getString(R.string.txt_finish_talent)
                binding.tvStatus.textColor =
                    ContextCompat.getColor(mContext,
                    R.color.color_talent_list_status_finish)
                binding.rlStatus.setBackgroundResource(com.valbevo.live.R.drawable.shape_talent_finish_bg)
                binding.ivRight.visibility = View.GONE
                binding.ivLeft.visibility = View.GONE
            }else{
                binding.rlStatus.visibility = View.GONE
            }

        }else if (statusType == 2){
            // Mode 2 uses settlement_status: "0" is waiting and shows the right icon, "1" is
            // finished with no icon, and "2" is cancelled and shows the right icon. Other values
            // hide the badge.
            binding.ivLeft.visibility = View.GONE
            binding.rlStatus.visibility = View.VISIBLE
            when(bean.settlement_status){
                "0"->{
                    binding.tvStatus.text = mContext.resources.getString(R.string.txt_price_wait)
                    binding.tvStatus.textColor =
                        ContextCompat.getColor(mContext,
                        R.color.color_talent_list_status_syddz)
                    binding.rlStatus.setBackgroundResource(com.valbevo.live.R.drawable.shape_talent_bg_syddz)
                    binding.ivRight.setBackgroundResource(com.valbevo.live.R.mipmap.ic_talent_w_syddz)
                    binding.ivRight.visibility = View.VISIBLE
                }

                "1"->{
                    binding.tvStatus.text = mContext.resources.getString(R.string.txt_price_finish)
                    binding.tvStatus.textColor =
                        ContextCompat.getColor(mContext,
                        R.color.color_talent_list_status_syydz)
                    binding.rlStatus.setBackgroundResource(com.valbevo.live.R.drawable.shape_talent_bg_syydz)
                    binding.ivRight.visibility = View.GONE
                }

                "2"->{
                    binding.tvStatus.text = mContext.resources.getString(R.string.txt_price_cancle)
                    binding.tvStatus.textColor =
                        ContextCompat.getColor(mContext,
                        R.color.color_talent_list_status_syyqx)
                    binding.rlStatus.setBackgroundResource(com.valbevo.live.R.drawable.shape_talent_bg_syyqx)
                    binding.ivRight.setBackgroundResource(com.valbevo.live.R.mipmap.ic_talent_w_syyqx)
                    binding.ivRight.visibility = View.VISIBLE
                }
                else ->{
                    binding.rlStatus.visibility = View.GONE
                }

            }

        }else if (statusType == 3){
            // Mode 3 shows a badge only for status "1", with an animated image in ivLeft. Every
            // other status hides the badge.
            binding.ivRight.visibility = View.GONE
            binding.ivLeft.visibility = View.GONE
            if (bean.status == "1"){
                binding.tvStatus.text = mContext.resources.getString(R.string.txt_talent_living)
                binding.tvStatus.textColor =
                    ContextCompat.getColor(mContext,
                    R.color.color_talent_list_status_start)
                binding.rlStatus.setBackgroundResource(com.valbevo.live.R.drawable.shape_talent_start_bg)
                // asGif makes Glide decode the mipmap as an animated GIF. ivLeft is made visible
                // next because it was hidden just above.
                Glide.with(mContext).asGif().load(com.valbevo.live.R.mipmap.ic_talent_wait_status).into(binding.ivLeft)
                binding.ivLeft.visibility = View.VISIBLE
                binding.rlStatus.visibility = View.VISIBLE
            }else{
                binding.rlStatus.visibility = View.GONE
            }

        }else if (statusType == 4){

            // Mode 4 uses complaint_status. "0" offers a complaint, but only while
            // settlement_status is "0". Values "1", "2" and "3" always show their label, and any
            // other value hides the badge.
            binding.ivRight.visibility = View.GONE
            binding.ivLeft.visibility = View.GONE
            when(bean.complaint_status){
                "0"->{ // 判断结算状态  为待结算  显示的   投诉bg   和位置
                    // If settlement_status is anything but "0", for example "1", the badge is
                    // hidden, although its text and background are still set below.
                    if (bean.settlement_status.equals("0")){
                        binding.rlStatus.visibility = View.VISIBLE
                    }else{
                        binding.rlStatus.visibility = View.GONE
                    }
                    binding.tvStatus.text = mContext.resources.getString(R.string.txt_complaint)
                    binding.tvStatus.textColor =
                        ContextCompat.getColor(mContext,
                        R.color.color_talent_list_status_ts)
                    binding.rlStatus.setBackgroundResource(com.valbevo.live.R.drawable.shape_talent_ts_bg)

                }
                "1"->{
                    binding.rlStatus.visibility = View.VISIBLE
                    binding.tvStatus.text = mContext.resources.getString(R.string.txt_complained)
                    binding.tvStatus.textColor =
                        ContextCompat.getColor(mContext,
                        R.color.color_talent_list_status_yts)
                    binding.rlStatus.setBackgroundResource(com.valbevo.live.R.drawable.shape_talent_yts_bg)
                }
                "2"->{
                    binding.rlStatus.visibility = View.VISIBLE
                    binding.tvStatus.text = mContext.resources.getString(R.string.txt_complain_succeed)
                    binding.tvStatus.textColor =
                        ContextCompat.getColor(mContext,
                        R.color.color_talent_list_status_tscg)
                    binding.rlStatus.setBackgroundResource(com.valbevo.live.R.drawable.shape_talent_tscg_bg)
                }
                "3"->{
                    binding.rlStatus.visibility = View.VISIBLE
                    binding.tvStatus.text = mContext.resources.getString(R.string.txt_complain_failed)
                    binding.tvStatus.textColor =
                        ContextCompat.getColor(mContext,
                        R.color.color_talent_list_status_tssb)
                     binding.rlStatus.setBackgroundResource(com.valbevo.live.R.drawable.shape_talent_tssb_bg)
                }
                else-> {
                    binding.rlStatus.visibility = View.GONE
                }
            }
        }

    }
}
