/*
 * Shows and edits a family's cover image, name and notice. initData requests the current info for
 * the logged-in user's id, and the observers set up in applyThemeMode copy the loaded values into
 * the fields and inputs. Picking an image through GalleryPicker returns in onActivityResult, which
 * previews the cropped file and uploads it. The URL the view model reports back then replaces
 * avatarUrl. Save reads and trims both inputs, requires both to be non-empty and sends them with
 * avatarUrl. A non-null update result shows a toast and closes the screen.
 */
package com.valbevo.live.activity.family

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.bumptech.glide.Glide
import com.cyretor.du.base.module.base.BasicActivity
import com.cyretor.du.base.module.utils.ApiUrls
import com.cyretor.du.base.module.utils.ImageLoader
import com.cyretor.du.base.module.utils.StringUtils
import com.valbevo.live.R
import com.valbevo.live.application.MyApplication
import com.valbevo.live.util.GalleryPicker
import com.valbevo.live.util.AppStateManager
import com.valbevo.live.viewmodel.FamilyViewModel
import com.ruffian.library.widget.REditText
import com.ruffian.library.widget.RTextView

import es.dmoral.toasty.Toasty

import java.io.File

import org.jetbrains.anko.startActivity

class FamilyInfoActivity : BasicActivity() {

    companion object {
        fun start(context: Activity) {
            context.startActivity<FamilyInfoActivity>()
        }
    }

    /**
     * Cover URL sent on save. It is filled from the loaded info and later replaced by the uploaded
     * cover's URL, so a save tapped before the upload reports back still carries the earlier
     * value.
     */
    private var avatarUrl: String = ""
    /**
     * Name and notice are overwritten from the text fields on every save tap, so the loaded copies
     * only matter until then.
     */
    private var familyName: String = ""
    private var notice: String = ""
    private val familyViewModel: FamilyViewModel by lazy { FamilyViewModel() }
    /**
     * Limit shown in the name counter. The name watcher below compares against a literal 15, so
     * the two must change together.
     */
    val maxNameLength = 15
    override fun getLayoutId(): Int {
        return R.layout.activity_family_info_layout
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        findViewById<TextView>(R.id.tv_title_view)?.text = getString(R.string.s_family_info)
        findViewById<TextView>(R.id.tv_title_num)?.text = getString(R.string.s_family_name)+"(0/$maxNameLength)"
        val userId = AppStateManager.getInstance().userInfo.id
        familyViewModel.loadFamilyInfo(userId)
    }

    override fun isStatusBarDarkFont(): Boolean {
       return false
    }
    override fun applyThemeMode(isNightMode: Boolean) {
        // A blank avatar, notice or company value leaves the current image or input untouched. The
        // company value fills the name input.
        familyViewModel.getFamilyInfo().observe(this) {
            if(it!=null){

                if (!StringUtils.isNullOrEmpty(it.avatar)) {
                    avatarUrl = it.avatar
                    ImageLoader.getInstance().loadRoundedUrl(
                        this,
                        ApiUrls.getStaticUrl(it.avatar),
                        findViewById<ImageView>(R.id.iv_head_cover),
                        R.mipmap.default_occupy_bitmap,
                        R.mipmap.default_occupy_bitmap,
                        4
                    )
                }

                if(!StringUtils.isNullOrEmpty(it.notice)){
                    notice = it.notice
                    findViewById<REditText>(R.id.et_notice_view).setText(it.notice)
                }

                if(!StringUtils.isNullOrEmpty(it.company)){
                    familyName = it.company
                    findViewById<REditText>(R.id.et_title_view).setText(it.company)
                }

            }
        }

        // The uploaded cover's URL arrives here after uploadCover. Only the field changes, since
        // the preview was already shown from the local file.
        familyViewModel.getCoverUrl().observe(this){
            if(it!=null){
                avatarUrl=it
            }
        }
        // Any non-null update result counts as success: it shows a toast and finishes the screen.
        familyViewModel.getUpdateResult().observe(this) {
            if(it!=null){
                Toasty.normal(MyApplication.getGlobalContext(),
                    getString(R.string.s_save_success)
                ).show()
                finish()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks and any other request code are ignored.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                PictureConfig.CHOOSE_REQUEST -> {
                    val result = PictureSelector.obtainSelectorList(data)
                    if (result == null) return
                    val filesPic: MutableList<File> = ArrayList()
                    // Only the first selected item is used, and only its cropped path, not the
                    // original.
                    val media = result[0]
                    val path = media.cutPath
                    val file = File(path)
                    filesPic.add(file)
                    // The local file is shown at once, before the upload finishes.
                    Glide.with(this).load(filesPic[0]).into(findViewById<ImageView>(R.id.iv_head_cover))
                    familyViewModel.uploadCover(filesPic[0])
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        familyViewModel.release()
    }
    override fun initListeners() {

        findViewById<ImageView>(R.id.iv_left_view)?.setOnClickListener {
            finish()
        }

        findViewById<RelativeLayout>(R.id.ly_head_cover)?.setOnClickListener {
            // The chosen image comes back through onActivityResult.
            GalleryPicker.openPicker(this)
        }

        findViewById<RTextView>(R.id.tv_save)?.setOnClickListener {
            val userId = AppStateManager.getInstance().userInfo.id
            familyName = findViewById<REditText>(R.id.et_title_view).text.toString().trim()
            notice = findViewById<REditText>(R.id.et_notice_view).text.toString().trim()

            // Checks run on the trimmed text, so whitespace-only input counts as empty. The name
            // is checked before the notice, and only the first failure is shown.
            if(TextUtils.isEmpty(familyName)){
                Toasty.normal(MyApplication.getGlobalContext(),
                    getString(R.string.s_family_name_not_empty)
                ).show()
                return@setOnClickListener
            }

            if(TextUtils.isEmpty(notice)){
                Toasty.normal(MyApplication.getGlobalContext(),
                    getString(R.string.s_notice_not_empty)
                ).show()
                return@setOnClickListener
            }

            familyViewModel.updateFamilyInfo(userId,familyName,notice,avatarUrl)
        }

        findViewById<REditText>(R.id.et_title_view)?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
            override fun afterTextChanged(s: Editable?) {
                // Text longer than 15 characters is cut to 15 and the cursor moved to the end.
                // That setText runs this watcher again with 15 characters, which takes the else
                // branch and shows 0 remaining. For example, 12 characters shows 3/15.
                if (!TextUtils.isEmpty(s) && s != null) {
                    if (s.length > 15) {
                        findViewById<REditText>(R.id.et_title_view)?.setText(s.subSequence(0, 15))
                        findViewById<REditText>(R.id.et_title_view).setSelection(s.subSequence(0, 15).length)
                    }else{
                        findViewById<TextView>(R.id.tv_title_num)?.text = getString(R.string.s_family_name)+"（${maxNameLength-s.length}/15）"
                    }
                }
            }
        })

        findViewById<REditText>(R.id.et_notice_view)?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
            override fun afterTextChanged(s: Editable?) {
                if (!TextUtils.isEmpty(s) && s != null) {
                    // Same scheme with a 40-character limit: pasting 45 characters keeps the first
                    // 40, and the re-entered pass shows 0/40.
                    if (s.length > 40) {
                        findViewById<REditText>(R.id.et_notice_view)?.setText(s.subSequence(0, 40))
                        findViewById<REditText>(R.id.et_notice_view).setSelection(s.subSequence(0, 40).length)
                    }else{
                        findViewById<TextView>(R.id.tv_notice_num)?.text = getString(R.string.s_family_notice)+"（${40-s.length}/40）"
                    }
                }
            }
        })

    }
}
