/*
 * Shows one emoji category as a five-column grid and reports the tapped emoji's img through
 * ChatInputObservable. newInstance serializes the OpenImEmojiTypeInfo into the arguments under
 * "info". onViewCreated reads it back, builds the adapter and fills it with info.list.
 */
package com.cyretor.du.im.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.cyretor.du.im.databinding.FragmentOpenImEmojiBinding
import com.cyretor.du.im.model.OpenImEmojiTypeInfo
import com.cyretor.du.im.ui.adapter.OpenImChatBaseAdapter
import com.cyretor.du.im.ui.adapter.OpenImEmojiAdapter
import com.cyretor.du.im.util.observable.ChatInputObservable

class ChatOpenImEmojiFragment : Fragment() {
    companion object{
        fun newInstance(info: OpenImEmojiTypeInfo): ChatOpenImEmojiFragment {
            val bundle = Bundle()
            // This key must match the one read in onViewCreated. A fragment created without
            // newInstance makes requireArguments throw there.
            bundle.putSerializable("info",info)
            val fragment = ChatOpenImEmojiFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
    lateinit var binding: FragmentOpenImEmojiBinding
    lateinit var info: OpenImEmojiTypeInfo
    lateinit var mAdapter: OpenImEmojiAdapter
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding= FragmentOpenImEmojiBinding.inflate(layoutInflater,container,false)
        // Inflate the layout for this fragment
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast to a non-null type fails if the "info" entry is missing.
        info = requireArguments().getSerializable("info") as OpenImEmojiTypeInfo
        mAdapter = OpenImEmojiAdapter(requireActivity())
        binding.rvType.layoutManager= GridLayoutManager(requireActivity(),5)
        binding.rvType.adapter=mAdapter
        mAdapter.addItems(info.list)
        mAdapter.setOnItemClickListener(object : OpenImChatBaseAdapter.OnItemClickListener {
            // i is the clicked adapter position, so getBean(i) resolves the emoji from the list
            // added above. If img is null, the !! throws.
            override fun onItemClick(view: View, i: Int) {
                // 3 = emoji input event
                ChatInputObservable.getInstance().processInputEvent(ChatInputObservable.InputEventInfo(3, mAdapter.getBean(i).img!!, 0L))
            }
        })
    }
}
