/*
 * Runs the membership center screen, which shows the user's name and avatar, whether they are a
 * member and how many days remain, two task cards (a gift claim and a recharge goal with a
 * progress bar), a purchase button, and a grid of privileges under two tabs. Every resume calls
 * fetchVipInfo on the view model. The observers registered in initListeners copy the result into
 * vipInfo and the two tab lists, then bind the views. Gift claims go through fetchVipGift, and its
 * result shows a popup and triggers a new fetch. Button tags carry each task's last status, and
 * the click handlers read those tags to decide what a tap does.
 */
package com.valbevo.live.activity.vip

import android.annotation.SuppressLint
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ConvertUtils
import com.cyretor.du.base.module.base.BasicImmerseTitleActivity
import com.cyretor.du.base.module.utils.ApiUrls
import com.cyretor.du.base.module.utils.ClickUtils
import com.cyretor.du.base.module.utils.ImageLoader
import com.cyretor.du.base.module.utils.LogUtils2
import com.cyretor.du.base.module.utils.ResourceUtils
import com.cyretor.du.base.module.utils.showContextToast
import com.valbevo.live.R
import com.valbevo.live.activity.h5.WebViewActivity
import com.valbevo.live.activity.personal.AccountRechargeActivity
import com.valbevo.live.bean.Child
import com.valbevo.live.bean.VipInfo
import com.valbevo.live.databinding.ActivityVipCenterBinding
import com.valbevo.live.util.AppStateManager
import com.valbevo.live.viewmodel.VipInfoViewModel
import app.popup.VipPopupHelper
import org.jetbrains.anko.textColor
import java.util.Date

class VipCenterActivity : BasicImmerseTitleActivity() {

    /**
     * Inflated on first access. createContentView returns its root, so the screen and every later
     * binding read use this one instance.
     */
    val binding: ActivityVipCenterBinding by lazy {
        ActivityVipCenterBinding.inflate(LayoutInflater.from(this))
    }

    /**
     * The callback gets the tapped item's index. It looks up the id in whichever tab list
     * currentPosition selects: value 1 picks tab2Children, and anything else picks tab1Children. A
     * null list yields an empty id. The tap is throttled against mTvLookAllIdentity rather than
     * the grid item.
     */
    private val vipCenterAdapter by lazy {
        VipCenterAdapter(this@VipCenterActivity) {
            if (ClickUtils.isViewFastClickWithin(binding.mTvLookAllIdentity, 1000)) return@VipCenterAdapter
            startActivity(
                Intent(
                    this,
                    VipPrivilegeActivity::class.java
                ).putExtra("vipInfo", vipInfo).putExtra(
                    "id",
                    ((if (currentPosition == 1) tab2Children else tab1Children)?.get(it)?.id ?: "")
                )
            )
        }
    }
    /**
     * Owned by this activity and created lazily. All fetches go through it, and all observers
     * listen to its LiveData.
     */
    val vipCenterModel: VipInfoViewModel by lazy { VipInfoViewModel() }

    /**
     * Holds the last value emitted by vipInfoData. The help page, both privilege intents and the
     * purchase button read it at click time. While it is null, the help URL falls back to "" and
     * the purchase button does nothing.
     */
    private var vipInfo: VipInfo? = null

    /**
     * @vip_expire 是 10位 时间戳
     * */
    private fun remainingDays(vipExpire: String): Long {
        // The expiry is read as whole seconds, and the difference is divided by 86400 with integer
        // division, so partial days are dropped. For example, an expiry 200000 s ahead gives
        // 200000 / 86400 = 2. A past expiry returns 0, and so does a blank or non-numeric string,
        // because toLong throws.
        return try {
            // 转换为长整型（秒）
            val expireTime = vipExpire.toLong()
            // Converted to seconds to match the expiry. A millisecond expiry would still be read
            // as seconds and would give a very large day count.
            val currentTime = Date().time / 1000

            // 保证不能为负值
            if (expireTime >= currentTime) {
                (expireTime - currentTime) / (60 * 60 * 24) // 秒差转天
            } else {
                0L
            }
        } catch (e: Exception) {
            e.printStackTrace()
            0L
        }
    }

