/*
 * Compresses images picked through PictureSelector by running the Luban library over the source
 * URIs. Each output gets a fresh "CMP_" name that keeps the source extension. A filter decides
 * which paths Luban compresses. Each file's result goes back to the picker's callback as a
 * source-to-path pair, with a null path when compression fails.
 */
package com.valbevo.live.util.picselectutil;

import android.content.Context;
import android.net.Uri;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.utils.DateUtils;

import java.io.File;
import java.util.ArrayList;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnNewCompressListener;
import top.zibin.luban.OnRenameListener;

// 图片压缩 引擎
public class ImageCompressEngine implements CompressFileEngine {


    /**
     * Passed to Luban's ignoreBy as the size threshold below which files are left uncompressed;
     * change it with setIgnoreSize before onStartCompress runs.
     */
    public int ignoreSize = 200;

    public void setIgnoreSize(int ignoreSize) {
        this.ignoreSize = ignoreSize;
    }

    @Override
    public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener callback) {

        Luban.with(context)
                .load(source)
                .ignoreBy(ignoreSize)
                .setRenameListener(new OnRenameListener() {
                    @Override
                    public String rename(String filePath) {
                        // Keeps the text from the last dot onward as the extension, or uses ".jpg"
                        // when there is no dot. For example, photo.png becomes CMP_ plus a
                        // timestamped name plus ".png".
                        int indexOf = filePath.lastIndexOf(".");
                        String postfix = indexOf != -1 ? filePath.substring(indexOf) : ".jpg";
                        return DateUtils.getCreateFileName("CMP_") + postfix;
                    }
                })
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                         // A local path that looks like an image is always compressed.
                         if (PictureMimeType.isUrlHasImage(path) && !PictureMimeType.isHasHttp(path)) {
                            return true;
                        }
                        // Any other path is compressed unless it looks like a GIF.
                        return !PictureMimeType.isUrlHasGif(path);
                    }
                }).setCompressListener(new OnNewCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(String source, File compressFile) {
                        // Reports the compressed file's absolute path keyed by its source, so the
                        // picker can swap it in.
                        if (callback != null) {
                            callback.onCallback(source, compressFile.getAbsolutePath());
                        }
                    }

                    @Override
                    public void onError(String source, Throwable e) {
                        // On failure the source is reported with a null path instead of an error.
                        if (callback != null) {
                            callback.onCallback(source, null);
                        }
                    }
                }).launch();
    }


    public void release() {

    }
}
