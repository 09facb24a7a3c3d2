/*
 * Renders each OpenIM `Message` as one row of a chat list, using a single `LayoutChatItemBinding`
 * layout for every kind of message. `onBindViewHolder` stores the row's message in `curBean`, then
 * calls `processView`, `processMsgOnClick` and `processMsgContent` in that order. Those helpers
 * read `curBean` rather than taking the message as a parameter, so it must be assigned before any
 * of them runs. `processView` sets up the mirrored left or right layout and the voice bubble
 * width. `processMsgOnClick` attaches the listeners. `processMsgContent` chooses between a chat
 * bubble and a plain notice line and fills in text, picture, emoji or voice content.
 */
package com.cyretor.du.im.ui.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import com.google.android.material.shape.ShapeAppearanceModel
import com.google.gson.Gson
import com.cyretor.du.base.module.utils.ImageLoader
import com.cyretor.du.im.R
import com.cyretor.du.im.databinding.LayoutChatItemBinding
import com.cyretor.du.im.model.OpenImCustomMsgInfo
import com.cyretor.du.im.model.OpenImCustomMsgInfo.Companion.TYPE_AUDIO
import com.cyretor.du.im.model.OpenImCustomMsgInfo.Companion.TYPE_EMOJI
import com.cyretor.du.im.model.OpenImCustomMsgInfo.Companion.TYPE_ERROR
import com.cyretor.du.im.model.OpenImCustomMsgInfo.Companion.TYPE_PICTURE
import com.cyretor.du.im.model.msg.LocalExInfo
import com.cyretor.du.im.util.openim.ChatTimeUtil
import com.cyretor.du.im.util.openim.OpenIMConstant
import com.cyretor.du.im.util.openim.OpenImMsgProcessUtil
import com.cyretor.du.im.util.openim.OpenImOtherUtil

import io.openim.android.sdk.models.Message

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * `userID` is the current account and is compared with each message's `sendID` to decide which
 * side a bubble goes on. `context` is passed to the base class and used below as `mContext` for
 * inflating, image loading and time formatting.
 */
