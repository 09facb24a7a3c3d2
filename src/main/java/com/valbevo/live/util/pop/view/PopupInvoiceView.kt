/*
 * A white bubble popup with no arrow, attached to an anchor view. Tapping its single invoice item
 * opens WebViewActivity with the url and title passed as extras, then closes the popup.
 */
package com.valbevo.live.util.pop.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.widget.TextView
import com.lxj.xpopup.core.BubbleAttachPopupView
import com.valbevo.live.R
import com.valbevo.live.activity.h5.WebViewActivity

class PopupInvoiceView constructor(context: Context, var title: String, var url: String) : BubbleAttachPopupView(context) {

    private var context: Context = context

    override fun getImplLayoutId(): Int {
        return R.layout.layout_pop_user_invoice
    }

    override fun onCreate() {
        setBubbleBgColor(Color.parseColor("#FFFFFF"))
        setArrowWidth(0)
        setArrowHeight(0)
        bubbleContainer.setLookPosition(10)
        defaultOffsetY = 5
        // The activity is started from the popup's own context, and the popup dismisses right
        // after starting it.
        findViewById<TextView>(R.id.tv_invoice).setOnClickListener {
            getContext().startActivity(Intent(getContext(), WebViewActivity::class.java).apply {
                putExtra("url", url)
                putExtra("title",title)
            })
            dismiss()
        }
    }

}
