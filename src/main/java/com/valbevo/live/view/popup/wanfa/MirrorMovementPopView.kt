/*
 * Shows a bottom popup with a horizontal list of mirror-movement effect items and applies the
 * chosen one through BeautyEffectManager. The binding is inflated when the object is built,
 * addInnerContent attaches its root to the bottom container, and onCreate wires the list and fills
 * it with two fixed entries. Each tap updates the selection flags in the adapter's data and
 * redraws the whole list, and dismiss releases the view model.
 */
package com.valbevo.live.view.popup.wanfa

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.cyretor.du.base.module.adapter.BaseAdapter2
import com.valbevo.live.R
import com.valbevo.live.adapter.BeautyFilterAdapter
import com.valbevo.live.bean.GeneralInfo
import com.valbevo.live.bean.RoomInfo
import com.valbevo.live.databinding.PopviewMirrorMovementBinding
import com.valbevo.live.ttsdk.effect.adapter.BeautyEffectManager
import com.valbevo.live.util.GiftResourceManager
import com.valbevo.live.view.popup.BaseLiveBottomPopView
import com.valbevo.live.viewmodel.GeneralInfoViewModel

@SuppressLint("ViewConstructor")
class MirrorMovementPopView(
    mContext: Context,
    val mRoomInfo: RoomInfo,
) : BaseLiveBottomPopView(mContext) {
    /**
     * Only written by setManager and read by isManager in this class.
     */
    private  var manager: Boolean = false
    var mContext: Context = mContext
    private  var viewBinding: PopviewMirrorMovementBinding = PopviewMirrorMovementBinding.inflate(LayoutInflater.from(context))
    private  var adapter: BeautyFilterAdapter = BeautyFilterAdapter(mContext)
    private val dataList: ArrayList<GeneralInfo> = ArrayList()
    val beautyFilterViewModel: GeneralInfoViewModel by lazy {
        GeneralInfoViewModel()
    }

    override  fun onCreate() {
        super.onCreate()


        setupRecyclerView()

        // Clearing first keeps the list at exactly these two entries, even if the adapter already
        // held data.
        adapter.removeAllData()
        adapter.addItem(GeneralInfo(R.drawable.shape_my_bf_bg, 0, "-2",101,false))
        adapter.addItem(GeneralInfo(R.mipmap.icon_renxianglvdong, 1, "-1",100,false))

    }

    override  fun addInnerContent() {
        // Full width, with a height of 195 passed through GiftResourceManager.scaleWidth.
        bottomPopupContainer.addView(viewBinding.root,ViewGroup.LayoutParams.MATCH_PARENT,
                 GiftResourceManager.getInstance().scaleWidth(195))
    }


    override  fun dismiss() {
        super.dismiss()
        // The view model is released after the base dismiss; because the property is lazy, reading
        // it here creates one if nothing used it before.
        if (beautyFilterViewModel != null) {
            beautyFilterViewModel.release()
        }
    }

    private fun setupRecyclerView() {
        viewBinding.mPlayFucRecyView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        viewBinding.mPlayFucRecyView.adapter = adapter

        adapter.setOnItemClickListener(object : BaseAdapter2.OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                val bean = adapter.getBean(position)

                // An item whose type is neither 1 nor 2 acts only when its status is 101: the
                // sticker effect is closed and every item is deselected. Types 1 and 2 select the
                // tapped item, matched by id, and set the sticker path.
                if (!(bean.type == 2 || bean.type == 1)) {
                    if (bean.status == 101) {
                        BeautyEffectManager.getInstance().closeEffect("ENABLE_MM_STICKER")
                        for (info in adapter.getData()) {

                            if (info.id == bean.id) {
                                info.isSelect = false

                            } else {
                                info.isSelect = false
                            }
                        }
                    }

                } else {
                    for (info in adapter.getData()) {
                        if (info.id == bean.id) {
                            info.isSelect = true
                        } else {
                            info.isSelect = false
                        }
                    }
                    BeautyEffectManager.getInstance().setSticker("/stickers/camera_move_renxianglvdong")
                }

                // Redraws every row because the loops above may have changed the flag of any item.
                adapter.notifyDataSetChanged()
            }
        })
    }
    fun setManager(manager: Boolean) {
        this.manager = manager
    }

    fun isManager(): Boolean {
        return manager
    }

    override fun clearViewCache() {
        viewCache.clear()
    }

    override fun findCachedView(viewId: Int): View? {
        // Checks the inherited viewCache first and falls back to findViewById; only non-null
        // results are stored, so a missing id is searched again on the next call.
        var cachedView: View? = viewCache[viewId]
        if (cachedView == null) {
            cachedView = findViewById<View>(viewId)
            if (cachedView != null) { // 确保非空才缓存
                viewCache[viewId] = cachedView
            }
        }
        return cachedView
    }



}
