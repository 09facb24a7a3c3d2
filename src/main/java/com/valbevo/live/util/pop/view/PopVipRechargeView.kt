/*
 * A bottom popup for buying a VIP plan for oneself (type 0 or 1) or as a gift to another user
 * (type 2). onCreate registers with StateObservable, fills the price list, lays out the views for
 * the type, then observes the view model. The submit button checks the agreement box and, when
 * gifting, that a user was looked up, then opens a confirmation whose right button calls
 * activateVip with the selected price. isHaveUser and vipUser are written by the user lookup and
 * read at submit time. A success result shows a result popup, refreshes VipCenterActivity if that
 * is the host, and dismisses; dismiss unregisters from StateObservable.
 */
package com.valbevo.live.util.pop.view

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.popup.VipPopupHelper
import com.lxj.xpopup.core.BottomPopupView
import com.cyretor.du.base.module.adapter.BaseAdapter2
import com.cyretor.du.base.module.utils.ClickUtils
import com.cyretor.du.base.module.utils.ImageLoader2
import com.cyretor.du.base.module.utils.ResourceUtils
import com.cyretor.du.base.module.utils.showViewToast
import com.cyretor.du.im.ui.xpopup.ChatConfirmPopup
import com.valbevo.live.R
import com.valbevo.live.activity.vip.VipCenterActivity
import com.valbevo.live.adapter.RechargeVipAdapter
import com.valbevo.live.bean.Price
import com.valbevo.live.bean.VipUserInfo
import com.valbevo.live.databinding.LayoutVipRechargeBinding
import com.valbevo.live.util.StateObservable
import com.valbevo.live.view.popup.PopupHelper
import com.valbevo.live.viewmodel.VipUserViewModel
import java.util.Observable
import java.util.Observer

/**
 * type picks the mode: 0 and 1 are self-purchase, and any other value gets the gift layout, though
 * only 2 is handled in initData and showBuyConfirm; infoList feeds the adapter and is reused when
 * switching to gift mode.
 */
