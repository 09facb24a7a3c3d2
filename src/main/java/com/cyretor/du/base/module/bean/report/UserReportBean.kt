/*
 * Report option group whose mult string picks single or multiple selection.
 */
package com.cyretor.du.base.module.bean.report

open class UserReportBean(
    var type: String? = null,

    var mult: String = "0",

    var label: String? = null,

    var data: MutableList<String>? = null
) {
    /**
     * Only the exact default "0" means single; "1" or anything else returns false.
     */
    fun isSingleSelect(): Boolean {
        return mult == "0"
    }
}
