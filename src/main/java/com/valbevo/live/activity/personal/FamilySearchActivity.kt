/*
 * Lets the user search families by name and apply to join one. initData reads the search kind from
 * the "type" extra, where 2 means voice and any other value means video. applyThemeMode builds the
 * list adapter and the presenter. Pressing the keyboard's search key sends the text to
 * FamilyApplyPresenter.searchFamily, and the results come back through onSuccess into the adapter.
 * A join tap in a row opens an agreement popup, and confirming it calls applyForFamily.
 * SearchResultCallback then maps the response code to a toast or a dialog. Tapping a row opens
 * family details only for a family linked to the current user.
 */
package com.valbevo.live.activity.personal

import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyretor.du.base.module.base.BasicImmerseTitleActivity
import com.cyretor.du.base.module.bean.ResultBean
import com.cyretor.du.base.module.utils.ApiUrls
import com.cyretor.du.base.module.utils.StringUtils
import com.cyretor.du.base.module.utils.getStringRes
import com.cyretor.du.base.module.utils.showContextToast
import com.valbevo.live.R
import com.valbevo.live.activity.family.FamilyDetailActivity
import com.valbevo.live.activity.h5.WebViewActivity
import com.valbevo.live.adapter.FamilyListAdapter
import com.valbevo.live.bean.FamilyIndexBean
import com.valbevo.live.presenter.FamilyApplyPresenter
import com.valbevo.live.presenter.ResultListener
import com.valbevo.live.util.AppStateManager
import com.valbevo.live.view.popup.CommonCenterAgreementPopup
import com.valbevo.live.view.popup.CommonCenterPopup
import com.valbevo.live.view.popup.PopupHelper
import mvp.ProfileContract

