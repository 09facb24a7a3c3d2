/*
 * Runs Luban as the picture selector's compression step. onStartCompress hands the selected URIs
 * to Luban along with a size threshold, a rename rule and a filter. Each result goes back to the
 * selector's callback, keyed by its source. A failed item is still reported, with a null output
 * path, so the caller hears back about every source Luban reports on.
 */
package com.cyretor.du.im.util;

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

/***
*    自定义压缩引擎，用于图片文件压缩
*
***/
public class ImageFileCompressEngine implements CompressFileEngine {
    /**
     * Size threshold passed to Luban's ignoreBy; files below it are left uncompressed.
     */
    public int ignoreSize = 200;
    public void ImageFileCompressEngine(int ignoreSize)
    {
        this.ignoreSize = ignoreSize;
    }

    @Override
    public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener callback) {
        Luban.with(context).load(source).ignoreBy(ignoreSize).setRenameListener(new OnRenameListener() {
            @Override
            public String rename(String filePath) {
                // Keeps the text from the last dot onward as the extension, so a.png gives a CMP_
                // name ending in .png; with no dot, .jpg is used.
                int indexOf = filePath.lastIndexOf(".");
                String postfix = indexOf != -1 ? filePath.substring(indexOf) : ".jpg";
                return DateUtils.getCreateFileName("CMP_") + postfix;
            }
        }).filter(new CompressionPredicate() {
            @Override
            public boolean apply(String path) {
                // Luban compresses a path only when this returns true: any path not flagged as
                // GIF, or one flagged as an image and not as http.
                return (PictureMimeType.isUrlHasImage(path) && !PictureMimeType.isHasHttp(path))
                        || !PictureMimeType.isUrlHasGif(path);
            }
        }).setCompressListener(new OnNewCompressListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String source, File compressFile) {
                if (callback != null) {
                    callback.onCallback(source, compressFile.getAbsolutePath());
                }
            }

            @Override
            public void onError(String source, Throwable e) {
                if (callback != null) {
                    callback.onCallback(source, null);
                }
            }
        }).launch();
    }

    public void ImageFileCompressEngine() {}
}
