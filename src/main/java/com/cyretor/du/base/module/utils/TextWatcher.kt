/*
 * Holds three replaceable callbacks shaped like Android's TextWatcher methods; each defaults to a
 * no-op.
 */
package com.cyretor.du.base.module.utils

import android.text.Editable

class TextWatcher(
    var beforeTextChanged: (CharSequence?, Int, Int, Int) -> Unit = { _, _, _, _ -> },
    var onTextChanged: (CharSequence?, Int, Int, Int) -> Unit = { _, _, _, _ -> },
    var afterTextChanged: (Editable?) -> Unit = {},
)
