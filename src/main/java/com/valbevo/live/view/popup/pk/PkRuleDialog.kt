/*
 * Bottom sheet of the common height that lists the PkRuleBean items given at construction in a
 * vertical RecyclerView, with a close icon that dismisses it.
 */
package com.valbevo.live.view.popup.pk

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.valbevo.live.adapter.PkRuleAdapter
import com.valbevo.live.bean.pk.PkRuleBean
import com.valbevo.live.databinding.PopupRoomPkRuleLayoutBinding

@SuppressLint("ViewConstructor")
class PkRuleDialog(
    context: Context, val rules: MutableList<PkRuleBean>
) : BasePkBottomPopView(context) {

    private val binding: PopupRoomPkRuleLayoutBinding =
        PopupRoomPkRuleLayoutBinding.inflate(LayoutInflater.from(context))

    /**
     * Created in initRecyclerView, which onCreate runs before bindListeners.
     */
    private lateinit var adapter: PkRuleAdapter

    override fun addInnerContent() {
        bottomPopupContainer.addView(binding.root, ViewGroup.LayoutParams.MATCH_PARENT, getCommonBottomHeight())
    }

    override fun onCreate() {
        super.onCreate()
        initRecyclerView()
        bindListeners()
    }

    private fun initRecyclerView() {
        // Vertical and not reversed, so the first rule appears at the top.
        binding.mRecyclerView.layoutManager = LinearLayoutManager(
            context, LinearLayoutManager.VERTICAL, false
        )
        adapter = PkRuleAdapter()
        binding.mRecyclerView.adapter = adapter
        // The rules are handed to the adapter once, here, and nothing in this class refreshes them
        // while the sheet is open.
        adapter.setNewInstance(rules)
    }

    private fun bindListeners() {
        binding.mRuleCloseIv.setOnClickListener {
            dismiss()
        }
    }
}
