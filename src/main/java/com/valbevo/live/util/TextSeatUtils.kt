/*
 * Turns text with paired tags such as [c1]...[/c1] or [ic]...[/ic] into a SpannableStringBuilder.
 * Colour tags become text tinted with a colour looked up by tag name, and ic tags become an inline
 * image loaded from a static URL. parseTags strips every tag and records where its content belongs
 * in the stripped text, then applySpans reinserts the contents and styles them. formatText runs
 * this either on a new thread or on the caller's thread and passes the result to the callback.
 */
package com.valbevo.live.util

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import com.bumptech.glide.Glide
import com.cyretor.du.base.module.utils.ApiUrls
import com.cyretor.du.base.module.utils.LogUtils2
import com.cyretor.du.base.module.utils.isNonEmpty
import com.valbevo.live.application.MyApplication
import java.util.regex.Pattern

/**
 * 这个工具类 用于处理将底层数据的 [c1] 处理成带颜色的文字
 */
object TextSeatUtils {
    /**
     * Taken from the app config once, on first use, so later config changes are not picked up.
     */
    private val msgNoticeColorHm by lazy {
        AppStateManager.getInstance().config.msgNoticeColorHm
    }

    /**
     * index is the offset in the tag-free text where content is reinserted, and tag is the
     * captured name, either c plus digits or ic.
     */
    data class ColorImageRecordBean(var index: Int, var content: String, var tag: String)

    /**
     * @param content 原始文本内容
     * @param resultEmit 结果回调
     * @param isRemindChat 是否在子线程中处理
     */
    fun formatText(content: String?, isRemindChat: Boolean = true, resultEmit: (SpannableStringBuilder) -> Unit) {
        try {
            // Null or empty input returns without ever calling resultEmit.
            if (content.isNullOrEmpty()) return
            if (isRemindChat) {
                // In this branch resultEmit is called on the new thread, not the caller's.
                Thread {
                    emitSpannable(content, resultEmit)
                }.start()
            } else {
                resultEmit(buildSpannable(content))
            }
        } catch (ex: Exception) {
        }
    }

    private fun emitSpannable(content: String, resultEmit: (SpannableStringBuilder) -> Unit) {
        resultEmit(buildSpannable(content))
    }

    @SuppressLint("CheckResult")
    private fun applySpans(spannableStringBuilder: SpannableStringBuilder, List: List<ColorImageRecordBean>) {
        List.forEach { item ->
            if (item.tag == "ic") {
                // A one-character placeholder gives the ImageSpan a character to cover. If the
                // image fails to load, the placeholder stays as plain text.
                spannableStringBuilder.insert(item.index, "a")
                val d =
                        loadDrawable(ApiUrls.getStaticUrl(item.content))
                d?.apply {
                    //设置drawable的位置，x,y是左上角的坐标，x1,y1是右下角的坐标
                    setBounds(0, 0, 30, 30)
                    spannableStringBuilder.setSpan(
                            ImageSpan(d, ImageSpan.ALIGN_BASELINE),
                            item.index,
                            item.index + 1,
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    LogUtils2.debug("dealdeal", "item.index=" + item.index)
                }
            } else {
                spannableStringBuilder.insert(item.index, item.content)
                //只有对应的颜色值不为空时，才去修改文字颜色
                msgNoticeColorHm[item.tag]?.let {
                    if (isNonEmpty(it)) {
                        spannableStringBuilder.setSpan(
                                ForegroundColorSpan(Color.parseColor(it)),
                                item.index,
                                item.index + item.content.length,
                                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                    }
                }
            }
        }
    }

    /**
     * 将图片转为drawable对象
     */
    private fun loadDrawable(url: String): Drawable? {
        return try {
            val future =
                    Glide.with(MyApplication.getGlobalContext()).asDrawable().load(url).submit(30, 30)
            // get() blocks the calling thread until Glide finishes. Any failure returns null.
            future.get() as Drawable
        } catch (e: java.lang.Exception) {
            null
        }
    }

    /**
     * 构建整段文本
     */
    private fun buildSpannable(content: String): SpannableStringBuilder {
        val tempBeanList = mutableListOf<ColorImageRecordBean>()
        val parseTags = parseTags(content, tempBeanList)
        val spannableStringBuilder = SpannableStringBuilder(parseTags)
        applySpans(spannableStringBuilder, tempBeanList)
        tempBeanList.clear()
        return spannableStringBuilder
    }

    /**
     * 拆分原始文本内容
     * @param input 原始文本内容
     * @param tempBeanList 文本存放的集合
     */
    private fun parseTags(input: String, tempBeanList: MutableList<ColorImageRecordBean>): String {
        // The backreference makes the closing tag match the opening one, and the lazy group stops
        // at the first such close. A tag inside another tag stays as literal text, and . does not
        // cross line breaks.
        val regex = "\\[(c\\d+|ic)\\](.*?)\\[\\/\\1\\]"
        val pattern = Pattern.compile(regex)
        val matcher = pattern.matcher(input)

        var isReturnStr = input
        // 已经移除的标签总长度
        var removedLength = 0
        while (matcher.find()) {
            val td = matcher.group(1)
            val content = matcher.group(2)
            val startPosition = matcher.start()
            val endPosition = matcher.end() - 1

            val length = endPosition - startPosition + 1
            // Matcher offsets refer to the original input, so the lengths already removed are
            // subtracted. In "Hi [c1]Bob[/c1]!" the match spans 3..14 with length 12 and index 3,
            // which leaves "Hi !". The record (3, "Bob", "c1") later restores "Hi Bob!".
            val index = startPosition - removedLength
            isReturnStr = isReturnStr.removeRange(index, index + length)
            removedLength += length

            println("Tag: $td")
            println("Content: $content")
            println("Start Position: $startPosition")
            println("End Position: $endPosition")
            println("length: $length")
            println("index: $index")
            println("text: $isReturnStr")
            println("---------------------------")

            tempBeanList.add(ColorImageRecordBean(index, content, td))
        }
        // Reversed so that applySpans inserts from the last position back to the first. Inserting
        // earlier content first would shift the offsets of every later record.
        tempBeanList.reverse()
        return isReturnStr
    }
}
