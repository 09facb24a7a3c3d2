/*
 * Shows a five-column grid of stickers fetched from a server and applies the tapped one through
 * BeautyEffectManager, downloading and unzipping its resource first when needed. Construction
 * inflates the layout, sets up the grid, then asks DownloadPresenter2 for the list; its
 * showResults callback rebuilds the adapter contents with a leading "none" entry. A tap either
 * clears the sticker, applies an already extracted one, or starts a download whose success path
 * unzips on an IO coroutine and returns to the main thread to update views. Only one item is
 * marked selected at a time, matched by id, while the active sticker name is kept by
 * BeautyEffectManager.
 */
package com.valbevo.live.ttsdk.effect.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.FileCallback
import com.lzy.okgo.model.Response
import com.lzy.okgo.model.Progress
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.cyretor.du.base.module.utils.getString3
import com.valbevo.live.R
import com.valbevo.live.adapter.StickerAdapter
import com.valbevo.live.bean.MmChildStickerBean
import com.valbevo.live.databinding.IncludeStickerKtLayoutBinding
import com.valbevo.live.presenter.DownloadPresenter2
import com.valbevo.live.ttsdk.BeautyManager
import com.valbevo.live.ttsdk.effect.ttsdkinner.effect.common.EffectCommonUtils
import com.valbevo.live.util.AppStateManager
import mvp.SearchContract
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

/**
 * The init block runs after whichever secondary constructor's super call is used, so every
 * constructor builds the same view tree and starts loading at once.
 */
