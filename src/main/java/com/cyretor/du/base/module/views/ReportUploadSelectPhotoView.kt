/*
 * A five-column grid view that lets a report author pick up to five local images, preview them,
 * remove them and upload them one after another. Selected images are held in photoList as
 * UploadPhotoBean items with a sourcePath, and an extra item flagged isPlus sits at the end as the
 * add button until the grid is full. The adapter shares photoList itself, so each mutation is
 * followed by notifyDataSetChanged. Uploading fills in each bean's path from the server response,
 * and getUploadImgs then joins those paths for the caller.
 */
package com.cyretor.du.base.module.views

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.XPopup
import com.cyretor.du.base.module.BaseApplication
import com.cyretor.du.base.module.R
import com.cyretor.du.base.module.adapter.UploadPhotoAdapter
import com.cyretor.du.base.module.bean.report.UploadPhotoBean
import com.cyretor.du.base.module.databinding.IncludeUploadPhotoItemLayoutBinding
import com.cyretor.du.base.module.netclient.RetrofitManager
import com.cyretor.du.base.module.netclient.RetrofitRxSubscribe
import com.cyretor.du.base.module.netclient.api.ReportServiceApi
import com.cyretor.du.base.module.utils.GlideImageEngine
import com.cyretor.du.base.module.utils.ImageCompressEngine
import com.cyretor.du.base.module.utils.getColor
import com.cyretor.du.base.module.utils.getString3
import com.cyretor.du.base.module.utils.isNonEmpty
import com.cyretor.du.base.module.utils.showViewToast
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.jetbrains.anko.dip
import java.io.File

class ReportUploadSelectPhotoView : RelativeLayout {

