/*
 * Plain five-field holder, not Serializable; cover accepts any non-null value.
 */
package com.valbevo.live.bean

class UserDetailsTypeInfo(var type: Int, var title: String, var desc: String, var cover: Any, var bg: Int)