class ChatAdapter(
    context: Context,
    userID: String,
    sessionType: Int
) : OpenImChatBaseAdapter<Message, LayoutChatItemBinding>(context) {

    /**
     * Own messages are those whose `sendID` equals this value; they are laid out on the right and
     * shown without a nickname.
     */
    var mUserID: String = userID

    var sessionType: Int = sessionType
    /**
     * Holds the message of the row currently being bound and is overwritten on every bind; reading
     * it before the first `onBindViewHolder` throws `UninitializedPropertyAccessException`.
     */
    private lateinit var curBean: Message

    /**
     * When `isProcessMsg` accepts the message, the bubble root `clMsgRoot` is shown and filled by
     * content type. Otherwise the row falls back to a notice line: `processOtherMsg` writes into
     * `tvOther` and `tvTime` gets the formatted send time. Visibility is set on each path because
     * recycled views keep whatever the previous row left.
     */
    private fun processMsgContent(binding: LayoutChatItemBinding, position: Int) {
        if (OpenImMsgProcessUtil.isProcessMsg(curBean)) {
            binding.tvOther.visibility = View.GONE
            binding.tvTime.visibility = View.GONE
            binding.clMsgRoot.visibility = View.VISIBLE
            // This runs after `tvTime` has been hidden, so any visibility it gives `tvTime` takes
            // effect.
            OpenImMsgProcessUtil.processTimeContent(mContext, curBean, binding.tvTime)
            if (mUserID == curBean.sendID) {
                binding.tvChatUserName.visibility = View.GONE
                // For own messages with status 3, `ivLeftErr` is shown. `tvOther` shows
                // `LocalExInfo.value` parsed from `ex` only when the parsed `type` is 0; a null
                // `ex`, another type or any parse exception hides `tvOther` again.
                if (curBean.status == 3) {
                    binding.ivLeftErr.visibility = View.VISIBLE
                    binding.ivErrRight.visibility = View.GONE
                    binding.tvOther.visibility = View.VISIBLE
                    if (curBean?.ex != null) {
                        try {
                            val gson = Gson()
                            val localExInfo = gson.fromJson<LocalExInfo>(
                                curBean?.ex.toString(), LocalExInfo::class.java
                            )
                            if (localExInfo.type == 0) {
                                binding.tvOther.text = localExInfo.value
                            } else {
                                binding.tvOther.visibility = View.GONE
                            }
                        } catch (e: Exception) {
                            binding.tvOther.visibility = View.GONE
                        }

                    }  else {
                        binding.tvOther.visibility = View.GONE
                    }
                } else {
                    binding.ivLeftErr.visibility = View.GONE
                    binding.ivErrRight.visibility = View.GONE
                    binding.tvOther.visibility = View.GONE
                }
            } else {
                // Messages from others show the nickname and use the right-hand error icon for
                // status 3 instead; `tvOther` stays hidden on this side.
                binding.tvChatUserName.visibility = View.VISIBLE
                if (curBean.status == 3) {
                    binding.ivLeftErr.visibility = View.GONE
                    binding.ivErrRight.visibility = View.VISIBLE
                    binding.tvOther.visibility = View.GONE
                } else {
                    binding.ivLeftErr.visibility = View.GONE
                    binding.ivErrRight.visibility = View.GONE
                    binding.tvOther.visibility = View.GONE
                }
            }
            // The same default mipmap is passed for both of the loader's fallback images.
            ImageLoader.getInstance().loadUrlResized(
                mContext, curBean.senderFaceUrl, binding.ivChatIcon,
                R.mipmap.ic_chat_open_im_icon_default,
                R.mipmap.ic_chat_open_im_icon_default
            )
            binding.tvChatUserName.text = curBean.senderNickname
            // Content types are matched as plain numbers: 101 is shown as text, 102 as a picture,
            // 103 as voice, and any other value is read from `customElem` as JSON.
            if (curBean.contentType == 101) {
                binding.tvMsg.text = curBean.textElem.content
                binding.tvMsg.visibility = View.VISIBLE
                binding.ivMsgIcon.visibility = View.GONE
                binding.llMsgSound.visibility = View.GONE
            } else if (curBean.contentType == 102) {
                val picUrl = curBean.pictureElem.sourcePicture.url
                processPictureAndEmoji(binding, picUrl, 102, position)
            } else if (curBean.contentType == 103) {
                binding.tvMsg.visibility = View.GONE
                binding.ivMsgIcon.visibility = View.GONE
                binding.llMsgSound.visibility = View.VISIBLE
                if (mListener != null) {
                    if (curBean.soundElem != null) {
                        if (curBean.soundElem.duration>=0){
                            if (curBean.soundElem.duration >= 1000) {
                                binding.tvChatSoundTime.text =
                                    "${(curBean.soundElem.duration / 1000).toInt()}"+'"'
                            } else {
                                binding.tvChatSoundTime.text =
                                    "${curBean.soundElem.duration.toInt()}"+'"'
                            }
                        }

                    }
                }
            } else {
                // The custom payload is parsed with Gson into `OpenImCustomMsgInfo`, and its
                // `type` string is compared with the companion constants. Picture and emoji
                // payloads pass `value` as the image URL.
                if (curBean.customElem != null) {
                    try {
                        val gson = Gson()
                        val customBean = gson.fromJson(
                            curBean.customElem.data, OpenImCustomMsgInfo::class.java
                        )
                        if (customBean.type.equals(TYPE_PICTURE)) {
                            processPictureAndEmoji(
                                binding, customBean.value, TYPE_PICTURE.toInt(), position
                            )
                        } else if (customBean.type.equals(TYPE_AUDIO)) {
                            binding.tvMsg.visibility = View.GONE
                            binding.ivMsgIcon.visibility = View.GONE
                            binding.llMsgSound.visibility = View.VISIBLE
                            // `duration` is a numeric string parsed with `toLong`, so "3400" shows
                            // as 3". Text that does not parse throws and lands in the catch below,
                            // which turns the row into a notice line.
                            if (!TextUtils.isEmpty(customBean.duration)) {
                                if (customBean.duration.toLong() >= 1000) {
                                    binding.tvChatSoundTime.text =
                                        "${(customBean.duration.toLong() / 1000).toInt()}" + '"'
                                } else {
                                    binding.tvChatSoundTime.text =
                                        "${customBean.duration.toLong().toInt()}" + '"'
                                }
                            }
                        } else if (customBean.type.equals(TYPE_EMOJI)) {
                            processPictureAndEmoji(
                                binding, customBean.value, TYPE_EMOJI.toInt(), position
                            )
                        } else if (customBean.type.equals(TYPE_ERROR)) {
                            binding.clMsgRoot.visibility = View.GONE
                            binding.tvOther.visibility = View.VISIBLE
                            binding.tvTime.visibility = View.GONE
                            binding.tvOther.text = customBean.value
                        }
                    } catch (e: Exception) {
                        binding.clMsgRoot.visibility = View.GONE
                        binding.tvOther.visibility = View.VISIBLE
                        binding.tvTime.visibility = View.VISIBLE
                        OpenImMsgProcessUtil.processOtherMsg(curBean, binding.tvOther)
                        binding.tvTime.text =
                            ChatTimeUtil.getTimeString(mContext, curBean.sendTime)
                    }
                } else {
                    binding.clMsgRoot.visibility = View.GONE
                    binding.tvOther.visibility = View.VISIBLE
                    binding.tvTime.visibility = View.VISIBLE
                    OpenImMsgProcessUtil.processOtherMsg(curBean, binding.tvOther)
                    binding.tvTime.text = ChatTimeUtil.getTimeString(mContext, curBean.sendTime)
                }
            }
        } else {
            binding.tvOther.visibility = View.VISIBLE
            binding.tvTime.visibility = View.VISIBLE
            binding.clMsgRoot.visibility = View.GONE
            OpenImMsgProcessUtil.processOtherMsg(curBean, binding.tvOther)
            binding.tvTime.text = ChatTimeUtil.getTimeString(mContext, curBean.sendTime)
        }
    }

    /**
     * Listeners are reattached on every bind, replacing the previous row's handlers, and each one
     * captures this bind's `position`. A click on the voice bubble reports `ivChatSoundIcon` as
     * the view, so the receiver can tell it apart from clicks on the root, avatar or text.
     */
    private fun processMsgOnClick(binding: LayoutChatItemBinding, position: Int) {
        binding.llMsgSound.setOnClickListener {
            mListener!!.onItemClick(
                binding.ivChatSoundIcon, position
            )
        }
        binding.root.setOnClickListener {
            if (mListener != null) {
                mListener!!.onItemClick(binding.root, position)
            }
        }
        binding.ivChatIcon.setOnClickListener {
            if (mListener != null) {
                mListener!!.onItemClick(binding.ivChatIcon, position)
            }
        }
        binding.tvMsg.setOnClickListener {
            if (mListener != null) {
                mListener!!.onItemClick(binding.tvMsg, position)
            }
        }
        // The long-click handlers return true so the event is consumed and the matching click does
        // not fire afterwards; a null `mLongListener` makes the long press a no-op.
        binding.llMsgSound.setOnLongClickListener {
            mLongListener?.onItemLongClick(it, position)
            true
        }
        binding.ivMsgIcon.setOnLongClickListener {
            mLongListener?.onItemLongClick(it, position)
            true
        }
        binding.tvMsg.setOnLongClickListener {
            mLongListener?.onItemLongClick(it, position)
            true
        }

    }

    /**
     * Rebuilds layout params in code on every bind, because a recycled view may last have been
     * laid out for the other side. Own messages put the avatar on the right, with the name,
     * content and sound-icon arrangement mirrored, and a 70dp start margin on the bubble root.
     * Other messages do the reverse, with a 70dp end margin. Rows that fail `isProcessMsg` keep
     * whatever params they already had.
     */
    private fun processView(binding: LayoutChatItemBinding) {
        if (OpenImMsgProcessUtil.isProcessMsg(curBean)) {
            if (mUserID == curBean.sendID) {
                binding.llMsgSound.setBackgroundResource(R.drawable.shape_open_im_msg_right_bg)
                binding.tvMsg.setBackgroundResource(R.drawable.shape_open_im_msg_right_bg)
                binding.llMsgSound.layoutTransition
                var layoutParams = RelativeLayout.LayoutParams(
                    OpenImOtherUtil.dp2px(42f).toInt(), OpenImOtherUtil.dp2px(42f).toInt()
                )
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                binding.ivChatIcon.layoutParams = layoutParams
                layoutParams = RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
                )
                layoutParams.addRule(RelativeLayout.LEFT_OF, R.id.iv_chat_icon)
                layoutParams.marginEnd = OpenImOtherUtil.dp2px(8f).toInt()
                layoutParams.bottomMargin = OpenImOtherUtil.dp2px(8f).toInt()
                layoutParams.addRule(RelativeLayout.CENTER_VERTICAL)
                binding.tvChatUserName.layoutParams = layoutParams
                // These two values are raw pixels rather than dp, unlike the other sizes here,
                // which go through `dp2px`.
                layoutParams = RelativeLayout.LayoutParams(50, 40)
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                layoutParams.addRule(RelativeLayout.CENTER_VERTICAL)
                binding.ivChatSoundIcon.layoutParams = layoutParams
                layoutParams = RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
                )
                layoutParams.addRule(RelativeLayout.LEFT_OF, R.id.iv_chat_sound_icon)
                layoutParams.addRule(RelativeLayout.CENTER_VERTICAL)
                layoutParams.marginEnd = OpenImOtherUtil.dp2px(5f).toInt()
                binding.tvChatSoundTime.layoutParams = layoutParams

                layoutParams = RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
                )
                layoutParams.addRule(RelativeLayout.LEFT_OF, R.id.iv_chat_icon)
                layoutParams.addRule(RelativeLayout.BELOW, R.id.tv_chat_user_name)
                layoutParams.marginEnd = OpenImOtherUtil.dp2px(8f).toInt()
                // The content block sits beside the avatar and below the nickname, so it moves
                // together with the avatar when the side changes.
                binding.rlMsgContent.layoutParams = layoutParams

                val linearLayoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                )
                linearLayoutParams.setMarginStart(OpenImOtherUtil.dp2px(70f).toInt())
                binding.clMsgRoot.layoutParams = linearLayoutParams
            } else {
                binding.llMsgSound.setBackgroundResource(R.drawable.shape_open_im_msg_left_bg)
                binding.tvMsg.setBackgroundResource(R.drawable.shape_open_im_msg_left_bg)
                var layoutParams = RelativeLayout.LayoutParams(
                    OpenImOtherUtil.dp2px(42f).toInt(), OpenImOtherUtil.dp2px(42f).toInt()
                )
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT)
                binding.ivChatIcon.layoutParams = layoutParams
                layoutParams = RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
                )
                layoutParams.addRule(RelativeLayout.RIGHT_OF, R.id.iv_chat_icon)
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP)
                layoutParams.marginStart = OpenImOtherUtil.dp2px(8f).toInt()
                layoutParams.bottomMargin = OpenImOtherUtil.dp2px(8f).toInt()
                binding.tvChatUserName.layoutParams = layoutParams
                layoutParams = RelativeLayout.LayoutParams(50, 40)
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT)
                layoutParams.addRule(RelativeLayout.CENTER_VERTICAL)
                binding.ivChatSoundIcon.layoutParams = layoutParams
                layoutParams = RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
                )
                layoutParams.addRule(RelativeLayout.RIGHT_OF, R.id.iv_chat_sound_icon)
                layoutParams.addRule(RelativeLayout.CENTER_VERTICAL)
                layoutParams.marginStart = OpenImOtherUtil.dp2px(5f).toInt()
                binding.tvChatSoundTime.layoutParams = layoutParams
                val linearLayoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                )
                linearLayoutParams.setMarginEnd(OpenImOtherUtil.dp2px(70f).toInt())
                binding.clMsgRoot.layoutParams = linearLayoutParams
                layoutParams = RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
                )
                layoutParams.addRule(RelativeLayout.RIGHT_OF, R.id.iv_chat_icon)
                layoutParams.addRule(RelativeLayout.BELOW, R.id.tv_chat_user_name)
                layoutParams.marginStart = OpenImOtherUtil.dp2px(8f).toInt()
                binding.rlMsgContent.layoutParams = layoutParams
            }
            // Only voice messages resize the bubble: native sound messages use
            // `soundElem.duration`, and custom audio messages use their `duration` string. Parse
            // failures are ignored, which leaves the previous width in place.
            if (curBean.contentType == 103) {
                if (curBean.soundElem != null) {
                    curBean.soundElem.duration
                    setVoiceW(binding, curBean.soundElem.duration.toString())
                }
            } else {
                if (curBean.customElem != null) {
                    try {
                        val gson = Gson()
                        val customBean = gson.fromJson(
                            curBean.customElem.data, OpenImCustomMsgInfo::class.java
                        )
                        if (customBean.type.equals(TYPE_AUDIO) &&
                            !TextUtils.isEmpty(customBean.duration)
                        ) {
                            setVoiceW(binding, customBean.duration)
                        }
                    } catch (e: Exception) {
                    }
                }
            }
        }
    }

    // Sizes the voice bubble by duration, clamped to 30%..80% of the row width
    private fun setVoiceW(binding: LayoutChatItemBinding, duration: String) {
        // The width is read inside `post` so that it runs after layout; a row that has not been
        // measured yet reports a width of 0, which gives a zero-width bubble.
        binding.clMsgRoot.post {
            val maxW = binding.clMsgRoot.width
            val linearLayoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // `toInt` throws `NumberFormatException` for text that is not an integer. The
            // exception is raised inside the posted runnable, outside the caller's try block.
            var durationToI = duration.toInt()
            // Values below 100 are treated as seconds and converted to milliseconds, so 5 becomes
            // 5000 before the ratio is taken.
            if (durationToI < 100) {
                durationToI *= 1000
            }
            // Gives the duration as a fraction of `OpenIMConstant.RECORD_MAX_TIME`, rounded
            // half-up to two decimals. Half of the maximum gives 0.50. A result of 0.12 is raised
            // to 0.3, and anything at or above 0.8 is capped at 0.8.
            var I = BigDecimal(durationToI).divide(
                BigDecimal(OpenIMConstant.RECORD_MAX_TIME), 2, RoundingMode.HALF_UP
            ).toDouble()
            if (I < 0.3) {
                I = 0.3
            } else if (I >= 0.8) {
                I = 0.8
            }
            // Example: a 1000px row with a ratio of 0.5 gives a 500px voice bubble.
            linearLayoutParams.width = (maxW * I).toInt()
            binding.llMsgSound.layoutParams = linearLayoutParams
        }

    }

    /**
     * Hides the text and voice views and shows the image view, sized and shaped by `contentType`.
     * Both the native picture code 102 and the custom picture type get a 144x223dp center-cropped
     * image with rounded corners that forwards clicks. Emoji get a 100x100dp stretched image and
     * no click handler. Any other value is treated like a picture.
     */
    fun processPictureAndEmoji(
        binding: LayoutChatItemBinding,
        picUrl: String,
        contentType: Int,
        position: Int
    ) {
        binding.tvMsg.visibility = View.GONE
        binding.ivMsgIcon.visibility = View.VISIBLE
        binding.llMsgSound.visibility = View.GONE
        var linearLayoutParams: LinearLayout.LayoutParams
        if (contentType == 102 || contentType == TYPE_PICTURE.toInt()) {
            linearLayoutParams = LinearLayout.LayoutParams(
                OpenImOtherUtil.dp2px(144f).toInt(),
                OpenImOtherUtil.dp2px(223f).toInt()
            )
            binding.ivMsgIcon.scaleType = ImageView.ScaleType.CENTER_CROP
            // Corner family 0 is `CornerFamily.ROUNDED`, and the 24f radius is a pixel size, not
            // dp.
            binding.ivMsgIcon.shapeAppearanceModel = ShapeAppearanceModel()
                .toBuilder()
                .setAllCorners(0, 24f)
                .build()
            binding.ivMsgIcon.layoutParams = linearLayoutParams
            binding.ivMsgIcon.setOnClickListener {
                if (mListener != null) {
                    mListener!!.onItemClick(binding.ivMsgIcon, position)
                }
            }
        } else if (contentType == TYPE_EMOJI.toInt()) {
            linearLayoutParams = LinearLayout.LayoutParams(
                OpenImOtherUtil.dp2px(100f).toInt(),
                OpenImOtherUtil.dp2px(100f).toInt()
            )
            binding.ivMsgIcon.shapeAppearanceModel =
                ShapeAppearanceModel().toBuilder().setAllCorners(0, 1f).build()
            binding.ivMsgIcon.layoutParams = linearLayoutParams
            binding.ivMsgIcon.scaleType = ImageView.ScaleType.FIT_XY
            // Removing the listener means taps on an emoji no longer reach `mListener` through
            // `ivMsgIcon`, even when the view was recycled from a picture row.
            binding.ivMsgIcon.setOnClickListener(null)
        } else {
            linearLayoutParams = LinearLayout.LayoutParams(
                OpenImOtherUtil.dp2px(144f).toInt(),
                OpenImOtherUtil.dp2px(223f).toInt()
            )
            binding.ivMsgIcon.scaleType = ImageView.ScaleType.CENTER_CROP
            binding.ivMsgIcon.shapeAppearanceModel =
                ShapeAppearanceModel().toBuilder().setAllCorners(0, 24f).build()
            binding.ivMsgIcon.layoutParams = linearLayoutParams
            binding.ivMsgIcon.setOnClickListener {
                if (mListener != null) {
                    mListener!!.onItemClick(binding.ivMsgIcon, position)
                }
            }
        }
        // The URL is loaded after the size and scale type are set, so the resized load can use the
        // new params.
        ImageLoader.getInstance().loadUrlResized(
            mContext, picUrl, binding.ivMsgIcon,
            R.mipmap.ic_chat_open_im_icon_default,
            R.mipmap.ic_chat_open_im_icon_default
        )
    }

    /**
     * Assigning `curBean` must come first, because all three helpers read it. `processMsgContent`
     * runs last, so its visibility choices, such as hiding `clMsgRoot` for notices, are what the
     * row ends up showing.
     */
    override fun onBindViewHolder(
        holder: OpenImChatBaseViewHolder<LayoutChatItemBinding>, position: Int
    ) {
        val binding = holder.viewBinding
        curBean = this.getBean(position)
        processView(binding)
        processMsgOnClick(binding, position)
        processMsgContent(binding, position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): OpenImChatBaseViewHolder<LayoutChatItemBinding> {
        // The layout is inflated against `parent` so its layout params resolve, but with
        // `attachToRoot` false, because `RecyclerView` attaches the view itself. Every row uses
        // this single layout whatever `viewType` is.
        val binding = LayoutChatItemBinding.inflate(LayoutInflater.from(mContext), parent, false)
        return OpenImChatBaseViewHolder(binding)
    }

}
