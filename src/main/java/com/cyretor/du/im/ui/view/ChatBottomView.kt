/*
 * Runs a chat input bar whose height switches between a collapsed row of minHeight and an expanded
 * state that adds a panel sized to the last measured soft-keyboard height. A soft-input listener
 * records that height and expands or collapses the root, while icon taps swap a record, emoji or
 * album fragment into the panel container. Taps are gated by the group mute flag and a
 * verification flag; otherwise a verification dialog opens. Panel fragments report back through
 * the shared ChatInputObservable, and update forwards those events to the registered
 * ChatBottomViewEventListener.
 */
package com.cyretor.du.im.ui.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ScreenUtils
import com.cyretor.du.base.module.utils.ClickUtils
import com.cyretor.du.base.module.utils.PermissionHelper
import com.cyretor.du.base.module.utils.PermissionUtils
import com.cyretor.du.base.module.utils.UserStorage
import com.cyretor.du.im.R
import com.cyretor.du.im.databinding.LayoutCustomChatBottomBinding
import com.cyretor.du.im.ui.fragment.ChatOpenImAlbumFragment
import com.cyretor.du.im.ui.fragment.ChatOpenImEmojiTypeFragment
import com.cyretor.du.im.ui.fragment.ChatOpenImRecordFragment
import com.cyretor.du.im.ui.xpopup.ChatConfirmPopup
import com.cyretor.du.im.util.OpenImJumpUtil
import com.cyretor.du.im.util.observable.ChatInputObservable
import com.cyretor.du.im.util.openim.ChatXPopupUtil
import com.cyretor.du.im.util.openim.OpenImOtherUtil
import java.util.Observable
import java.util.Observer

/**
 * 聊天底部view
 */
