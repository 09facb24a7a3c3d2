/*
 * Shows the users of a PK in a four-column grid of eight slots and lets the current user switch
 * their own camp. updatePkUsers and onPkStart both remap campType from the event's pk_type, pad
 * the user list to eight and pass it to PreparePkAdapter. A tap on a camp control passes a
 * one-second fast-click guard, disables that control and calls PkApi.changeLoc. PkCampCallback
 * then re-enables the control and shows the result.
 */
package com.valbevo.live.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.cyretor.du.base.module.utils.CommonUtils
import com.cyretor.du.base.module.utils.getString3
import com.cyretor.du.base.module.utils.isViewFastClickWithin
import com.cyretor.du.base.module.utils.showViewToast
import com.cyretor.du.base.module.utils.websocket.socket_bean.PkUserBean
import com.cyretor.du.base.module.utils.websocket.socket_event.ShowPkStartEvent
import com.cyretor.du.base.module.utils.websocket.socket_event.ShowPkUserEvent
import com.valbevo.live.R
import com.valbevo.live.adapter.PreparePkAdapter
import com.valbevo.live.bean.login.UserInfo
import com.valbevo.live.databinding.ViewPrepare2StartPkUserBinding
import com.valbevo.live.util.AppStateManager
import com.valbevo.live.util.PkApi

class Prepare2StartPkUserView : LinearLayout {

    var viewBinding: ViewPrepare2StartPkUserBinding
    private var campType: String? = null
    private lateinit var userInfo: UserInfo
    lateinit var mAdapter: PreparePkAdapter
    private var pkUserEvent: ShowPkUserEvent? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        viewBinding = ViewPrepare2StartPkUserBinding.inflate(LayoutInflater.from(getContext()), this, true)

        if (isInEditMode) {
            return
        }

        setupView(attrs)
    }

    private fun setupView(attrs: AttributeSet?) {
        userInfo = AppStateManager.getInstance().getUserInfo()
        attrs?.let {
            // campType is the first attribute of this view's styleable, or null if it is absent.
            // It becomes the adapter's campMode.
            context.obtainStyledAttributes(it, R.styleable.Prepare2StartPkUserView).let { ta ->
                campType = ta.getString(0)
                ta.recycle()
            }
        }

        viewBinding.mRv.layoutManager = GridLayoutManager(context, 4)
        viewBinding.mRv.addItemDecoration(GridSpacingItemDecoration(4, CommonUtils.dpToPx(context, 7f), true))
        mAdapter = PreparePkAdapter()
        mAdapter.campMode = campType
        viewBinding.mRv.adapter = mAdapter
        mAdapter.addChildClickViewIds(R.id.mLlCamp)
        mAdapter.setOnItemChildClickListener { _, view, position ->
            when(view.id) {
                R.id.mLlCamp-> {
                    // 防止快速点击
                    if (view.isViewFastClickWithin(interval = 1000)) return@setOnItemChildClickListener

                    (mAdapter.data[position] as PkUserBean).apply {
                        // Only the entry whose userid matches the logged-in user can switch. The
                        // request asks for the opposite side, so loc "left" sends "right" and any
                        // other loc sends "left".
                        if (userInfo.id == userid) {
                            switchCamp(view, if ("left" == loc) "right" else "left")
                        } else {
                            showViewToast(this@Prepare2StartPkUserView, getString3(R.string.text_znqhzjo))
                        }

                    }
                }
                else -> {}
            }
        }
    }

    // 切换阵营
    private fun switchCamp(view: View, camp: String) {
        // The control stays disabled until PkCampCallback reports success or failure, which blocks
        // repeat requests in the meantime.
        view.isEnabled = false
        // pk_id comes from the last event passed to updatePkUsers. It is null before the first
        // such call.
        PkApi.requests.changeLoc(context, pkUserEvent?.pk_id, camp, PkCampCallback(view, this))
    }

    // 不足8条时补齐，确保总是8条记录
    private fun padUsers(user: ArrayList<PkUserBean>?): ArrayList<PkUserBean>? {
        // Placeholders are added to the list that was passed in, so the event's own list grows.
        // Example: 5 users get 3 entries with an empty userid and loc "left", making 8. A null
        // list stays null, and a list of 8 or more is left as it is.
        if (user != null && user.size < 8) {
            val lost = 8 - user.size
            for (i in 0 until lost) {
                PkUserBean().apply {
                    userid = ""
                    loc = "left"
                    user.add(this)
                }
            }
        }
        return user
    }

    // 根据当前pk类型和目标pk类型更新当前阵营
    private fun updateCampType(newPkType: String) {
        // Example: with pk_type "4", campType "1" becomes "3" and "2" becomes "4". With any other
        // pk_type, "3" goes back to "1" and "4" to "2". All other values, null included, are kept.
        if ("4" == newPkType) {
            if ("1" == campType) {
                campType = "3"
            } else if ("2" == campType) {
                campType = "4"
            }
        } else {
            if ("3" == campType) {
                campType = "1"
            } else if ("4" == campType) {
                campType = "2"
            }
        }

        mAdapter.campMode = campType
    }

    // 刷新数据展示
    fun updatePkUsers(event: ShowPkUserEvent?) {
        event?.run {
            updateCampType(pk_type)
            mAdapter.setList(padUsers(event.user))
        }
        // The event is stored even when it is null, which clears the pk_id that a later switch
        // sends. onPkStart does not store its event.
        pkUserEvent = event
    }

    fun onPkStart(event: ShowPkStartEvent?) {
        event?.run {
            updateCampType(pk_type)
            mAdapter.setList(padUsers(event.user))
        }
    }

    fun markUserAgreed(agreeUserid: String) {
        // An empty id is skipped, so it can never match a padded placeholder.
        if (agreeUserid.isNotEmpty()) {
            repeat(mAdapter.data.size) {
                (mAdapter.data[it] as PkUserBean).run {
                    if (userid == agreeUserid) {
                        status = "1"
                        mAdapter.notifyItemChanged(it)
                        // The return leaves markUserAgreed at the first match, so only one entry
                        // is marked and redrawn.
                        return
                    }
                }
            }
        }
    }
}
