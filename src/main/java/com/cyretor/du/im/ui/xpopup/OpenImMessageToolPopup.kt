/*
 * Bubble popup that lists chat tools in a horizontal RecyclerView. onCreate styles the bubble with
 * a dark fill and shadow, radius 15, a 12 by 9 dp arrow and an offset of 10. It then fills an
 * OpenImChatToolAdapter with the list given at construction. Tapping an item publishes that tool
 * through the OpenImMessageToolObservable singleton and closes the popup, so whoever acts on the
 * tool must observe that singleton.
 */
package com.cyretor.du.im.ui.xpopup

import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.core.BubbleAttachPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.cyretor.du.im.R
import com.cyretor.du.im.model.OpenImChatToolInfo
import com.cyretor.du.im.ui.adapter.OpenImChatBaseAdapter
import com.cyretor.du.im.ui.adapter.OpenImChatToolAdapter
import com.cyretor.du.im.util.observable.OpenImMessageToolObservable

class OpenImMessageToolPopup (
    context: Context,
    toolsList: List<OpenImChatToolInfo>
) : BubbleAttachPopupView(context) {
    private var mContext: Context = context
    /**
     * Added to the adapter once, in onCreate.
     */
    private var mToolsList: List<OpenImChatToolInfo> = toolsList

    override fun getImplLayoutId(): Int {
        return R.layout.layout_message_tool_popup
    }

    override fun onCreate() {
        // 气泡颜色
        setBubbleBgColor(Color.parseColor("#FF2B2E2F"))
        setBubbleShadowColor(Color.parseColor("#FF2B2E2F"))

        //圆角
        setBubbleRadius(15)
        //箭头尺寸与位置
        setArrowWidth(XPopupUtils.dp2px(context, 12f))
        setArrowHeight(XPopupUtils.dp2px(context, 9f))
        bubbleContainer.lookPosition = (10)
        defaultOffsetY = (10)

        val rv_content = findViewById<RecyclerView>(R.id.rv_content)
        rv_content.layoutManager = LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false);
        val adapter = OpenImChatToolAdapter(mContext);
        adapter.addItems(mToolsList)
        rv_content.adapter = adapter
        adapter.setOnItemClickListener(object :OpenImChatBaseAdapter.OnItemClickListener{
            override fun onItemClick(view: View, index: Int) {
                // getBean maps the clicked index back to its OpenImChatToolInfo before it is
                // published.
                OpenImMessageToolObservable.getInstance().clickTool(adapter.getBean(index))
                // Dismissal follows publishing, so observers receive the tool while the popup is
                // still showing.
                dismiss()
            }

        })

    }
}
