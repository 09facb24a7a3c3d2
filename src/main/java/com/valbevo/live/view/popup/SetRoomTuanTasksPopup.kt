/*
 * Shows a bottom sheet listing tasks that can be set for a room, acting as the view that
 * TaskPresenter reports back to. onCreate builds the list, creates the presenter and asks for the
 * task list, whose JSON reply arrives in showResult and fills the adapter. Tapping the status of a
 * row whose is_set is "0" asks the presenter about that task. The reply in showDetail either marks
 * the row set, posts an EventBus message and closes the sheet, or shows an error toast. querying
 * and selectedPosition carry the tapped row from the tap to that reply.
 */
package com.valbevo.live.view.popup

import android.content.Context
import android.os.Message
import android.text.TextUtils
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.lxj.xpopup.core.BottomPopupView
import com.cyretor.du.base.module.bean.ResultBean
import com.cyretor.du.base.module.utils.getString3
import com.cyretor.du.base.module.utils.showViewToast
import com.valbevo.live.R
import com.valbevo.live.adapter.TuanTaskAdapter
import com.valbevo.live.bean.RoomTuanSystemTaskBean
import com.valbevo.live.databinding.PopupSetRoomTuanTaskBinding
import com.valbevo.live.presenter.TaskPresenter
import com.valbevo.live.util.AppStateManager
import mvp.ProfileContract
import org.greenrobot.eventbus.EventBus

class SetRoomTuanTasksPopup(mContext: Context) : BottomPopupView(mContext), ProfileContract.ProfileView<String?, String?> {
    private var selectedPosition = 0
    private var querying = false
    var mContext = mContext

    lateinit var binding: PopupSetRoomTuanTaskBinding

    override fun addInnerContent() {
        binding = PopupSetRoomTuanTaskBinding.inflate(LayoutInflater.from(mContext), bottomPopupContainer, false)
        bottomPopupContainer.addView(binding.root)
    }

    override fun onCreate() {
        super.onCreate()
        binding.ivArrowLeft.setOnClickListener { dismiss() }
        binding.rvRecyclerview.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        // Starts with no data, so rows appear only once showResult receives a successful task
        // list.
        mAdapter = TuanTaskAdapter(mContext, R.layout.item_room_tuan_task, null)
        binding.rvRecyclerview.adapter = mAdapter
        // Registering tv_status is what makes the child click listener below fire for that view.
        mAdapter.addChildClickViewIds(R.id.tv_status)
        mAdapter.setOnItemChildClickListener { _, view, position ->
            val bean = mAdapter.data[position] as RoomTuanSystemTaskBean.DataDTO.ListDTO
            if (view.id == R.id.tv_status && "0" == bean.is_set) {
                // Records which row the pending reply applies to. A second tap before the reply
                // arrives leaves the row unknown, so no row is marked.
                selectedPosition = if (querying) -1 else position
                querying = true
                presenter?.queryTaskStatus(bean.id)
            }
        }
        presenter = TaskPresenter(this, mContext)
        presenter!!.fetchTaskList()
    }

    override fun showLoading() {}

    private var presenter: TaskPresenter? = null
    override fun dismissLoading() {}
    override fun setPresenter(presenter: ProfileContract.ProfilePresenter) {}
    override fun getToken(): String? {
        return AppStateManager.getInstance().userToken
    }

    override fun getExtraParams(): String? {
        return null
    }

    lateinit var mAdapter: TuanTaskAdapter
    override fun showResult(bean: String?) {
        // Replies that arrive after the hosting activity is gone are dropped.
        if (AppStateManager.getInstance().isActivityInvalid(activity)) return
        if (!TextUtils.isEmpty(bean)) {
            val groupBean: RoomTuanSystemTaskBean? = Gson().fromJson(bean, RoomTuanSystemTaskBean::class.java)
            // Only api_code 200 with a non-null list replaces the rows. Any other reply leaves the
            // current list as it is.
            if (groupBean != null && 200 == groupBean.api_code && groupBean.data != null && groupBean.data.list != null) {
                mAdapter.setNewData(groupBean.data.list)
            }
        }
    }

    override fun showDetail(result: String?) {
        // Cleared before the activity check, so a dropped reply still lets the next tap record its
        // row.
        querying = false
        if (AppStateManager.getInstance().isActivityInvalid(activity)) return
        if (!TextUtils.isEmpty(result)) {
            val resultBean: ResultBean? = Gson().fromJson(result, ResultBean::class.java)
            if (resultBean != null) {
                val msg = resultBean.api_msg
                if (200 == resultBean.api_code) {
                    // For example, a tap on row 2 leaves selectedPosition at 2, so that row
                    // becomes "1" and no longer sends a query. After overlapping taps it is -1 and
                    // no row is marked, though the message is still posted and the sheet still
                    // closes.
                    if (selectedPosition >= 0) (mAdapter.data[selectedPosition] as RoomTuanSystemTaskBean.DataDTO.ListDTO).is_set = "1"
                    mAdapter.notifyDataSetChanged()
                    if (!TextUtils.isEmpty(msg)) showViewToast(this, msg)
                    val message = Message()
                    message.what = 115
                    EventBus.getDefault().post(message)
                    dismiss()
                } else {
                    // Falls back to the network error text when the reply has no message. An empty
                    // reply, or one that Gson parses to null, shows nothing.
                    if (!TextUtils.isEmpty(msg)) showViewToast(this, msg) else showViewToast(this, getString3(this, R.string.s_net_work_error))
                }
            }
        }
    }
}
