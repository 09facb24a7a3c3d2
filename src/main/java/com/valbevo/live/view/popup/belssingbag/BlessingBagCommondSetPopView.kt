/*
 * Bottom popup for editing a blessing bag command. The text field drives a length counter and the
 * save button's colours. Saving passes the trimmed text to the CommandListener, hides the keyboard
 * and closes the popup. Listeners are wired in onCreate, and only then is the starting content put
 * into the field.
 */
package com.valbevo.live.view.popup.belssingbag

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import com.lxj.xpopup.util.KeyboardUtils
import com.cyretor.du.base.module.utils.getColorCompat
import com.valbevo.live.R
import com.valbevo.live.databinding.PopviewBlessingBagCommondSetBinding

@SuppressLint("ViewConstructor")
class BlessingBagCommondSetPopView(
    context: Context,
    var content: String? = "",
    val listener: CommandListener? = null
) : BaseBlessingBottomPopView(context) {
    /**
     * Inflated without a parent; addInnerContent attaches its root at full width and wrapped
     * height.
     */
    private var binding = PopviewBlessingBagCommondSetBinding.inflate(LayoutInflater.from(context))

    override fun addInnerContent() {
        bottomPopupContainer.addView(binding.root,ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onCreate() {
        super.onCreate()
        bindListeners()
    }

    private fun bindListeners() {
        binding.mContentEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(editable: Editable?) {
                val text = editable?.toString() ?: ""
                // The counter shows the raw, untrimmed length, so "ab " shows 3/20.
                binding.mLeftTv.text = "${text.length}/20"
                // The colours follow untrimmed emptiness, so whitespace-only text gets the active
                // colours even though submitContent rejects it.
                if (text.isEmpty()) {
                    binding.mSaveTv.helper.setTextColorNormal(context.getColorCompat(R.color.color_40_white))
                    binding.mSaveTv.helper.setBackgroundColorNormal(context.getColorCompat(R.color.color_10_white))
                } else {
                    binding.mSaveTv.helper.setTextColorNormal(context.getColorCompat(R.color.color_ff8744ff))
                    binding.mSaveTv.helper.setBackgroundColorNormal(context.getColorCompat(R.color.color_40_8744ff))
                }
            }

        })
        // Set after the watcher is registered so the counter and save colours reflect the starting
        // content.
        binding.mContentEdit.setText(content)
        binding.mBackIv.setOnClickListener {
            dismiss()
        }
        binding.mSaveTv.setOnClickListener {
            submitContent()
        }
    }

    private fun submitContent() {
        val commond = binding.mContentEdit.text.toString().trim()
        // Blank or whitespace-only input is ignored and the popup stays open.
        if (commond.isEmpty()) {
            return
        }
        listener?.setCommond(commond)
        KeyboardUtils.hideSoftInput(binding.mContentEdit)
        this.dismiss()
    }

}
