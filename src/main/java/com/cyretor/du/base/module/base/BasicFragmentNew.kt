/*
 * Base fragment that builds its view from a ViewBinding found by reflection on the subclass's type
 * argument. It then hands view setup and data loading to initView and initData from
 * adjustTopMargin. Subclasses can also get Retrofit service interfaces through createApi.
 */
package com.cyretor.du.base.module.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.cyretor.du.base.module.netclient.RetrofitManager
import java.lang.reflect.ParameterizedType

abstract class BasicFragmentNew<VB : ViewBinding> : BaseFragment2() {
    lateinit var mBinding: VB

    /** Same binding under the name that ViewBindingFragment subclasses use. */
    val binding: VB get() = mBinding

    /**
     * Calls the binding class's public static inflate(LayoutInflater, ViewGroup, Boolean) with
     * attachToParent false, so the root comes back unattached for onCreateView to return.
     */
    private fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): VB {
        val clazz = getBindingClass()
        val binding = clazz.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.java
        )
            .invoke(null, inflater, container, false)
        return binding as VB
    }

    private fun getBindingClass(): Class<VB> {
        val genericSuperclass = javaClass.genericSuperclass
        // Reads the first type argument of the direct superclass, so a subclass must extend this
        // class directly with a concrete binding type; otherwise these casts throw.
        val type = (genericSuperclass as ParameterizedType).actualTypeArguments[0]
        return type as Class<VB>
    }

    inline fun <reified T> createApi() : T {
        val retrofit = RetrofitManager.retrofit()
        return retrofit.create(T::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = createBinding(inflater, container)
        return mBinding.root
    }

    /**
     * The view comes from the binding, so no layout id is given.
     */
    override fun getLayoutId(): Int {
        return 0
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun adjustTopMargin(view: View?) {
        initView(view)
        initData()
    }

    abstract fun initView(view: View?)
    abstract fun initData()
}

/** The same base fragment under the name some screens extend. */
typealias ViewBindingFragment<VB> = BasicFragmentNew<VB>
