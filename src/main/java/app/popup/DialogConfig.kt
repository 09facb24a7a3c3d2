/*
 * Mutable base settings for the dialog config subclasses; every property has a default, so the
 * subclasses call the no-argument constructor.
 */
package app.popup

open class DialogConfig(
    var type:Int = 0,
    var title: String = "",
    var desc: String = "",
    var okText: String = "确认",
    var cancelText: String = "取消"
)
