/*
 * Stores a fixed table of OpenIM error codes and their Chinese messages in preferences as JSON. It
 * also turns a numeric code plus raw error text into a display string. initOpenImErrorCode writes
 * the table, isExit reports whether it has been stored, and getErrorCodeMessage reads and parses
 * it again on every call. The stored table must exist before getErrorCodeMessage is used.
 */
package com.cyretor.du.im.util.openim

import android.text.TextUtils
import com.google.gson.Gson
import com.cyretor.du.base.module.utils.PrefsHelper
import java.util.HashMap
import java.util.regex.Pattern

object ErrorCodeUtil {

    /**
     * Keys are the decimal strings of the codes, which is how getErrorCodeMessage looks them up.
     * Each call rebuilds the whole map and overwrites the stored JSON under errCode.
     */
    fun initOpenImErrorCode() {
        val errCode = hashMapOf<String, String>()
        errCode["1003"] = "数据库主键重复"
        errCode["1004"] = "当前用户版本过低,不支持私聊操作"
        errCode["1101"] = "用户 ID 不存在"
        errCode["1102"] = "用户已经注册"
        errCode["1201"] = "群不存在"
        errCode["1202"] = "群已存在"
        errCode["1203"] = "用户不在群组中"
        errCode["1204"] = "群组已解散"
        errCode["1205"] = "不支持的群类型"
        errCode["1206"] = "群申请已被处理，不需重复处理"
        errCode["1301"] = "不能添加自己为好友"
        errCode["1302"] = "已被对方拉黑"
        errCode["1304"] = "已是好友关系，不需重复申请"
        errCode["1401"] = "消息已读功能被关闭"
        errCode["1402"] = "你已被禁言，不能在群里发言"
        errCode["1403"] = "群已被禁言，不能发言"
        errCode["1404"] = "该消息已被撤回"
        errCode["1405"] = " 授权过期"
        errCode["1501"] = "token 已过期"
        errCode["1502"] = "token 无效"
        errCode["1503"] = "token 格式错误"
        errCode["1504"] = "token 还未生效"
        errCode["1505"] = "未知 token 错误"
        errCode["1506"] = "被踢出的 token，无效"
        errCode["1507"] = "token 不存在"
        errCode["1601"] = "连接数超过网关最大限制"
        errCode["1602"] = "连接握手参数错误"
        errCode["1701"] = "文件上传过期"
        errCode["10000"] = "网络请求错误"
        errCode["10001"] = "网络等待超时错误"
        errCode["10002"] = "参数错误"
        errCode["10003"] = "上下文超时错误，通常为用户已经退出"
        errCode["10004"] = "资源未加载完毕，通常为未初始化，或者登录接口还未成功返回"
        errCode["10100"] = "用户不存在或未注册"
        errCode["10101"] = "用户已退出登录"
        errCode["10102"] = "用户重复登录"
        errCode["10201"] = "消息解压失败"
        errCode["10202"] = "消息解析异常"
        errCode["10203"] = "不支持的长连接二进制协议"
        errCode["10204"] = "消息重复发送"
        errCode["10205"] = "消息内容类型不支持"
        errCode["10301"] = "不支持的会话操作"
        errCode["10400"] = "群ID 不存在"
        errCode["10401"] = "群组类型错误"
        PrefsHelper.putStringPref("errCode", Gson().toJson(errCode), "openIm")
    }

    /**
     * Returns true once a non-empty string is stored under errCode, which lets callers skip
     * initOpenImErrorCode.
     */
    fun isExit() = !TextUtils.isEmpty(PrefsHelper.getStringPref("errCode", "", "openIm"))
    /**
     * Lookup order: the table text for the code; else the code itself when error is empty; else
     * the cleaned error text. For example, code 1402 returns its table text, and code 7 with an
     * empty error returns "7".
     */
    fun getErrorCodeMessage(code: Int, error: String): String {
        // Parses the stored JSON into a raw HashMap on every call. Lookups then use
        // code.toString(), so 10001 matches the key "10001".
        val errMap = Gson().fromJson<HashMap<String, String>>(
            PrefsHelper.getStringPref(
                "errCode",
                "",
                "openIm"
            ), HashMap::class.java
        )
        return if (TextUtils.isEmpty(errMap[code.toString()])) {
            if (TextUtils.isEmpty(error)) {
                code.toString()
            } else {
                // strip numbers of three or more digits from the raw error text
                val error = Pattern.compile("[0-9]{3,}")
                    .matcher(error).replaceAll("")
                // trim removes only the spaces left at the ends. For example, "timeout 10001"
                // becomes "timeout", while "server 50012 failed" keeps its double inner space as
                // "server  failed".
                error.trim()
            }
        } else {
            // This branch is reached only when the lookup was non-empty, so the value is non-null
            // here.
            errMap[code.toString()]!!
        }

    }
}