class FamilySearchActivity : BasicImmerseTitleActivity(),
    ProfileContract.ProfileView<FamilyIndexBean, FamilyIndexBean?>, View.OnClickListener {
    override fun getUserToken(): String {
        return AppStateManager.getInstance().getUserToken()
    }

    override fun getCachedUserId(): String {
        return ""
    }

    private val viewCache = mutableMapOf<Int, View>()

    /**
     * 兼容 findViewById 写法的缓存获取方法
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : View> findCachedViewById(id: Int): T? {
        // A lookup that finds no view returns null without caching it, because the return inside
        // the inline getOrPut lambda leaves the whole method.
        return viewCache.getOrPut(id) {
            super.findViewById<T>(id) ?: return null
        } as T?
    }

    /**
     * 清除视图缓存（谨慎使用）
     */
    fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * Both lateinit fields are assigned only in applyThemeMode. onSuccess, the search listener and
     * SearchAgreementCallback use them, and reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var familyIndexPresenter: FamilyApplyPresenter
    lateinit var familyAdapter: FamilyListAdapter

    /**
     * Sent as its string form with every search, so the default sends "1".
     */
    private var searchType: Int = 1
    private var familyType: String = "video"
    override fun initData() {
        // Only the value 2 switches familyType. That type is later passed to FamilyDetailActivity
        // as "familyType".
        searchType = intent.getIntExtra("type", 1)
        if (2 == searchType) {
            familyType = "voice"
        }
    }

    override fun isStatusBarDarkFont(): Boolean {
        return false
    }

    override fun setPresenter(presenter: ProfileContract.ProfilePresenter?) {
    }

    override fun showLoading() {
    }

    override fun dismissLoading() {
    }

    override fun onError(bean: FamilyIndexBean?) {
    }

    override fun onSuccess(bean: FamilyIndexBean?) {
        // If AppStateManager reports the activity as invalid, the result is dropped and the
        // adapter is not touched.
        if (AppStateManager.getInstance().isActivityInvalid(this@FamilySearchActivity)) return
        // A null bean passes null to setList.
        familyAdapter.setList(bean?.data)
    }

    override fun applyThemeMode(isDark: Boolean) {
        setTitleAndLeftVisible("", false)
        // The lambda gets the id the adapter gives for a row. It wraps that id in
        // SearchAgreementCallback, so confirming the popup applies to that family.
        familyAdapter = FamilyListAdapter(R.layout.item_family_layout, null, this, { userId ->
            PopupHelper.getPopBuilder(this)
                .isLightStatusBar(false)
                .asCustom(
                    CommonCenterAgreementPopup(
                        this,
                        "",
                        getStringRes(this, R.string.s_join_family_attention),
                        true,
                        "",
                        "",
                        false,
                        SearchAgreementCallback(this, userId)
                    )
                )
                .show()
        })

        familyAdapter.setOnItemClickListener { _, _, position ->
            val agentUserId = AppStateManager.getInstance().getUserInfo()?.agentid
            val userId = AppStateManager.getInstance().getUserInfo()?.id
            // The elvis operator binds tighter than the comparison, so this reads as (id ?: 0) >
            // 0. For example, "12" gives 12 > 0, which is true, while "abc" or null gives 0 > 0,
            // which is false.
            val isExist = agentUserId?.toIntOrNull() ?: 0 > 0
            // Grouped as (agent id non-empty && positive && equal to the row's userid) || user id
            // equal to the row's userid. For example, a user whose id matches the row opens
            // details even with no agent id. Any other row does nothing.
            if (!agentUserId.isNullOrEmpty() && isExist && agentUserId.equals(
                    familyAdapter.getItem(
                        position
                    ).userid
                ) || userId.equals(familyAdapter.getItem(position).userid)
            ) {
                val intent = Intent(this@FamilySearchActivity, FamilyDetailActivity::class.java)
                intent.putExtra("familyId", familyAdapter.getItem(position).userid)
                intent.putExtra("familyType", familyType)
                startActivity(intent)
            }
        }
        findCachedViewById<RecyclerView>(R.id.rv_family)!!.layoutManager = LinearLayoutManager(this)
        val dividerItemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)

        // 设置自定义的分隔线资源
        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.inset_recyclerview_divider))
        findCachedViewById<RecyclerView>(R.id.rv_family)!!.addItemDecoration(dividerItemDecoration)


        findCachedViewById<RecyclerView>(R.id.rv_family)!!.adapter = familyAdapter

        // The activity is passed twice, once as context and once as the view that gets onSuccess.
        familyIndexPresenter = FamilyApplyPresenter(this, this)
    }

    override fun initListeners() {
        findCachedViewById<TextView>(R.id.tv_cancel)!!.setOnClickListener {
            finish()
        }
        // Only the search action is handled. Other actions return false and keep the default
        // editor behaviour.
        findCachedViewById<EditText>(R.id.et_search)!!.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val text = findCachedViewById<EditText>(R.id.et_search)!!.text.toString()
                // Empty text is consumed so the keyboard action ends here, and no request is sent.
                if (StringUtils.isNullOrEmpty(text)) {
                    return@setOnEditorActionListener true
                }
                familyIndexPresenter.searchFamily(text, searchType.toString())
                return@setOnEditorActionListener true
            }
            false
        }
    }

    override fun onClick(v: View?) {
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_family_search
    }

    /**
     * keyword holds the id handed over by the adapter's join callback, not the search text.
     * onRightClick forwards it to applyForFamily.
     */
    class SearchAgreementCallback(
        private val activity: FamilySearchActivity,
        private val keyword: String
    ) : CommonCenterAgreementPopup.OnAgreementListener {
        override fun onLeftClick(popView: CommonCenterAgreementPopup) {}

        override fun onRightClick(popView: CommonCenterAgreementPopup) {
            activity.familyIndexPresenter.applyForFamily(
                keyword,
                SearchResultCallback(activity)
            )
        }

        /**
         * The rules page opens only when the config has a quit_jz_rule value. Otherwise the tap
         * does nothing.
         */
        override fun onLookAgreementClick() {
            val viewAgreement = AppStateManager.getInstance().getConfig()?.quit_jz_rule
            viewAgreement?.let {
                val intent = Intent(activity, WebViewActivity::class.java)
                intent.putExtra("url", it)
                activity.startActivity(intent)
            }
        }
    }

    /**
     * Turns the join response into UI by api_code. Any code other than 200, 502 or 501 shows
     * nothing.
     */
    class SearchResultCallback(private val activity: FamilySearchActivity) :
        ResultListener<ResultBean> {
        override fun onSuccess(t: ResultBean) {
            when (t.api_code) {
                // On 200 the server message is shown as a toast.
                200 -> showContextToast(activity, t.api_msg.toString())
                502 -> {
                    val api_msg = t.api_msg
                    // An empty server message is replaced by a local string resource. The dialog
                    // then has setButtonsGone(true, false) applied and EmptyPopupCallback, so its
                    // buttons trigger nothing.
                    val content = if (api_msg.isEmpty()) getStringRes(activity, R.string.text_dqnysqjrbdjz_)
                    else api_msg
                    PopupHelper.getPopBuilder(activity)
                        .isLightStatusBar(false)
                        .asCustom(
                            CommonCenterPopup(
                                activity,
                                getStringRes(activity, R.string.s_warm_tips),
                                content, true, "",
                                getStringRes(activity, R.string.s_has_konw),
                                false, EmptyPopupCallback()
                            ).setButtonsGone(true, false)
                        )
                        .show()
                }

                // On 501 the dialog gets two button labels. Its right button opens the support
                // page through ServiceContactCallback, and its message falls back to a local
                // string when api_msg is empty.
                501 ->
                    PopupHelper.getPopBuilder(activity)
                        .isLightStatusBar(false)
                        .asCustom(
                            CommonCenterPopup(
                                activity,
                                getStringRes(activity, R.string.s_warm_tips),
                                if (t.api_msg
                                        .isEmpty()
                                )
                                    getStringRes(activity, R.string.text_dqzhbksqjrgjz_) else t.api_msg,
                                true,
                                getStringRes(activity, R.string.s_has_konw),
                                getStringRes(activity, R.string.text_lxkf),
                                false,
                                ServiceContactCallback(activity)
                            )
                        )
                        .show()
            }
        }

        override fun onError(errMsg: String?) {}

        class EmptyPopupCallback : CommonCenterPopup.CommonCenterPopupListener {
            override fun onLeftClick(popView: CommonCenterPopup) {

            }

            override fun onRightClick(popView: CommonCenterPopup) {
            }
        }

        class ServiceContactCallback(private val activity: FamilySearchActivity) :
            CommonCenterPopup.CommonCenterPopupListener {
            override fun onLeftClick(popView: CommonCenterPopup) {
            }

            /**
             * The config's about_kefu value is used when present, and otherwise
             * ApiUrls.HELP_PAGE_6_URL. The page gets its title from R.string.text_lxwm.
             */
            override fun onRightClick(popView: CommonCenterPopup) {
                // 跳转客服页面
                activity.startActivity(
                    Intent(
                        activity, WebViewActivity::class.java
                    ).putExtra(
                        "url",
                        AppStateManager.getInstance().getConfig()?.about_kefu
                            ?: ApiUrls.HELP_PAGE_6_URL
                    )
                        .putExtra("title", getStringRes(activity, R.string.text_lxwm))
                )

            }
        }
    }
}