class PopVipRechargeView(var mContext: Context,
    var type: Int,
    var open_agreement: String,
    var infoList: MutableList<Price>) : BottomPopupView(mContext), Observer {

    /**
     * Set only by a successful lookup; it decides both whether a gift may be submitted and which
     * activateVip overload runs, and the tvOk switch action clears it.
     */
    var isHaveUser = false

    var vipUser: VipUserInfo? = null
    /**
     * Cursor bounds read in afterTextChanged; they decide which characters are cut when the input
     * is too long.
     */
    var editStart: Int = 0
    var editEnd: Int = 0
    /**
     * The CharSequence passed to beforeTextChanged; its length is what is compared with limit.
     */
    var temp: CharSequence? = null

    /**
     * Inflated with no parent at construction; addInnerContent attaches its root to the popup
     * container.
     */
    var binding = LayoutVipRechargeBinding.inflate(LayoutInflater.from(getContext()))

    /**
     * Maximum number of characters accepted in the user-number search field.
     */
    val limit = 10

    val vipActivateModel: VipUserViewModel by lazy {
        VipUserViewModel()
    }


    private fun initData() {
        // Any emission, including null, ends with the host refresh and dismiss; only the popup
        // shown depends on type, and for type 2 the present popup needs vipUser from an earlier
        // lookup.
        vipActivateModel.vipActivateData.observe(this) {
            when (type) {
                0 -> {
                    //开通
                    it?.let {
                        VipPopupHelper.showRechargeSuccessPopup(mContext, 0, it.ex_time)
                    }
                }
                1 -> {
                    //续费
                    it?.let {
                        VipPopupHelper.showRechargeSuccessPopup(mContext, 1, it.ex_time)
                    }
                }
                2 -> {
                    //赠送
                    it?.let {
                        if (vipUser != null) {
                            VipPopupHelper.showPresentPopup(mContext, vipUser!!)
                        }
                    }
                }
            }
            if (mContext is VipCenterActivity) {
                (mContext as VipCenterActivity).refreshVipInfo()
            }
            dismiss()
        }
        // Errors only raise a toast, so the popup stays open and the user can retry.
        vipActivateModel.errorData.observe(this) {
            //错误信息
            it?.let { it1 ->
                showViewToast(this, it1)
            }
        }

        // A found user swaps the search field for the user card and turns tvOk into a switch
        // button; a null field leaves its view unchanged.
        vipActivateModel.vipUserData.observe(this) {
            it?.let {
                it.usernumber?.let { it1 ->
                    binding.tvId.text = "云帆号:$it1"
                }
                it.nickname?.let { it1 ->
                    binding.tvName.text = it1
                }
                it.avatar?.let { it1 ->
                    ImageLoader2.load(it1, binding.ivIcon, placeholderImgID = R.mipmap.gift_hall_detail_icon5)
                }
                binding.tvOk.text = "切换"
                binding.rlUser.visibility = View.VISIBLE
                binding.etContent.visibility = View.GONE
                binding.tvOk.setBackgroundResource(R.drawable.shape_vip_et_change)
                isHaveUser = true
                vipUser = it
            }
        }
    }

    lateinit var mAdapter: RechargeVipAdapter

    /**
     * 初始化列表
     */
    private fun initAdapter() {
        // Horizontal row of price cards.
        binding.rvContent.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        mAdapter = RechargeVipAdapter(mContext)
        binding.rvContent.adapter = mAdapter
        mAdapter.addItems(infoList)
        // Keeps exactly one price selected: the clicked position is set and every other item is
        // cleared, then the whole list is redrawn. Until a card is selected, showBuyConfirm's loop
        // finds nothing and no purchase is sent.
        mAdapter.setOnItemClickListener(object : BaseAdapter2.OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                for (i in 0 until mAdapter.dataList.size) {
                    if (i == position) {
                        mAdapter.getBean(i).isSelect = true
                    } else {
                        mAdapter.getBean(i).isSelect = false
                    }
                }
                mAdapter.notifyDataSetChanged()
            }
        })
    }

    private fun initViews() {
        // 0 and 1 differ only in header image and button text; the gift layout also hides the
        // close button and adds a gift icon to the submit text.
        when (type) {
            0 -> {
                //充值开通
                binding.gZsUser.visibility = View.GONE
                binding.ivType.setBackgroundResource(R.mipmap.iv_vip_kt)
                binding.tvZs.visibility = View.VISIBLE
                binding.ivClose.visibility = View.VISIBLE
                binding.ivZs.visibility = View.GONE
                binding.tvSubmit.setCompoundDrawables(null, null, null, null)
                binding.tvSubmit.text = getContext().resources.getString(R.string.s_vip_kt)
                binding.tvSubmit.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF3D1403))
            }
            1 -> {
                //续费
                binding.gZsUser.visibility = View.GONE
                binding.ivType.setBackgroundResource(R.mipmap.iv_vip_xf)
                binding.tvZs.visibility = View.VISIBLE
                binding.ivClose.visibility = View.VISIBLE
                binding.ivZs.visibility = View.GONE
                binding.tvSubmit.setCompoundDrawables(null, null, null, null)
                binding.tvSubmit.text = getContext().resources.getString(R.string.s_vip_xf)
                binding.tvSubmit.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF3D1403))

            }
            else -> {
                //主动赠送
                binding.gZsUser.visibility = View.VISIBLE
                binding.tvZs.visibility = View.GONE
                binding.ivClose.visibility = View.GONE
                binding.ivZs.visibility = View.VISIBLE
                binding.ivType.setBackgroundResource(R.mipmap.iv_vip_zs)
                val drawable = mContext.resources.getDrawable(R.mipmap.iv_vip_gift)
                // setCompoundDrawables draws nothing unless bounds are set, so the drawable is
                // sized to its intrinsic dimensions first.
                drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                binding.tvSubmit.setCompoundDrawables(drawable, null, null, null)
                binding.tvSubmit.text = getContext().resources.getString(R.string.s_vip_zs)
                binding.tvSubmit.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF3D1403))

            }
        }

        binding.ivZs.setOnClickListener {
            dismiss()
        }

        // Closes this popup and opens a fresh one in gift mode (type 2) with the same prices and
        // agreement.
        binding.tvZs.setOnClickListener {
            dismiss()
            VipPopupHelper.showRechargePopup(mContext, 2, open_agreement, infoList)
        }

        binding.ivClose.setOnClickListener {
            dismiss()
        }

        // Checks run in order: agreement first, then, for type 2 only, that a recipient has been
        // found.
        binding.btSubmit.setOnClickListener {
            if (binding.mCbAgree.isChecked) {
                if (type == 2) {
                    if (isHaveUser) {
                        showBuyConfirm()
                    } else {
                        showViewToast(this, "请选择要赠送的用户")
                    }
                } else {
                    showBuyConfirm()
                }

            } else {
                showViewToast(this, "请阅读并同意《云帆会员服务协议》")
            }
        }
        binding.mTvNorm.setOnClickListener {
            VipPopupHelper.showAgreementPopup(mContext, "云帆会员用户协议", "《云帆会员服务协议》", open_agreement)
        }

        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                temp = s
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Over the limit, the range from one character before the saved cursor up to the
            // selection end is deleted, e.g. cursor 11 and no selection removes the character at
            // index 10; the text is set back and the cursor restored to the saved start.
            override fun afterTextChanged(s: Editable?) {
                editStart = binding.etContent.selectionStart
                editEnd = binding.etContent.selectionEnd
                if (s == null) return
                //如果输入的文字大于限定的字数
                if (temp!!.length > limit) {
                    s.delete(editStart - 1, editEnd)
                    val tempSelection = editStart
                    binding.etContent.text = s
                    binding.etContent.setSelection(tempSelection)
                    showViewToast(this@PopVipRechargeView, "不能超过" + limit + "个字")
                }
                // tvOk is shown only while there is text, as the confirm button for a lookup.
                if (s.isNotEmpty()){
                    binding.tvOk.visibility = View.VISIBLE
                    binding.tvOk.text = "确认"
                    binding.tvOk.setBackgroundResource(R.drawable.shape_vip_et_ok)

                }else{
                    binding.tvOk.visibility = View.GONE
                }
            }
        })


        // tvOk has two roles: with a user found it is a switch that resets the lookup and shows
        // the empty search field again; otherwise it queries by the entered number, which on
        // success triggers the vipUserData observer.
        binding.tvOk.setOnClickListener {
            if (isHaveUser) {
                binding.tvOk.text = "确认"
                binding.tvOk.setBackgroundResource(R.drawable.shape_vip_et_ok)
                binding.etContent.setText("")
                isHaveUser = false
                binding.rlUser.visibility = View.GONE
                binding.etContent.visibility = View.VISIBLE
            } else {
                if (TextUtils.isEmpty(binding.etContent.text)) {
                    showViewToast(this, "请输入要查询的云帆号")
                } else {
                    binding.etContent.text?.let { it1 -> vipActivateModel.fetchUserInfo(it1.toString()) }
                }
            }
        }


    }


    /**
     * The message follows type, falling back to the type 0 text for other values.
     */
    fun showBuyConfirm() {
        var smsId = R.string.s_sure_buy_tip_cz

        when (type) {
            0 -> {
                smsId = R.string.s_sure_buy_tip_cz
            }
            1 -> {
                smsId = R.string.s_sure_buy_tip_xf
            }
            2 -> {
                smsId = R.string.s_sure_buy_tip_zs
            }
        }

        val builder = ChatConfirmPopup.Builder(mContext, ResourceUtils.getString(mContext, R.string.s_warm_tips), ResourceUtils.getString(mContext, smsId))
                .listener(object : ChatConfirmPopup.OnClickResultListener {
                    override fun onLeft() {
                        dismiss()
                    }

                    // Returns early when ClickUtils.isMidClick() reports true, so a repeated tap
                    // sends no second request.
                    override fun onRight() {
                        if (ClickUtils.isMidClick()) {
                            return
                        }
                        // Only the first selected price is used; when gifting, a missing or empty
                        // usernumber means no request is sent.
                        for (price in mAdapter.data) {
                            if (price.isSelect) {
                                if (isHaveUser) {
                                    //赠送给其他人
                                    if (vipUser != null && !TextUtils.isEmpty(vipUser!!.usernumber)) {
                                        vipActivateModel.activateVip(price.id, vipUser!!.usernumber)
                                    }
                                } else {
                                    //自己开通或续费
                                    vipActivateModel.activateVip(price.id)
                                }
                                break
                            }
                        }
                    }
                })

        PopupHelper.getPopBuilder(mContext)
                .asCustom(builder.build())
                .show()
    }

    /**
     * Puts the inflated layout into the bottom container at full width and content height.
     */
    override fun addInnerContent() {
        bottomPopupContainer.addView(binding.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Unregistering here keeps StateObservable from holding and updating this popup after it
     * closes.
     */
    override fun dismiss() {
        super.dismiss()
        StateObservable.getInstance().deleteObserver(this)
    }

    /**
     * Registration comes first so agreement changes reach the checkbox; initViews must run after
     * initAdapter because the submit handler reads mAdapter.
     */
    override fun onCreate() {
        super.onCreate()
        StateObservable.getInstance().addObserver(this)
        // 初始化列表
        initAdapter()
        initViews()
        initData()
    }

    /**
     * Mirrors the broadcast agreement state into the checkbox; a value that is not a Boolean fails
     * the cast.
     */
    override fun update(observable: Observable?, value: Any?) {
        if (observable is StateObservable) {
            binding.mCbAgree.isChecked = value as Boolean
        }
    }


}
