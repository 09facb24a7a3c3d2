/*
 * Shows a half-screen bottom popup that ranks contributors to one PK. It requests the list for
 * mPkId and mLoc, shows the first entry in its own top row, the remaining entries in a
 * RecyclerView, and the response's me entry in a bottom row. onCreate calls setupViews before
 * loadRankData, because setupViews creates mAdapter and the response handler fills it. mPkRankType
 * picks the background, the title and which extra rows appear. Tapping the top row or any list row
 * dismisses the popup and passes that user's id to mListener, when one is set.
 */
package com.valbevo.live.view.popup

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.live.api.PkRankApi
import com.lxj.xpopup.util.XPopupUtils
import com.cyretor.du.base.module.netclient.MyDisposableObserver
import com.cyretor.du.base.module.netclient.RetrofitManager
import com.cyretor.du.base.module.utils.ApiUrls
import com.cyretor.du.base.module.utils.ImageLoader
import com.cyretor.du.base.module.utils.isNonEmpty
import com.valbevo.live.R
import com.valbevo.live.adapter.RankAdapter
import com.valbevo.live.bean.ListBean
import com.valbevo.live.bean.Me
import com.valbevo.live.bean.PkRankBean
import com.valbevo.live.databinding.PopviewPkRankBinding
import com.valbevo.live.util.GiftResourceManager
import com.valbevo.live.view.popup.pk.BasePkBottomPopView
import org.jetbrains.anko.backgroundResource

/**
 * mPkRankType defaults to 1 and is read only in setupViews. mTargetAnchorName is shown only when
 * mPkRankType is 3. With no mListener, taps just dismiss.
 */
