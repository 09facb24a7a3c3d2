/*
 * Shows the selectable price options as "<price>钻石" tiles. The selected tile gets a pink border
 * and pink text; the others are grey. The adapter only reads each bean's select flag and never
 * changes it. For the highlight to move, the click listener has to update the flags and refresh
 * the list.
 */
package app.talent.ui

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.cyretor.du.base.module.adapter.BaseAdapter2
import com.cyretor.du.base.module.adapter.BindingViewHolder
import com.valbevo.live.R
import com.valbevo.live.bean.talent.config.TalentConfigPriceBean
import com.valbevo.live.databinding.ItemTalentPriceBinding

class TalentPriceAdapter : BaseAdapter2<TalentConfigPriceBean,ItemTalentPriceBinding>{

    constructor(context: Context) : super(context)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<ItemTalentPriceBinding> {
        val view = ItemTalentPriceBinding.inflate(LayoutInflater.from(mContext),parent,false)
        return BindingViewHolder(view)
    }

    override fun onBindViewHolder(
        holder: BindingViewHolder<ItemTalentPriceBinding>,
        position: Int
    ) {
        val binding: ItemTalentPriceBinding = holder.viewBinding as ItemTalentPriceBinding

        var bean: TalentConfigPriceBean? = getBean(position)

        // When getBean returns null, the text and styling steps are skipped, but the click handler
        // below is still attached.
        if (null != bean){
            binding.talentTalentPrice.text = bean.getPrice() + "钻石"
            // Each branch sets both the background and the text colour, so a recycled tile never
            // keeps the other selection state.
            if (bean.getSelect()){
                binding.linearBg.background = ContextCompat.getDrawable(mContext,R.drawable.bg_border_66ff2782_radius_10)
                binding.talentTalentPrice.setTextColor(Color.parseColor("#FF2782"))
            }else{
                binding.linearBg.background = ContextCompat.getDrawable(mContext,R.drawable.bg_border_d0d7e0)
                binding.talentTalentPrice.setTextColor(Color.parseColor("#3B4554"))
            }

        }
        // The whole tile is the click target. The position sent is the one captured in this bind.
        binding.root.setOnClickListener(View.OnClickListener {
            if (null != getOnItemClickListener()){
                getOnItemClickListener()!!.onItemClick(binding.root, position)
            }
        })

    }

}
