/*
 * Common abstract parent of the blessing bag bottom popups, adding no members.
 */
package com.valbevo.live.view.popup.belssingbag

import android.content.Context
import com.valbevo.live.view.popup.BaseLiveBottomPopView

abstract class BaseBlessingBottomPopView(
    context: Context
) : BaseLiveBottomPopView(context)
