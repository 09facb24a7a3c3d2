/*
 * Shows a bottom popup with two paged lists of blessing bag records, one for sent records and one
 * for received, each with its own adapter, page counter and swipe-refresh container. onCreate
 * binds the listeners, then requests page 1 of both lists. Pull-to-refresh, load-more and
 * date-filter changes all go back through loadSendRecords and loadReceiveRecords, which read the
 * shown date text as an optional filter. The tabs only swap which list is visible. Tapping a row's
 * child view opens a detail popup with that row's record and the room number.
 */
package com.valbevo.live.view.popup.belssingbag

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import app.live.api.BlessingBagApi
import com.cyretor.du.base.module.adapter.showStatusView
import com.cyretor.du.base.module.netclient.RetrofitManager
import com.cyretor.du.base.module.netclient.RetrofitRxSubscribe
import com.cyretor.du.base.module.utils.DateUtils2
import com.cyretor.du.base.module.utils.PopupUtils
import com.cyretor.du.base.module.utils.getColor
import com.cyretor.du.base.module.utils.isActivityFinished
import com.cyretor.du.base.module.utils.isNonEmpty
import com.cyretor.du.base.module.utils.showViewToast
import com.valbevo.live.R
import com.valbevo.live.adapter.BagRecordAdapter
import com.valbevo.live.adapter.BlessingBagRecordAdapter
import com.valbevo.live.bean.BlessingBagRecordBean
import com.valbevo.live.databinding.PopviewBlessingBagRecordListLayoutBinding
import com.valbevo.live.util.AppStateManager
import java.util.Calendar
import java.util.Date
import org.jetbrains.anko.dip

