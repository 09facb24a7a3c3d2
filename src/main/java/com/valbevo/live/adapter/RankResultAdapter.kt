/*
 * Shows a game result ranking in a RecyclerView with three row kinds: a podium row for the top
 * three, a tab row with a score label, and ordinary ranked rows. Each bean's getItemType picks
 * both the binding inflated in onCreateViewHolder and the cast in onBindViewHolder, so those two
 * must agree with the companion constants. The podium reads its data from topRanks, while every
 * row, podium and tab included, is an entry in items. Of the methods here only setNewData calls
 * notifyDataSetChanged, so rankMode and topRanks should be set before it.
 */
package com.valbevo.live.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.ConvertUtils
import com.cyretor.du.base.module.adapter.BindingViewHolder
import com.cyretor.du.base.module.utils.ApiUrls
import com.cyretor.du.base.module.utils.ImageLoader
import com.valbevo.live.R
import com.valbevo.live.bean.pk.DmGameRankBean
import com.valbevo.live.databinding.ItemDmGameResult1Binding
import com.valbevo.live.databinding.ItemDmGameResult2Binding
import com.valbevo.live.databinding.ItemDmGameResultBinding
import org.jetbrains.anko.textColor

/**
 * context is used for inflation and image loading. model "1" switches ordinary rows to zero-padded
 * numbering with a two-row offset, and any other model uses a one-row offset.
 */