class ChatBottomView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = -1) :
    RelativeLayout(context, attrs, defStyleAttr), Observer {
    /**
     * Set from the constructor context, which must be a FragmentActivity for the cast in init to
     * succeed; fragment transactions and the keyboard listener both use it.
     */
    lateinit var mContext: FragmentActivity
    private lateinit var binding: LayoutCustomChatBottomBinding
    private var listener: ChatBottomViewEventListener? = null
    /**
     * True while the last soft-input callback reported a height above 100.
     */
    var isMyShowSoft = false
    /**
     * Last height given to setRootHeight; comparing it with minHeight tells whether the panel area
     * is expanded.
     */
    private var mViewHeight = 0
    /**
     * Set by clickType just before the keyboard is hidden, so the keyboard-closed callback that
     * follows keeps the expanded height; every callback resets it.
     */
    var isBottomContent = false
    /**
     * Collapsed height of the bar: 66dp converted to pixels.
     */
    private val minHeight = OpenImOtherUtil.dp2px(66f).toInt()
    private var isGroupLimit = false
    private var isAuthentication = false
    /**
     * Panel height in pixels; each keyboard height above 100 replaces it so panels match the
     * keyboard, and 845 is used until one is measured.
     */
    var vpContentDefaultHeight = 845
    var curRoomType = ""

    init {
        mContext = context as FragmentActivity
        initView(context)
        ChatInputObservable.getInstance().addObserver(this)
    }

    /**
     * Collapsed bar, emoji tapped: the emoji panel is shown, the root grows to panel plus bar
     * height, and the keyboard is hidden. Expanded with the keyboard up, the keyboard is hidden
     * and the panel shown; expanded with a panel but no keyboard, the keyboard is shown instead.
     */
    private fun clickType(type: Int) {
        isBottomContent = true
        if (mViewHeight > minHeight) {
            if (isMyShowSoft) {
                isShow(false)
            } else {
                isShow(true)
            }
            showFrameLayout(type)
            setRootHeight(vpContentDefaultHeight + minHeight)
        } else {
            showFrameLayout(type)
            setRootHeight(vpContentDefaultHeight + minHeight)
            isShow(false)
        }
    }

    private fun initKeyboard(activity: FragmentActivity) {
        KeyboardUtils.registerSoftInputChangedListener(activity) { height: Int ->
            if (height > 100) {
                vpContentDefaultHeight = height
                setRootHeight(vpContentDefaultHeight + minHeight)
                isMyShowSoft = true
            } else {
                // A keyboard close caused by opening a panel must not collapse the view; the
                // keyboard is closed either way.
                if (!isBottomContent) {
                    setRootHeight(minHeight)
                }
                isMyShowSoft = false
            }
            // Cleared on every callback, so only the single close caused by clickType is ignored.
            isBottomContent = false
        }
        // Handles send and done actions and an Enter key press, returning true to consume them;
        // the field is not cleared here, so closeChatBottom or setChatBottomEditText resets it.
        binding.tvContent.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_DONE ||
                null != event && KeyEvent.KEYCODE_ENTER == event.keyCode && KeyEvent.ACTION_DOWN == event.action
            ) {
                // When ClickUtils.isClickWithin(500) reports true, the action is consumed without
                // sending.
                if (ClickUtils.isClickWithin(500)) return@OnEditorActionListener true
                if (null != listener) listener!!.sendText(v.text.toString())
                return@OnEditorActionListener true
            }
            false
        })
    }

    private fun initView(context: Context) {
        binding = LayoutCustomChatBottomBinding.inflate(LayoutInflater.from(context))
        // Per the comment, 3 means verified; it is read only here, so the value stays fixed for
        // the life of this view.
        isAuthentication = UserStorage.getInstance().personVerify == 3 //是否认证 3通过
        addView(binding.root)
        // The binding must be inflated before initKeyboard, which attaches to binding.tvContent.
        setRootHeight(minHeight)
        initKeyboard(mContext)
        binding.icVoice.setOnClickListener {
            //语音
            if (!isGroupLimit && isAuthentication) {
                if (PermissionHelper.getInstance().hasPermissions(mContext, PermissionUtils.audioPermissions())) {
                    clickType(0)
                } else {
                    // Without audio permission, the request is handed to the listener and no panel
                    // opens.
                    listener!!.processAudioPermission()
                }

            } else {
                authentication()
            }
        }
        binding.icEmoji.setOnClickListener {
            if (!isGroupLimit && isAuthentication) {
                clickType(1)
            } else {
                authentication()
            }
        }
        binding.icAdd.setOnClickListener {
            if (!isGroupLimit && isAuthentication) {
                clickType(2)
            } else {
                authentication()
            }
        }
        binding.tvContent.setOnClickListener {
            if (!isGroupLimit && isAuthentication) {
                isShow(true)
                // Switches the emoji button back from the keyboard icon that the emoji panel sets.
                binding.icEmoji.setBackgroundResource(R.mipmap.ic_open_im_chat_bottom_emj)
            } else {
                authentication()
            }
        }
    }

    /**
     * Sizes clRoot to the given height and full screen width. When expanded, the fragment
     * container gets vpContentDefaultHeight and the listener is told via showSoft. For example, a
     * keyboard of 900 with minHeight 198 gives a root of 1098 and a container of 900. When
     * collapsed, the emoji icon is reset.
     */
    private fun setRootHeight(height: Int) {
        val layoutParams = binding.clRoot.layoutParams as LayoutParams
        layoutParams.height = height
        layoutParams.width = ScreenUtils.getScreenWidth()
        binding.clRoot.layoutParams = layoutParams
        mViewHeight = height
        if (height > minHeight) {
            val params = binding.openImFragmentContainer.layoutParams as ConstraintLayout.LayoutParams
            params.height = vpContentDefaultHeight
            binding.openImFragmentContainer.layoutParams = params
            if (null != listener) listener!!.showSoft()
        } else {
            binding.icEmoji.setBackgroundResource(R.mipmap.ic_open_im_chat_bottom_emj)
        }
    }

    /**
     * Opens a dialog that back press and outside touch cannot dismiss; the right button opens the
     * verification screen and the left does nothing.
     */
    fun authentication() {
        ChatXPopupUtil.getBuilder(mContext)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(
                ChatConfirmPopup.Builder(
                    mContext, "实名认证", "需进行实名认证后才可发送消息文明上网，注意个人言行，维护网络健康"
                ).left("取消").right("去认证").listener(object : ChatConfirmPopup.OnClickResultListener {
                    override fun onLeft() {}
                    override fun onRight() {
                        OpenImJumpUtil.jumpPersonalAuthenticationActivity(mContext)
                    }
                }).build()
            )
            .show()
    }

    /**
     * Collapses to the bar and empties the field, which restores the default hint.
     */
    fun closeChatBottom() {
        setRootHeight(minHeight)
        setChatBottomEditText("")
    }

    fun isShow(isShow: Boolean) {
        if (isShow) KeyboardUtils.showSoftInput(
            binding.tvContent
        )
        else
            KeyboardUtils.hideSoftInput(
                binding.tvContent
            )
    }

    /**
     * Removes this view from the shared observable and drops the soft-input listener registered on
     * the activity window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        ChatInputObservable.getInstance().deleteObserver(this)
        KeyboardUtils.unregisterSoftInputChangedListener(mContext.window)
    }

    fun setChatBottomEditText(text: String) {
        binding.tvContent.setText(text)
        // The default hint is restored only when the text is emptied.
        if (TextUtils.isEmpty(text)) binding.tvContent.hint = mContext.resources.getString(R.string.chat_string_hint)
    }

    fun setChatClickListener(listener: ChatBottomViewEventListener) {
        this.listener = listener
    }

    /**
     * 设置是否群禁言了
     * @param isGroupLimit true=禁言   false=正常状态
     */
    fun setGroupLimit(isGroupLimit: Boolean) {
        // While muted, the root and text field are disabled and the hint changes; icon taps still
        // run their handlers, which see isGroupLimit and show the verification dialog.
        this.isGroupLimit = isGroupLimit
        if (isGroupLimit) {
            binding.clRoot.alpha = 0.5f
            binding.clRoot.isEnabled = false
            binding.tvContent.hint = mContext.resources.getString(R.string.chat_string_limit)
            binding.tvContent.isEnabled = false
        } else {
            binding.clRoot.alpha = 1f
            binding.clRoot.isEnabled = true
            binding.tvContent.isEnabled = true
            binding.tvContent.hint = mContext.resources.getString(R.string.chat_string_hint)
        }
    }

    fun setRoomType(roomType: String) {
        curRoomType = roomType
    }

    /**
     * Position 0 gives the record panel, 1 the emoji panel, 2 the album panel, and any other value
     * the record panel. Only the emoji panel shows the keyboard icon, and it receives curRoomType,
     * so setRoomType must be called before it opens.
     */
    fun showFrameLayout(position: Int) {
        val fragment: Fragment
        when (position) {
            0 -> {
                fragment = ChatOpenImRecordFragment.newInstance()
                binding.icEmoji.setBackgroundResource(R.mipmap.ic_open_im_chat_bottom_emj)
            }
            1 -> {
                fragment = ChatOpenImEmojiTypeFragment.newInstance(curRoomType)
                binding.icEmoji.setBackgroundResource(R.mipmap.ic_open_im_chat_keyboard_icon)
            }
            2 -> {
                fragment = ChatOpenImAlbumFragment.newInstance()
                binding.icEmoji.setBackgroundResource(R.mipmap.ic_open_im_chat_bottom_emj)
            }
            else -> {
                //默认，语音
                fragment = ChatOpenImRecordFragment.newInstance()
                binding.icEmoji.setBackgroundResource(R.mipmap.ic_open_im_chat_bottom_emj)
            }
        }
        // Replaces whatever panel fragment the container holds; commit applies the change
        // asynchronously.
        mContext.supportFragmentManager.beginTransaction().replace(R.id.open_im_fragment_container, fragment).commit()
    }

    /**
     * Event types map to actions: 0 picture, 1 camera, 2 audio with url and time, 3 emoji with
     * url. Other types are ignored, and events are dropped when no listener is set.
     */
    override fun update(o: Observable?, arg: Any?) {
        if (o is ChatInputObservable) {
            val inputEventInfo = arg as ChatInputObservable.InputEventInfo
            when (inputEventInfo.type) {
                0 -> if (null != listener) listener!!.clickPicture()
                1 -> if (null != listener) listener!!.clickCamera()
                2 -> if (null != listener) listener!!.sendAudio(
                    inputEventInfo.url, inputEventInfo.time
                )
                3 -> if (null != listener) listener!!.sendEmoji(inputEventInfo.url)
                else -> {}
            }
        }
    }
}
