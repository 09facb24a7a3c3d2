/*
 * Saves a Bitmap as a JPEG in the DCIM/Camera folder of external storage, also inserts it into the
 * system image store and asks the media scanner to index the file, then shows a success or failure
 * toast. The work is wrapped in an RxJava Observable that emits the bitmap once, and the saving
 * itself happens in the subscriber.
 */
package com.cyretor.du.base.module.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.cyretor.du.base.module.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import es.dmoral.toasty.Toasty;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * 多媒体工具类
 */
public class MediaUtils {

    /**
     * Builds <external storage>/DCIM/Camera/ with a trailing separator, so a file name can be
     * appended directly.
     */
    public static String getCameraDirectory(String name) {
        return Environment.getExternalStorageDirectory() +
                File.separator +
                Environment.DIRECTORY_DCIM +
                File.separator + "Camera" + File.separator;
    }

    /**
     * 保存图片到相册
     */
    public static void saveBitmapToAlbum(Context context, Bitmap image, String fileName) {
        Bitmap finalImage = image;
        // subscribeOn moves only the emission to the io scheduler; observeOn then delivers to
        // accept on the main thread, so compression, file writing and the toast all run there.
        Observable.create(new ObservableOnSubscribe<Bitmap>() {
                    @Override
                    public void subscribe(ObservableEmitter<Bitmap> emitter) throws Exception {
                        emitter.onNext(finalImage);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Bitmap>() {
                    @SuppressLint("CheckResult")
                    @Override
                    public void accept(Bitmap bitmap) throws Exception {
                        // An existing file with this name is overwritten; the directory is not
                        // created here, so if it is missing, opening the stream throws
                        // FileNotFoundException and the failure toast is shown.
                        File file = new File(getCameraDirectory(""), fileName + ".jpg");
                        boolean result = true;
                        try {
                            String path = file.toString();
                            /* 保存图片 */
                            try (FileOutputStream outStream = new FileOutputStream(file)) {
                                // Quality 100 is the highest JPEG setting; image, finalImage and
                                // bitmap all refer to the same Bitmap.
                                image.compress(Bitmap.CompressFormat.JPEG, 100, outStream);
                                outStream.flush();
                            }
                            // insertImage compresses and stores its own copy in MediaStore, with
                            // path used as the title, separate from the file written above.
                            MediaStore.Images.Media.insertImage(context.getContentResolver(), finalImage, path, null);
                            /* 通知刷新 */
                            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                            final Uri contentUri = Uri.fromFile(file);
                            intent.setData(contentUri);
                            // Asks the media scanner to index the written file so gallery apps can
                            // list it.
                            context.sendBroadcast(intent);
                        } catch (IOException e) {
                            result = false;
                            e.printStackTrace();
                            // Also reports the error to RxJava's global error handler, in addition
                            // to the failure toast below.
                            RxJavaPlugins.onError(e);
                        }
                        if (result) {
                            Toasty.normal(context, ResourceUtils.getString(R.string.s_base_save_success)).show();
                        } else {
                            Toasty.normal(context, ResourceUtils.getString(R.string.s_base_save_fail)).show();
                        }
                    }
                });
    }
}
