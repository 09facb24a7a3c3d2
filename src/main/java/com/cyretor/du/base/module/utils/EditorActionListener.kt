package com.cyretor.du.base.module.utils

import android.view.KeyEvent
import android.widget.TextView

/**
 * 1.添加 EditText 更多操作监听
 * */
class EditorActionListener(
    var onEditorAction: (TextView?, Int, KeyEvent?) -> Boolean = { _, _, _ ->
        false
    }
)
