/*
 * Renders one popup row: a score prefixed with "+" and coloured by the bean, with a type icon on
 * the left or right according to the bean's side. setBlowData is the entry point. It clears the
 * cached score text, lets getScoreText parse and shorten the bean's score through formatScore, and
 * then updates the bindings. Because PkBlowFloatView reuses these views from a pool, every call
 * rewrites all the displayed fields.
 */
package com.valbevo.live.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.cyretor.du.base.module.utils.getColor
import com.valbevo.live.bean.pk.PkBlowBean
import com.valbevo.live.databinding.IncludePkBlowItemLayoutBinding
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import org.jetbrains.anko.dip

class PkBlowItemView : RelativeLayout {
    private val binding: IncludePkBlowItemLayoutBinding =
        IncludePkBlowItemLayoutBinding.inflate(LayoutInflater.from(getContext()))
    private var blowBean: PkBlowBean? = null
    /**
     * Cached formatted score, where "0" means it has not been computed yet. This is why
     * setBlowData resets it before calling getScoreText.
     */
    private var scoreText = "0"

    constructor(context: Context) : super(context) {
        addView(binding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT,
            getContext().dip(24)
        )
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        addView(binding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT,
            getContext().dip(24)
        )
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {

        addView(binding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT,
            getContext().dip(24)
        )
    }

    /**
     * Values of 10000 and above are divided by 10000 and shown with one decimal in the root
     * locale, so the separator is always ".". Then W is appended, and a trailing ".0" is dropped
     * first. For example, 20000 gives "2W", 12345 gives "1.2W", and 9999 stays "9999".
     */
    private fun formatScore(score: Long): String {
        val decimalFormat = DecimalFormat("0.0", DecimalFormatSymbols(Locale.ROOT))
        if (score >= 10000) {
            var result = (decimalFormat.format(score / 10000.0f)).toString()
            if (result.endsWith(".0")) {
                result = result.split(".")[0] + "W"
            } else {
                result += "W"
            }
            return result
        } else {
            return score.toString()
        }
    }

    /**
     * Returns "0" for a null bean, an empty score, or a score that toLong rejects, such as "6.5"
     * or "abc". In that last case the exception is swallowed and control falls through to the
     * final return.
     */
    private fun getScoreText(): String {
        if (scoreText == "0") {
            if (blowBean?.score.isNullOrEmpty()) {
                return "0"
            }
            try {
                val score = formatScore(blowBean?.score?.toLong() ?: 0)
                return score
            } catch (e: Exception) {
            }
        } else {
            return scoreText
        }
        return "0"
    }

    fun setBlowData(data: PkBlowBean) {
        blowBean = data
        scoreText = "0"
        scoreText = getScoreText()
        blowBean?.let { bean ->
            binding.mBlowScoreTv.text = "+" + scoreText
            binding.mLeftBlowTypeIv.setImageResource(bean.getBlowImgRes())
            binding.mRightBlowTypeIv.setImageResource(bean.getBlowImgRes())
            binding.mBlowScoreTv.setTextColor(getColor(bean.getBlowTextColor()))

            // Both icons get the same image, and visibility decides which side shows it. This
            // matches the gravity PkBlowFloatView picks from the same flag.
            if (bean.isLeftLocation) {
                binding.mLeftBlowTypeIv.visibility = View.VISIBLE
                binding.mRightBlowTypeIv.visibility = View.GONE
            } else {
                binding.mLeftBlowTypeIv.visibility = View.GONE
                binding.mRightBlowTypeIv.visibility = View.VISIBLE
            }
        }
    }
}