    /**
     * The binding's root is the content, so getLayoutId returning 0 is never used to inflate a
     * layout.
     */
    override fun createContentView(): View = binding.root

    // 布局由 createContentView 提供
    override fun getLayoutId(): Int = 0

    override fun isStatusBarDarkFont() = false

    override fun initData() {
        // The right icon opens the help page. The URL is read from vipInfo at click time, so it
        // reflects the latest fetch; before any data arrives, it is an empty string.
        setTitleWithRightImage("会员中心", true, R.mipmap.img_wenhao_3) {
            if (ClickUtils.isFastClick())
                return@setTitleWithRightImage
            startActivity(
                Intent(
                    this,
                    WebViewActivity::class.java
                ).putExtra("url", vipInfo?.help_url ?: "")
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Fetching on every resume refreshes the status and tasks after the user returns from the
        // recharge, privilege or help screens.
        refreshVipInfo()
    }

    fun refreshVipInfo() {
        vipCenterModel.fetchVipInfo()
    }


    @SuppressLint("UseCompatLoadingForDrawables")
    override fun applyThemeMode(isDark: Boolean) {
        // The divider's spacing comes from the 10dp drawable and is applied between grid items.
        val dividerItemDecoration =
            DividerItemDecoration(this, LinearLayoutManager.HORIZONTAL).apply {
                setDrawable(resources.getDrawable(R.drawable.divider_recyclerview_w_10dp, null))
            }
        binding.mRvIdentity.apply {
            // A four-column grid, vertically scrolled, fed by the shared adapter.
            layoutManager = GridLayoutManager(this@VipCenterActivity, 4, LinearLayoutManager.VERTICAL, false)
            addItemDecoration(dividerItemDecoration)
            adapter = vipCenterAdapter
        }
        // With no cached user info, the name and avatar keep their layout defaults. The avatar URL
        // is built from the user id and the avatar update time, and the launcher icon serves as
        // both the placeholder and the error image.
        AppStateManager.getInstance().userInfo?.apply {
            binding.mTvName.text = nickname
            ImageLoader.getInstance().loadUrlResized(
                this@VipCenterActivity,
                ApiUrls.getAvatarUrl(id, update_avatar_time),
                binding.mRivAvatar,
                R.mipmap.ic_launcher,
                R.mipmap.ic_launcher
            )
        }

    }

    /**
     * Tab index: 1 means the second tab, and every other value behaves as the first tab in all the
     * checks below.
     */
    var currentPosition: Int = 0
    /**
     * Cached from menu[0].child and menu[1].child by the vipInfoData observer. Each stays null
     * until data arrives with that menu entry, and it is kept as is when a later response has
     * fewer entries.
     */
    var tab1Children: ArrayList<Child>? = null
    var tab2Children: ArrayList<Child>? = null

    @SuppressLint("StringFormatMatches")
    override fun initListeners() {
        // Tag "2" means the gift is already claimed, so the tap is ignored. Before the first
        // response, the tag is null, which is not "2", so a tap still sends the request.
        binding.mRtvReceiveGrass.setOnClickListener {
            if (ClickUtils.isViewFastClickWithin(binding.mRtvReceiveGrass, 2000)) return@setOnClickListener
            if ("2" != binding.mRtvReceiveGrass.tag) {
                vipCenterModel.fetchVipGift("gift")
            }
        }
        binding.mRtvRecharge.setOnClickListener {
            if (ClickUtils.isViewFastClickWithin(binding.mRtvRecharge, 2000)) return@setOnClickListener
            LogUtils2.debug("ClickUtilsClickUtils", "" + Date().time)
            // Tag "0" opens the recharge screen and "1" claims the reward. Tag "2" (already
            // claimed, and the button is disabled too) or a null tag does nothing.
            when (binding.mRtvRecharge.tag) {
                "0" -> startActivity(Intent(this, AccountRechargeActivity::class.java))
                "1" -> vipCenterModel.fetchVipGift("recharge")
            }
        }
        binding.mTvLookAllIdentity.setOnClickListener {
            if (ClickUtils.isViewFastClickWithin(binding.mTvLookAllIdentity, 2000)) return@setOnClickListener
            // No privilege picked: an empty id, which VipPrivilegeActivity reads and opens on the first one.
            startActivity(
                Intent(
                    this,
                    VipPrivilegeActivity::class.java
                ).putExtra("vipInfo", vipInfo).putExtra("id", "")
            )
        }
        // Requires a loaded vipInfo with a non-empty price list and a non-null vip field. Members
        // ("1") open the popup in mode 1; everyone else opens it in mode 0. Both modes get the
        // agreement text and the price list, whose first entry the observer marks selected.
        binding.mRtvNext.setOnClickListener {
            if (ClickUtils.isViewFastClickWithin(binding.mRtvNext, 2000)) return@setOnClickListener
            vipInfo?.apply {
                if (null == price || price.size <= 0) return@setOnClickListener
                if (null == vip) return@setOnClickListener
                if ("1" == vipInfo?.vip) {
                    VipPopupHelper.showRechargePopup(
                        this@VipCenterActivity, 1, vipInfo?.open_agreement ?: "",
                        price
                    )
                } else {
                    VipPopupHelper.showRechargePopup(
                        this@VipCenterActivity, 0,
                        vipInfo?.open_agreement ?: "",
                        price
                    )
                }
            }
        }
        // Null errors are skipped, and every other message is shown as a toast.
        vipCenterModel.errorData.observe(this@VipCenterActivity) {
            if (null == it) return@observe
            this@VipCenterActivity.showContextToast(it)
        }
        // Stores every emission first, so a null value clears vipInfo but leaves the views as they
        // were.
        vipCenterModel.vipInfoData.observe(this@VipCenterActivity) {
            vipInfo = it
            if (null != vipInfo) {
                vipInfo?.let {
                    // Members get the vip_2 badge and a remaining-days line. For example, an
                    // expiry 3.5 days ahead shows 3. Non-members get the vip_3 badge and an
                    // invitation string.
                    if ("1" == it.vip) {
                        binding.mTvName.setCompoundDrawables(
                            null, null, (getDrawable(R.mipmap.icon_vip_2)?.apply {
                                setBounds(0, 0, minimumWidth, minimumHeight)
                            }), null
                        )
                        binding.mTvDes.text =
                            this@VipCenterActivity.getString(
                                R.string.s_syxt,
                                remainingDays(it.vip_expire)
                            )
                    } else {
                        binding.mTvName.setCompoundDrawables(
                            null, null, (getDrawable(R.mipmap.icon_vip_3)?.apply {
                                setBounds(0, 0, minimumWidth, minimumHeight)
                            }), null
                        )
                        binding.mTvDes.text = ResourceUtils.getString(R.string.s_ljktvipxtq)
                    }
                    // Both first-purchase tips are shown together, and only when is_fast_buy is
                    // "1".
                    binding.mIvFirstBenefitTips.visibility =
                        if ("1" == it.is_fast_buy) View.VISIBLE else View.GONE
                    binding.mRtvFirstBenefitTips.visibility =
                        if ("1" == it.is_fast_buy) View.VISIBLE else View.GONE
                    // task[0] feeds the gift card and task[1] feeds the recharge card. If a card's
                    // task is missing, that card keeps its previous content.
                    if (it.task.isNotEmpty()) {
                        it.task[0].apply {
                            // Numbers in the title are highlighted in the accent color at 18dp,
                            // and the result is then ellipsized.
                            binding.mTvGrassTitle.clearText()
                                .highlightNumbers(
                                    title,
                                    ResourceUtils.getColor(R.color.color_FFD19C),
                                    size = ConvertUtils.dp2px(18f)
                                )
                                .ellipsizeText()
                            binding.mTvGrassDes.text = label
                            binding.mTvGrassDes.setCompoundDrawables(
                                getDrawable(R.mipmap.icon_vip_6)?.apply {
                                    setBounds(0, 0, minimumWidth, minimumHeight)
                                }, null, null, null
                            )
                            // Statuses "0" and "1" render the same enabled "claim" look. "2" shows
                            // the dimmed "claimed" look. Any other value leaves the old styling,
                            // but the tag below still records it.
                            when (status) {
                                "0" -> {
                                    binding.mRtvReceiveGrass.text =
                                        ResourceUtils.getString(R.string.s_ljlq)
                                    binding.mRtvReceiveGrass.textColor =
                                        ResourceUtils.getColor(R.color.white)
                                    binding.mRtvReceiveGrass.helper.setBackgroundColorNormal(
                                        ResourceUtils.getColor(R.color.color_8658FF)
                                    )
                                }

                                "1" -> {
                                    binding.mRtvReceiveGrass.text =
                                        ResourceUtils.getString(R.string.s_ljlq)
                                    binding.mRtvReceiveGrass.textColor =
                                        ResourceUtils.getColor(R.color.white)
                                    binding.mRtvReceiveGrass.helper.setBackgroundColorNormal(
                                        ResourceUtils.getColor(
                                            R.color.color_8658FF
                                        )
                                    )
                                }

                                "2" -> {
                                    binding.mRtvReceiveGrass.text =
                                        ResourceUtils.getString(R.string.s_yilingqu)
                                    binding.mRtvReceiveGrass.textColor =
                                        ResourceUtils.getColor(R.color.color_40_white)
                                    binding.mRtvReceiveGrass.helper.setBackgroundColorNormal(
                                        ResourceUtils.getColor(R.color.color_241443)
                                    )
                                }
                            }
                            // The click listener reads this tag to decide whether to send a claim.
                            binding.mRtvReceiveGrass.tag = status
                        }
                        if (it.task.size > 1) {
                            it.task[1].apply {
                                binding.mTvDiamondTitle.clearText()
                                    .highlightNumbers(
                                        title,
                                        ResourceUtils.getColor(R.color.color_FFD19C),
                                        size = ConvertUtils.dp2px(18f)
                                    )
                                    .ellipsizeText()
                                binding.mTvDiamondDes.text = label
                                binding.mTvDiamondDes.setCompoundDrawables(
                                    getDrawable(R.mipmap.icon_vip_7)?.apply {
                                        setBounds(0, 0, minimumWidth, minimumHeight)
                                    }, null, null, null
                                )
                                // The goal and current amount are parsed separately. For example,
                                // task_min "50" with task_now "20" fills the bar to 20 of 50. If
                                // either value fails toInt (a decimal such as "50.5", for
                                // instance), it falls back to 100 for the max or 0 for the
                                // progress, while the label below still shows the raw text.
                                try {
                                    binding.mLpiProgress.max = task_min.toInt()// 目标值
                                } catch (e: Exception) {
                                    binding.mLpiProgress.max = 100// 目标值
                                }
                                try {
                                    binding.mLpiProgress.progress = task_now.toInt()// 起初进度
                                } catch (e: Exception) {
                                    binding.mLpiProgress.progress = 0// 起初进度
                                }

                                // The label renders as the current amount, a slash, the goal and
                                // the currency string, for example "20/50" followed by that
                                // string.
                                binding.mTvProgressValue.text =
                                    "$task_now/${task_min}${ResourceUtils.getString(R.string.s_money_yuan)}"
                                // "0" invites the user to recharge, "1" invites them to claim the
                                // reward, and "2" shows the claimed state and disables the button.
                                // The recharge listener mirrors this through the tag.
                                when (status) {
                                    "0" -> {
                                        binding.mRtvRecharge.text =
                                            ResourceUtils.getString(R.string.s_quchongzhi)
                                        binding.mRtvRecharge.textColor =
                                            ResourceUtils.getColor(R.color.color_F2FFFFFF)
                                        binding.mRtvRecharge.helper.setBackgroundColorNormal(
                                            ResourceUtils.getColor(
                                                R.color.color_298658ff
                                            )
                                        )
                                        binding.mRtvRecharge.isEnabled = true
                                    }

                                    "1" -> {
                                        binding.mRtvRecharge.text =
                                            ResourceUtils.getString(R.string.s_ljlq)
                                        binding.mRtvRecharge.textColor =
                                            ResourceUtils.getColor(R.color.white)
                                        binding.mRtvRecharge.helper.setBackgroundColorNormal(
                                            ResourceUtils.getColor(
                                                R.color.color_8658FF
                                            )
                                        )
                                        binding.mRtvRecharge.isEnabled = true
                                    }

                                    "2" -> {
                                        binding.mRtvRecharge.text =
                                            ResourceUtils.getString(R.string.s_yilingqu)
                                        binding.mRtvRecharge.textColor =
                                            ResourceUtils.getColor(R.color.color_40_white)
                                        binding.mRtvRecharge.helper.setBackgroundColorNormal(
                                            ResourceUtils.getColor(R.color.color_241443)
                                        )
                                        binding.mRtvRecharge.isEnabled = false
                                    }
                                }
                                binding.mRtvRecharge.tag = status
                            }
                        }
                    }
                    // The first price is marked selected on the shared object, which the purchase
                    // popup later receives. The button text order depends on membership: members
                    // see the renew label and then the price per month; non-members see the price
                    // per month and then the open label.
                    if (it.price.isNotEmpty()) {
                        it.price[0].apply {
                            isSelect = true
                            if ("1" == vipInfo?.vip) {
                                binding.mRtvNext.clearText()
                                    .appendStyled(ResourceUtils.getString(R.string.s_xfhy))
                                    .appendStyled("•", ResourceUtils.getColor(R.color.color_B3892304))
                                    .appendStyled(
                                        "${sell_price}",
                                        ResourceUtils.getColor(R.color.color_B51B09)
                                    )
                                    .appendStyled(
                                        "/${ResourceUtils.getString(R.string.s_base_month)}",
                                        ResourceUtils.getColor(R.color.color_B3892304),
                                        size = ConvertUtils.dp2px(12f)
                                    )
                            } else {
                                binding.mRtvNext.clearText()
                                    .appendStyled(
                                        "${sell_price}",
                                        ResourceUtils.getColor(R.color.color_B51B09)
                                    )
                                    .appendStyled(
                                        "/${ResourceUtils.getString(R.string.s_base_month)}",
                                        ResourceUtils.getColor(R.color.color_B3892304),
                                        size = ConvertUtils.dp2px(12f)
                                    )
                                    .appendStyled("•", ResourceUtils.getColor(R.color.color_B3892304))
                                    .appendStyled(ResourceUtils.getString(R.string.s_kthy))
                            }
                        }
                        // The tip text is updated only when the response has at least one price.
                        binding.mRtvFirstBenefitTips.text = it.open_label
                    }

                    // The second tab's list is updated only when there are at least two menu
                    // entries, and the first tab's only when there is at least one.
                    if (it.menu.size > 1)
                        tab2Children = it.menu[1].child
                    if (it.menu.isNotEmpty())
                        tab1Children = it.menu[0].child
                    // The adapter is reloaded with the list of the tab currently shown, so a
                    // refresh does not switch the user's tab.
                    if (currentPosition == 1) {
                        vipCenterAdapter.replaceItems(tab2Children)
                    } else
                        vipCenterAdapter.replaceItems(tab1Children)
                }
            }
        }
        // Shows the claim result, then refetches so the task statuses and button tags reflect the
        // claim.
        vipCenterModel.vipGiftData.observe(this@VipCenterActivity) {
            VipPopupHelper.showGiftPopup(this@VipCenterActivity, it)
            refreshVipInfo()
        }
        binding.mTvTab1.setOnClickListener {
            selectTab(0)
        }
        binding.mTvTab2.setOnClickListener {
            selectTab(1)
        }
    }

    /**
     * Sets currentPosition before reloading, so later grid taps look up ids in the same list the
     * adapter now shows. The selected tab gets the bright text color and its indicator; the other
     * is dimmed and its indicator is hidden.
     */
    private fun selectTab(position: Int) {
        currentPosition = position
        binding.mTvTab1.textColor =
            if (0 == position) resources.getColor(R.color.color_FFFFFCE8, null)
            else resources.getColor(R.color.color_42ffffff, null)
        binding.mTvTab2.textColor =
            if (1 == position) resources.getColor(R.color.color_FFFFFCE8, null)
            else resources.getColor(R.color.color_42ffffff, null)
        binding.mTabTag1.visibility = if (0 == position) View.VISIBLE else View.GONE
        binding.mTabTag2.visibility = if (1 == position) View.VISIBLE else View.GONE
        if (position == 1)
            vipCenterAdapter.replaceItems(tab2Children)
        else
            vipCenterAdapter.replaceItems(tab1Children)
    }
}