@SuppressLint("ViewConstructor")
class BlessingBagRecordListPopView(
    context: Context,
    private val currRoomNumber: String
) : BaseBlessingBottomPopView(context) {

    /**
     * Inflated without a parent; addInnerContent later attaches the root to bottomPopupContainer
     * at full width and a fixed height.
     */
    private var binding = PopviewBlessingBagRecordListLayoutBinding.inflate(LayoutInflater.from(context))
    private val sendAdapter = BlessingBagRecordAdapter()
    private val receiveAdapter = BagRecordAdapter()
    /**
     * The send list's 1-based page index. It is incremented before a load-more request,
     * decremented if that request fails, and set back to 1 on refresh or a date change.
     */
    private var sendPage = 1
    /**
     * Also used as the threshold for the end of the list: a response shorter than this turns
     * load-more off.
     */
    private var sendLimit = 10
    private var receivePage = 1
    private var receiveLimit = 10
    /**
     * Starts as TYPE_SEND, so the first tap on the send tab returns early and the initial tab
     * styling comes from the layout.
     */
    private var selectedType = TYPE_SEND

    companion object {
        const val TYPE_SEND = 0
        const val TYPE_RECEIVE = 1
    }

    override fun addInnerContent() {
        // The height is 575 dp, converted to pixels by dip for the current screen density.
        bottomPopupContainer.addView(binding.root, ViewGroup.LayoutParams.MATCH_PARENT, context.dip(575))
    }

    override fun onCreate() {
        super.onCreate()
        // bindListeners attaches the adapters and layout managers, so it must run before the loads
        // whose callbacks fill those adapters.
        bindListeners()
        loadSendRecords()
        loadReceiveRecords()
    }

    private fun bindListeners() {
        binding.mSendSwipeRefresh.setOnRefreshListener {
            // Going back to page 1 makes onSuccess clear the old rows instead of appending.
            // hideStatusView removes any empty view left by an earlier load.
            sendPage = 1
            sendAdapter.hideStatusView()
            loadSendRecords()
        }
        binding.mReceiveSwipeRefresh.setOnRefreshListener {
            receivePage = 1
            receiveAdapter.hideStatusView()
            loadReceiveRecords()
        }

        binding.mBagSendRecyView.layoutManager = LinearLayoutManager(context)
        binding.mBagReceiveRecyView.layoutManager = LinearLayoutManager(context)
        binding.mBagSendRecyView.adapter = sendAdapter
        binding.mBagReceiveRecyView.adapter = receiveAdapter

        sendAdapter.loadMoreModule.isEnableLoadMore = true
        sendAdapter.loadMoreModule.setOnLoadMoreListener {
            // The page is incremented before the request; onFailed decrements it again, so a
            // failed page is requested again on the next scroll.
            sendPage++
            loadSendRecords()
        }
        receiveAdapter.loadMoreModule.isEnableLoadMore = true
        receiveAdapter.loadMoreModule.setOnLoadMoreListener {
            receivePage++
            loadReceiveRecords()
        }

        // Only clicks on the mResultScanRl child view inside a row reach the listener below.
        sendAdapter.addChildClickViewIds(R.id.mResultScanRl)
        // getItem(position) passes that row's bean to the detail popup, together with the room
        // number given to this view.
        sendAdapter.setOnItemChildClickListener { adapter, view, position ->
            PopupUtils.showPopup(
                PopupUtils.createDialogBuilder(
                    context
                ), BlessingBagDetailPopView(context, sendAdapter.getItem(position), currRoomNumber)
            )
        }
        receiveAdapter.addChildClickViewIds(R.id.mResultScanRl)
        receiveAdapter.setOnItemChildClickListener { adapter, view, position ->
            PopupUtils.showPopup(
                PopupUtils.createDialogBuilder(context),
                BlessingBagDetailPopView(
                    context,
                    receiveAdapter.getItem(position),
                    currRoomNumber
                )
            )
        }

        binding.mSendTypeRl.setOnClickListener { switchRecordType(TYPE_SEND) }
        binding.mReceiveTypeRl.setOnClickListener { switchRecordType(TYPE_RECEIVE) }
        binding.mBackIv.setOnClickListener { dismiss() }
        binding.mDateSelectLayout.setOnClickListener {
            // No date is shown yet, so the picker opens at the current time.
            showDateSelectPopup(Calendar.getInstance().time)
        }
        binding.mDateShowTv.setOnClickListener {
            val calendar = Calendar.getInstance()
            val dateStr = binding.mDateShowTv.text
            // Open the picker at the currently shown yyyy-MM-dd date
            if (!dateStr.isNullOrEmpty()) {
                val parts = dateStr.split("-")
                if (parts.size == 3) {
                    // Calendar months start at 0, so a month part of 03 becomes index 2. Year and
                    // day are taken unchanged, and the time of day stays at the current time.
                    calendar[parts[0].toInt(), parts[1].toInt() - 1] = parts[2].toInt()
                }
            }
            showDateSelectPopup(calendar.time)
        }
        binding.mDateClearIv.setOnClickListener {
            // Swapping the layouts back and emptying the text means the load methods send no date
            // parameter. resetAndReload then fetches both lists again from page 1.
            binding.mDateSelectLayout.visibility = View.VISIBLE
            binding.mDateShowLayout.visibility = View.GONE
            binding.mDateShowTv.text = ""
            resetAndReload()
        }
        binding.mSearchEdit.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                showViewToast("serch")
            }
            // Returning false lets the default editor action handling run as well.
            false
        }
        binding.mClearIv.setOnClickListener { binding.mSearchEdit.setText("") }
        binding.mSearchEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // A null or empty text hides the clear icon; any other text shows it.
                if (s?.toString().isNullOrEmpty()) {
                    binding.mClearIv.visibility = View.GONE
                } else {
                    binding.mClearIv.visibility = View.VISIBLE
                }
            }
        })

    }

    /**
     * Builds page, limit and optional date parameters, calls getReceiveLog, and puts the result
     * into receiveAdapter.
     */
    private fun loadReceiveRecords() {
        val params = HashMap<String, String>()
        params["page"] = receivePage.toString()
        params["limit"] = receiveLimit.toString()
        // The filter is whatever text is shown: the yyyy-MM-dd value written by onDateSelected, or
        // empty after the date is cleared.
        val date = binding.mDateShowTv.text.toString()
        if (date.isNonEmpty()) {
            params["date"] = date
        }

        RetrofitManager.getData(
            RetrofitManager.retrofit().create(BlessingBagApi::class.java).getReceiveLog(params),
            object : RetrofitRxSubscribe<List<BlessingBagRecordBean>?>() {
                override fun onFailed(errorCode: Int, msg: String?) {
                    super.onFailed(errorCode, msg)
                    // If the activity is no longer valid, the callback returns before touching any
                    // views, so the refresh spinner and load-more state are left as they are.
                    if (AppStateManager.getInstance().isActivityInvalid(activity)) return
                    receiveAdapter.loadMoreModule.loadMoreFail()
                    binding.mReceiveSwipeRefresh.isRefreshing = false
                    // A failed first page shows the empty status. A failed later page rolls the
                    // counter back: if page 3 fails, the counter returns to 2, and the next
                    // load-more asks for page 3 again.
                    if (receivePage == 1) {
                        receiveAdapter.showStatusView("status_empty")
                    } else {
                        receivePage--
                    }
                }

                override fun onSuccess(beans: List<BlessingBagRecordBean>?) {
                    if (AppStateManager.getInstance().isActivityInvalid(activity)) return
                    receiveAdapter.loadMoreModule.loadMoreComplete()
                    binding.mReceiveSwipeRefresh.isRefreshing = false
                    // A null list only stops the spinner and completes load-more; the rows stay as
                    // they are.
                    beans?.let {
                        if (it.size > 0) {
                            // Page 1 replaces the existing rows, and later pages are appended.
                            if (receivePage == 1) receiveAdapter.data.clear()
                            receiveAdapter.addData(it)
                            // Load-more stays on only for a full page. With a limit of 10, a
                            // response of 7 rows turns it off.
                            receiveAdapter.loadMoreModule.isEnableLoadMore = it.size >= receiveLimit
                            if (it.size < receiveLimit) {
                            }
                        } else {
                            // An empty response always ends paging. On page 1 it also clears old
                            // rows and shows the empty status. On later pages the counter is not
                            // rolled back.
                            receiveAdapter.loadMoreModule.isEnableLoadMore = false
                            if (receivePage == 1) {
                                receiveAdapter.data.clear()
                                receiveAdapter.notifyDataSetChanged()
                                receiveAdapter.showStatusView("status_empty")
                            }
                        }
                    }
                }
            })
    }

    /**
     * Follows the same request and response flow as loadReceiveRecords, but uses getSendLog and
     * the send-side adapter, counters and refresh view.
     */
    private fun loadSendRecords() {
        val params = HashMap<String, String>()
        params["page"] = sendPage.toString()
        params["limit"] = sendLimit.toString()
        val date = binding.mDateShowTv.text.toString()
        if (date.isNonEmpty()) {
            params["date"] = date
        }

        RetrofitManager.getData(
            RetrofitManager.retrofit().create(BlessingBagApi::class.java).getSendLog(params),
            object : RetrofitRxSubscribe<List<BlessingBagRecordBean>?>() {
                override fun onFailed(errorCode: Int, msg: String?) {
                    super.onFailed(errorCode, msg)
                    // Here the guard checks context.isActivityFinished instead of the
                    // AppStateManager check used by the receive list.
                    if (context.isActivityFinished()) return
                    sendAdapter.loadMoreModule.loadMoreFail()
                    binding.mSendSwipeRefresh.isRefreshing = false
                    if (sendPage == 1) {
                        sendAdapter.showStatusView("status_empty")
                    } else {
                        sendPage--
                    }
                }

                override fun onSuccess(beans: List<BlessingBagRecordBean>?) {
                    if (context.isActivityFinished()) return
                    sendAdapter.loadMoreModule.loadMoreComplete()
                    binding.mSendSwipeRefresh.isRefreshing = false
                    beans?.let {
                        if (it.size > 0) {
                            if (sendPage == 1) sendAdapter.data.clear()
                            sendAdapter.addData(it)
                            // The same full-page rule applies, using sendLimit.
                            sendAdapter.loadMoreModule.isEnableLoadMore = it.size >= sendLimit
                            if (it.size < sendLimit) {
                            }
                        } else {
                            sendAdapter.loadMoreModule.isEnableLoadMore = false
                            if (sendPage == 1) {
                                sendAdapter.data.clear()
                                sendAdapter.notifyDataSetChanged()
                                sendAdapter.showStatusView("status_empty")
                            }
                        }
                    }
                }
            })
    }

    /**
     * Both lists are reset because the date filter applies to both, whichever tab is showing.
     */
    private fun resetAndReload() {
        sendPage = 1
        sendAdapter.hideStatusView()
        loadSendRecords()
        receivePage = 1
        receiveAdapter.hideStatusView()
        loadReceiveRecords()
    }

    /**
     * The Date parameter, named calendar, only sets the picker's initial date.
     */
    private fun showDateSelectPopup(calendar: Date) {
        PopupUtils.showPopup(
            PopupUtils.createDialogBuilder(context),
            DateSelectPopView(context, calendar, object : DateSelectPopView.OnDateSelectListener {
                override fun onDateSelected(showTime: Date) {
                    binding.mDateSelectLayout.visibility = View.GONE
                    binding.mDateShowLayout.visibility = View.VISIBLE
                    // Writes the yyyy-MM-dd form that the mDateShowTv click handler splits on "-",
                    // and that both load methods send as the date parameter.
                    binding.mDateShowTv.text = DateUtils2.formatDate(showTime, "yyyy-MM-dd")
                    resetAndReload()
                }
            })
        )
    }

    private fun switchRecordType(type: Int) {
        // Tapping the tab that is already active does nothing.
        if (selectedType == type) return
        selectedType = type
        // Switching tabs only changes text colours, underline visibility and which swipe container
        // is visible. Nothing is reloaded, so each list keeps its page counter and rows.
        if (selectedType == TYPE_SEND) {
            binding.mSendRecordTypeTv.setTextColor(getColor(R.color.white))
            binding.mSendLineTv.visibility = View.VISIBLE
            binding.mReceiveTypeTv.setTextColor(getColor(R.color.color_40_white))
            binding.mReceiveLineTv.visibility = View.GONE
            binding.mSendSwipeRefresh.visibility = View.VISIBLE
            binding.mReceiveSwipeRefresh.visibility = View.GONE
        } else {
            binding.mSendRecordTypeTv.setTextColor(getColor(R.color.color_40_white))
            binding.mSendLineTv.visibility = View.GONE
            binding.mReceiveTypeTv.setTextColor(getColor(R.color.white))
            binding.mReceiveLineTv.visibility = View.VISIBLE
            binding.mSendSwipeRefresh.visibility = View.GONE
            binding.mReceiveSwipeRefresh.visibility = View.VISIBLE
        }
    }
}
