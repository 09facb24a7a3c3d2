/*
 * Binds a grid of photo upload slots. Each row is either the add-photo button or a rounded
 * thumbnail of a picked photo, sized to a square computed once per adapter. The status view is
 * turned off.
 */
package com.cyretor.du.base.module.adapter

import android.widget.RelativeLayout
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.util.XPopupUtils
import com.cyretor.du.base.module.BaseApplication
import com.cyretor.du.base.module.R
import com.cyretor.du.base.module.bean.report.UploadPhotoBean
import com.cyretor.du.base.module.utils.ImageLoader
import com.cyretor.du.base.module.utils.isNonEmpty
import org.jetbrains.anko.dip

class UploadPhotoAdapter :
    BaseStatusAdapter<UploadPhotoBean>(R.layout.item_upload_photo) {

    /**
     * The app width minus 56dp is split into 5 columns. For example, 1080px wide at 3x density
     * gives (1080 - 168) / 5.0 = 182.4, truncated to 182px.
     */
    val itemSize = ((XPopupUtils.getAppWidth(BaseApplication.getInstance()) - BaseApplication.getInstance().dip(56)) / 5.0).toInt()
    val layoutParams = RelativeLayout.LayoutParams(itemSize, itemSize)

    override fun shouldShowStatusView(): Boolean {
        return false
    }

    override fun convert(helper: BaseViewHolder, dataBean: UploadPhotoBean) {

        val mRootView = helper.getView<RelativeLayout>(R.id.mRootView)
        // One LayoutParams object is shared by all rows, so every row gets the same square size.
        mRootView.layoutParams = layoutParams
        if (dataBean.isPlus) {
            helper.setVisible(R.id.mAddIv, true)
            helper.setVisible(R.id.mUploadPicRl, false)
        } else {
            helper.setVisible(R.id.mAddIv, false)
            helper.setVisible(R.id.mUploadPicRl, true)
            if(isNonEmpty(dataBean.sourcePath)){
                ImageLoader.getInstance().loadRoundedWithContext(
                    context,
                    dataBean.sourcePath ?: "",
                    helper.getView(R.id.mPhotoIv),
                    R.drawable.transparent_bg,
                    R.drawable.transparent_bg,
                    8
                )
            }  else {
                // A non-plus item without a source path shows neither the thumbnail nor the add
                // button.
                helper.setVisible(R.id.mUploadPicRl, false)
            }
        }

    }

}
