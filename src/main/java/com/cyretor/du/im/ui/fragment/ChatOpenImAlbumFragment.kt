/*
 * Shows a panel of picture and camera choices. Tapping either an icon or its label posts the same
 * input event to the shared ChatInputObservable instance, so the fragment holds no picking logic
 * and only reports the choice.
 */
package com.cyretor.du.im.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.cyretor.du.im.databinding.FragmentChatAlbumBinding
import com.cyretor.du.im.util.observable.ChatInputObservable

class ChatOpenImAlbumFragment : Fragment() {
    companion object{
        /**
         * Attaches an empty Bundle, so arguments is never null for a fragment made here.
         */
        fun newInstance():ChatOpenImAlbumFragment{
            val bundle = Bundle()
            val fragment = ChatOpenImAlbumFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
    lateinit var binding: FragmentChatAlbumBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // binding is lateinit and only valid from here on; onViewCreated relies on this having run
        // first.
        binding= FragmentChatAlbumBinding.inflate(layoutInflater,container,false)
        // Inflate the layout for this fragment
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 0 = pick from album, 1 = take a photo
        binding.ivPic.setOnClickListener{
            ChatInputObservable.getInstance().processInputEvent(ChatInputObservable.InputEventInfo(0, "", 0L))
        }
        binding.tvPic.setOnClickListener {
            ChatInputObservable.getInstance().processInputEvent(ChatInputObservable.InputEventInfo(0, "", 0L))
        }
        binding.ivCamera.setOnClickListener {
            ChatInputObservable.getInstance().processInputEvent(ChatInputObservable.InputEventInfo(1, "", 0L))
        }
        binding.tvCamera.setOnClickListener {
            ChatInputObservable.getInstance().processInputEvent(ChatInputObservable.InputEventInfo(1, "", 0L))
        }
    }
}
