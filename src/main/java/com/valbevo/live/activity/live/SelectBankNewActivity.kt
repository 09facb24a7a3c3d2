/*
 * Lists banks in a vertical RecyclerView and returns the tapped bank to the calling screen.
 * applyThemeMode wires the adapter and its click handler, then asks AuthViewModel for the bank
 * list; success fills the adapter and failure shows a network-error toast. A tap sets RESULT_OK
 * with "bank_code" and "bank_name" extras and finishes, and onDestroy releases the view model.
 */
package com.valbevo.live.activity.live

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyretor.du.base.module.base.BasicTitleActivity
import com.cyretor.du.base.module.utils.ApiUrls
import com.cyretor.du.base.module.utils.ImageLoader
import com.cyretor.du.base.module.utils.isNonEmpty
import com.cyretor.du.base.module.utils.showContextToast
import com.valbevo.live.R
import com.valbevo.live.bean.SelectBankDataBean
import com.valbevo.live.databinding.ActivitySelectBankNewBinding
import com.valbevo.live.presenter.ResultListener
import com.valbevo.live.viewmodel.AuthViewModel

class SelectBankNewActivity : BasicTitleActivity() {

    lateinit var viewModel: AuthViewModel
    lateinit var binding: ActivitySelectBankNewBinding

    lateinit var adapter: BankAdapter

    override fun createContentView(): View {
        binding = ActivitySelectBankNewBinding.inflate(LayoutInflater.from(this))
        return binding.root
    }

    override fun initData() {
        setTitleText(getString(R.string.s_choose_bank))
    }

    override fun applyThemeMode(isDarkTheme: Boolean) {
        binding.mRv.layoutManager =
            LinearLayoutManager(this@SelectBankNewActivity, RecyclerView.VERTICAL, false)
        adapter = BankAdapter(this, R.layout.item_select_bank_new, null)
        binding.mRv.adapter = adapter
        // position indexes the adapter's current data. The id is sent as a string, so id 12
        // arrives as "12" under "bank_code".
        adapter.setOnItemClickListener { _, _, position ->
            val selected = adapter.data[position]
            // 返回选择的银行
            val data = Intent()
            data.putExtra("bank_code", selected.id.toString())
            data.putExtra("bank_name", selected.name)
            setResult(RESULT_OK, data)
            finish()
        }

        // 请求网络
        viewModel = AuthViewModel()
        viewModel.fetchBankList(object :
            ResultListener<List<SelectBankDataBean.Data>> {
            override fun onSuccess(data: List<SelectBankDataBean.Data>?) {
                // Null data leaves the list empty; setList replaces the whole content when data
                // arrives.
                data?.let {
                    adapter.setList(it)
                }
            }

            override fun onError(msg: String?) {
                showContextToast(this@SelectBankNewActivity.getString(R.string.s_net_work_error))
            }
        })

    }

    override fun onDestroy() {
        super.onDestroy()
        // viewModel is lateinit and assigned in applyThemeMode, which must have run before the
        // activity is destroyed.
        viewModel.release()
    }

    override fun getLayoutId(): Int {
        return 0
    }

    override fun initListeners() {

    }

    class BankAdapter(
        var mContext: Context,
        layoutResId: Int,
        data: MutableList<SelectBankDataBean.Data>?
    ) :
        BaseQuickAdapter<SelectBankDataBean.Data, BaseViewHolder>(layoutResId, data) {

        /**
         * Binds the name and icon for one row. When the resolved icon URL is empty, the image is
         * cleared so a recycled row does not keep another bank's icon.
         */
        override fun convert(helper: BaseViewHolder, item: SelectBankDataBean.Data) {
            // 设置数据
            helper.setText(R.id.mTv, item.name)
            val ivCover = helper.getView<ImageView>(R.id.mIv)
            if (isNonEmpty(ApiUrls.getStaticUrl(item.icon))) {
                ImageLoader.getInstance()
                    .loadUrlResized(mContext, ApiUrls.getStaticUrl(item.icon), ivCover, -1, -1)
            } else {
                ivCover.setImageDrawable(null)
            }
        }
    }

}
