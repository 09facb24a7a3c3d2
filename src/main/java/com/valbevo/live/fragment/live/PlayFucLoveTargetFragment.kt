/*
 * Lists an anchor's team targets for a room, and each row shows progress toward a target count.
 * adjustTopMargin sets up the list and adapter, wires the send button to EventBus posts, then
 * fetches the targets through Retrofit. claimReward reports a finished task through OkGo and marks
 * that row as received when it succeeds. The adapter chooses which action view a row shows from
 * its progress and from whether the current user is the anchor.
 */
package com.valbevo.live.fragment.live

import android.annotation.SuppressLint
import android.os.Message
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.model.Response
import com.cyretor.du.base.module.base.BaseFragment2
import com.cyretor.du.base.module.bean.ResultBean
import com.cyretor.du.base.module.netclient.RetrofitManager
import com.cyretor.du.base.module.netclient.RetrofitRxSubscribe
import com.cyretor.du.base.module.utils.ApiUrls
import com.cyretor.du.base.module.utils.okhttp.JsonCallback
import com.cyretor.du.base.module.utils.showFragmentToast
import com.valbevo.live.R
import com.valbevo.live.bean.RoomInfo
import com.valbevo.live.bean.TeamTargetBean
import com.valbevo.live.databinding.FragmentPlayFucLoveTargetBinding
import com.valbevo.live.event.GiftEvent
import com.valbevo.live.util.AppStateManager
import app.live.api.GiftApi2
import org.greenrobot.eventbus.EventBus

class PlayFucLoveTargetFragment(var mRoomInfo: RoomInfo = RoomInfo()) : BaseFragment2() {

    lateinit var viewBinding: FragmentPlayFucLoveTargetBinding
    /**
     * Both lateinit fields are assigned before use: viewBinding in createRootView and myAdapter in
     * adjustTopMargin. The click listener and claimReward both read myAdapter.
     */
    lateinit var myAdapter: TeamTargetAdapter

