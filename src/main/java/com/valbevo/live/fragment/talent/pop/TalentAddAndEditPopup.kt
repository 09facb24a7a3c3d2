/*
 * A bottom popup for adding or editing a talent entry. The user types a name of up to 10
 * characters, picks one category and one price from two 3-column grids, and confirms. onCreate
 * runs initView first, which wires the listeners, grids and view-model observers, and then
 * initData, which fills both adapters from mInfo.configBean and marks the preselected items.
 * submit reads the selected bean from each adapter and sends id, type, name and price through
 * TalentViewModel.submitExtra. A reply on extraMessage shows a toast, notifies
 * TalentStatusObservable with mInfo.type and closes the popup; a reply on message only shows a
 * toast.
 */
package com.valbevo.live.fragment.talent.pop

import app.talent.ui.TalentPriceAdapter
import app.talent.ui.TalentTypeAdapter
import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.lxj.xpopup.util.KeyboardUtils
import com.cyretor.du.base.module.adapter.BaseAdapter2
import com.cyretor.du.base.module.popup.base.BaseBottomPopView
import com.cyretor.du.base.module.utils.showViewToast
import com.valbevo.live.R
import com.valbevo.live.bean.TalentEditBean
import com.valbevo.live.bean.talent.config.TalentConfigCateBean
import com.valbevo.live.bean.talent.config.TalentConfigPriceBean
import com.valbevo.live.databinding.PopAddTalentNewBinding
import com.valbevo.live.fragment.talent.util.TalentStatusObservable
import com.valbevo.live.fragment.talent.viewmodel.TalentViewModel
import com.valbevo.live.util.GiftResourceManager

