/*
 * Shows the signed-in user's asset balances and a list of income entries, each with detail,
 * exchange and withdraw actions, plus a chooser for the withdrawal type. createContentView
 * inflates the binding, initData wires the title button, the customer phone text and the income
 * list, and applyThemeMode fills the user header and creates the presenter. Every onResume asks
 * the presenter for the account; onSuccess fills two balance slots and the list, then bindData
 * stores cashType and cash_type_list, which the withdraw flows read later. Withdrawing first asks
 * for camera and audio permissions through PermissionHelper, and continueLogic then opens the
 * entry's URL with the user token appended.
 */
package com.valbevo.live.activity.personal

import android.Manifest
import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lxj.xpopup.XPopup
import com.cyretor.du.base.module.base.BasicTitleActivity
import com.cyretor.du.base.module.bean.ResultBean
import com.cyretor.du.base.module.utils.ApiUrls
import com.cyretor.du.base.module.utils.ClickUtils
import com.cyretor.du.base.module.utils.ImageLoader
import com.cyretor.du.base.module.utils.PermissionHelper
import com.cyretor.du.base.module.utils.PermissionUtils
import com.cyretor.du.base.module.utils.StringUtils
import com.valbevo.live.R
import com.valbevo.live.activity.h5.H5FaceWebChromeActivity
import com.valbevo.live.activity.shop.PropStoreActivity
import com.valbevo.live.adapter.AssetsProfitAdapter
import com.valbevo.live.bean.Config
import com.valbevo.live.bean.MyAssetsBean
import com.valbevo.live.bean.login.UserInfo
import com.valbevo.live.databinding.ActivityMyAssetsKtBinding
import com.valbevo.live.databinding.FragmentMyProfitBinding
import com.valbevo.live.databinding.IncludeMyProfitLiveLayoutBinding
import com.valbevo.live.databinding.IncludeMyProfitStarLayoutBinding
import com.valbevo.live.databinding.IncludeMyProfitVoiceLayoutBinding
import com.valbevo.live.presenter.AccountPresenter
import com.valbevo.live.presenter.ResultCallback
import com.valbevo.live.util.GiftResourceManager
import com.valbevo.live.util.AppStateManager
import com.valbevo.live.view.popup.ConfirmPopup
import com.valbevo.live.view.popup.PopupHelper
import com.valbevo.live.view.popup.SelectWithdrawTypePopup
import es.dmoral.toasty.Toasty
import com.chad.library.adapter.base.listener.OnItemChildClickListener