class EffectStickerKtLayout : LinearLayout {
    private val binding: IncludeStickerKtLayoutBinding
    private var presenter: DownloadPresenter2? = null
    private lateinit var adapter: StickerAdapter
    /**
     * Holds the visible subset (is_show equal to "1") of the last server list; it is cleared and
     * refilled on each successful load before being handed to the adapter.
     */
    var temp: ArrayList<MmChildStickerBean.DataDTO> = ArrayList()
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
    init {
        binding = IncludeStickerKtLayoutBinding.inflate(LayoutInflater.from(getContext()))
        addView(binding.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // The adapter must exist before loadStickers, because the presenter callback writes
        // straight into adapter.data.
        initRecyclerView()
        loadStickers()
    }

    private fun getDataList():MutableList<MmChildStickerBean.DataDTO>{
        var list:MutableList<MmChildStickerBean.DataDTO> ?= mutableListOf()
        for (i in 0..20) {
            var bean:MmChildStickerBean.DataDTO= MmChildStickerBean.DataDTO()
            bean.id="index${i}"
            bean.name="sticker${i}"
            bean.resourc_path2="sticker"
            bean.icon="sticker"
            list?.add(bean)
        }
        return list as MutableList<MmChildStickerBean.DataDTO>
    }

    /**
     * 选中列表第一项
     */
    private fun selectFirstSticker() {
        // Turns the sticker feature on before selecting index 0, which after a load is the "none"
        // entry inserted at the front.
        BeautyEffectManager.getInstance().enable("ENABLE_STICKER")
        if (adapter.data.size > 0) {
            val b = adapter.data[0] as MmChildStickerBean.DataDTO?
            setSelectSticker(b as MmChildStickerBean.DataDTO)
        }
    }

    private fun downloadSticker(
        b: MmChildStickerBean.DataDTO,
        ivDown: ImageView?,
        progressBar: ProgressBar?
    ) {
        val download = b.resourc_path
        // A missing or empty resource URL ends the tap with no feedback.
        if (download == null || download.isEmpty()) {
            return  // 取消下载
        }

        // 创建目录
        val savePath = BeautyManager.getInstance().stickerResourcePath
        val ttPath = File(savePath)
        if (!ttPath.exists()) {
            ttPath.mkdirs()
        }

        // 判断是否已经下载过
        val name: String = getStickerName(download)
        if (name.isNotEmpty() && File(savePath, name).exists()) {
            ivDown?.visibility = View.GONE
            setSticker(name)
            setSelectSticker(b)
            return
        }

        // 开始下载
        val zipName = download.split(File.separator).last()
        val outFile = File(savePath, zipName)
        // 如果下载的文件已存在，先删除，再下载
        if (outFile.exists()) {
            // A leftover archive from an earlier unfinished run is removed so the new download
            // starts from an empty file.
            outFile.delete()
        }
        progressBar?.visibility = View.VISIBLE
        // The download runs asynchronously, so the progress bar shown above stays visible until
        // onSuccess or onError hides it.
        OkGo.get<File>(download).execute(object : FileCallback(savePath, zipName) {
            val saveDir: String = savePath
            // Mutable because onSuccess strips ".zip" to get the extraction folder, whose name is
            // then passed to setSticker as the sticker name.
            var fileName: String = zipName

            override fun onError(response: Response<File>?) {
                super.onError(response)
                progressBar?.visibility = View.GONE
                val toast: Toast = Toast.makeText(context, getString3(R.string.s_download_fail), Toast.LENGTH_SHORT)
                toast.show()
            }

            override fun onSuccess(response: Response<File>?) {
                // Unzipping runs on an IO coroutine to keep disk work off the main thread; the
                // archive is deleted only after extraction, so a later tap finds the folder rather
                // than the zip.
                CoroutineScope(Dispatchers.IO).launch {
                    if (fileName.endsWith(".zip")) {
                        fileName = fileName.substring(0, fileName.length - 4)
                    }
                    EffectCommonUtils.unzip(outFile.absolutePath, File(saveDir, fileName))
                    outFile.delete()
                    // setSticker posts to the view's queue, so calling it here from the IO thread
                    // still reaches BeautyEffectManager on the main thread.
                    setSticker(fileName)
                    // View visibility and the adapter refresh in setSelectSticker must happen on
                    // the main thread, hence the switch back.
                    withContext(Dispatchers.Main) {
                        ivDown?.visibility = View.GONE
                        progressBar?.visibility = View.GONE
                        setSelectSticker(b)
                    }
                }
            }

            override fun downloadProgress(progress: Progress?) {
                super.downloadProgress(progress)
            }
        })
    }

    /**
     * Examples: "a/b/cat.zip" gives "cat", "a/b/cat.png" gives "", and null or "" gives "".
     */
    private fun getStickerName(download: String?): String {
        if (download == null || download.isEmpty()) {
            return ""
        }
        val name = download.split("/").last()
        if (name.endsWith(".zip")) {
            return name.substring(0, name.length - 4)
        }
        return ""
    }


    @SuppressLint("RestrictedApi")
    private fun initRecyclerView() {
        binding.mRecyclerview.setLayoutManager(GridLayoutManager(getContext(), 5))
        binding.mRecyclerview.addItemDecoration(GridSpacingItemDecoration(5, 10, false))
        // Created with no data; rows arrive later through addData in showResults.
        adapter = StickerAdapter(getContext(), R.layout.item_mm_child_sticker, null)
        binding.mRecyclerview.adapter = adapter
        adapter!!.setOnItemClickListener { adapter, view, i ->
            if (this.adapter.data.isNullOrEmpty()) {
                return@setOnItemClickListener
            }
            val b: MmChildStickerBean.DataDTO = this.adapter.data.get(i) as MmChildStickerBean.DataDTO
            // id "-1" marks the "none" entry built in loadStickers: it clears the active sticker
            // and reselects index 0.
            if (b.id == "-1") {
                setSticker("")
                selectFirstSticker()
            } else {
                // 检测是否已经下载
                val ivDown = view.findViewById<ImageView>(R.id.iv_down)
                val progressBar = view.findViewById<ProgressBar>(R.id.pb_progressbar)
                // The row's download icon doubles as the downloaded flag: visible means the
                // resource has not been fetched for this row, so the tap downloads it; otherwise
                // the extracted folder name is applied directly.
                if (ivDown.visibility == View.VISIBLE) {
                    downloadSticker(b, ivDown, progressBar)
                } else {
                    setSticker(getStickerName(b.resourc_path))
                    setSelectSticker(b)
                }
            }
        }
    }

    /**
     * 加载贴纸数据
     */
    private fun loadStickers() {
        val powerPresenterImpl = DownloadPresenter2(object : SearchContract.SearchView<String?> {
            override fun showLoading() {
            }

            override fun dismissLoading() {
            }

            override fun setPresenter(searchPresenter: SearchContract.SearchPresenter?) {
            }

            override fun refresh() {
            }

            override fun getKeyword(): String {

                // The keyword slot carries the user token instead of search text.
                return AppStateManager.getInstance().userToken
            }

            override fun getHint(): String? {
                return null
            }

            override fun showResults(request: String?) {
                if (request == null) {
                    return
                }

                val bean: MmChildStickerBean = Gson().fromJson(
                    request,
                    MmChildStickerBean::class.java
                )

                // Any api_code other than 200 shows a failure toast; a 200 with null or empty data
                // returns without touching the current list.
                if (200 == bean.api_code) {
                    if (bean.data == null || bean.data.isEmpty()) {
                        return
                    }

                    // 首先删除已有的数据
                    adapter.data.clear()

                    // The active sticker name is compared with each item's derived name, so a
                    // reload keeps the mark on the sticker still applied; with nothing applied,
                    // the "none" entry is marked instead.
                    val selectId: String? = getSelectStickerId()
                    // 添加一个无素材数据
                    val nullBean: MmChildStickerBean.DataDTO = MmChildStickerBean.DataDTO()
                    nullBean.id = "-1"
                    nullBean.name = getString3(R.string.s_wu)
                    nullBean.is_show = "1"
                    if (selectId == null || selectId.isEmpty()) {
                        nullBean.setSelected(true)
                    } else {
                        for (b in bean.data) {
                            val name: String? = getStickerName(b.resourc_path)
                            if (name == selectId) {
                                b.setSelected(true)
                            }
                        }
                    }

                    // Inserted at index 0 after the selection pass, so it comes first, and its
                    // is_show of "1" lets it pass the filter below.
                    bean.data.add(0, nullBean)
                    temp.clear()
                    for (b in bean.data) {
                        if (b.is_show.equals("1")) {
                            temp.add(b)
                        }
                    }
                    adapter.addData(temp)
                    adapter.notifyDataSetChanged()
                } else {
                    val toast: Toast = Toast.makeText(getContext(), getString3(R.string.s_tiezhi_data_get_fail), Toast.LENGTH_SHORT)
                    toast.show()
                }
            }
        }, getContext())
        this.presenter = powerPresenterImpl
        // Starts the request; results come back through showResults above.
        presenter!!.loadSettings()
    }

    /**
     * 选中指定贴纸
     */
    private fun setSelectSticker(b: MmChildStickerBean.DataDTO) {
        if (adapter!!.data.isNullOrEmpty()) {
            return
        }
        for (b2 in adapter!!.data) {
            // Every item is flagged by id equality with b, so the previous selection is cleared in
            // the same pass.
            b2.setSelected(b.id == b2.id)
        }
        adapter!!.notifyDataSetChanged()
    }

    @SuppressLint("RestrictedApi")
    private fun setSticker(sticker: String) {
        // post defers the call to the view's message queue, so callers on any thread reach
        // BeautyEffectManager on the main thread.
        post { BeautyEffectManager.getInstance().setSticker(sticker) }
    }

    fun getSelectStickerId():String? {
        // Compared in showResults against names from getStickerName, so it is expected to hold the
        // extracted folder name.
        return BeautyEffectManager.getInstance().getStickerId()
    }

    fun reload() {
        // Resets effect state first, then re-enables the sticker feature and highlights the first
        // item.
        BeautyEffectManager.getInstance().reset()
        selectFirstSticker()
    }
}
