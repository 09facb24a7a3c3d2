/*
 * Binds an editable gift row that shows price, name and image, with a quantity field whose edits
 * are written back into the row's ShowGiftData.num. Each bind detaches the watcher stored in the
 * field's tag, writes the current num into the field, then attaches a new GiftNumWatcher for the
 * new item and stores it in the tag. As a result, typing in a recycled row only updates the item
 * that row now shows.
 */
package com.valbevo.live.adapter

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyretor.du.base.module.adapter.BaseStatusAdapter
import com.cyretor.du.base.module.utils.isNonEmpty
import com.valbevo.live.R
import com.valbevo.live.bean.ShowGiftData

class GuanmingGiftAdapter() : BaseStatusAdapter<ShowGiftData>(
    R.layout.item_show_gift_guanming_edit_layout
){

   /**
    * Parses the text into giftData.num only while the field has focus, so text set from code is
    * not written back. Empty text leaves num unchanged, and so does text that is not numeric or
    * does not fit in an Int, because toInt throws and the exception is caught.
    */
   public class GiftNumWatcher(val editText: EditText,val giftData: ShowGiftData): TextWatcher{
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            try {
                if(editText.hasFocus() && s?.toString().isNonEmpty()){
                    giftData.num = (s.toString().toInt())
                }
            }catch (ex: Exception){
            }
        }
    }

    override fun convert(
        helper: BaseViewHolder,
        dataBean: ShowGiftData
    ) {
        val mGuanmingNumEdit = helper.getView<EditText>(R.id.mGuanmingNumEdit)
        helper.setText(R.id.mDiamondValueTv,dataBean.gift_price.toString() + "钻")
        helper.setText(R.id.mGiftNameTv, dataBean.gift_name ?: "")
        loadImage(dataBean.gift_img,helper.getView<ImageView>(R.id.mGiftPicIv))

        //addTextChangedListener 会导致加载内容重复监听
        if(mGuanmingNumEdit.tag != null&&mGuanmingNumEdit.tag is TextWatcher){
            val numWatcher = mGuanmingNumEdit.tag as TextWatcher
            mGuanmingNumEdit.removeTextChangedListener(numWatcher)
            mGuanmingNumEdit.clearFocus()
        }
        if( dataBean.num.toString().isEmpty()){
            dataBean.num = 0
        }
        // The text is set before the new watcher is attached, so this setText does not trigger a
        // write-back into the bean.
        mGuanmingNumEdit.setText(dataBean.num.toString())
        val addTextChangeListener =GiftNumWatcher(mGuanmingNumEdit,dataBean)
        mGuanmingNumEdit.addTextChangedListener(addTextChangeListener)
        mGuanmingNumEdit.tag = addTextChangeListener
    }

}
