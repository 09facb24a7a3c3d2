/*
 * Binds a list of TalentConfigCateBean items to ItemTalentTypeBinding rows that show an icon and a
 * name. Each row's border and text colour follow the item's select flag. A tap on a row is passed
 * to onItemClickListener together with that row's position.
 */
package app.talent.ui

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import com.cyretor.du.base.module.adapter.BaseAdapter2
import com.cyretor.du.base.module.adapter.BindingViewHolder
import com.cyretor.du.base.module.utils.ApiUrls
import com.cyretor.du.base.module.utils.ImageLoader
import com.valbevo.live.bean.talent.config.TalentConfigCateBean
import com.valbevo.live.databinding.ItemTalentTypeBinding
import lib.wheelview.R

/**
 * cate is fixed when the adapter is built and is compared against the strings "1", "2" and "3" on
 * every bind.
 */
class TalentTypeAdapter(context: Context,val cate:String) :
    BaseAdapter2<TalentConfigCateBean, ItemTalentTypeBinding>(context) {
    override fun onCreateViewHolder( parent: ViewGroup, viewType: Int): BindingViewHolder<ItemTalentTypeBinding> {
        // attachToRoot is false because the RecyclerView adds the row view itself; parent is
        // passed so the row's layout params are resolved.
        val mBinding = ItemTalentTypeBinding.inflate(LayoutInflater.from(mContext), parent,false)
        return BindingViewHolder(mBinding)
    }

    override fun onBindViewHolder(holder: BindingViewHolder<ItemTalentTypeBinding>, position: Int) {
        val binding =holder.viewBinding as ItemTalentTypeBinding
        val dataBean = getBean(position)
        val icon = dataBean.icon
        // The icon path is turned into a full address by ApiUrls.getStaticUrl, and the same
        // default image resource is passed for both placeholder arguments.
        ImageLoader.getInstance().loadUrlResized(mContext, ApiUrls.getStaticUrl(icon),binding.itemTalentIcon,R.mipmap.default_occupy_bitmap,R.mipmap.default_occupy_bitmap)
        binding.talentTalentType.text=dataBean.name
        val select = dataBean.select
        if (cate=="1"){
            binding.linearBg.background=mContext.resources.getDrawable(com.valbevo.live.R.drawable.bg_border_66ff2782_radius_10)
            binding.talentTalentType.setTextColor(Color.parseColor("#FF2782"))
        }else if (cate=="2"){
            binding.linearBg.background=mContext.resources.getDrawable(com.valbevo.live.R.drawable.bg_border_66ff2782_radius_10)
            binding.talentTalentType.setTextColor(Color.parseColor("#FF2782"))
        }else if (cate=="3"){
            binding.linearBg.background=mContext.resources.getDrawable(com.valbevo.live.R.drawable.bg_border_66ff2782_radius_10)
            binding.talentTalentType.setTextColor(Color.parseColor("#FF2782"))
        }
        // This check runs after the cate branches, so its background and text colour are the ones
        // the row ends up with: pink with #FF2782 text when selected, grey-bordered with #3B4554
        // text otherwise.
        if (select){
            binding.linearBg.background=mContext.resources.getDrawable(com.valbevo.live.R.drawable.bg_border_66ff2782_radius_10)
            binding.talentTalentType.setTextColor(Color.parseColor("#FF2782"))
        }else{
            binding.linearBg.background=mContext.resources.getDrawable(com.valbevo.live.R.drawable.bg_border_d0d7e0)
            binding.talentTalentType.setTextColor(Color.parseColor("#3B4554"))
        }
        // The listener is looked up at tap time, so one set after binding still receives clicks,
        // but position is the value captured when the row was bound.
        binding.root.setOnClickListener {
            if (onItemClickListener != null) {
                onItemClickListener!!.onItemClick(binding.root, position)
            }
        }
    }
    /**
     * The item count comes straight from dataList, the same list getBean reads from.
     */
    override fun getItemCount(): Int {
        return dataList.size
    }

}
