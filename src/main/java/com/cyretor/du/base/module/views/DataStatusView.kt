/*
 * A RelativeLayout that inflates an image-and-text status layout and uses showStatus to switch it
 * between empty, network-error and service-error states. The fallback texts live in the companion
 * object, so every instance shares them; the setters replace them. Each call can override the text
 * with its own string. setEmptyImg picks the image used by all three states. findViewCached
 * memoizes findViewById lookups per instance.
 */
package com.cyretor.du.base.module.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.cyretor.du.base.module.R
import com.cyretor.du.base.module.databinding.IncludeDataStatusLayoutBinding
import com.cyretor.du.base.module.utils.ResourceUtils

class DataStatusView : RelativeLayout{
    constructor(context: Context):super(context)
    constructor(context: Context, attrs: AttributeSet):super(context,attrs)
    constructor(context: Context, attrs: AttributeSet,defStyleAttr:Int):super(context,attrs,defStyleAttr)
    companion object{
        const val STATUS_EMPTY = "status_empty"
        const val STATUS_NET_ERROR = "status_net_error"
        const val STATUS_DATA_ERROR = "status_data_error"
        // These are read from resources once, when the companion object is first accessed. A
        // setter changes the text for later showStatus calls on every instance, but not for text
        // that is already displayed.
        private var noDataText = ResourceUtils.getString(R.string.s_base_has_no_data)
        private var netErrorText = ResourceUtils.getString(R.string.s_base_net_error_tip)
        private var serviceErrorText = ResourceUtils.getString(R.string.s_base_service_error)

        fun getServiceErrorText():String{
            return serviceErrorText
        }

        fun getNoDataText():String{
            return noDataText
        }

        fun getNetErrorText():String{
            return netErrorText
        }

        fun setServiceErrorText(text: String){
            serviceErrorText = text
        }

        fun setNoDataText(text: String){
            noDataText = text
        }

        fun setNetErrorText(text: String){
            netErrorText = text
        }
    }
    val viewCache : MutableMap<Int, View> = mutableMapOf()
    fun clearViewCache(){
        viewCache.clear()
    }

    /**
     * A lookup that finds nothing is not cached, so the next call searches again. Found views stay
     * cached until clearViewCache is called.
     */
    fun findViewCached(id: Int):View?{
        var view = viewCache.get(id)
        if(view == null){
            view = findViewById(id)
            if(view == null) return null
            viewCache.put(id, view)
        }
        return view
    }

    /**
     * Takes effect only at the next showStatus call, because setEmptyImg only stores the id.
     */
    private var emptyImg = com.cyretor.du.base.module.R.mipmap.img_empty
    /**
     * Inflated without a parent, then added to fill this view in both dimensions; runs in every
     * constructor.
     */
    private val binding = IncludeDataStatusLayoutBinding.inflate(LayoutInflater.from(context)).apply{
        addView(root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    /**
     * An empty textStr selects the shared fallback text: showStatus(STATUS_NET_ERROR) shows
     * netErrorText, while showStatus(STATUS_EMPTY, "No orders") shows "No orders". A status string
     * that matches none of the three constants leaves the view unchanged.
     */
    fun showStatus(status: String, textStr:String = ""){
        when(status){
            STATUS_EMPTY->{
                binding.mDataStatusIv.setImageResource(emptyImg)
                binding.mDataStatusTv.text = if(textStr.isEmpty()) noDataText else textStr
            }
            STATUS_NET_ERROR->{
                binding.mDataStatusIv.setImageResource(emptyImg)
                binding.mDataStatusTv.text = if(textStr.isEmpty()) netErrorText else textStr
            }
            STATUS_DATA_ERROR->{
                binding.mDataStatusIv.setImageResource(emptyImg)
                binding.mDataStatusTv.text = if(textStr.isEmpty()) serviceErrorText else textStr
            }
        }
    }

    fun setEmptyImg(resId:Int){
        emptyImg = resId
    }

}