    /**
     * Property initializers such as binding run after the super call and before this body in every
     * constructor, so binding is ready when it is added here.
     */
    constructor(context: Context) : super(context) {
        addView(binding.root, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        setupViews()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        addView(binding.root, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        setupViews()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        addView(binding.root, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        setupViews()
    }

    private val maxPhotoCount = 5
    private lateinit var mAdapter: UploadPhotoAdapter
    /**
     * The same list instance is handed to the adapter in setupViews, so adding or removing here
     * changes what the grid shows once it is notified.
     */
    private val photoList = arrayListOf<UploadPhotoBean>()
    private val binding = IncludeUploadPhotoItemLayoutBinding.inflate(LayoutInflater.from(context))

    /**
     * Counts the real photos in the adapter, skipping the plus item, and returns the free slots;
     * with two photos the result is 5 - 2 = 3.
     */
    private fun getSelectPhotoCount(): Int {
        return maxPhotoCount - mAdapter.data.filter {
            !(it as UploadPhotoBean).isPlus
        }.size
    }

    private fun addPlusItem() {
        val item = UploadPhotoBean()
        item.isPlus = true
        photoList.add(item)
    }

    /**
     * Deleting from a full grid of five leaves four photos with no plus item, so a plus item is
     * appended again; an empty list also gets one.
     */
    private fun removePhoto(item: UploadPhotoBean?) {
        item?.let {
            val remove = photoList.remove(it)
            if (remove) {
                if (photoList.size==0 || photoList.last().isPlus != true) {
                    addPlusItem()
                }
                mAdapter.notifyDataSetChanged()
            }
        }
    }

    private fun setupViews() {
        binding.mUploadRecyView.layoutManager = GridLayoutManager(context, 5)
        binding.mUploadRecyView.addItemDecoration(GridSpacingDecoration(5, context.dip(6), false))
        // Root height is one fifth of what XPopupUtils.getAppWidth returns less 56dp, matching the five columns.
        val maxWidth = (com.lxj.xpopup.util.XPopupUtils.getAppWidth(context) - context.dip(56)) / 5.0
        // With an app width of 1080 px at density 3, 56 dp is 168 px, so the height is (1080 -
        // 168) / 5 = 182.4, truncated to 182.
        binding.mRootView.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, maxWidth.toInt())
        // The plus item must exist before the list is handed to the adapter, so the empty grid
        // shows the add button.
        addPlusItem()
        mAdapter = UploadPhotoAdapter()
        binding.mUploadRecyView.adapter = mAdapter
        mAdapter.setNewInstance(photoList)
        // Only these three child views report clicks, and the handler dispatches on their ids.
        mAdapter.addChildClickViewIds(R.id.mAddIv, R.id.mPhotoIv, R.id.mDelPhotoIv)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = mAdapter.getItem(position) as UploadPhotoBean
            when (view.id) {
                R.id.mAddIv -> {
                    openPictureSelector()
                }
                R.id.mPhotoIv -> {
                    showImagePreview(view as ImageView, position)
                }
                R.id.mDelPhotoIv -> {
                    removePhoto(item)
                }
            }
        }
    }

    /**
     * Photos are inserted before the trailing plus item, so the adapter position of a photo
     * matches its index in this filtered list of source paths.
     */
    private fun showImagePreview(imageView: ImageView, position: Int) {
        val sourceList = photoList.filter {
            it.sourcePath.isNonEmpty()
        }.map {
            it.sourcePath
        }
        // The callback points the viewer back at the tapped ImageView whenever the page changes.
        buildPreviewPopup(context).asImageViewer(imageView, position, sourceList,
            { popupView, position -> popupView?.updateSrcView(imageView) }, com.lxj.xpopup.util.SmartGlideImageLoader()
        ).apply {
            isShowIndicator(false)
        }.show()
    }

    /**
     * The selection is returned to the hosting Activity under request code 30001, not to this
     * view, so that Activity has to pass the chosen media to setSelectPhotos. The maximum is the
     * number of free slots.
     */
    private fun openPictureSelector() {
        if(context is Activity) {
            PictureSelector.create(context as Activity)
                .openGallery(SelectMimeType.ofImage())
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
     * Returns the live list, plus item included; changes made through it are not shown until the
     * adapter is notified.
     */
    fun getMPhotoList(): MutableList<UploadPhotoBean> {
        return photoList
    }

    /**
     * Only beans whose path was filled by a successful upload contribute, separated by commas.
     */
    fun getUploadImgs(): String {
        val sb = StringBuilder()
        photoList.forEachIndexed { index, uploadPhotoBean ->
            if (uploadPhotoBean.path.isNonEmpty()) {
                if(index>0){
                    sb.append(",")
                }
                sb.append(uploadPhotoBean.path)
            }
        }
        return sb.toString()
    }

    fun buildPreviewPopup(activity: Context): XPopup.Builder {
        // Casts the context to Activity and reads its ImmersionBar status bar font setting, so the
        // popup keeps the same light or dark status bar.
        val isLightStatusBar = ImmersionBar.with(activity as Activity).barParams.statusBarDarkFont
        return XPopup.Builder(activity)
            .dismissOnTouchOutside(true)
            .dismissOnBackPressed(true)
            .moveUpToKeyboard(true)
            .hasShadowBg(true)
            .navigationBarColor(getColor(BaseApplication.getInstance(), R.color.black))
            .isLightStatusBar(isLightStatusBar)
            .isDestroyOnDismiss(true)
    }


    private var uploadListener:UploadPhotoListener?=null

    /**
     * Uploads the first selected photo that has no server path yet and continues
     * with the next one on success; notifies the listener when none is left.
     */
    fun uploadPendingPhotos() {
        // A bean qualifies if it has a local source but no server path, so calling this again
        // after a failure resumes from the first photo not yet uploaded.
        val uploadCandidate = photoList.withIndex().firstOrNull {
            it.value.sourcePath.isNonEmpty() && it.value.path.isNullOrEmpty()
        }

        if (uploadCandidate==null) {
            uploadListener?.onUploadFinished()
            return
        }

        val (index, uploadPhotoBean) = uploadCandidate

        val file = File(uploadPhotoBean.sourcePath!!)
        val requestFile = file.asRequestBody("image/jpeg".toMediaTypeOrNull())
        val body = MultipartBody.Part.createFormData("file", file.name, requestFile)
        // The multipart form sends the image as part "file" with a text part carrying "report".
        val desc = "report".toRequestBody("multipart/form-data".toMediaTypeOrNull())
        RetrofitManager.getData(
            RetrofitManager.retrofit().create(ReportServiceApi::class.java).uploadFile(desc, body),
            object : RetrofitRxSubscribe<UploadPhotoBean?>() {
                override fun onSuccess(value: UploadPhotoBean?) {
                    // A reply without a path counts as failure: the chain stops and the listener
                    // receives the one-based position, for example 3 for index 2.
                    if (value?.path.isNullOrEmpty()) {
                        showViewToast(
                            this@ReportUploadSelectPhotoView,
                            getString3(this@ReportUploadSelectPhotoView, R.string.s_di) + (index + 1) + getString3(
                                this@ReportUploadSelectPhotoView,
                                R.string.s_zhang_pic_upload_errror
                            )
                        )
                        uploadListener?.onPhotoUploadFailed(index+1)

                    } else {
                        // The uploaded bean itself is updated, so a shrunken list cannot misplace
                        // the path. The next call chains from the callback, not from a loop.
                        uploadPhotoBean.path = value?.path
                        uploadPendingPhotos()
                    }
                }

                // A network or server error also ends the chain; the toast appends the server
                // message when one is given.
                override fun onFailed(errCode: Int, errmsg: String?) {
                    super.onFailed(errCode, errmsg)

                    uploadListener?.onPhotoUploadFailed(index+1)

                    showViewToast(this@ReportUploadSelectPhotoView,
                        if(errmsg.isNullOrEmpty()) (getString3(this@ReportUploadSelectPhotoView,R.string.s_di)+(index + 1)+getString3(this@ReportUploadSelectPhotoView,R.string.s_zhang_pic_upload_errror)) else (getString3(this@ReportUploadSelectPhotoView,R.string.s_di)+(index + 1)+getString3(this@ReportUploadSelectPhotoView,R.string.s_zhang)+" "+errmsg))
                }
            })
    }

    /**
     * Uses the compressed file when the selector produced one, otherwise the original path, and
     * skips media with neither.
     */
    fun setSelectPhotos(photos: List<LocalMedia>?) {
        photos?.forEach {
            val uploadPath = if (it.compressPath.isNullOrEmpty()) it.path else it.compressPath
            if (uploadPath.isNonEmpty()) {
                val photoBean = UploadPhotoBean()
                photoBean.sourcePath = uploadPath
                val curPhotoCount = photoList.size
                // Below five items the list ends with the plus item, so inserting at size - 1
                // keeps it last: [plus] becomes [a, plus].
                if (curPhotoCount < maxPhotoCount) {
                    // insert before the trailing plus item
                    photoList.add(curPhotoCount - 1, photoBean)
                } else {
                    // At five items the entry at index 4 is dropped. For [a, b, c, d, plus] that
                    // is the plus item, giving five photos and no add button.
                    photoList.removeAt(maxPhotoCount - 1)
                    photoList.add(photoBean)
                }
            }
        }
        // A single refresh after the whole batch, since the inserts above do not notify the
        // adapter.
        mAdapter.notifyDataSetChanged()
    }

    fun setUploadPhotoListener(listener: UploadPhotoListener){
        this.uploadListener = listener
    }

    /**
     * Receives the outcome of uploadPendingPhotos; exactly one of these methods is called when a
     * chain ends.
     */
    interface UploadPhotoListener {
        /**
         * Called when no photo is left with a source but no server path, including when there was
         * nothing to upload.
         */
        fun onUploadFinished()

        /**
         * photoIndex is one-based, matching the number shown in the toast.
         */
        fun onPhotoUploadFailed(photoIndex:Int)
    }

}
