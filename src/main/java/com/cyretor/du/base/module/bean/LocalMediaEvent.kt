/*
 * Pairs a request code with the media list picked for it; the list may be null.
 */
package com.cyretor.du.base.module.bean

import com.luck.picture.lib.entity.LocalMedia

data class LocalMediaEvent(var requestCode: Int, var medias: List<LocalMedia>?)
