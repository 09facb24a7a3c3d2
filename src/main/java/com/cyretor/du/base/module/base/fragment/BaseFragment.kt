/*
 * Base fragment that inflates its ViewBinding by reflection and keeps the root view for the
 * fragment's lifetime, so a view recreated from the back stack reuses the same root instead of
 * inflating again. initView and setListeners run once, when the view is first built, and initData
 * runs on the first onResume after that. The host must be a BasicActivity, captured in onAttach.
 */
package com.cyretor.du.base.module.base.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.cyretor.du.base.module.base.BasicActivity
import java.io.Serializable
import java.lang.reflect.ParameterizedType

abstract class BaseFragment<T : ViewBinding> : Fragment(), Serializable {
    companion object {
        private const val serialVersionUID = -1227939717518142102L
    }

    protected lateinit var mActivity: BasicActivity
    private var mRootView: View? = null
    protected lateinit var viewBinding: T
    private var isFirstLoad = true

    // 通过反射调用ViewBinding的inflate方法
    private fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) :T{
        val parameterizedType = javaClass.genericSuperclass as ParameterizedType
        // Needs a direct subclass with a concrete binding class; getDeclaredMethod finds inflate
        // only if that class declares it itself.
        val clazz = parameterizedType.actualTypeArguments[0] as Class<*>
        val method = clazz.getDeclaredMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
        return method.invoke(null, inflater, container, false) as T
    }

    fun isExist(): Boolean {
        return mRootView != null
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host activity is not a BasicActivity.
        mActivity = context as BasicActivity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // viewBinding
        if (mRootView == null) {
            isFirstLoad = true
            viewBinding = inflateBinding(inflater, container)
            mRootView = viewBinding.root
            initView()
            setListeners()
        }
        val parent = mRootView!!.parent
        val group = if (parent is ViewGroup) parent else null
        // A reused root may still be attached to the old container, so it is detached first to
        // avoid adding a view that already has a parent.
        group?.removeView(mRootView)
        return mRootView
    }

    override fun onResume() {
        super.onResume()
        if (isFirstLoad) {
            initData()
            // mRootView is never cleared, so initData runs once per fragment instance.
            isFirstLoad = false
        }
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
    }

    protected abstract fun initData()
    protected abstract fun initView()
    protected abstract fun setListeners()

    /**
     * fragment的返回键事件
     * @return
     */
    fun onBackPressed(): Boolean {
        return true
    }

    /**
     * 刷新fragment
     */
    fun refreshData() {}
}
