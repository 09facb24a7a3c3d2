package com.valbevo.live.util

import android.app.Activity
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.SelectMimeType
import com.cyretor.du.base.module.utils.GlideImageEngine
import com.valbevo.live.util.picselectutil.ImageCompressEngine
import com.valbevo.live.util.picselectutil.ImageCropEngine

object GalleryPicker {
    fun openPicker(activity: Activity) {
        // Min and max of 1 mean exactly one image is picked. It is cropped and compressed, and the
        // result reaches the activity under request code CHOOSE_REQUEST.
        PictureSelector.create(activity)
            .openGallery(SelectMimeType.ofImage())
            //最大选择
            .setMaxSelectNum(1)
            //最小选择
            .setMinSelectNum(1)
            //图片加载引擎
            .setImageEngine(GlideImageEngine.getInstance())
            //每行显示几个图片
            .setImageSpanCount(3)
            //是否显示相机
            .isDisplayCamera(true)
            //图片裁剪
            .setCropEngine(ImageCropEngine())
            //图片压缩
            .setCompressEngine(ImageCompressEngine())
            //回调
            .forResult(PictureConfig.CHOOSE_REQUEST)
    }
}