@SuppressLint("ViewConstructor")
class TalentAddAndEditPopup(context: Context, val mInfo: TalentEditBean) :
    BaseBottomPopView(context) {

    var mContext = context
    var binding =
        PopAddTalentNewBinding.inflate(LayoutInflater.from(context))
    val mTypeAdapter = TalentTypeAdapter(context, "1")
    val mPriceAdapter = TalentPriceAdapter(context)

    private val processTalentViewModel by lazy {
        TalentViewModel()
    }

    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    private fun initView() {
        //按钮默认透明度
        binding.btnSureAdd.alpha = 0.6f
        // This dimmed, non-clickable state matches the empty-text branch of onTextChanged.
        binding.btnSureAdd.isClickable = false
        // These locals are shared by the watcher callbacks: onTextChanged stores the latest text,
        // and afterTextChanged checks its length.
        var text: CharSequence? = null
        var selectionStart = 0
        var selectionEnd = 0
        binding.etTalent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // The button is fully opaque and clickable only while the field holds at least one
            // character.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                text = s
                if (s != null && s.isNotEmpty()) {
                    binding.btnSureAdd.alpha = 1.0f
                    binding.btnSureAdd.isClickable = true
                } else {
                    binding.btnSureAdd.alpha = 0.6f
                    binding.btnSureAdd.isClickable = false
                }
            }

            override fun afterTextChanged(s: Editable?) {
                selectionStart = binding.etTalent.selectionStart
                selectionEnd = binding.etTalent.selectionEnd
                s?.let {
                    // Past 10 characters, the range from one before the cursor to the selection
                    // end is removed. For example, typing an 11th character at the end with the
                    // cursor at 11 deletes range 10..11 and leaves 10 characters.
                    if (text!!.length > 10) {
                        s.delete(selectionStart - 1, selectionEnd)
                        val tempSelection = selectionStart
                        binding.etTalent.setText(s)
                        binding.etTalent.setSelection(tempSelection)
                        showViewToast("不能超过10个字")
                    }
                    // The counter shows the current length against the limit, for example "7/10".
                    val len = s.length
                    binding.tvHint.text = "$len/10"
                }
            }
        })
        binding.root.setOnClickListener { KeyboardUtils.hideSoftInput(binding.root) }
        // Type 0 is add mode. Any other type shows the update title and prefills the name, and
        // that prefill runs through the watcher, so the counter and button state follow it.
        if (mInfo.type == 0) {
            binding.tvTitle.text = activity.getString(R.string.add_talent)
            binding.btnSureAdd.text = activity.getString(R.string.txt_sure_add)
        } else {
            binding.tvTitle.text = activity.getString(R.string.txt_talent_update)
            binding.btnSureAdd.text = activity.getString(R.string.txt_sure_update)
            binding.etTalent.setText(mInfo.editTitle)
        }
        binding.rvType.layoutManager = GridLayoutManager(context, 3)
        binding.rvPrice.layoutManager = GridLayoutManager(context, 3)
        binding.rvType.adapter = mTypeAdapter
        binding.rvPrice.adapter = mPriceAdapter
        // Single selection: the clicked position becomes the only selected bean, and the whole
        // grid is refreshed so the old highlight clears.
        mTypeAdapter.setOnItemClickListener(object : BaseAdapter2.OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                KeyboardUtils.hideSoftInput(binding.root)
                val count = mTypeAdapter.data.size
                for (i in 0 until count) {
                    mTypeAdapter.getBean(i).select = i == position
                }
                mTypeAdapter.notifyDataSetChanged()
            }
        })
        mPriceAdapter.setOnItemClickListener(object : BaseAdapter2.OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                KeyboardUtils.hideSoftInput(view)
                val count = mPriceAdapter.data.size
                for (i in 0 until count) {
                    mPriceAdapter.getBean(i).select = i == position
                }
                mPriceAdapter.notifyDataSetChanged()
            }
        })
        binding.btnSureAdd.setOnClickListener {
            KeyboardUtils.hideSoftInput(this)
            submit()
        }
        binding.ivBack.setOnClickListener { dismiss() }

        // The success path refreshes talent status listeners with the current mode and closes the
        // popup.
        processTalentViewModel.extraMessage.observe(this) {
            showViewToast(it)
            TalentStatusObservable.getInstance().notifyStatus(mInfo.type!!)
            dismiss()
        }

        // On this reply the popup stays open, so the user can retry.
        processTalentViewModel.message.observe(this) {
            showViewToast(it)
        }
    }

    /**
     * An empty name stops here with a hint toast, before any selection is checked.
     */
    private fun submit() {
        if (TextUtils.isEmpty(binding.etTalent.text)) {
            showViewToast(mContext.resources.getString(R.string.input_talent_name_hint))
            return
        }
        var type: TalentConfigCateBean? = null
        var price: TalentConfigPriceBean? = null
        // The loop keeps the last selected bean. Click handling and initData leave at most one
        // selected per list.
        for (bean in mTypeAdapter.data) {
            if (bean.select) {
                type = bean
            }
        }
        for (bean in mPriceAdapter.data) {
            if (bean.select) {
                price = bean
            }
        }
        // If no category or no price is selected, nothing is sent and no message is shown.
        if (type == null || price == null) {
            return
        }
        val map: HashMap<String, String> = HashMap()
        map["id"] = mInfo.id
        map["type"] = type!!.id
        map["name"] = binding.etTalent.text.toString()
        map["price"] = price!!.price
        processTalentViewModel.submitExtra(map)
    }

    /**
     * In add mode the first category is forced to be selected. In edit mode the cate select flags
     * are kept as they arrive in configBean.
     */
    private fun initData() {
        if (mInfo.type == 0) {
            val count = mInfo.configBean.cate.size
            for (i in 0 until count) {
                mInfo.configBean.cate[i].select = i == 0
            }
        }
        val typeArr = mInfo.configBean.cate
        mTypeAdapter.addData(typeArr)
        val priceArr: MutableList<TalentConfigPriceBean> =
            ArrayList()
        // Price strings are wrapped in new TalentConfigPriceBean objects, so selection lives only
        // in these copies.
        for (i in mInfo.configBean.price.indices) {
            val str = mInfo.configBean.price[i]
            val bean =
                TalentConfigPriceBean(str)
            // Edit mode selects the price equal to mInfo.price: with prices ["10","20"] and
            // mInfo.price "20", only the second is selected. Add mode selects index 0. Any other
            // type leaves no price selected.
            if (mInfo.type == 1) {
                bean.select = mInfo.price.equals(str)
            } else {
                bean.select = i == 0 && mInfo.type == 0
            }
            priceArr.add(bean)
        }
        mPriceAdapter.addData(priceArr)
    }

    /**
     * The content fills the width at a fixed height of 572dp.
     */
    override fun addInnerContent() {
        bottomPopupContainer.addView(
            binding.root,
            ViewGroup.LayoutParams.MATCH_PARENT, GiftResourceManager.getInstance().dp2px(572)
        )
    }

    /**
     * initView attaches the adapters and listeners, and initData then fills them with data.
     */
    override fun onCreate() {
        super.onCreate()
        initView()
        initData()
    }
}
