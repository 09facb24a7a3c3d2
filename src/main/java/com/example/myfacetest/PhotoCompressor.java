/*
 * Turns camera frames and stored photos into smaller image files under the app's storage
 * directory. A camera frame is taken as 640x480 NV21 data and saved as a PNG in a "photos" folder.
 * A background thread then decodes that PNG at roughly 320x240, rotates it by -90 degrees and
 * lowers the JPEG quality until it fits 30 KB, writing the result into a sibling folder whose name
 * ends in "1". processPhotoFile does the same for an existing file: it copies the file in first,
 * decodes it at 480x360 and aims for 1000 KB. The static lastFile is set by the save methods and
 * read through getLastFile.
 */
package com.example.myfacetest;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.os.Environment;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;

public class PhotoCompressor {
  private static String imageDirName = "image";
  /**
   * Most recent file recorded by savePhotoAsync or compressImageToSize; savePhotoAsync assigns it
   * from its own worker thread.
   */
  private static File lastFile;

  /**
   * Returns false when decoding gives no bitmap or when opening or writing the destination throws,
   * and true otherwise.
   */
  public static boolean compressImageToSize(String srcImg, int targetSizeKB, String descImg) {
    // 按设定分辨率采样解码原图
    Bitmap bitmap = decodeSampledBitmap(srcImg, 320, 240);

    if (bitmap == null)
      return false;
    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    int options = 100;
    // rotateBitmap recycles the decoded bitmap whenever it makes a new one, so only rotateBitmap
    // is used from here on and is recycled at the end.
    Bitmap rotateBitmap = rotateBitmap(bitmap, -90);
    rotateBitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
    String wrong = "图片分辨率压缩后：" + (baos.toByteArray().length / 1024) + "KB";
    // 压缩至指定大小
    while (baos.toByteArray().length > targetSizeKB * 1024) {
      // The step shrinks as the output shrinks: a 1200 KB result cuts quality by 60, so 100
      // becomes 40, and a later 600 KB result cuts it by 20, to 20.
      options -= getQualityStep(baos.toByteArray().length / 1024);
      baos.reset();
      rotateBitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
      wrong = "图片压缩后：" + (baos.toByteArray().length / 1024) + "KB";
    }
    ByteArrayOutputStream os = baos;
    wrong = "图片处理完成!" + (os.size() / 1024) + "KB";
    // 将图片流写入文件
    File pressedFile = new File(descImg);
    // Recorded before the write, so lastFile names the destination even when writing fails.
    lastFile = pressedFile;
    boolean written = true;
    try {
      FileOutputStream fos = new FileOutputStream(pressedFile);
      try {
        fos.write(baos.toByteArray());
        fos.flush();
      } finally {
        fos.close();
      }
    } catch (Exception e) {
      e.printStackTrace();
      written = false;
    }
    if (null != rotateBitmap) {
      rotateBitmap.recycle();
    }
    return written;
  }

