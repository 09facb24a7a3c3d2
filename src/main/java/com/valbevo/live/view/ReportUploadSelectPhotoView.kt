/*
 * Grid view for picking up to five report photos, with a trailing add tile shown while there is
 * room, a preview of picked images and uploads done one at a time. The photos list is shared by
 * the grid's adapter and every method. setSelectPhotos adds gallery results. Tile taps open the
 * gallery, preview a photo or remove it. uploadPendingPhotos walks the list and stores each server
 * path on its entry, signals onUploadComplete when nothing is left pending, and getUploadImgs then
 * joins those paths.
 */
package com.valbevo.live.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.core.ImageViewerPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.lxj.xpopup.util.SmartGlideImageLoader
import com.cyretor.du.base.module.netclient.RetrofitManager
import com.cyretor.du.base.module.netclient.RetrofitRxSubscribe
import com.cyretor.du.base.module.utils.GlideImageEngine
import com.cyretor.du.base.module.utils.StringUtils
import com.cyretor.du.base.module.utils.showViewToast
import com.cyretor.du.base.module.views.GridSpacingDecoration
import com.valbevo.live.R
import com.cyretor.du.base.module.adapter.UploadPhotoAdapter
import com.cyretor.du.base.module.bean.report.UploadPhotoBean
import com.valbevo.live.databinding.IncludeUploadPhotoItemLayoutBinding
import com.valbevo.live.util.picselectutil.ImageCompressEngine
import com.valbevo.live.view.popup.PopupHelper
import java.io.File
import api.ReportApi
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.jetbrains.anko.dip

class ReportUploadSelectPhotoView: RelativeLayout {

    //获取子布局缓存，不用每次都 findViewbyId
    private val views: MutableMap<Int, View> = mutableMapOf()
    //清除子布局缓存
    fun clearViewCache() { views.clear() }
    fun findCachedViewById(id: Int): View? {
        // Only non-null lookups are cached, so a missing id is searched again each time;
        // clearViewCache drops stale entries.
        return views[id] ?: findViewById<View>(id)?.apply { views[id] = this }
    }



    /**
     * 图片上传监听
     */
    private var uploadListener:UploadListener? = null

    /**
     * onUploadProgress receives the 1-based position of the photo whose upload failed;
     * onUploadComplete fires once no entry is waiting for upload.
     */
    interface UploadListener{
        fun onUploadProgress(position:Int)
        fun onUploadComplete()
    }
    constructor(context:Context):super(context)
    constructor(context:Context,attrs:AttributeSet):super(context,attrs)
    constructor(context:Context,attrs:AttributeSet,defStyleAttr:Int):super(context,attrs,defStyleAttr)

    /**
     * Caps the number of entries, the gallery pick limit and the point where the add tile is given
     * up.
     */
    private val maxPhotoCount = 5

    /**
     * Inflated without a parent, so init attaches the root itself.
     */
    private val binding = IncludeUploadPhotoItemLayoutBinding.inflate(LayoutInflater.from(context))

    private val photos = arrayListOf<UploadPhotoBean>()

    private lateinit var photoAdapter:UploadPhotoAdapter
    /**
     * Must stay below binding, photos and views, because Kotlin runs initializers in declaration
     * order and initViews would otherwise see them unset.
     */
    init {
        addView(binding.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        initViews()
    }

    private fun initViews(){
        // Five columns match maxPhotoCount, so all entries, including the add tile, fit in one
        // row.
        binding.mUploadRecyView.layoutManager = GridLayoutManager(context,5)
        binding.mUploadRecyView.addItemDecoration(GridSpacingDecoration(5,context.dip(6),false))
        // Row height is a fifth of XPopupUtils.getAppWidth(context) minus 56dp. For example, 1080px at density 3
        // gives (1080 - 168) / 5 = 182.4, truncated to 182px.
        val wid = (XPopupUtils.getAppWidth(context)-context.dip(56))/5.0
        // Root height is set to one column's width so the single row of tiles fits.
        binding.mRootView.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT,wid.toInt())
        // The add tile goes in before the adapter exists, so the grid opens showing only that
        // tile.
        addPlusItem()
        photoAdapter = UploadPhotoAdapter()
        binding.mUploadRecyView.adapter = photoAdapter
        // The rest of the class edits photos directly and only calls notifyDataSetChanged, so it
        // relies on the adapter showing this same list.
        photoAdapter.setNewInstance(photos)
        photoAdapter.addChildClickViewIds(R.id.mAddIv,R.id.mPhotoIv,R.id.mDelPhotoIv)
        photoAdapter.setOnItemChildClickListener { adapter, view, position ->
            val bean = photoAdapter.getItem(position) as UploadPhotoBean
            when(view.id){
                R.id.mAddIv -> {
                    openGallery2()
                }
                R.id.mPhotoIv -> {
                    view.apply {
                        previewPhoto(this as ImageView,position)
                    }
                }
                R.id.mDelPhotoIv -> {
                    removePhoto(bean)
                }
            }
        }
    }

