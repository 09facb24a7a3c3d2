/*
 * Shows a bottom popup with a horizontal list of virtual background images. From it the user can
 * apply an image, upload a new one from the gallery, or switch to a manage mode that lists only
 * type 2 entries for removal. All data goes through GeneralViewModel: onCreate registers with
 * EventBus, wires the views, observes the view model's LiveData streams and requests the list.
 * Upload and removal results return through those observers, which either refetch the list or
 * prune the adapter. Gallery picks arrive as a LocalMediaEvent on the main thread, and dismiss
 * unregisters from EventBus and calls disposeAll.
 */
package com.valbevo.live.view.popup.wanfa

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.cyretor.du.base.module.adapter.BaseAdapter2
import com.cyretor.du.base.module.bean.LocalMediaEvent
import com.cyretor.du.base.module.utils.PermissionHelper
import com.cyretor.du.base.module.utils.PermissionUtils
import com.cyretor.du.base.module.utils.GlideImageEngine
import com.cyretor.du.base.module.utils.showViewToast
import com.cyretor.du.im.util.ImageFileCompressEngine
import com.valbevo.live.R
import com.valbevo.live.adapter.BackgroundImageAdapter
import com.valbevo.live.bean.GeneralInfo
import com.valbevo.live.bean.RoomInfo
import com.valbevo.live.databinding.PopviewVirtualBackgroundBinding
import com.valbevo.live.ttsdk.effect.adapter.BeautyEffectManager
import com.valbevo.live.util.GiftResourceManager
import com.valbevo.live.view.popup.BaseLiveBottomPopView
import com.valbevo.live.viewmodel.GeneralViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@SuppressLint("ViewConstructor")
class VirtualBackgroundPopView(
    var mContext: Context,
    val mRoomInfo: RoomInfo
) : BaseLiveBottomPopView(
    mContext
) {
    /**
     * The adapter's data is shared state: the list observer rebuilds it, manage mode swaps in
     * managedItems, and the bgIdData observer removes entries from it in place.
     */
    private var adapter: BackgroundImageAdapter = BackgroundImageAdapter(mContext)
    private var binding: PopviewVirtualBackgroundBinding = PopviewVirtualBackgroundBinding.inflate(LayoutInflater.from(mContext))
    /**
     * Changed only by toggleManager. While true, the list holds only type 2 entries whose status
     * was set to 102, so a click on them goes to changeBackground.
     */
    var isManager = false
    /**
     * Buffer for manage mode that is cleared on every toggle before it is refilled.
     */
    private val managedItems = ArrayList<GeneralInfo>()

    val beautyFilterViewModel: GeneralViewModel by lazy {
        (GeneralViewModel())
    }


    /**
     * Wires both buttons and the item click routing. The second layoutManager assignment, the
     * horizontal one, is the one that stays in effect.
     */
    private fun initViews() {
        binding.mPlayFucRecyView.layoutManager = LinearLayoutManager(context)
        binding.btUpload.setOnClickListener {
            openGalleryPicker()
        }

        binding.btManager.setOnClickListener {
            toggleManager()
        }

        binding.mPlayFucRecyView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.mPlayFucRecyView.adapter = adapter

        // Status 102 is checked first, so entries in manage mode go to changeBackground instead of
        // being applied. Type 1 and type 2 entries are applied as the background, except a type 2
        // entry whose status is not 1, which only shows a toast. Status 101 disables the
        // ENABLE_VB_STICKER effect and reloads the list.
        adapter.setOnItemClickListener(object : BaseAdapter2.OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                val info = adapter.getBean(position)
                if (info.status == 102) {
                    beautyFilterViewModel.changeBackground(info.id)
                } else if (info.type == 2 || info.type == 1) {
                    if (info.type == 2 && info.status != 1) {
                        this@VirtualBackgroundPopView.showViewToast("未通过审核")
                    } else {
                        // Selects the tapped id and clears all other entries. setVBackground and
                        // notifyDataSetChanged run inside the matching iteration, so they run once
                        // for each entry that has that id.
                        for (ig in adapter.getData()) {
                            if (ig.id == info.id) {
                                ig.isSelect = true
                                setVBackground(info.img)
                                adapter.notifyDataSetChanged()
                            } else {
                                ig.isSelect = false
                            }
                        }
                    }
                } else if (info.status == 101) {
                    BeautyEffectManager.getInstance().disableEffect("ENABLE_VB_STICKER")
                    beautyFilterViewModel.fetchGeneralList()

                }
            }

        })
    }

    // Loads the image file off the main thread, then applies it as the virtual background on the main thread.
    private fun setVBackground(url: Any?) {
        GlobalScope.launch {
            // Glide's submit().get() blocks, which is why it runs in the coroutine and not on the
            // main thread. Any load failure ends the coroutine quietly and leaves the current
            // background unchanged.
            val file: File = try {
                Glide.with(mContext).asFile().load(url).submit().get()
            } catch (e: Exception) {
                return@launch
            }
            withContext(Dispatchers.Main) {
                BeautyEffectManager.getInstance().setVirtualBackground(file.absolutePath)
            }
        }
    }

    /**
     * Only checks for storage permission and does not request it; a toast is shown when it is
     * missing. The picker takes exactly one image, and 30003 is the request code that
     * onMediaSelected matches.
     */
    private fun openGalleryPicker() {
        if (PermissionHelper.getInstance().hasPermissions(
                mContext as FragmentActivity,
                PermissionUtils.getStoragePermissions()
            )
        ) {
            PictureSelector.create(mContext as FragmentActivity)
                .openGallery(SelectMimeType.ofImage())
                .setMaxSelectNum(1)
                .setMinSelectNum(1)
                .setImageSpanCount(3)
                .setImageEngine(GlideImageEngine.getInstance())
                .setCompressEngine(ImageFileCompressEngine())
                .forResult(30003);
        } else {
           this.showViewToast("相册权限未授权")
        }
    }

    /**
     * Entering manage mode hides the upload button and keeps only type 2 entries. Leaving it
     * refetches the list instead of restoring the old entries, because those entries had their
     * status rewritten to 102.
     */
    private fun toggleManager() {
        if (!isManager) {
            binding.btUpload.visibility = GONE
            binding.btManager.text = mContext.resources.getString(R.string.s_bf_cancel_manager)
            binding.btManager.setBackgroundResource(R.drawable.shape_my_bf_manager_on)
        } else {
            binding.btUpload.visibility = View.VISIBLE
            binding.btManager.text = mContext.resources.getString(R.string.s_manager)
            binding.btManager.setBackgroundResource(R.drawable.shape_my_bf_manager_off)
        }
        // The flag flips after the UI branch above, so that branch tests the previous state.
        isManager = !isManager
        managedItems.clear()

        if (isManager) {
            for (ig in adapter.getData()) {
                if (ig.type == 2) {
                    ig.status = 102
                    managedItems.add(ig)
                }
            }
            adapter.setNewData(managedItems)
        } else {
            beautyFilterViewModel.fetchGeneralList()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMediaSelected(event: LocalMediaEvent?) {
        // Ignores a null or empty selection, and only the first media item is used.
        if (event?.medias == null || event.medias!!.isEmpty()) return

        when (event.requestCode) {
            30003 -> {
                val me: LocalMedia = event.medias?.get(0) ?: return
                // Prefers the compressed file and falls back to realPath. If both are empty,
                // nothing is uploaded.
                val path: String = if (!TextUtils.isEmpty(me.compressPath)) me.compressPath else me.realPath
                if (!TextUtils.isEmpty(path)) {
                    beautyFilterViewModel.uploadFile(path)
                }
            }
        }
    }

    /**
     * The content fills the full width, with a height of scaleWidth(195).
     */
    override fun addInnerContent() {
        bottomPopupContainer.addView(
            binding.root,
            ViewGroup.LayoutParams.MATCH_PARENT,
            GiftResourceManager.getInstance().scaleWidth(195)
        )
    }

    override fun dismiss() {
        super.dismiss()
        // The isRegistered check means unregister only runs for a view that onCreate registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        if(beautyFilterViewModel!==null){
            beautyFilterViewModel.disposeAll()
        }
    }



    override fun onCreate() {
        super.onCreate()
        EventBus.getDefault().register(this)
        initViews()
        // Each list result clears the adapter, prepends a fixed entry built with shape_my_bf_bg,
        // and then appends the fetched list. A fetch that finishes during manage mode therefore
        // replaces the filtered list.
        beautyFilterViewModel.generalListData.observe(this) { list ->
            adapter.removeAllData()
            adapter.addItem(GeneralInfo(R.drawable.shape_my_bf_bg,0,"-2",101,false))
            adapter.addItems(list)

        }

        beautyFilterViewModel.errorData.observe(this) { errorMsg ->
            this@VirtualBackgroundPopView.showViewToast(errorMsg)
        }

        // A successful upload refetches the list so the new image appears, then shows the returned
        // message.
        beautyFilterViewModel.uploadMsgData.observe(this) { msg ->
            beautyFilterViewModel.fetchGeneralList()
            this@VirtualBackgroundPopView.showViewToast(msg)
        }

        // Removes every entry whose id matches the returned id, using the iterator so entries can
        // be deleted during the loop. For example, in manage mode with two entries, removing both
        // empties the list; toggleManager then leaves manage mode and refetches.
        beautyFilterViewModel.bgIdData.observe(this) { bgid ->
            val iterator = adapter.getData().iterator()
            while (iterator.hasNext()) {
                val item = iterator.next() as GeneralInfo
                if (item.id == bgid) {
                    iterator.remove()
                }
            }

            if (adapter.getData().size > 0) {
                adapter.notifyDataSetChanged()
            } else {
                toggleManager()
            }
        }

        // The first load runs after all observers are attached, so its result reaches the adapter.
        beautyFilterViewModel.fetchGeneralList()
    }


}