  /**
   * Returns null only when decoding fails; otherwise it returns the destination File, even when
   * writing it threw.
   */
  public static File compressImageToFile(String srcImg, int targetSizeKB, String descImg) {
    // 按设定分辨率采样解码原图
    Bitmap bitmap = decodeSampledBitmap(srcImg, 480, 360);

    if (bitmap == null)
      return null;
    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    int options = 100;
    Bitmap rotateBitmap = rotateBitmap(bitmap, -90);
    rotateBitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
    String wrong = "图片分辨率压缩后：" + (baos.toByteArray().length / 1024) + "KB";
    // 压缩至指定大小
    while (baos.toByteArray().length > targetSizeKB * 1024) {
      // At quality 10 a step of 10 gives 0, which is still encoded; if that result is still too
      // large, the next step goes negative and ends the loop.
      options -= getQualityStep(baos.toByteArray().length / 1024);
      // Leaving here writes the last compressed output still held in the buffer.
      if (options < 0){
        break;
      }
      baos.reset();
      rotateBitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
      wrong = "图片压缩后：" + (baos.toByteArray().length / 1024) + "KB";
    }
    ByteArrayOutputStream os = baos;
    wrong = "图片处理完成!" + (os.size() / 1024) + "KB";
    // 将图片流写入文件
    File pressedFile = new File(descImg);
    try {
      FileOutputStream fos = new FileOutputStream(pressedFile);
      try {
        fos.write(baos.toByteArray());
        fos.flush();
      } finally {
        fos.close();
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    if (null != rotateBitmap) {
      rotateBitmap.recycle();
    }
    return pressedFile;
  }

  /**
   * The first decode reads only the bounds. The sample factor is the smaller of the two integer
   * ratios, so neither side is reduced below its target: 1280x960 against 320x240 gives 4 and 4,
   * while 2000x1000 gives 6 and 4, so 4 is used and the decode comes out at about 500x250.
   */
  private static Bitmap decodeSampledBitmap(String pathName, int map_width, int map_height) {
    BitmapFactory.Options opts = new BitmapFactory.Options();
    opts.inJustDecodeBounds = true;
    BitmapFactory.decodeFile(pathName, opts);
    int options = 1;
    int w = opts.outWidth;
    int h = opts.outHeight;
    int quotient_w = w / map_width;
    int quotient_h = h / map_height;
    options = Math.min(quotient_w, quotient_h);
    // 如果图片分辨率已经低于设定分辨率，则不缩小
    if (options < 1)
      options = 1;
    String wrong = "图片分辨率压缩比例：" + options;
    opts.inSampleSize = options;
    opts.inJustDecodeBounds = false;
    return BitmapFactory.decodeFile(pathName, opts);
  }

  /**
   * Returns false if the source is missing, is not a regular file or cannot be read, or if any
   * step of the copy throws. The destination is overwritten and the data is copied in 1 KB chunks.
   */
  public static boolean copyFile(String filePath1, String filePath2) {
    try {
      File file1 = new File(filePath1);
      if (!file1.exists())
        return false;

      if (!file1.isFile())
        return false;
      if (!file1.canRead())
        return false;

      FileInputStream fis = new FileInputStream(filePath1);
      try {
        FileOutputStream fos = new FileOutputStream(filePath2);
        try {
          byte[] buffer = new byte[1024];
          int length;
          while ((length = fis.read(buffer)) != -1) {
            fos.write(buffer, 0, length);
          }
          fos.flush();
        } finally {
          fos.close();
        }
      } finally {
        fis.close();
      }
      return true;
    } catch (Exception e) {
      e.printStackTrace();
    }
    return false;
  }

  /**
   * Only the direct children of photos and photos1 are deleted before the folders themselves.
   * File.delete removes only empty directories, so a folder that still has contents after that
   * stays in place.
   */
  public static void clearPhotoDirs() {
    File photoFile = new File(getStoragePath() + AppContext.getInstance().getContext().getPackageName() + "/photos/");
    File photoFile1 = new File(getStoragePath() + AppContext.getInstance().getContext().getPackageName() + "/photos1/");
    File[] files;
    if (photoFile.exists()) {
      if (photoFile.isDirectory()) {
        files = photoFile.listFiles();
        if (files != null) {
          for (int i = 0; i < files.length; i++) {
            files[i].delete();
          }
          photoFile.delete();
        }
      } else {
        photoFile.delete();
      }
    }
    if (photoFile1.exists()) {
      if (photoFile1.isDirectory()) {
        files = photoFile1.listFiles();
        if (files != null) {
          for (int i = 0; i < files.length; i++) {
            files[i].delete();
          }
          photoFile1.delete();
        }
      } else {
        photoFile1.delete();
      }
    }
  }

  /**
   * Assumes a 640x480 NV21 frame and converts it to a Bitmap through a full-quality JPEG. The
   * Bitmap is then re-encoded as PNG until it fits 30 KB.
   */
  public static void saveYuvAsCompressedPng(byte[] data, File file) {

    if (data == null) {
      return;
    }
    YuvImage image = new YuvImage(data, ImageFormat.NV21, 640, 480, null);
    try {
      ByteArrayOutputStream stream = new ByteArrayOutputStream();
      image.compressToJpeg(new Rect(0, 0, 640, 480), 100, stream);
      Bitmap bmp = BitmapFactory.decodeByteArray(stream.toByteArray(), 0, stream.size());
      int options = 100;
      stream.reset();
      bmp.compress(Bitmap.CompressFormat.PNG, options, stream);

      // The second condition stops the loop before a step would take quality below zero.
      while (stream.toByteArray().length > 30 * 1024 && options >= getQualityStep(stream.toByteArray().length / 1024)) {
        options -= getQualityStep(stream.toByteArray().length / 1024);
        stream.reset();
        bmp.compress(Bitmap.CompressFormat.PNG, options, stream);
        String wrong = "options=" + options + ",图片压缩后：" + (stream.toByteArray().length / 1024) + "KB";
      }
      ByteArrayOutputStream os = stream;
      String wrong = "options=" + options + ",图片处理完成!" + (os.size() / 1024) + "KB";
      // 将图片流写入文件
      FileOutputStream fos = new FileOutputStream(file);
      try {
        fos.write(stream.toByteArray());
        fos.flush();
      } finally {
        fos.close();
      }
      stream.close();
    } catch (IOException e) {
      e.printStackTrace();
    }

  }

  /**
   * Prefers the app-specific external files directory when storage is mounted or not removable. An
   * exception or an empty result falls back to the internal files directory, and either result
   * ends in "/" so callers can append folder names.
   */
  public static String getStoragePath() {
    String storagePath = null;
    try {
      if ("mounted".equals(Environment.getExternalStorageState()) ||
              !Environment.isExternalStorageRemovable()) {
        storagePath = AppContext.getInstance().getContext().getExternalFilesDir(null).getPath() + "/";
      }
    } catch (Exception e) {

    }
    if (TextUtils.isEmpty(storagePath)) {
      storagePath = AppContext.getInstance().getContext().getFilesDir().getPath() + "/";
    }
    return storagePath;
  }

  public static File getLastFile() {
    return lastFile;
  }

  /**
   * Maps ".../photos" and a file name to ".../photos1/name", creating that folder if it is
   * missing. This is the second folder that clearPhotoDirs empties.
   */
  private static String getBackupPath(File dir, String fileName) {
    File dirBackup = new File(dir.getPath() + "1" + "/");
    if (!dirBackup.exists()) {
      dirBackup.mkdirs();
    }
    File fileBackup = new File(dirBackup.getPath(), fileName);
    return fileBackup.getPath();
  }

  /**
   * Sizes the buffer from available() and fills it with a single read. Returns null if the file
   * cannot be opened.
   */
  public static byte[] readFileBytes(String filePath) {
    InputStream in = null;
    byte[] data = null;
    try {
      in = new FileInputStream(filePath);
      try {
        // 获取文件的字节数
        int length = in.available();
        // 创建byte数组
        data = new byte[length];
        in.read(data);
      } finally {
        in.close();
      }
    } catch (IOException e) {
      e.printStackTrace();
    }
    return data;
  }

  /**
   * A -90 angle swaps width and height, so 320x240 becomes 240x320. The equals check keeps a
   * result that is the source itself from being recycled.
   */
  private static Bitmap rotateBitmap(Bitmap origin, float alpha) {
    if (origin == null) {
      return null;
    }
    int width = origin.getWidth();
    int height = origin.getHeight();
    Matrix matrix = new Matrix();
    matrix.setRotate(alpha);
    // 围绕原点进行旋转
    Bitmap newBM = Bitmap.createBitmap(origin, 0, 0, width, height, matrix, false);
    if (newBM.equals(origin)) {
      return newBM;
    }
    origin.recycle();
    return newBM;
  }

  /**
   * Returns at once; the worker thread first writes the PNG to photos/fileName and then writes a
   * 30 KB JPEG to photos1/fileName. lastFile first names the PNG and is then replaced by the
   * compressed copy's path.
   */
  public static void savePhotoAsync(final String fileName, final byte[] photoData) {
    new Thread(new Runnable() {
      @Override
      public void run() {
        File dir = new File(getStoragePath() + AppContext.getInstance().getContext().getPackageName() + "/photos/");
        File file = null;
        try {
          if (!dir.exists()) {
            dir.mkdirs();
          }
          file = new File(dir.getPath(), fileName);
          lastFile = file;
          file.getPath();
          if (!file.exists()) {
            file.createNewFile();
          }
          saveYuvToPngFile(photoData, file);
          compressImageToSize(file.getPath(), 30, getBackupPath(dir, fileName));
        } catch (IOException e) {
          e.printStackTrace();
          e.getMessage();
        }
      }
    }).start();
  }

  /**
   * Replaces any existing file of that name with a copy of filePath, then compresses it into
   * photos1 at a 1000 KB target. Returns null when creating the file throws or when the copy
   * cannot be decoded.
   */
  public static File processPhotoFile(final String fileName, String filePath) {
    File dir = new File(getStoragePath() + AppContext.getInstance().getContext().getPackageName() + "/photos/");
    File file = null;
    if (!dir.exists()) {
      dir.mkdirs();
    }
    file = new File(dir.getPath(), fileName);
    File fileBackup = null;
    try {
      file.getPath();
      if (file.exists()) {
        file.delete();
      }
      file.createNewFile();
      copyFile(filePath, file.getPath());
      fileBackup = compressImageToFile(file.getPath(), 1000, getBackupPath(dir, fileName));
    } catch (IOException e) {
      e.printStackTrace();
      e.getMessage();
    }
    return fileBackup;
  }

  /**
   * Appends using the platform default charset; failures are only printed.
   */
  public static void appendToFile(String fileName, String content) {
    try {

      FileWriter fw = new FileWriter(new File(fileName), true);

      fw.write(content);

      fw.close();

    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Does nothing for null data. Like saveYuvAsCompressedPng it assumes a 640x480 NV21 frame, but
   * it streams a full-quality PNG straight to the file with no size limit.
   */
  public static void saveYuvToPngFile(byte[] data, File file) {

    if (data == null) {
      return;
    }
    YuvImage image = new YuvImage(data, ImageFormat.NV21, 640, 480, null);

    try {
      ByteArrayOutputStream stream = new ByteArrayOutputStream();
      image.compressToJpeg(new Rect(0, 0, 640, 480), 100, stream);
      Bitmap bmp = BitmapFactory.decodeByteArray(stream.toByteArray(), 0, stream.size());
      FileOutputStream fos = new FileOutputStream(file);
      try {
        bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
        fos.flush();
      } finally {
        fos.close();
      }
      stream.close();
    } catch (IOException e) {
      e.printStackTrace();
    }

  }

  /**
   * Takes a size in KB: above 1000 gives 60, 751 to 1000 gives 40, 501 to 750 gives 20, and
   * anything smaller gives 10.
   */
  private static int getQualityStep(int size)
  {
    if (size > 1000){
      return 60;
    }
    if (size > 750){
      return 40;
    }
    if (size > 500){
      return 20;
    }
    return 10;
  }
}