class RankResultAdapter(
    var context: Context,
    var model: String = "1"
) : RecyclerView.Adapter<BindingViewHolder<ViewBinding>>() {
    /**
     * 0 selects the first tab label. 1 hides every faction tag and gives the podium white text and
     * the dm_game_37 to 39 backgrounds. Any other value styles tags and podium like 0 but shows
     * the second tab label.
     */
    var rankMode = 0
    /**
     * Read only by bindTopThree: null leaves the podium row untouched, and entries past the third
     * are ignored.
     */
    var topRanks: MutableList<DmGameRankBean>? = null
    /**
     * One entry per row, header rows included, and its contents are replaced in place by
     * setNewData.
     */
    var items: MutableList<DmGameRankBean> = ArrayList()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].getItemType()
    }

    /**
     * Turns an adapter position into a zero-based rank by skipping leading header rows. For
     * example, with model "1" position 2 gives 0, and otherwise position 1 gives 0.
     */
    fun getRankPosition(position: Int): Int {
        return if ("1" == model) {
            position - 2
        } else {
            position - 1
        }
    }

    /**
     * Only stores the mode without notifying, so rows already on screen keep the old look until
     * the next notify.
     */
    fun setRankMode2(rankMode: Int) {
        this.rankMode = rankMode
    }

    /**
     * A null list leaves the adapter empty. The entries are copied into items, so later changes to
     * the caller's list are not shown.
     */
    fun setNewData(list: MutableList<DmGameRankBean>?) {
        items.clear()
        if (list != null) {
            items.addAll(list)
        }
        notifyDataSetChanged()
    }

    /**
     * Keeps the caller's list itself without notifying, so its contents are read again at every
     * bind of the podium row.
     */
    fun setTopRanks2(topRanks: MutableList<DmGameRankBean>?) {
        this.topRanks = topRanks
    }

    override fun onBindViewHolder(holder: BindingViewHolder<ViewBinding>, position: Int) {
        // Only the ordinary row branch uses item, since the podium reads topRanks and the tab row
        // shows a fixed label.
        val item = items[position]
        when (getItemViewType(position)) {
            TYPE_TOP_THREE -> {
                val binding = holder.viewBinding as ItemDmGameResult1Binding
                bindTopThree(binding)
            }

            TYPE_TAB -> {
                val binding = holder.viewBinding as ItemDmGameResult2Binding
                // Only rankMode 0 gets the first label, and every other value gets the second.
                binding.mTvTabName
                    .text =
                    if (rankMode == 0) "本局获取积分" else "总积分"
            }

            else -> {
                val binding = holder.viewBinding as ItemDmGameResultBinding

                // With model "1" numbering starts at 4 and pads single digits, e.g. position 2
                // gives 0 + 4 = "04" and position 8 gives 6 + 4 = "10". Other models count from 1
                // without padding, so position 1 shows "1".
                binding.mTvNum.text = if ("1" == model)
                    (getRankPosition(position) + 4).run {
                        if (this < 10)
                            "0$this"
                        else
                            "$this"
                    }
                else
                    (getRankPosition(position) + 1).toString()
                binding.mTvValue.text = item.value
                binding.mTvName.text = item.nickname
                // The avatar URL is built from userid plus update_avatar_time.
                ImageLoader.getInstance()
                    .loadUrlResized(
                        context,
                        ApiUrls.getAvatarUrl(item.userid, item.update_avatar_time),
                        binding.mRivAvatar,
                        0,
                        0
                    )

                // Every branch sets the tag visibility, so a recycled row never keeps a tag from
                // its earlier item. Faction "1" and "2" choose different tag images, and anything
                // else hides the tag.
                if (rankMode == 1) {
                    binding.mIvTag.visibility = View.GONE
                } else {
                    if (item.faction == "1") {
                        binding.mIvTag.visibility = View.VISIBLE
                        binding.mIvTag.setImageResource(R.mipmap.dm_game_40)
                    } else if (item.faction == "2") {
                        binding.mIvTag.visibility = View.VISIBLE
                        binding.mIvTag.setImageResource(R.mipmap.dm_game_41)
                    } else {
                        binding.mIvTag.visibility = View.GONE
                    }
                }

            }
        }
    }

    private fun bindTopThree(binding: ItemDmGameResult1Binding) {
        // With no podium data the method returns before any styling, so the row keeps whatever its
        // layout or last bind left.
        val topRanks = topRanks ?: return
        // Mode 1: white text, larger value text and the mode-1 backgrounds. Margins go through
        // ConvertUtils.dp2px from fixed values.
        if (rankMode == 1) {
            // The margin is changed on the existing params and then assigned back, because
            // assigning layoutParams is what makes the view lay out again with the new margin.
            binding.mTvName1.textColor = Color.WHITE
            (binding.mTvName1.layoutParams as ViewGroup.MarginLayoutParams).run {
                topMargin = ConvertUtils.dp2px(84f)
                binding.mTvName1.layoutParams = this
            }
            (binding.mTvValue1.layoutParams as ViewGroup.MarginLayoutParams).run {
                binding.mTvValue1.textColor = Color.WHITE
                binding.mTvValue1.textSize = 12f
                topMargin = ConvertUtils.dp2px(107f)
                binding.mTvValue1.layoutParams = this
            }
            ImageLoader.getInstance().loadResourceResized(
                context,
                R.mipmap.dm_game_37,
                binding.mIvBg1, 0, 0
            )
            binding.mTvName2.textColor = Color.WHITE
            (binding.mTvName2.layoutParams as ViewGroup.MarginLayoutParams).run {
                topMargin = ConvertUtils.dp2px(84f)
                binding.mTvName2.layoutParams = this
            }
            (binding.mTvValue2.layoutParams as ViewGroup.MarginLayoutParams).run {
                binding.mTvValue2.textColor = Color.WHITE
                binding.mTvValue2.textSize = 12f
                topMargin = ConvertUtils.dp2px(107f)
                binding.mTvValue2.layoutParams = this
            }
            ImageLoader.getInstance().loadResourceResized(
                context,
                R.mipmap.dm_game_38,
                binding.mIvBg2, 0, 0
            )

            binding.mTvName3.textColor = Color.WHITE
            (binding.mTvName3.layoutParams as ViewGroup.MarginLayoutParams).run {
                topMargin = ConvertUtils.dp2px(84f)
                binding.mTvName3.layoutParams = this
            }
            (binding.mTvValue3.layoutParams as ViewGroup.MarginLayoutParams).run {
                binding.mTvValue3.textColor = Color.WHITE
                binding.mTvValue3.textSize = 12f
                topMargin = ConvertUtils.dp2px(107f)
                binding.mTvValue3.layoutParams = this
            }
            ImageLoader.getInstance().loadResourceResized(
                context,
                R.mipmap.dm_game_39,
                binding.mIvBg3, 0, 0
            )

        } else {
            // Every other rankMode uses dark name and value colors, 8sp value text, 90dp and 104dp
            // top margins and the dm_game_31 to 33 backgrounds.
            binding.mTvName1.textColor = Color.parseColor("#0A234A")
            (binding.mTvName1.layoutParams as ViewGroup.MarginLayoutParams).run {
                topMargin = ConvertUtils.dp2px(90f)
                binding.mTvName1.layoutParams = this
            }
            (binding.mTvValue1.layoutParams as ViewGroup.MarginLayoutParams).run {
                binding.mTvValue1.textColor = Color.parseColor("#2D4A92")
                binding.mTvValue1.textSize = 8f
                topMargin = ConvertUtils.dp2px(104f)
                binding.mTvValue1.layoutParams = this
            }
            ImageLoader.getInstance().loadResourceResized(
                context,
                R.mipmap.dm_game_31,
                binding.mIvBg1, 0, 0
            )
            binding.mTvName2.textColor = Color.parseColor("#0A234A")
            (binding.mTvName2.layoutParams as ViewGroup.MarginLayoutParams).run {
                topMargin = ConvertUtils.dp2px(90f)
                binding.mTvName2.layoutParams = this
            }
            (binding.mTvValue2.layoutParams as ViewGroup.MarginLayoutParams).run {
                binding.mTvValue2.textColor = Color.parseColor("#2D4A92")
                binding.mTvValue2.textSize = 8f
                topMargin = ConvertUtils.dp2px(104f)
                binding.mTvValue2.layoutParams = this
            }
            ImageLoader.getInstance().loadResourceResized(
                context,
                R.mipmap.dm_game_32,
                binding.mIvBg2, 0, 0
            )
            binding.mTvName3.textColor = Color.parseColor("#0A234A")
            (binding.mTvName3.layoutParams as ViewGroup.MarginLayoutParams).run {
                topMargin = ConvertUtils.dp2px(90f)
                binding.mTvName3.layoutParams = this
            }
            (binding.mTvValue3.layoutParams as ViewGroup.MarginLayoutParams).run {
                binding.mTvValue3.textColor = Color.parseColor("#2D4A92")
                binding.mTvValue3.textSize = 8f
                topMargin = ConvertUtils.dp2px(104f)
                binding.mTvValue3.layoutParams = this
            }
            ImageLoader.getInstance().loadResourceResized(
                context,
                R.mipmap.dm_game_33,
                binding.mIvBg3, 0, 0
            )
        }
        // Each slot below is filled only when its entry exists. Slots without one are not
        // rewritten, so they keep their styling but not fresh text or avatars.
        val topThreeCount = topRanks.size
        if (topThreeCount > 0) {
            val topRank = topRanks[0]
            binding.mTvName1.text = topRank.nickname
            binding.mTvValue1.text = topRank.value
            ImageLoader.getInstance()
                .loadUrlResized(
                    context,
                    ApiUrls.getAvatarUrl(topRank.userid, topRank.update_avatar_time),
                    binding.mRivAvatar1,
                    R.mipmap.default_occupy_bitmap,
                    R.mipmap.default_occupy_bitmap
                )
            // The per-slot background reload comes after the styling above, so a faction can
            // override the default background. In mode 1 the background is loaded again unchanged
            // and the tag is hidden.
            if (rankMode == 1) {
                binding.mIvTag1.visibility = View.GONE
                ImageLoader.getInstance().loadResourceResized(
                    context,
                    R.mipmap.dm_game_37,
                    binding.mIvBg1, 0, 0
                )
            } else {
                // Faction "1" keeps the default mode background, "2" switches to dm_game_34, and
                // any other faction hides the tag and keeps the background from the styling block.
                if (topRank.faction == "1") {
                    binding.mIvTag1.visibility = View.VISIBLE
                    binding.mIvTag1.setImageResource(R.mipmap.dm_game_40)
                    ImageLoader.getInstance().loadResourceResized(
                        context,
                        R.mipmap.dm_game_31,
                        binding.mIvBg1, 0, 0
                    )
                } else if (topRank.faction == "2") {
                    binding.mIvTag1.visibility = View.VISIBLE
                    binding.mIvTag1.setImageResource(R.mipmap.dm_game_41)
                    ImageLoader.getInstance().loadResourceResized(
                        context,
                        R.mipmap.dm_game_34,
                        binding.mIvBg1, 0, 0
                    )
                } else {
                    binding.mIvTag1.visibility = View.GONE
                }
            }
        }

        // The second slot follows the same rules as the first, with dm_game_38 in mode 1 and
        // dm_game_32 or dm_game_35 by faction otherwise.
        if (topThreeCount > 1) {
            val topRank = topRanks[1]
            binding.mTvName2.text = topRank.nickname
            binding.mTvValue2.text = topRank.value

            ImageLoader.getInstance()
                .loadUrlResized(
                    context,
                    ApiUrls.getAvatarUrl(topRank.userid, topRank.update_avatar_time),
                    binding.mRivAvatar2,
                    R.mipmap.default_occupy_bitmap,
                    R.mipmap.default_occupy_bitmap
                )
            if (rankMode == 1) {
                binding.mIvTag2.visibility = View.GONE
                ImageLoader.getInstance().loadResourceResized(
                    context,
                    R.mipmap.dm_game_38,
                    binding.mIvBg2, 0, 0
                )
            } else {
                if (topRank.faction == "1") {
                    binding.mIvTag2.visibility = View.VISIBLE
                    binding.mIvTag2.setImageResource(R.mipmap.dm_game_40)
                    ImageLoader.getInstance().loadResourceResized(
                        context,
                        R.mipmap.dm_game_32,
                        binding.mIvBg2, 0, 0
                    )
                } else if (topRank.faction == "2") {
                    binding.mIvTag2.visibility = View.VISIBLE
                    binding.mIvTag2.setImageResource(R.mipmap.dm_game_41)
                    ImageLoader.getInstance().loadResourceResized(
                        context,
                        R.mipmap.dm_game_35,
                        binding.mIvBg2, 0, 0
                    )
                } else {
                    binding.mIvTag2.visibility = View.GONE
                }
            }
        }

        // The third slot follows the same rules, with dm_game_39 in mode 1 and dm_game_33 or
        // dm_game_36 by faction otherwise.
        if (topThreeCount > 2) {
            val topRank = topRanks[2]
            binding.mTvName3.text = topRank.nickname
            binding.mTvValue3.text = topRank.value

            ImageLoader.getInstance()
                .loadUrlResized(
                    context,
                    ApiUrls.getAvatarUrl(topRank.userid, topRank.update_avatar_time),
                    binding.mRivAvatar3,
                    R.mipmap.default_occupy_bitmap,
                    R.mipmap.default_occupy_bitmap
                )

            if (rankMode == 1) {
                binding.mIvTag3.visibility = View.GONE
                ImageLoader.getInstance().loadResourceResized(
                    context,
                    R.mipmap.dm_game_39,
                    binding.mIvBg3, 0, 0
                )
            } else {
                if (topRank.faction == "1") {
                    binding.mIvTag3.visibility = View.VISIBLE
                    binding.mIvTag3.setImageResource(R.mipmap.dm_game_40)
                    ImageLoader.getInstance().loadResourceResized(
                        context,
                        R.mipmap.dm_game_33,
                        binding.mIvBg3, 0, 0
                    )
                } else if (topRank.faction == "2") {
                    binding.mIvTag3.visibility = View.VISIBLE
                    binding.mIvTag3.setImageResource(R.mipmap.dm_game_41)
                    ImageLoader.getInstance().loadResourceResized(
                        context,
                        R.mipmap.dm_game_36,
                        binding.mIvBg3, 0, 0
                    )
                } else {
                    binding.mIvTag3.visibility = View.GONE

                }
            }
        }
    }

    /**
     * The binding class chosen here must match the cast in onBindViewHolder for the same view
     * type, or binding throws a ClassCastException. TYPE_ITEM and any unknown type fall through to
     * the ordinary row layout.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<ViewBinding> {
        val binding = when (viewType) {
            TYPE_TOP_THREE -> ItemDmGameResult1Binding.inflate(
                LayoutInflater.from(context), parent, false
            )

            TYPE_TAB -> ItemDmGameResult2Binding.inflate(
                LayoutInflater.from(context), parent, false
            )

            else -> ItemDmGameResultBinding.inflate(
                LayoutInflater.from(context), parent, false
            )
        }
        return BindingViewHolder(binding)
    }

    /**
     * These values must equal what DmGameRankBean.getItemType returns for each row kind.
     */
    companion object {
        const val TYPE_ITEM = 0
        const val TYPE_TOP_THREE = 1
        const val TYPE_TAB = 2
    }
}
