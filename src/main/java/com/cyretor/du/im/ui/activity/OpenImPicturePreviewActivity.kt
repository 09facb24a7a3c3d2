/*
 * Shows one picture: startActivity puts its URL into the Intent under "picUrl", and onCreate
 * inflates the layout, reads the URL back and has Glide load it into the pv view.
 */
package com.cyretor.du.im.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.cyretor.du.im.databinding.ActivityOpenImPicturePreviewBinding

class OpenImPicturePreviewActivity : BaseChatActivity() {
    lateinit var picUrl: String
    lateinit var binding: ActivityOpenImPicturePreviewBinding

    companion object {
        fun startActivity(
            context: Context,
            picUrl: String
        ) {
            val intent = Intent(context, OpenImPicturePreviewActivity::class.java)
            intent.putExtra("picUrl", picUrl)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOpenImPicturePreviewBinding.inflate(
            LayoutInflater.from(this)
        )
        setContentView(binding.root)
        // A missing extra becomes the text "null", and Glide is then asked to load that text.
        picUrl = intent.getStringExtra("picUrl").toString()

        // RoundedCorners(30) rounds every corner with a 30-pixel radius, and Glide.with(this) ties
        // the request to this activity's lifecycle.
        Glide.with(this)
            .load(picUrl)
            .apply(
                RequestOptions
                    .bitmapTransform(RoundedCorners(30))
            )
            .into(binding.pv)
    }
}
