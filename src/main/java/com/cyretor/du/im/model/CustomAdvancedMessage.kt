/*
 * Pairs an OpenIM SDK AdvancedMessage with two flags; only isClean is fixed after construction.
 */
package com.cyretor.du.im.model

import io.openim.android.sdk.models.AdvancedMessage

class CustomAdvancedMessage(
    var isScrollEnd: Boolean,
    var data: AdvancedMessage,
    val isClean: Boolean
) {}
