/*
 * Compression engine for the picture selector. It hands the selected URIs to Luban. Luban skips
 * files at or under maxSize, names each output with a timestamped "CMP_" name that keeps the
 * source extension, and compresses local images and anything that is not a GIF. Each result
 * reaches the selector's callback keyed by its source: the compressed file's absolute path on
 * success, or null on error.
 */
package com.cyretor.du.base.module.utils;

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

public class ImageCompressEngine implements CompressFileEngine {
  
  
  /**
   * Passed to Luban's ignoreBy as the size threshold below which a file is left uncompressed. A
   * change applies only to later onStartCompress calls.
   */
  public int maxSize = 200;
  
  public void setMaxSize(int maxSize) {
    this.maxSize = maxSize;
  }
  
  @Override
  public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
    Luban.with(context)
        .load(source)
        .ignoreBy(maxSize)
        .setRenameListener(new OnRenameListener() {
          @Override
          public String rename(String filePath) {
            // Keeps the source extension. Example: "/x/a.png" gives ".png". A path with no dot
            // gets ".jpg".
            int indexOf = filePath.lastIndexOf(".");
            String postfix = indexOf != -1 ? filePath.substring(indexOf) : ".jpg";
            return DateUtils.getCreateFileName("CMP_") + postfix;
          }
        }).filter(new CompressionPredicate() {
      @Override
      public boolean apply(String path) {
        // Returning true means compress. Local image paths always qualify; anything else qualifies
        // unless it is a GIF URL.
        if (PictureMimeType.isUrlHasImage(path) && !PictureMimeType.isHasHttp(path)) {
          return true;
        }
        return !PictureMimeType.isUrlHasGif(path);
      }
    }).setCompressListener(new OnNewCompressListener() {
      @Override
      public void onStart() {
        
      }
      
      @Override
      public void onSuccess(String source, File compressFile) {
        // The listener is optional; without it results are dropped.
        if (call != null) {
          call.onCallback(source, compressFile.getAbsolutePath());
        }
      }
      
      @Override
      public void onError(String source, Throwable e) {
        if (call != null) {
          // A null path tells the selector that this source failed to compress.
          call.onCallback(source, null);
        }
      }
    }).launch();
    
  }
  
  // 空实现
  public void release() {
  }
}
