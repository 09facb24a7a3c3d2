/*
 * Hosts an audio recording view and forwards each finished recording to the shared
 * ChatInputObservable as a type-2 input event. The fragment takes no arguments and keeps no state
 * beyond its view binding.
 */
package com.cyretor.du.im.ui.fragment

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.cyretor.du.base.module.utils.isNonEmpty
import com.cyretor.du.im.databinding.FragmentOpenImRecordBinding
import com.cyretor.du.im.ui.view.OpenImAudioRecordView
import com.cyretor.du.im.util.observable.ChatInputObservable

class ChatOpenImRecordFragment : Fragment() {
    lateinit var binding: FragmentOpenImRecordBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentOpenImRecordBinding.inflate(
            layoutInflater,
            container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A recording whose msg is null or empty is ignored. The duration is divided by 1000, so
        // 4000 becomes 4, and a value under 1000 becomes 0.
        binding.orRecord.onRecordResultListener = OpenImAudioRecordView.OnRecordResultListener { msg, duration ->
            if (msg.isNonEmpty()) {
                // Event type 2 carries the recorded voice file and its length in seconds
                ChatInputObservable.getInstance().processInputEvent(
                    ChatInputObservable.InputEventInfo(
                        2,
                        msg!!,
                        duration/1000
                    )
                )
            }
        }
    }

    /**
     * Returns true when the fragment has no activity, or when the activity is finishing or
     * destroyed.
     */
    fun isDestroy(mActivity: Activity?): Boolean {
        return if (mActivity == null || mActivity.isFinishing || mActivity.isDestroyed) {
            true
        } else false
    }

    companion object {
        /**
         * Attaches an empty Bundle, so arguments is non-null even though nothing is read from it.
         */
        fun newInstance(): ChatOpenImRecordFragment {
            val args = Bundle()
            val fragment = ChatOpenImRecordFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