class PkRankPopView(
    context: Context,
    var mPkId: String,
    var mLoc: String,
    var mPkRankType: Int = 1,
    var mTargetAnchorName: String? = null,
    var mListener: OnUserClickListener? = null,
) : BasePkBottomPopView(context) {

    /**
     * Inflated at construction with no parent; addInnerContent later adds its root to the bottom
     * container.
     */
    var viewBinding = PopviewPkRankBinding.inflate(LayoutInflater.from(context))
    /**
     * Assigned in setupViews. showRankList and the item click handler read it, so it must not be
     * touched before onCreate.
     */
    lateinit var mAdapter: RankAdapter

    /**
     * A null bean hides the whole top row. Otherwise the row is filled and shows the rank image
     * view, not the rank text.
     */
    private fun showTopItem(bean: ListBean?) {
        if (bean != null) {
            viewBinding.mIncludeItemTop.mLlParent.visibility = View.VISIBLE
            viewBinding.mIncludeItemTop.mIvRankNum.visibility = View.VISIBLE
            viewBinding.mIncludeItemTop.mTvRankNum.visibility = View.GONE
            viewBinding.mIncludeItemTop.mTvName.text = bean.nickname
            // If converting point throws, or the value is zero or below, the row shows the same
            // fallback label instead of point_str.
            try {
                if (bean.point.toInt() > 0) {
                    viewBinding.mIncludeItemTop.mTvValue.text = bean.point_str + " pk" + "值"
                } else {
                    viewBinding.mIncludeItemTop.mTvValue.text = "未助力"
                }
            } catch (e: Exception) {
                viewBinding.mIncludeItemTop.mTvValue.text = "未助力"
            }

            ImageLoader.getInstance().loadUrlResized(
                context,
                ApiUrls.getAvatarUrl(bean.userid, bean.update_avatar_time),
                viewBinding.mIncludeItemTop.mIvAvatar,
                R.mipmap.default_headpic,
                R.mipmap.default_headpic
            )

            GiftResourceManager.getInstance().setLevelDrawable(
                context,
                viewBinding.mIncludeItemTop.mIncludeLevelLayout.ivValue1,
                bean.level
            )
            GiftResourceManager.getInstance().setGuizhuIcon(
                viewBinding.mIncludeItemTop.mIncludeLevelLayout.ivValue3,
                bean.guizhu
            )

            // The listener captures this bean, so a later call replaces the handler with one for
            // the new entry.
            viewBinding.mIncludeItemTop.mLlParent.setOnClickListener {
                dismiss()
                mListener?.onUserClick(bean.userid)
            }
        } else {
            viewBinding.mIncludeItemTop.mLlParent.visibility = View.GONE
        }
    }

    /**
     * A null or empty list shows the empty-state view instead of the RecyclerView, and the adapter
     * keeps whatever it held before.
     */
    private fun showRankList(list: MutableList<ListBean>?) {
        if (list != null && list.isNotEmpty()) {
            viewBinding.mRv.visibility = View.VISIBLE
            viewBinding.mRlEmpty.visibility = View.GONE
            mAdapter.setList(list)
        } else {
            viewBinding.mRv.visibility = View.GONE
            viewBinding.mRlEmpty.visibility = View.VISIBLE
        }
    }

    /**
     * Fills the bottom row from me. Unlike the top row it is never hidden here, but mPkRankType 2
     * hides its container in setupViews.
     */
    private fun showBottomItem(me: Me) {
        viewBinding.mIncludeItemBottom.mTvName.text = me.nickname
        try {
            if (me.point.toInt() > 0) {
                viewBinding.mIncludeItemBottom.mTvValue.text =
                    me.point_str + " pk" + "值"
            } else {
                viewBinding.mIncludeItemBottom.mTvValue.text = "未助力"
            }
        } catch (e: Exception) {
            viewBinding.mIncludeItemBottom.mTvValue.text = "未助力"
        }

        ImageLoader.getInstance().loadUrlResized(
            context, ApiUrls.getAvatarUrl(me.userid, me.update_avatar_time),
            viewBinding.mIncludeItemBottom.mIvAvatar,
            R.mipmap.default_headpic, R.mipmap.default_headpic
        )

        // rank is compared as text. "1" to "3" load a medal image; anything else, such as "12",
        // hides the image and prints the text as is.
        when (me.rank) {
            "1" -> {
                viewBinding.mIncludeItemBottom.mIvRankNum.visibility = View.VISIBLE
                viewBinding.mIncludeItemBottom.mTvRankNum.visibility = View.GONE
                ImageLoader.getInstance().loadResourceResized(
                    context, R.mipmap.pk_rank_1st,
                    viewBinding.mIncludeItemBottom.mIvRankNum, 0, 0
                )
            }

            "2" -> {
                viewBinding.mIncludeItemBottom.mIvRankNum.visibility = View.VISIBLE
                viewBinding.mIncludeItemBottom.mTvRankNum.visibility = View.GONE
                ImageLoader.getInstance().loadResourceResized(
                    context, R.mipmap.pk_rank_2st,
                    viewBinding.mIncludeItemBottom.mIvRankNum, 0, 0
                )
            }

            "3" -> {
                viewBinding.mIncludeItemBottom.mIvRankNum.visibility = View.VISIBLE
                viewBinding.mIncludeItemBottom.mTvRankNum.visibility = View.GONE
                ImageLoader.getInstance().loadResourceResized(
                    context, R.mipmap.pk_rank_3st,
                    viewBinding.mIncludeItemBottom.mIvRankNum, 0, 0
                )
            }

            else -> {
                viewBinding.mIncludeItemBottom.mIvRankNum.visibility = View.GONE
                viewBinding.mIncludeItemBottom.mTvRankNum.visibility = View.VISIBLE
                viewBinding.mIncludeItemBottom.mTvRankNum.text = me.rank
            }
        }

        GiftResourceManager.getInstance().setLevelDrawable(
            context,
            viewBinding.mIncludeItemBottom.mIncludeLevelLayout.ivValue1,
            me.level
        )
        GiftResourceManager.getInstance().setGuizhuIcon(
            viewBinding.mIncludeItemBottom.mIncludeLevelLayout.ivValue3,
            me.guizhu
        )
    }

    /**
     * Values of mPkRankType other than 1, 2 or 3 skip every branch and leave the layout's own
     * background, title and visibilities.
     */
    private fun setupViews() {
        when (mPkRankType) {
            1 -> {
                viewBinding.mRlParent.backgroundResource = R.mipmap.pk_rank_bg_1
                viewBinding.mIvTitle.setImageResource(R.mipmap.pk_rank_title_1)
                viewBinding.mTvAnchor.visibility = View.GONE
                viewBinding.mFlBottom.visibility = View.VISIBLE
            }

            2 -> {
                viewBinding.mRlParent.backgroundResource = R.mipmap.pk_rank_bg_2
                viewBinding.mIvTitle.setImageResource(R.mipmap.pk_rank_title_2)
                viewBinding.mTvAnchor.visibility = View.GONE
                viewBinding.mFlBottom.visibility = View.GONE
            }

            3 -> {
                viewBinding.mRlParent.backgroundResource = R.mipmap.pk_rank_bg_1
                viewBinding.mIvTitle.setImageResource(R.mipmap.pk_rank_title_3)
                if (isNonEmpty(mTargetAnchorName)) {
                    viewBinding.mTvAnchor.text = "主播：$mTargetAnchorName"
                    viewBinding.mTvAnchor.visibility = View.VISIBLE
                } else {
                    viewBinding.mTvAnchor.visibility = View.GONE
                }
                viewBinding.mFlBottom.visibility = View.VISIBLE
            }
        }

        // RankAdapter starts with no data; rows arrive only through showRankList.
        viewBinding.mRv.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        mAdapter = RankAdapter(null)
        viewBinding.mRv.adapter = mAdapter

        // position indexes the adapter's current data, which after a load holds the list without
        // its first entry.
        mAdapter.setOnItemClickListener { _, _, position ->
            dismiss()
            mListener?.onUserClick(mAdapter.data[position].userid)
        }
    }

    /**
     * Issues one request built from mPkId and mLoc; the observer writes the result straight into
     * the views.
     */
    private fun loadRankData() {
        RetrofitManager.getData(
            RetrofitManager.retrofit().create(PkRankApi::class.java)
                .getPkContributionList(mPkId, mLoc),
            object : MyDisposableObserver<PkRankBean>() {
                override fun onSuccess(bean: PkRankBean) {
                    // A response whose api_code is not 200 changes nothing and leaves the views as
                    // setupViews left them.
                    if (200 == bean.api_code) {
                        bean.data.apply {
                            // The first entry is shown separately above the list
                            if (list.isNotEmpty()) {
                                showTopItem(list[0])
                            } else {
                                showTopItem(null)
                            }

                            // Example: a list of 3 entries puts entry 0 on top, then removeAt(0)
                            // leaves 2 for the RecyclerView. A list of 1 puts it on top and shows
                            // the empty state below. removeAt changes bean.data.list itself.
                            if (list.size > 1) {
                                list.removeAt(0)
                                showRankList(list)
                            } else {
                                showRankList(null)
                            }

                            // Runs on every 200 response, whatever the list size.
                            showBottomItem(me)
                        }
                    }
                }

                override fun onError(s: String?) {
                    // No data arrived, so the empty state is shown
                    showTopItem(null)
                    // The bottom row is left untouched on error.
                    showRankList(null)
                }
            }
        )
    }

    /**
     * The root gets full width and the height from getCommonBottomHeight.
     */
    override fun addInnerContent() {
        // 添加到底部容器
        bottomPopupContainer.addView(viewBinding.root, LayoutParams.MATCH_PARENT, getCommonBottomHeight())
    }

    override fun getCommonBottomHeight(): Int {
        // Half of XPopupUtils.getScreenHeight(context), truncated toward zero. For example, 1921 gives 960.
        return (XPopupUtils.getScreenHeight(context) * 0.5f).toInt()
    }

    /**
     * super.onCreate runs first, then the views are set up before the network request starts.
     */
    override fun onCreate() {
        super.onCreate()
        setupViews()
        loadRankData()
    }

    /**
     * Receives the id of the tapped user, after dismiss() has been called.
     */
    interface OnUserClickListener {
        fun onUserClick(userId: String)
    }
}
