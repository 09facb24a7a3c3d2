/*
 * Shows a bottom sheet where the user picks a room background from an official grid or a custom
 * grid, then saves the choice for the room. The official grid is filled from the view model's
 * config, and the custom grid is filled from a server list. Tapping either grid sets selectedPic,
 * clears the other grid's highlight and calls listener.onSelected. Save sends the chosen id and
 * sets saved, and dismiss passes the choice to onDismissed only after a successful save. Custom
 * images come from the gallery (request code 30002) through an EventBus event, are uploaded one at
 * a time by uploadNext, and then the custom list is reloaded.
 */
package com.valbevo.live.view.popup.voice

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.core.BasePopupView
import com.cyretor.du.base.module.bean.LocalMediaEvent
import com.cyretor.du.base.module.bean.report.UploadPhotoBean
import com.cyretor.du.base.module.netclient.RetrofitManager
import com.cyretor.du.base.module.netclient.RetrofitRxSubscribe
import com.cyretor.du.base.module.popup.base.AbsBaseBottomPopView
import com.cyretor.du.base.module.utils.GlideImageEngine
import com.cyretor.du.base.module.utils.PopupUtils
import com.cyretor.du.base.module.utils.getColor
import com.cyretor.du.base.module.utils.getString3
import com.cyretor.du.base.module.utils.isNonEmpty
import com.cyretor.du.base.module.utils.logVerbose
import com.cyretor.du.base.module.utils.showViewToast
import com.valbevo.live.R
import com.valbevo.live.adapter.RoomBackgroundAdapter
import com.valbevo.live.adapter.RoomBackgroundAdapter2
import com.valbevo.live.bean.RoomBackPic
import com.valbevo.live.databinding.PopupRoomBcakgroundBinding
import com.valbevo.live.util.RoomCommands
import com.valbevo.live.util.picselectutil.ImageCompressEngine
import com.valbevo.live.view.popup.CommonCenterPopup
import com.valbevo.live.viewmodel.LiveRankViewModel
import app.live.api.LiveRoomApi
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.dip
import v2.HttpCallback
import callback.SelectionListener
import java.io.File

@SuppressLint("ViewConstructor")
class PartyBackgroundPopup(context: Context, private val roomNum: String?, val listener: SelectionListener?) : AbsBaseBottomPopView(context) {

    /**
     * Inflated when the popup is constructed, and handed to the base class through getLayoutView.
     */
    private val viewBinding = PopupRoomBcakgroundBinding.inflate(LayoutInflater.from(context))
    /**
     * Each list is handed to its adapter with setNewInstance, so later changes here only show
     * after a notifyDataSetChanged.
     */
    private val officeList = mutableListOf<RoomBackPic>()
    private val customList = mutableListOf<RoomBackPic>()
    private val OFFICE_TAB = 1
    private val CUSTOM_TAB = 2
    private var currentTab = OFFICE_TAB
    /**
     * selectedPic is the current choice across both grids. savedPic is the background the server
     * reports as in use, and it is restored if the selected custom picture is deleted.
     */
    private var selectedPic: RoomBackPic? = null
    private var savedPic: RoomBackPic? = null
    /**
     * Reset in show and set only by a successful save; it decides what onDismissed receives.
     */
    private var saved = false
    private var selectedMedia: List<LocalMedia>? = null
    /**
     * Collects the server paths of the current upload batch, joined by commas.
     */
    private var uploadedPaths: StringBuilder? = null
    private val viewModel: LiveRankViewModel by lazy { LiveRankViewModel() }

    val adapter by lazy { RoomBackgroundAdapter() }
    val mCustomadapter by lazy { RoomBackgroundAdapter2() }

    override fun getCommonBottomHeight(): Int {
        // 400dp, converted to pixels for this device.
        return dip(400)
    }

    override fun getLayoutView(): View {
        return viewBinding.root
    }

    override fun initContent() {
        setupCustomList()
        viewBinding.mOfficeTypeTv.setOnClickListener { switchTab(OFFICE_TAB) }
        viewBinding.mCustomTypeTv.setOnClickListener { switchTab(CUSTOM_TAB) }
    }

