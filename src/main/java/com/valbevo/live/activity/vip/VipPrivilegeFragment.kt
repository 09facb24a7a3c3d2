package com.valbevo.live.activity.vip

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.cyretor.du.base.module.utils.ImageLoader
import com.valbevo.live.bean.Info
import com.valbevo.live.databinding.FragmentVipPrivilegeBinding

/**
 * The default bean gives the no-argument constructor the framework makes the page with on a
 * restore; the base screen then relaunches the app (BasicActivity.onRestoreInstanceState).
 */
class VipPrivilegeFragment(var bean: Info = Info()) : Fragment() {

    lateinit var binding: FragmentVipPrivilegeBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentVipPrivilegeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.mTvTitle.text = bean.name
        binding.mTvDes.text = bean.label
        ImageLoader.getInstance().loadUrlResized(context, bean.image, binding.mIvImg, 0, 0)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