    /**
     * The add tile is only ever appended, so it stays last.
     */
    private fun addPlusItem(){
        val bean = UploadPhotoBean()
        bean.isPlus = true
        photos.add(bean)
    }


    /**
     * Example: with five photos and no add tile, removing one leaves four photos with a photo
     * last, so the add tile comes back. Removing an unknown bean changes nothing and skips the
     * refresh.
     */
    private fun removePhoto(bean: UploadPhotoBean?){
        bean?.apply {
            if(photos.remove(bean)){
                if(photos.size==0 || !photos.last().isPlus){
                    addPlusItem()
                }
                photoAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Example: two photos plus the add tile give 5 - 2 = 3 more picks.
     */
    private fun getSelectPhotoCount():Int{
        val arrays = photoAdapter.data.filter { !(it as UploadPhotoBean).isPlus }
        return maxPhotoCount  - arrays.size
    }



    /**
     * Because the add tile is last and has no source path, a photo's adapter position equals its
     * index in the preview list.
     */
    private fun previewPhoto(view:ImageView,position:Int){
        //查出所有有图片的数据
        val array = arrayListOf<String?>()
        photos.forEach {
            if(StringUtils.isNotEmpty(it.sourcePath)){
                array.add(it.sourcePath)
            }
        }

        // On page change the popup's source view is reset to the tapped tile, whatever the new
        // position.
        val popupView = PopupHelper.builder(context).asImageViewer(view,position,array, { popupView, position ->
            updatePreviewSource(view,popupView,position)
        }, SmartGlideImageLoader())
        popupView.isShowSaveButton(false)
        popupView.show()

    }

    private fun updatePreviewSource(imageView:ImageView,popupView:ImageViewerPopupView,position:Int){
        popupView.updateSrcView(imageView)
    }

    private fun openGallery2(){
        // The gallery opens only from an Activity context, and its result goes back to that
        // Activity under request code 30001.
        if(context is Activity){
            PictureSelector.create(context as Activity).openGallery(SelectMimeType.ofImage())
                .setMaxSelectNum(getSelectPhotoCount())
                .setMinSelectNum(1)
                .setImageEngine(GlideImageEngine.getInstance())
                .setImageSpanCount(3)
                .isDisplayCamera(false)
                .setCompressEngine(ImageCompressEngine())
                .forResult(30001)
        }
    }


    /**
     * Returns the live list, add tile included, so callers' changes affect the grid.
     */
    fun getMPhotoList():MutableList<UploadPhotoBean>{
        return photos
    }
    fun setUploadPhotoListener(uploadListener:UploadListener){
        this.uploadListener = uploadListener
    }


    /**
     * 设置要上传的图片
     */
    fun setSelectPhotos(selectPhotos:List<LocalMedia>?){
        // A null list adds nothing but still refreshes the grid.
        selectPhotos?.apply{
            forEach {
                // The compressed file is preferred, with the original path used when compression
                // left none.
                var path = if(it.compressPath.isNullOrEmpty()) it.path else it.compressPath

                if(StringUtils.isNotEmpty(path)){
                    //有值
                    val photoBean = UploadPhotoBean()
                    photoBean.sourcePath = path
                    // Below five entries the photo goes just before the add tile. At five, index 4
                    // is removed: with four photos that is the add tile, giving five photos; with
                    // five photos the last photo is replaced.
                    if(photos.size<maxPhotoCount){
                        photos.add(photos.size-1,photoBean)
                    }else{
                        //删除最后一张，添加这一张
                        photos.removeAt(maxPhotoCount-1)
                        photos.add(photoBean)
                    }
                }
            }
        }

        photoAdapter.notifyDataSetChanged()
    }

    /**
     * 上传图片
     */
    fun uploadPendingPhotos() {
        //获取要上传的图片
        var uploadIndex = 0
        var uploadBean:UploadPhotoBean? =null
        // Picks the first entry that has a local source but no server path yet; entries are
        // uploaded in list order.
        for ((index, bean) in photos.withIndex()) {
            if (StringUtils.isNotEmpty(bean.sourcePath) && (bean.path == null || bean.path?.isEmpty() == true)) {
                //有图片原文，但是没有图片路径，说明没有上传，获取他的position，顺序上传
                uploadIndex = index
                uploadBean = bean
                break
            }
        }
        // Nothing is pending, which is also the end of a successful chain.
        if (uploadBean == null) {
            //上传完成的监听
            uploadListener?.onUploadComplete()
        } else {
            // Sends the file as part "file" with a "report" description part; the server response
            // carries the stored path.
            val file = File(uploadBean!!.sourcePath!!)
            val requestFile =
                file.asRequestBody("image/jpeg".toMediaTypeOrNull())
            val partFile =
                MultipartBody.Part.createFormData("file", file.name, requestFile)
            val description = "report".toRequestBody(
                "multipart/form-data".toMediaTypeOrNull()
            )
            RetrofitManager.getData(
                RetrofitManager.retrofit().create(ReportApi::class.java)
                    .uploadImage(description, partFile),
                object : RetrofitRxSubscribe<com.valbevo.live.bean.report.UploadPhotoBean>() {
                    override fun onSuccess(bean: com.valbevo.live.bean.report.UploadPhotoBean?) {
                        // A success with no path counts as a failure: a toast names the 1-based
                        // photo number and the chain stops there.
                        if (bean?.path.isNullOrEmpty()) {
                            showViewToast(this@ReportUploadSelectPhotoView,StringUtils.getString(this@ReportUploadSelectPhotoView, R.string.s_di) + (uploadIndex + 1) +
                                        StringUtils.getString(this@ReportUploadSelectPhotoView, R.string.s_zhang_pic_upload_errror))
                            //图片no.1 上传失败
                            uploadListener?.onUploadProgress(uploadIndex+1)
                        } else {
                            //上传成功
                            getMPhotoList().forEachIndexed { index, it ->
                                if (uploadBean === it) {
                                    it.path = bean?.path
                                }
                            }
                            // Recursion uploads the next pending entry, one request at a time,
                            // until none is left.
                            uploadPendingPhotos()
                        }

                    }

                    override fun onFailed(code: Int, msg: String?) {
                        super.onFailed(code, msg)
                        //上传失败
                        uploadListener?.onUploadProgress(uploadIndex+1)
                        showViewToast(
                            this@ReportUploadSelectPhotoView, if (msg.isNullOrEmpty()) {
                                StringUtils.getString(
                                    this@ReportUploadSelectPhotoView,
                                    R.string.s_di
                                ) + (uploadIndex + 1) +
                                        StringUtils.getString(
                                            this@ReportUploadSelectPhotoView,
                                            R.string.s_zhang_pic_upload_errror
                                        )
                            } else {
                                StringUtils.getString(this@ReportUploadSelectPhotoView,
                                    R.string.s_di
                                ) + (uploadIndex + 1) +
                                        StringUtils.getString(
                                            this@ReportUploadSelectPhotoView,
                                            R.string.s_zhang
                                        ) + " " + msg
                            }
                        )

                    }
                })

        }


    }

    /**
     * 获取图片列表,用逗号,拼接
     */
    fun getUploadImgs():String{
         val imgs = StringBuilder()
        // Joins the server paths with commas, in list order, writing a comma before each path
        // whose index is above 0.
        photos.forEachIndexed { index, uploadPhotoBean ->
            if(StringUtils.isNotEmpty(uploadPhotoBean.path)){
                if(index>0){
                    imgs.append(",")
                }
                imgs.append(uploadPhotoBean.path)
            }
        }
        return imgs.toString()
    }

}