    private fun setupCustomList() {
        viewBinding.mCustomRecycleView.apply {
            adapter = mCustomadapter
            layoutManager = GridLayoutManager(context, 4)
        }
        // The add tile is in place before any server response arrives, so the custom grid is never
        // blank.
        addPlaceholder()
        mCustomadapter.setNewInstance(customList)
        mCustomadapter.setOnItemClickListener { _, _, position ->
            val item = mCustomadapter.getItem(position)
            // Tapping the already selected item does nothing. Items with an empty id, such as the
            // add tile, are not filtered by this check.
            if (item.id.isNonEmpty() && selectedPic?.id == item.id) return@setOnItemClickListener
            selectedPic = item
            mCustomadapter.selectedPic = selectedPic
            mCustomadapter.notifyDataSetChanged()
            listener?.onSelected(selectedPic)
            // Clears the official grid's highlight so only one grid shows a selection at a time.
            adapter.selectedPic = null
            adapter.notifyDataSetChanged()
        }
        // These child views get their own click handling: the add tile opens the gallery and the
        // delete button asks for confirmation.
        mCustomadapter.addChildClickViewIds(R.id.mAddPicRl, R.id.mDeleteLayout)
        mCustomadapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.mAddPicRl -> openGallery3()
                R.id.mDeleteLayout -> {
                    val item = mCustomadapter.getItem(position)
                    confirmDelete(item)
                }
            }
        }
    }

    private fun switchTab(type: Int) {
        // Tapping the active tab returns early, so it is neither restyled nor toggled.
        if (type == currentTab) return
        currentTab = type
        if (type == OFFICE_TAB) {
            // The active tab gets the three-colour gradient and white text; the inactive one gets
            // translucent white.
            viewBinding.mOfficeTypeTv.helper.setBackgroundColorNormalArray(intArrayOf(0xFF8C70FF.toInt(), 0xFFB35CFF.toInt(), 0xFFEB6BFF.toInt()))
            viewBinding.mCustomTypeTv.helper.setBackgroundColorNormal(getColor(R.color.color_10_white))
            viewBinding.mOfficeTypeTv.setTextColor(getColor(R.color.white))
            viewBinding.mCustomTypeTv.setTextColor(getColor(R.color.color_60_white))
        } else {
            viewBinding.mOfficeTypeTv.helper.setBackgroundColorNormal(getColor(R.color.color_10_white))
            viewBinding.mCustomTypeTv.helper.setBackgroundColorNormalArray(intArrayOf(0xFF8C70FF.toInt(), 0xFFB35CFF.toInt(), 0xFFEB6BFF.toInt()))
            viewBinding.mOfficeTypeTv.setTextColor(getColor(R.color.color_60_white))
            viewBinding.mCustomTypeTv.setTextColor(getColor(R.color.white))
        }
        updateTabVisibility()
    }

    private fun confirmDelete(pic: RoomBackPic) {
        val id = pic.id
        // Items without an id, such as the add tile, cannot be deleted.
        if (id.isNullOrEmpty()) return
        val popup = PopupUtils.createDialogBuilder(context)
        PopupUtils.showPopup(popup, CommonCenterPopup(context, getString3(R.string.s_sure_delete_room_back_tip), "",
            listener = object : CommonCenterPopup.CommonCenterPopupListener {
                override fun onRightClick(popView: CommonCenterPopup) {
                    RetrofitManager.getData(RetrofitManager.retrofit().create(LiveRoomApi::class.java).deleteBackground(pic.id!!), object : RetrofitRxSubscribe<Any>() {
                        override fun onSuccess(t: Any?) {
                            // If the deleted picture was selected, the selection falls back to
                            // savedPic, both adapters are updated and the listener is told.
                            if (selectedPic?.id == pic.id) {
                                selectedPic = savedPic
                                mCustomadapter.selectedPic = selectedPic
                                adapter.selectedPic = selectedPic
                                adapter.notifyDataSetChanged()
                                listener?.onSelected(selectedPic)
                            }
                            // Rebuilds the custom list from the server, so the deleted item
                            // disappears.
                            loadBackgrounds()
                        }

                        override fun onFailed(code: Int, message: String?) {
                            super.onFailed(code, message)
                            showViewToast(message ?: getString3(R.string.s_delete_fail))
                        }
                    })
                }

                override fun onLeftClick(popView: CommonCenterPopup) {}
            }))
    }

    /**
     * showInit is true only in the call from onCreate, where the server's in-use picture becomes
     * both selected and saved. Later reloads after an upload or delete keep the current selection.
     */
    fun loadBackgrounds(showInit: Boolean = false) {
        RetrofitManager.getData(RetrofitManager.retrofit().create(LiveRoomApi::class.java).getRoomBackPics("bg_image"), object : RetrofitRxSubscribe<List<RoomBackPic>>() {
            override fun onSuccess(t: List<RoomBackPic>?) {
                // A response that arrives after the popup is hidden is dropped.
                if (!isShow()) return
                if (t != null) {
                    // Clearing and re-adding the add tile first keeps a reload from duplicating
                    // items.
                    addPlaceholder()
                    if (showInit) {
                        // If more than one item reports isUsed, the last one wins.
                        for (pic in t) {
                            if (pic.isUsed()) {
                                selectedPic = pic
                                savedPic = pic
                                mCustomadapter.selectedPic = selectedPic
                            }
                        }
                    }
                    // Uploaded backgrounds go before the add-picture entry
                    customList.addAll(0, t)
                    // For example, a response of [a, b, c] leaves customList as [a, b, c, add
                    // tile].
                    mCustomadapter.notifyDataSetChanged()
                }
            }
        })
    }

    private fun observeOfficeConfig() {
        // Runs on every config update while this popup is the lifecycle owner, and replaces the
        // whole official list each time.
        viewModel.videoConfig.observe(this) {
            if (it != null) {
                officeList.clear()
                officeList.addAll(it.bg_image)
                // In-use items are looked for only when now_bg is non-empty; the last one found
                // wins. This and loadBackgrounds both write savedPic, so whichever response
                // arrives later decides it.
                if (it.now_bg.isNullOrEmpty().not()) {
                    for (i in 0..officeList.lastIndex) {
                        val bean = officeList[i]
                        if (bean.isUsed()) {
                            selectedPic = bean
                            savedPic = bean
                            adapter.selectedPic = selectedPic
                        }
                    }
                }
                adapter.notifyDataSetChanged()
            }
        }
    }

    private fun openGallery3() {
        // The gallery only opens when the context is an Activity; otherwise the add tile does
        // nothing.
        if (context is Activity) {
            val activity = context as Activity
            PictureSelector.create(activity)
                .openGallery(SelectMimeType.ofImage())
                .setMaxSelectNum(9)
                .setMinSelectNum(1)
                .setImageEngine(GlideImageEngine.getInstance())
                .setImageSpanCount(3)
                .setCompressEngine(ImageCompressEngine())
                .isDisplayCamera(false)
                .forResult(30002)
        }
    }

    private fun addPlaceholder() {
        // Leaves customList holding only the add tile.
        customList.clear()
        val placeholder = RoomBackPic()
        placeholder.isAdd = true
        customList.add(placeholder)
    }

    private fun updateTabVisibility() {
        if (currentTab == OFFICE_TAB) {
            viewBinding.recycleView.visibility = View.VISIBLE
            viewBinding.mCustomRecycleView.visibility = View.GONE
        } else {
            viewBinding.recycleView.visibility = View.GONE
            viewBinding.mCustomRecycleView.visibility = View.VISIBLE
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Paired with the unregister in dismiss, so gallery results reach this popup only while it
        // is open.
        EventBus.getDefault().register(this)
        viewModel.loadVideoConfig()
        viewBinding.recycleView.apply {
            adapter = this@PartyBackgroundPopup.adapter
            layoutManager = GridLayoutManager(context, 4)
        }
        adapter.setNewInstance(officeList)
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            if (item.id.isNonEmpty() && selectedPic?.id == item.id) return@setOnItemClickListener
            selectedPic = item
            adapter.selectedPic = selectedPic
            adapter.notifyDataSetChanged()
            listener?.onSelected(selectedPic)
            mCustomadapter.selectedPic = null
            mCustomadapter.notifyDataSetChanged()
        }
        observeOfficeConfig()
        loadBackgrounds(true)
        viewBinding.tvCancel.setOnClickListener {
            dismiss()
        }
        viewBinding.tvSave.setOnClickListener {
            // Disabled during the request to block repeated taps, and re-enabled in both
            // callbacks. The id sent may be null if nothing was picked.
            viewBinding.tvSave.isEnabled = false
            RoomCommands.changeBackground(context, roomNum, selectedPic?.id, object : HttpCallback {
                override fun onSuccess(data: String?) {
                    viewBinding.tvSave.isEnabled = true
                    // Set before dismiss so that onDismissed receives selectedPic.
                    saved = true
                    dismiss()
                }

                override fun onFailed(message: String?) {
                    viewBinding.tvSave.isEnabled = true
                    showViewToast(message ?: getString3(R.string.s_save_fail))
                }
            })
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLocalMediaEvent(event: LocalMediaEvent?) {
        // Events with no media, a different request code or a hidden popup are ignored.
        if (event?.medias.isNullOrEmpty()) return
        if (event?.requestCode == 30002 && isShow()) {
            selectedMedia = event?.medias
            // Clears the previous batch before the upload starts at index 0.
            uploadedPaths?.clear()
            uploadNext(0)
        }
    }

    /**
     * Uploads are sequential: each callback calls uploadNext(index + 1) whether it succeeded or
     * not, so one failure does not stop the rest. With 2 images it uploads index 0, then 1, and at
     * index 2 it shows the completion toast and reloads the custom list.
     */
    fun uploadNext(index: Int) {
        if (selectedMedia.isNullOrEmpty()) return
        val bean = if (index >= selectedMedia!!.size) null else selectedMedia!![index]
        if (bean == null) {
            showViewToast(getString3(R.string.s_upload_complete))
            loadBackgrounds()
        } else {
            // The compressed file is used when one exists, otherwise the original path.
            var picUrl = bean.compressPath
            if (picUrl.isNullOrEmpty()) picUrl = bean.realPath
            logVerbose("start upload picUrl = $picUrl")
            val file = File(picUrl)
            val requestFile = file.asRequestBody("image/jpeg".toMediaTypeOrNull())
            val body = MultipartBody.Part.createFormData("file", file.name, requestFile)
            // Sent as a separate multipart field next to the file part.
            val uploadType = "report".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            RetrofitManager.getData(RetrofitManager.retrofit().create(LiveRoomApi::class.java).uploadBackground(uploadType, body),
                object : RetrofitRxSubscribe<UploadPhotoBean>() {
                    override fun onSuccess(t: UploadPhotoBean?) {
                        if (t?.path.isNullOrEmpty()) {
                            // The toast uses a 1-based picture number, so a failure at index 0
                            // reports picture 1.
                            showViewToast(getString3(R.string.s_di) + (index + 1) + getString3(R.string.s_zhang_pic_upload_errror))
                        } else if (t?.path.isNonEmpty()) {
                            if (uploadedPaths == null) uploadedPaths = StringBuilder()
                            // A comma goes before every path except the one for index 0.
                            if (index != 0) uploadedPaths?.append(",")
                            uploadedPaths?.append(t!!.path)
                        }
                        uploadNext(index + 1)
                    }

                    override fun onFailed(code: Int, message: String?) {
                        super.onFailed(code, message)
                        val prefix = getString3(R.string.s_di)
                        // The server's message is shown when present; otherwise a generic failure
                        // text for that picture is shown.
                        var errorMsg = if (message.isNullOrEmpty()) "$prefix${index + 1}${getString3(R.string.s_zhang_pic_upload_errror)}"
                        else "$prefix${index + 1}${getString3(R.string.s_zhang)} $message"
                        showViewToast(errorMsg)
                        uploadNext(index + 1)
                    }
                })
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.release()
    }

    override fun dismiss() {
        // Guarded because dismiss may run when the popup is no longer registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        // Only a selection that was saved is reported; cancelling, or a save that failed, reports
        // null.
        if (saved) listener?.onDismissed(selectedPic) else listener?.onDismissed(null)
        super.dismiss()
    }

    override fun show(): BasePopupView {
        // Reset on each show so a save from an earlier opening does not carry over.
        saved = false
        return super.show()
    }
}