class MyAssetsKtActivity : BasicTitleActivity(), PermissionHelper.PermissionCallback, ResultCallback<MyAssetsBean> {
    /**
     * Assigned in createContentView; every other method reads views through it.
     */
    lateinit var viewBinding: ActivityMyAssetsKtBinding
    lateinit var profitLiveBinding: IncludeMyProfitLiveLayoutBinding
    lateinit var profitVoiceBinding: IncludeMyProfitVoiceLayoutBinding
    lateinit var profitStarBinding: IncludeMyProfitStarLayoutBinding
    /**
     * Holds the income entries; its data list is replaced by each successful account response.
     */
    lateinit var myAssetsKtAdapter: AssetsProfitAdapter
    /**
     * Created in applyThemeMode; onResume and the withdraw confirmations call it, so they depend
     * on that method having run.
     */
    lateinit var presenter: AccountPresenter
    lateinit var config: Config
    /**
     * Withdrawal type options from the last account response; index 0 is the automatic option and
     * index 1 the invite-code option, as showWithdrawTypeDialog and updateCashTypeSelection
     * assume.
     */
    lateinit var cash_type_list: MutableList<MyAssetsBean.DataDTO.CrashDTO>

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun initData() {
        // Opening with the extra "from" equal to "shouyi" hides the asset and user rows and
        // switches to the income title; any other value or no extra keeps the assets title.
        var title: String = getString(R.string.s_my_assets)
        val intent: Intent = getIntent()
        val from = intent.getStringExtra("from")
        if ("shouyi" == from) {
            viewBinding.llZc.visibility = View.GONE
            viewBinding.llUser.visibility = View.GONE
            title = getString(R.string.s_my_income)
        }
        // Opens the chooser with the current cashType. cash_type_list is only set by bindData
        // after an account response; a tap before it does nothing.
        setTitleStyleWithRightText(title, true, false, true, getString(R.string.s_exchange_transfer_type)) {
            if (::cash_type_list.isInitialized) showWithdrawTypeDialog(cashType, cash_type_list)
        }

        // The title's right-hand text is the withdrawal type button; bindData hides or shows it
        // from each response's cash type.
        cashTypeView = rightTitleText
        val drawable: Drawable = resources.getDrawable(R.mipmap.swithch_right)
        // setCompoundDrawables draws using the bounds the drawable already has, so they must be
        // set from its intrinsic size here or the icon would have empty bounds.
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        cashTypeView?.setCompoundDrawablePadding(6)
        cashTypeView?.setCompoundDrawables(drawable, null, null, null)

        userInfo = AppStateManager.getInstance().getUserInfo()
        // The banner tvScyh is shown only when a user exists and getIs_chongzhi returns "0"; with
        // no user it stays hidden.
        if (userInfo != null && "0" == userInfo.getIs_chongzhi()) {
            viewBinding.tvScyh.visibility = View.VISIBLE
        } else {
            viewBinding.tvScyh.visibility = View.GONE
        }
        config = AppStateManager.getInstance().getConfig(this)
        // The customer phone line is built only when a config exists and holds a non-empty phone
        // number; otherwise tvCustomerTel keeps its layout content.
        if (config != null && !StringUtils.isNullOrEmpty(config.phone_number)) {
            val phoneNumber: String = config.phone_number
            val builder = SpannableStringBuilder()
            builder.append(getString(R.string.s_has_yiwen_contact_customer_service))
            builder.append(phoneNumber)
            val phoneSpan = ForegroundColorSpan(Color.parseColor("#919199"))
            // The span covers only the appended number, the last phoneNumber.length characters.
            // With a 10-character prefix and an 11-digit number, the builder is 21 long and the
            // color runs from 10 to 21.
            builder.setSpan(phoneSpan, builder.length - phoneNumber.length, builder.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)

            // The span's only visible effect is the underline; its onClick does nothing, and
            // copying goes through the TextView click listener set below.
            val clickableSpan: ClickableSpan = object : ClickableSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = true
                }

                override fun onClick(widget: View) {
                }
            }
            builder.setSpan(clickableSpan, builder.length - phoneNumber.length, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

            viewBinding.tvCustomerTel.setMovementMethod(LinkMovementMethod.getInstance())
            viewBinding.tvCustomerTel.text = builder
            // A highlight color of 0 is fully transparent, so tapping the underlined number shows
            // no highlight block.
            viewBinding.tvCustomerTel.highlightColor = 0
            viewBinding.tvCustomerTel.setOnClickListener({ view -> copyPhoneNumber(phoneNumber, view) })
        }
        // Binds the included profit layout so its RecyclerView can be reached for the income list.
        val binding: FragmentMyProfitBinding = FragmentMyProfitBinding.bind(viewBinding.mIncludeProfit.getRoot())
        myAssetsKtAdapter = AssetsProfitAdapter(R.layout.include_my_profit_live_layout)
        // Only these three child ids are reported to the listener below; taps on other views in a
        // row are not.
        myAssetsKtAdapter.addChildClickViewIds(R.id.mTvDetail, R.id.mTvGoWithdraw, R.id.mTvExchange)
        myAssetsKtAdapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // Drops a tap that ClickUtils judges too soon after the previous one on the same
                // view, so one tap cannot open two screens or two requests.
                if (ClickUtils.isViewFastClick(view)) {
                    return
                }
                val id = view.id
                // Detail opens the revenue and expenditure screen for the entry's type; a type
                // other than the four companion values, or a null type, opens nothing.
                if (id == R.id.mTvDetail) {
                    val datas = myAssetsKtAdapter.data
                    if (datas != null) {
                        val shouyiDTO = datas[position]
                        val type = shouyiDTO?.type
                        if (type != null) {
                            when (type) {
                                TYPE_XINGTAN -> RevenueAndExpenditureTypeActivity.Companion.start(this@MyAssetsKtActivity, TYPE_XINGTAN)
                                TYPE_POINT -> RevenueAndExpenditureTypeActivity.Companion.start(this@MyAssetsKtActivity, TYPE_POINT)
                                TYPE_POINT_VOICE -> RevenueAndExpenditureTypeActivity.Companion.start(this@MyAssetsKtActivity, TYPE_POINT_VOICE)
                                TYPE_OLD_POINT -> RevenueAndExpenditureTypeActivity.Companion.start(this@MyAssetsKtActivity, TYPE_OLD_POINT)
                            }
                        }
                    }
                } else if (id == R.id.mTvExchange) {
                    val data: List<MyAssetsBean.DataDTO.ShouyiDTO?>? = myAssetsKtAdapter.data
                    if (data != null) {
                        val shouyiDTO: MyAssetsBean.DataDTO.ShouyiDTO? = data.get(position)
                        if (shouyiDTO != null) {
                            val intent = Intent(this@MyAssetsKtActivity, DiamondsExchangeActivity::class.java)
                            intent.putExtra("type", shouyiDTO.type)
                            startActivity(intent)
                        }
                    }
                } else if (id == R.id.mTvGoWithdraw) {
                    val data: List<MyAssetsBean.DataDTO.ShouyiDTO?>? = myAssetsKtAdapter.data
                    if (data != null) {
                        // cashType only becomes "0" through bindData, which also sets
                        // cash_type_list in the same call, so the chooser has its options here;
                        // "0" means no type chosen yet, so the user must pick one before
                        // withdrawing.
                        if ("0" == cashType) {
                            showWithdrawTypeDialog(cashType, cash_type_list)
                        } else {
                            val shouyiDTO: MyAssetsBean.DataDTO.ShouyiDTO? = data.get(position)
                            // A null entry leaves redirectUrl null, and continueLogic then opens
                            // nothing even after permissions are granted.
                            redirectUrl = if (shouyiDTO != null) shouyiDTO.url else null
                            // Camera and audio permissions are requested first; this activity is
                            // passed as the callback, and continueLogic opens the stored URL.
                            PermissionHelper.getInstance().requestPermissions(this@MyAssetsKtActivity, permissions, "", this@MyAssetsKtActivity)
                        }
                    }
                }
            }
        })
        val mRv = binding.mRv
        mRv.setLayoutManager(LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false))
        val itemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        itemDecoration.setDrawable(getResources().getDrawable(R.drawable.divider_recyclerview_h_12dp, null))
        mRv.addItemDecoration(itemDecoration)
        mRv.setAdapter(myAssetsKtAdapter)
    }

    /**
     * Reads userInfo, which initData assigns, so initData must run before this method.
     */
    override fun applyThemeMode(isNightMode: Boolean) {
        //加载用户头像
        val url: String = ApiUrls.getAvatarUrl(userInfo.getId(), userInfo.getUser_head_id())
        ImageLoader.getInstance().loadUrlResized(this, url, viewBinding.ivUser, R.mipmap.default_head_pic_icon, R.mipmap.default_head_pic_icon)
        viewBinding.tvUser.setText(userInfo.getNickname())
        viewBinding.tvPiao.setText(userInfo.getTicket())
        //用户等级icon
        GiftResourceManager.getInstance().setLevelDrawable(this, viewBinding.ivLevelUser, userInfo.getRichlevel())
        //主播等级icon
        GiftResourceManager.getInstance().setLevelIcon(this, viewBinding.ivLevelAnchor, userInfo.getStarlevel())
        // A new presenter is made on each call to this method.
        presenter = AccountPresenter()
    }

    override fun createContentView(): View {
        viewBinding = ActivityMyAssetsKtBinding.inflate(LayoutInflater.from(this))
        return viewBinding.getRoot()
    }

    /**
     * Passes the result to PermissionHelper, the same helper handed this activity as its callback
     * when requesting, including the request made directly with code 101 in showApplyDialog.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        PermissionHelper.getInstance().onRequestPermissionsResult(this, requestCode, permissions, grantResults)
    }

    override fun onResume() {
        super.onResume()
        if (presenter != null) {
            // The account is fetched on every resume, so balances and the list refresh after
            // returning from recharge, store, exchange or withdraw screens.
            presenter.fetchAccount(this)
        }
        if (waitingForSettings) {
            // The flag is cleared before requesting again, so each trip to the settings screen
            // leads to a single new request.
            waitingForSettings = false
            PermissionHelper.getInstance().requestPermissions(this, permissions, "", this)
        }
    }

    override fun initListeners() {
        viewBinding.llZc1.setOnClickListener({ view -> openRechargeActivity(view) })
        viewBinding.llZc2.setOnClickListener({ view -> openPropStoreActivity(view) })
    }

    /**
     * Returns 0; the layout here comes from view binding in createContentView.
     */
    override fun getLayoutId(): Int {
        return 0
    }

    private fun openRechargeActivity(v: View) {
        val intent = Intent(this, AccountRechargeActivity::class.java)
        startActivity(intent)
    }

    private fun openPropStoreActivity(v: View) {
        val intent = Intent(this, PropStoreActivity::class.java)
        startActivity(intent)
    }

    override fun onSuccess(bean: MyAssetsBean?) {
        // Responses that arrive after the activity is no longer valid are dropped, so views of a
        // finished screen are not touched.
        if (AppStateManager.getInstance().isActivityInvalid(this)) {
            return
        }
        if (bean != null) {
            if (bean.getData() != null) {
                val balanceList: List<MyAssetsBean.DataDTO.BalanceDTO?>? = bean.getData().getBalance()
                if (balanceList != null) {
                    if (balanceList.size > 0) {
                        val balanceDTO = balanceList[0]
                        // Slot 1 is filled only when the first balance has type "zuanshi", and
                        // slot 2 only when the second has type "jifen". A list holding just one
                        // "jifen" entry fills neither slot, and a slot that does not match keeps
                        // its previous values.
                        if (balanceDTO != null && "zuanshi" == balanceDTO.getType()) {
                            val value = balanceDTO.getBalance()
                            val icon = balanceDTO.getIcon()
                            val unit = balanceDTO.getLabel()
                            val name = balanceDTO.getName()
                            Glide.with(this).load(icon).into(viewBinding.ivZcImg1)
                            viewBinding.tvZcValue1.text = value
                            viewBinding.tvZcName1.text = name
                            viewBinding.tvZcLabel1.text = unit
                        }
                    }
                    if (balanceList.size > 1) {
                        val balanceDTO = balanceList[1]
                        if (balanceDTO != null && "jifen" == balanceDTO.getType()) {
                            val value = balanceDTO.getBalance()
                            val icon = balanceDTO.getIcon()
                            val unit = balanceDTO.getLabel()
                            val name = balanceDTO.getName()
                            Glide.with(this).load(icon).into(viewBinding.ivZcImg2)
                            viewBinding.tvZcValue2.text = value
                            viewBinding.tvZcName2.text = name
                            viewBinding.tvZcLabel2.text = unit
                        }
                    }
                }
                // Replaces the income list with this response's entries.
                myAssetsKtAdapter.setList(bean.getData().getShouyi())
            }
            // Runs whenever data is non-null, after the balances and the list are updated.
            bean.getData()?.let { bindData(it) }
        }
    }

    override fun onError(msg: String?) {
        if (AppStateManager.getInstance().isActivityInvalid(this)) {
            return
        }
        // An empty or null message shows no toast.
        if (!TextUtils.isEmpty(msg)) {
            Toasty.normal(this, msg).show()
        }
    }

    private fun showWithdrawTypeDialog(cashType: String, list: MutableList<MyAssetsBean.DataDTO.CrashDTO>) {
        // Reads indexes 0 and 1, so the list must hold at least two options. Their info texts
        // become the bodies of the two confirmation popups.
        val autoDiamond = list[0].getInfo()
        val inviteCode = list[1].getInfo()
        // Marks the current cashType as selected in the options before the chooser is built from
        // them.
        updateCashTypeSelection(cashType, list)
        val builder: XPopup.Builder = PopupHelper.getPopBuilder(this)
        // Neither a tap outside nor the back key closes the chooser; the user has to make a
        // choice.
        builder.dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(SelectWithdrawTypePopup(this, cashType, list, object : SelectWithdrawTypePopup.WithdrawTypeListener {
                override fun onTypeSelected(id: String) {
                }

                override fun onTypeConfirmed(type: String) {
                    // Type "2" confirms with the invite-code text and requests withdraw type "2";
                    // any other confirmed type confirms with the automatic text and requests "1".
                    if ("2" == type) {
                        val builder: XPopup.Builder = PopupHelper.getPopBuilder(this@MyAssetsKtActivity)
                        builder.dismissOnTouchOutside(false)
                            .dismissOnBackPressed(false)
                            .asCustom(
                                ConfirmPopup.Builder(
                                    this@MyAssetsKtActivity,
                                    this@MyAssetsKtActivity.getString(R.string.s_re_confirm),
                                    inviteCode
                                )
                                    .setListener(object : ConfirmPopup.ConfirmListener {
                                        override fun onRight() {
                                            presenter.requestWithdraw("2", object : ResultCallback<ResultBean> {
                                                override fun onSuccess(result: ResultBean?) {
                                                    // Set on any success callback, even a null result,
                                                    // so the next chooser opens with this type selected.
                                                    this@MyAssetsKtActivity.cashType = "2"
                                                    if (result != null) {
                                                        if (!TextUtils.isEmpty(result.getApi_msg())) {
                                                            Toasty.normal(this@MyAssetsKtActivity, result.getApi_msg()).show()
                                                            // With type "2" the title button is hidden, the same
                                                            // rule bindData applies to each response.
                                                            cashTypeView!!.visibility = View.GONE
                                                        } else {
                                                            Toasty.normal(this@MyAssetsKtActivity, getString(R.string.s_net_work_error)).show()
                                                        }
                                                    }
                                                }

                                                override fun onError(msg: String) {
                                                    if (!TextUtils.isEmpty(msg)) {
                                                        Toasty.normal(this@MyAssetsKtActivity, msg).show()
                                                    }
                                                }
                                            })
                                        }

                                        override fun onLeft() {
                                            // Cancelling the confirmation returns to the chooser,
                                            // selected with the current cashType.
                                            showWithdrawTypeDialog(this@MyAssetsKtActivity.cashType, cash_type_list)
                                        }
                                    })
                                    .setRightBackground(resources.getDrawable(R.drawable.shape_ff0000_r20))
                                    .build()
                            )
                            .show()
                    } else {
                        val builder1: XPopup.Builder = PopupHelper.getPopBuilder(this@MyAssetsKtActivity)
                        builder1.dismissOnTouchOutside(false)
                            .dismissOnBackPressed(false)
                            .asCustom(
                                ConfirmPopup.Builder(
                                    this@MyAssetsKtActivity,
                                    this@MyAssetsKtActivity.getString(R.string.s_re_confirm),
                                    autoDiamond
                                )
                                    .setListener(object : ConfirmPopup.ConfirmListener {
                                        override fun onRight() {
                                            presenter.requestWithdraw("1", object : ResultCallback<ResultBean> {
                                                override fun onSuccess(result: ResultBean?) {
                                                    // Records type "1" locally; unlike type "2", the
                                                    // title button stays visible.
                                                    this@MyAssetsKtActivity.cashType = "1"
                                                    if (result != null) {
                                                        if (!TextUtils.isEmpty(result.getApi_msg())) {
                                                            Toasty.normal(this@MyAssetsKtActivity, result.getApi_msg()).show()
                                                        } else {
                                                            Toasty.normal(this@MyAssetsKtActivity, getString(R.string.s_net_work_error)).show()
                                                        }
                                                    }
                                                }

                                                override fun onError(msg: String) {
                                                    if (!TextUtils.isEmpty(msg)) {
                                                        Toasty.normal(this@MyAssetsKtActivity, msg).show()
                                                    }
                                                }
                                            })
                                        }

                                        override fun onLeft() {
                                            // Cancelling returns to the chooser with the cashType
                                            // still held.
                                            showWithdrawTypeDialog(this@MyAssetsKtActivity.cashType, cash_type_list)
                                        }
                                    })
                                    .setRightBackground(resources.getDrawable(R.drawable.shape_ff0000_r20))
                                    .build()
                            )
                            .show()
                    }
                }
            }))
            .show()
    }

    /**
     * 兑换 + 提现
     */
    private var cashTypeView: TextView? = null
    /**
     * Empty until bindData; the values handled here are "0" for none chosen, "1" for the automatic
     * option and "2" for the invite-code option.
     */
    private var cashType: String = ""
    lateinit var userInfo: UserInfo
    private var hintText: String = ""
    private var subtitle: String = ""
    private var tipText: String = ""
    /**
     * URL of the income entry whose withdraw was tapped; continueLogic opens it once permissions
     * are granted.
     */
    private var redirectUrl: String? = ""
    /**
     * Set when the settings screen is opened from showSettingDialog, so onResume knows to request
     * again on return.
     */
    private var waitingForSettings = false
    /**
     * Camera and audio together, used by each of the three permission requests here.
     */
    private val permissions: Array<String> = PermissionUtils.mergePermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)

    /**
     * Puts the number on the clipboard as plain text and confirms it with a toast.
     */
    private fun copyPhoneNumber(phoneNumber: String, view: View) {
        val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("Label", phoneNumber)
        clipboard.setPrimaryClip(clip)
        Toasty.normal(getApplicationContext(), getResources().getString(R.string.customer_tel_copy_tips)).show()
    }

    /**
     * 1 选择快捷提现
     * 2 选择先选择类型
     *
     * @param cashType 是否选择提现类型
     * @param list     提现类型的list数据
     */
    private fun updateCashTypeSelection(cashType: String, list: MutableList<MyAssetsBean.DataDTO.CrashDTO>) {
        // Keeps at most one option selected: "1" gives [true, false], "2" gives [false, true], and
        // "0" clears both. Any other value leaves the flags as they were.
        if ("0" == cashType) {
            list[0].setIsSelect(false)
            list[1].setIsSelect(false)
        } else if ("1" == cashType) {
            list[0].setIsSelect(true)
            list[1].setIsSelect(false)
        } else if ("2" == cashType) {
            list[0].setIsSelect(false)
            list[1].setIsSelect(true)
        }
    }

    /**
     * Overwrites the stored cash type and options with every response, so the latest server values
     * win over the local cashType a withdraw request set.
     */
    private fun bindData(data: MyAssetsBean.DataDTO) {
        cashType = data.getCash_type()
        cash_type_list = data.getCash_type_list()
        if ("2" == cashType) {
            cashTypeView?.visibility = View.GONE
        } else {
            cashTypeView?.visibility = View.VISIBLE
        }
    }

    /**
     * Explains the permission need first; only the right button asks the system, using request
     * code 101, and the left button closes without asking.
     */
    override fun showApplyDialog(msg: String?) {
        val builder: XPopup.Builder = PopupHelper.getPopBuilder(this)
        builder.dismissOnBackPressed(false).dismissOnTouchOutside(false)
            .asCustom(
                ConfirmPopup.Builder(this, getString(R.string.s_permission_apply_title), getString(R.string.s_deal_apply_storage_camera_permission))
                    .setListener(object : ConfirmPopup.ConfirmListener {
                        override fun onRight() {
                            ActivityCompat.requestPermissions(this@MyAssetsKtActivity, permissions, 101)
                        }

                        override fun onLeft() {
                        }
                    })
                    .build()
            )
            .show()
    }

    /**
     * A refusal does nothing, so the withdraw just does not go ahead.
     */
    override fun onRefuse(msg: String?) {
    }

    /**
     * Shown when the permissions must be turned on in system settings; the right button opens this
     * app's details page.
     */
    override fun showSettingDialog(msg: String?) {
        val builder: XPopup.Builder = PopupHelper.getPopBuilder(this)
        builder.dismissOnBackPressed(false).dismissOnTouchOutside(false)
            .asCustom(
                ConfirmPopup.Builder(this, getString(R.string.s_permission_apply_tip), getString(R.string.s_set_apply_cash_storage_camera_permission))
                    .setRightText(getString(R.string.s_goto_open))
                    .setListener(object : ConfirmPopup.ConfirmListener {
                        override fun onRight() {
                            // Set before leaving, so onResume asks for the permissions again when
                            // the user comes back.
                            waitingForSettings = true
                            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                            intent.setData(Uri.parse("package:" + getPackageName()))
                            startActivity(intent)
                        }

                        override fun onLeft() {
                        }
                    })
                    .build()
            )
            .show()
    }

    override fun continueLogic(operation: String?) {
        // Runs only with a non-empty redirectUrl. The token is appended as "&token=" + token, so a
        // URL ending in "?id=5" becomes "?id=5&token=" followed by the user token.
        if (!TextUtils.isEmpty(redirectUrl)) {
            val viewIntent = Intent(this, H5FaceWebChromeActivity::class.java)
            viewIntent.putExtra("url", redirectUrl + "&token=" + AppStateManager.getInstance().getUserToken())
            startActivity(viewIntent)
        }
    }

    /**
     * Entry type values that the detail handler matches against ShouyiDTO.type and passes on to
     * RevenueAndExpenditureTypeActivity.
     */
    companion object {
        const val TYPE_POINT = "point"
        const val TYPE_POINT_VOICE = "point_voice"
        const val TYPE_XINGTAN = "xingtan"
        const val TYPE_OLD_POINT = "old_point"
    }
}