    override fun createRootView(): View {
        viewBinding = FragmentPlayFucLoveTargetBinding.inflate(LayoutInflater.from(context))
        return viewBinding.root
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun adjustTopMargin(rootView: View?) {
        super.adjustTopMargin(rootView)
        viewBinding.mRv.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // The room's userid is passed as the anchor id so that the adapter can compare it with the
        // logged-in user.
        myAdapter = TeamTargetAdapter(mRoomInfo.userid)
        viewBinding.mRv.adapter = myAdapter
        // register the clickable child views of each item
        myAdapter.addChildClickViewIds(R.id.tv_status,R.id.mSendActionTv)
        myAdapter.setOnItemChildClickListener{_,view,position->
             var tb = myAdapter.data[position]
            when(view.id){
                // Clicks on the status view are registered but have no effect.
                R.id.tv_status->{
                }
                R.id.mSendActionTv->{
                    val gift_id = tb.gift_id
                    val evnet = GiftEvent()
                    // Type "2", or a target with an empty or "0" gift_id, posts show_zhenai_panel;
                    // otherwise the event is show_select_gift_id carrying the gift id.
                    if ("2" == tb.type){
                        evnet.type = "show_zhenai_panel"
                    }else{
                        if (TextUtils.isEmpty(gift_id) || "0" == gift_id){
                            evnet.type = "show_zhenai_panel"
                        }else{
                            evnet.type = "show_select_gift_id"
                            evnet.giftId = gift_id
                        }
                    }
                    EventBus.getDefault().post(evnet)
                    // Every gift event is followed by a second post on the same bus: an android
                    // Message whose what is 140.
                    var msg = Message().apply {
                        this.what = 140
                    }
                    EventBus.getDefault().post(msg)
                }
            }
        }
        val retrofit = RetrofitManager.retrofit()
        // load the anchor's team targets
        RetrofitManager.getData(retrofit.create(
            GiftApi2::class.java).getTeamTargets(
            mRoomInfo.userid
        ), object : RetrofitRxSubscribe<List<TeamTargetBean>>() {
            // A null result leaves the list as it was. Otherwise setList replaces all rows.
            override fun onSuccess(msg: List<TeamTargetBean>?) {
                msg?.let {
                    myAdapter.setList(it)
                }
            }
        })
    }

    /**
     * Sends userid and task_id with the user token as the Authorization header. An api_code of 200
     * sets is_receive to "1" on the row at position and redraws only that row. Any other code
     * toasts api_msg, and a null body toasts the network-error string.
     */
    private fun claimReward(userid:String,taskId:String,position:Int){
        OkGo.get<ResultBean>(ApiUrls.LOVE_GROUP_FINISH_TASK_URL)
            .headers("Authorization", AppStateManager.getInstance().userToken)
            .params(HttpParams().apply {
                put("userid",userid)
                put("task_id",taskId)
            })
            .execute(object :JsonCallback<ResultBean>(){
                override fun onError(response: Response<ResultBean>) {
                    super.onError(response)
                }

                override fun onSuccess(response: Response<ResultBean>) {
                    if (null != response.body() ) {
                        var msg = response.body().api_msg
                        if (response.body().api_code == 200) {
                            // position must still point at the same row when the response arrives.
                            myAdapter.data[position].is_receive = "1"
                            myAdapter.notifyItemChanged(position)
                        }else{
                            showFragmentToast(msg)
                        }
                    }else{
                        showFragmentToast(context!!.getString(R.string.s_net_work_error))
                    }
                }
            })
    }

    override fun getLayoutId(): Int {
        return 0
    }

    class TeamTargetAdapter(anchorIdd: String, data: MutableList<TeamTargetBean>? = null)
        : BaseQuickAdapter<TeamTargetBean, BaseViewHolder>(R.layout.item_live_group_target, data){
       private var anchorId = anchorIdd
       /**
        * Computed once, when the adapter is built. An empty user id never counts as the anchor.
        */
       private var isSelf = AppStateManager.getInstance().userInfo.id.isNotEmpty() && AppStateManager.getInstance().userInfo.id == anchorId
        override fun convert(holder: BaseViewHolder, bean: TeamTargetBean) {
            val tv_group = holder.getView<TextView>(R.id.tv_group)
            val pb_go_progress = holder.getView<ProgressBar>(R.id.pb_go_progress)
            val tv_title_goal = holder.getView<TextView>(R.id.tv_title_goal)
            val tv_status = holder.getView<TextView>(R.id.tv_status)
            val mSendActionTv = holder.getView<TextView>(R.id.mSendActionTv)
            tv_group.text = bean.title
            // The counts are compared as integers. For finish_item 3 and item 5, the bar gets max
            // 5 and progress 3. For finish_item 7 and item 5, it gets max 100 and progress 100,
            // which shows a full bar.
            if (bean.finish_item.toInt() >= bean.item.toInt())
            {
                pb_go_progress.max = 100
                pb_go_progress.progress = 100
            }else{
                pb_go_progress.max = bean.item.toInt()
                pb_go_progress.progress = bean.finish_item.toInt()
            }
            tv_status.visibility = if (isSelf) View.VISIBLE else View.GONE
            // The completed count is capped at the target: 7 of 5 reads "5/5", and 3 of 5 reads
            // "3/5".
            var title2 = if (bean.finish_item.toInt() >= bean.item.toInt()) "${bean.item}/${bean.item}" else "${bean.finish_item}/${bean.item}"
            // A gift_id that is non-empty and not "0" uses the received-gift label. Otherwise the
            // s_has_receive_dupiao label is used.
            if ("" != bean.gift_id && "0" != bean.gift_id){
                tv_title_goal.text = context.getString(R.string.s_has_receive_gift)+": $title2"
            }else{
                tv_title_goal.text = context.getString(R.string.s_has_receive_dupiao)+": $title2"
            }
            // Both action views are hidden first because holders are recycled; this also overrides
            // the visibility set a few lines above.
            mSendActionTv.visibility = View.GONE
            tv_status.visibility = View.GONE
            // The anchor only ever sees tv_status, and only on completed targets. A viewer sees
            // tv_status when the target is complete. When it is incomplete, the viewer sees the
            // send button unless type is "1". For example, a viewer on 2/5 with type "2" gets the
            // button, and tapping it posts show_zhenai_panel.
            if (isSelf){
                if (bean.finish_item.toInt() >= bean.item.toInt())
                    tv_status.visibility = View.VISIBLE
            }else{
                if (bean.finish_item.toInt() >= bean.item.toInt())
                     tv_status.visibility = View.VISIBLE
               else
                if ("1" != bean.type)
                    mSendActionTv.visibility = View.VISIBLE
            }
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
