/*
 * The PK room popup shown before the start. It keeps the latest ShowPkUserEvent, and updateEvent
 * redraws the anchor list and the type switch from it, both at creation and whenever the caller
 * passes a newer event. Changing the type and starting both go to PkApi with the event's pk_id. A
 * failure shows the server message, or a generic one, in a toast and leaves the popup open.
 */
package com.valbevo.live.view.popup.pk

import android.content.Context
import android.view.View
import com.cyretor.du.base.module.utils.getString3
import com.cyretor.du.base.module.utils.showViewToast
import com.cyretor.du.base.module.utils.websocket.socket_event.ShowPkUserEvent
import com.valbevo.live.R
import com.valbevo.live.util.PkApi
import com.valbevo.live.view.Prepare2StartPkUserView
import com.valbevo.live.view.PkTimeSelectView
import v2.InviteCallback

/**
 * The PK room before the start: the anchors in it, the PK type (fight "4" or team "1", as NPKView's
 * modes), the duration, and the start button. Updated while shown as anchors join or leave.
 */
class TeamFormationAndExchangeDialog(mContext: Context, var event: ShowPkUserEvent) :
    BasePkBottomPopView(mContext) {

    override fun getImplLayoutId(): Int = R.layout.dialog_team_formation_exchange

    override fun onCreate() {
        super.onCreate()
        // Back only closes the popup; it sends nothing to PkApi.
        findViewById<View>(R.id.ivBack).setOnClickListener { dismiss() }
        findViewById<View>(R.id.mTvSwitchFightPk).setOnClickListener { changeType("4") }
        findViewById<View>(R.id.mTvSwitchTeamPk).setOnClickListener { changeType("1") }
        findViewById<View>(R.id.tvStartPk).setOnClickListener { startPk() }
        updateEvent(event)
    }

    /**
     * The ?. calls skip any view that isn't found, but the event is stored either way, and
     * onCreate applies the stored event.
     */
    fun updateEvent(event: ShowPkUserEvent) {
        this.event = event
        findViewById<Prepare2StartPkUserView>(R.id.p2sUserView)?.updatePkUsers(event)
        findViewById<View>(R.id.mTvSwitchFightPk)?.isSelected = event.pk_type == "4"
        // Any pk_type other than "4", null included, selects the team switch.
        findViewById<View>(R.id.mTvSwitchTeamPk)?.isSelected = event.pk_type != "4"
    }

    private fun changeType(type: String) {
        PkApi.changeType(context, event.pk_id, type, object : InviteCallback {
            override fun onSuccess(message: String?) {
                // The type is changed on the held event only after the server accepts it, and then
                // the switch is redrawn from that event.
                event.pk_type = type
                updateEvent(event)
            }

            override fun onFail(message: String?) {
                showViewToast(message ?: getString3(R.string.s_deal_fail))
            }
        })
    }

    private fun startPk() {
        val timeView = findViewById<PkTimeSelectView>(R.id.ptsvSelectTime)
        timeView.saveSelectedTime()
        // The popup closes only when the start succeeds, so a failed start can be tried again with
        // the same selection.
        PkApi.startPk(context, event.pk_id, timeView.mPkTime, object : InviteCallback {
            override fun onSuccess(message: String?) {
                dismiss()
            }

            override fun onFail(message: String?) {
                showViewToast(message ?: getString3(R.string.s_deal_fail))
            }
        })
    }
}
