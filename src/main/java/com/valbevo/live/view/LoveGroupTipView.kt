/*
 * Small tip view that shows a user avatar. Each constructor inflates the same layout and adds it
 * as a child with wrap-content width and match-parent height. showAvatar starts loading the
 * picture and makes the view visible, and hide takes it out of the layout with GONE.
 */
package com.valbevo.live.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.cyretor.du.base.module.utils.ImageLoader
import com.valbevo.live.R
import com.valbevo.live.databinding.IncludeLoveGroupTipLayoutBinding

class LoveGroupTipView: RelativeLayout {

    private val binding: IncludeLoveGroupTipLayoutBinding;

    constructor(context: Context) : super(context) {
        // Inflated without a parent, so the child's size comes from the layout params passed to
        // addView.
        binding = IncludeLoveGroupTipLayoutBinding.inflate(LayoutInflater.from(context));
        addView(binding.root, LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding = IncludeLoveGroupTipLayoutBinding.inflate(LayoutInflater.from(context));
        addView(binding.root, LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding = IncludeLoveGroupTipLayoutBinding.inflate(LayoutInflater.from(context));
        addView(binding.root, LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
    }

    fun hide() {
        visibility = View.GONE;
    }

    fun showAvatar(pic: String) {
        // The default head image is passed for both fallback image arguments.
        ImageLoader.getInstance().loadUrlResized(context, pic, binding.mUserIv, R.mipmap.default_headpic, R.mipmap.default_headpic);

        visibility = View.VISIBLE;
    }
}
