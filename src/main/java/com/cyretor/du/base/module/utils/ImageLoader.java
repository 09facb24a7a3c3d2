/*
 * Singleton wrapper around Glide. Each method builds one request from a URL, resource id or
 * object, adds options such as centre crop, rounded corners, blur, circle crop or cross-fade, and
 * loads it into an ImageView or a custom target. Several methods ignore the context they receive
 * and always use the application context from BaseApplication, while others fall back to it only
 * when the argument is null. The shared builders sizedOptions, sizedFadeOptions and
 * bitmapSizedOptions treat their two ints as placeholder and error drawable resource ids, and many
 * loaders pass their width and height through to them. The overloads near the end only forward to
 * these loaders.
 */
package com.cyretor.du.base.module.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.cyretor.du.base.module.BaseApplication;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;
import lib.util.ScreenUtils;

public class ImageLoader {
  
  /**
   * The holder class is initialised on the first call, so INSTANCE is created lazily and once,
   * guarded by JVM class initialisation.
   */
  public static ImageLoader getInstance() {
    return SingletonHolder.INSTANCE;
  }
  
  /**
   * Despite the parameter names, width becomes the placeholder resource id and height the error
   * resource id. Nothing here sizes the image.
   */
  public com.bumptech.glide.request.RequestOptions sizedOptions(int width, int height) {
    return new com.bumptech.glide.request.RequestOptions()
        .placeholder(width)
        .error(height)
        .priority(Priority.HIGH);
  }
  
  /**
   * Same as sizedOptions, with fitCenter added so the whole image fits inside the view.
   */
  public com.bumptech.glide.request.RequestOptions sizedFadeOptions(int width, int height) {
    return new com.bumptech.glide.request.RequestOptions()
        .fitCenter()
        .placeholder(width)
        .error(height)
        .priority(Priority.HIGH);
  }
  
  public Bitmap getBitmap(Context context, String url) {
    // Blocks until the library has the bitmap, so a call off the main thread gets it. On the main
    // thread only a bitmap already in memory comes back (the library refuses to wait there), else
    // null, as does any failed load.
    try {
      return com.bumptech.glide.Glide.with(context)
          .asBitmap()
          .load(url)
          .submit()
          .get();
    } catch (Exception e) {
      return null;
    }
  }
  
  public void loadImage(Context context, String url, ImageView imageView) {
    // A null context, empty URL or null view starts no request and leaves the view as it was.
    if (context == null || TextUtils.isEmpty(url) || imageView == null) {
      return;
    }
    com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions()
        .centerCrop()
        .priority(Priority.HIGH)
        .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL);
    com.bumptech.glide.Glide.with(context)
        .load(url)
        .apply(options)
        .into(imageView);
  }
  
  public void loadTransformedImage(Context context, String url, ImageView imageView,
                                   int radius, int sampling) {
    if (context == null) {
      return;
    }
    com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions()
        .centerCrop();
    // The blur transform with high priority. Together with skipMemoryCache below, the blurred
    // bitmap is kept on disk but not in the memory cache.
    com.bumptech.glide.request.RequestOptions transformOption =
        com.bumptech.glide.request.RequestOptions.bitmapTransform(new BlurTransformation(
            context, radius, sampling))
            .priority(Priority.HIGH);
    com.bumptech.glide.Glide.with(context)
        .load(url)
        .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
        .skipMemoryCache(true)
        .apply(transformOption)
        .into(imageView);
  }
  
  public void loadResourceImage(Context context, int id, ImageView imageView,
                                int radius, int sampling) {
    if (context == null) {
      return;
    }
    com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions()
        .centerCrop();
    com.bumptech.glide.request.RequestOptions transformOption =
        com.bumptech.glide.request.RequestOptions.bitmapTransform(new BlurTransformation(
            context, radius, sampling))
            .priority(Priority.HIGH);
    // Same blur pipeline as loadTransformedImage, but the source is a resource id.
    com.bumptech.glide.Glide.with(context)
        .load(id)
        .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
        .skipMemoryCache(true)
        .apply(transformOption)
        .into(imageView);
  }
  
  public void loadObjectImage(Context context, Object url, ImageView imageView,
                              int width, int height) {
    if (context == null) {
      return;
    }
    com.bumptech.glide.Glide.with(context)
        .load(url)
        .apply(sizedFadeOptions(width, height))
        .transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade())
        .into(imageView);
  }
  
  public void loadImageResized(Context context, String url, ImageView imageView,
                               int width, int height) {
    // The context argument is replaced by the application context, so the request is not tied to
    // the caller's lifecycle.
    context = BaseApplication.getInstance().getContext();
    if (context == null || imageView == null) {
      return;
    }
    com.bumptech.glide.Glide.with(context)
        .load(url)
        .apply(bitmapSizedOptions(width, height))
        .into(imageView);
  }
  
  public void loadResourceResized(Context context, int id, ImageView imageView,
                               int width, int height) {
    context = BaseApplication.getInstance().getContext();
    if (context == null || imageView == null) {
      return;
    }
    com.bumptech.glide.Glide.with(context)
        .load(id)
        .apply(sizedOptions(width, height))
        .into(imageView);
  }
  
  public void loadUrlResized(Context context, String url, ImageView imageView,
                             int width, int height) {
    context = BaseApplication.getInstance().getContext();
    if (context == null || imageView == null) {
      return;
    }
    com.bumptech.glide.Glide.with(context)
        .load(url)
        .apply(sizedOptions(width, height))
        .into(imageView);
  }
  
  public void loadRoundedUrl(Context context, String url, ImageView imageView,
                             int width, int height, int radiusDp) {
    context = BaseApplication.getInstance().getContext();
    if (context == null || imageView == null) {
      return;
    }
    // Centre-crops first, then rounds the corners of the cropped bitmap. The radius is converted
    // from dp to px, with a margin of 0.
    com.bumptech.glide.Glide.with(context)
        .load(url)
        .apply(sizedOptions(width, height))
        .transform(
            new com.bumptech.glide.load.MultiTransformation<Bitmap>(
                new com.bumptech.glide.load.resource.bitmap.CenterCrop(),
                new RoundedCornersTransformation(ScreenUtils.dpToPx(radiusDp, context),
                    0)
            )
        )
        .into(imageView);
  }
  
  public void loadOverrideUrl(Context context, String url, ImageView imageView,
                              int widthInner, int heightInner, int width, int height) {
    context = BaseApplication.getInstance().getContext();
    if (context == null || imageView == null) {
      return;
    }
    com.bumptech.glide.Glide.with(context)
        .load(url)
        .override(width, height)
        .apply(sizedOptions(widthInner, heightInner))
        .into(imageView);
  }
  
  /**
   * Unlike the other loaders, this starts from circleCropTransform() options, not a new RequestOptions, and sets no priority.
   */
  public void loadOriginalUrl(Context context, String url, ImageView imageView,
                              int widthInner, int heightInner) {
    if (context == null) {
      return;
    }
    // AUTOMATIC lets Glide choose what to keep on disk. skipMemoryCache keeps the circular result
    // out of memory.
    com.bumptech.glide.request.RequestOptions options = com.bumptech.glide.request.RequestOptions.circleCropTransform()
        .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.AUTOMATIC)
        .skipMemoryCache(true)
        .placeholder(widthInner)
        .error(heightInner);
    com.bumptech.glide.Glide.with(context)
        .load(url)
        .apply(options)
        .into(imageView);
  }
  
  public void loadCircleBitmap(int resId, ImageView imageView, int width) {
    Context context = BaseApplication.getInstance().getContext();
    try {
      // width is tried as a dimension resource id and becomes its pixel size. If no such resource
      // exists, the exception leaves it as a raw pixel radius. Example: width=12 with no resource
      // 12 gives a 12px corner radius.
      width = (int) context.getResources().getDimension(width);
    } catch (Resources.NotFoundException ignored) {
    
    }
    com.bumptech.glide.request.RequestOptions transformOption =
        com.bumptech.glide.request.RequestOptions.bitmapTransform(new RoundedCorners(width));
    // asBitmap decodes a single frame even if the resource is animated.
    com.bumptech.glide.Glide.with(context)
        .asBitmap()
        .load(resId)
        .apply(transformOption)
        .into(imageView);
  }
  
  public void loadCircleBitmapUrl(String url, ImageView imageView, int width) {
    Context context = BaseApplication.getInstance().getContext();
    try {
      width = (int) context.getResources().getDimension(width);
    } catch (Resources.NotFoundException ignored) {
    
    }
    com.bumptech.glide.request.RequestOptions transformOption =
        com.bumptech.glide.request.RequestOptions.bitmapTransform(new RoundedCorners(width));
    com.bumptech.glide.Glide.with(context)
        .asBitmap()
        .skipMemoryCache(true)
        .load(url)
        .apply(transformOption)
        .into(imageView);
  }
  
  public void loadCircleResource(int id, ImageView imageView, int width) {
    Context context = BaseApplication.getInstance().getContext();
    try {
      width = (int) context.getResources().getDimension(width);
    } catch (Resources.NotFoundException ignored) {
    
    }
    // RoundedCorners uses the resolved width as the corner radius in pixels.
    com.bumptech.glide.request.RequestOptions transformOption =
        com.bumptech.glide.request.RequestOptions.bitmapTransform(new RoundedCorners(width));
    com.bumptech.glide.Glide.with(context)
        .load(id)
        .apply(transformOption)
        .into(imageView);
  }
  
  public void loadCircleUrl(String url, ImageView imageView, int width) {
    Context context = BaseApplication.getInstance().getContext();
    try {
      width = (int) context.getResources().getDimension(width);
    } catch (Resources.NotFoundException ignored) {
    
    }
    com.bumptech.glide.request.RequestOptions transformOption =
        com.bumptech.glide.request.RequestOptions.bitmapTransform(new RoundedCorners(width));
    com.bumptech.glide.Glide.with(context)
        .load(url)
        .apply(transformOption)
        .into(imageView);
  }
  
  /**
   * asGif requests a GIF decode, so the resource must be a GIF to load.
   */
  public void loadBitmapResource(Context context, int id, ImageView imageView) {
    if (context == null) {
      context = BaseApplication.getInstance().getContext();
    }
    // The application context is the fallback; if it is also null, nothing loads.
    if (context == null) {
      return;
    }
    com.bumptech.glide.Glide.with(context)
        .asGif()
        .load(id)
        .into(imageView);
  }
  
  public void loadBitmapUrl(Context context, String url, ImageView imageView) {
    if (context == null) {
      context = BaseApplication.getInstance().getContext();
    }
    if (context == null) {
      return;
    }
    // Same GIF-only decode as loadBitmapResource, but from a URL.
    com.bumptech.glide.Glide.with(context)
        .asGif()
        .load(url)
        .into(imageView);
  }
  
  /**
   * Always uses the application context and plain default options.
   */
  public void loadResource(int id, ImageView imageView) {
    com.bumptech.glide.Glide.with(BaseApplication.getInstance().getContext())
        .load(id)
        .into(imageView);
  }
  
  public void loadImage(Context context, String url, ImageView imageView, int placeholder, int error) {
    // placeholder and error are passed as the two ints that sizedOptions turns into drawable ids.
    loadUrlWithContext(context, url, imageView, placeholder, error);
  }

  /** Same as loadOverrideUrl (placeholder, error, then the size to load at). */
  public void loadImage(Context context, String url, ImageView imageView, int placeholder, int error,
                        int width, int height) {
    loadOverrideUrl(context, url, imageView, placeholder, error, width, height);
  }

  public void loadResource(Context context, int id, ImageView imageView, int placeholder, int error) {
    // The given context is ignored, because loadResourceResized always uses the application
    // context.
    loadResourceResized(context, id, imageView, placeholder, error);
  }

  /** Same as loadUrlWithContext (placeholder, error). */
  public void displayImage(Context context, String url, ImageView imageView, int placeholder, int error) {
    loadUrlWithContext(context, url, imageView, placeholder, error);
  }

  public void load(Context context, String url, ImageView imageView, int placeholder, int error) {
    // Same as loadImage with placeholder and error: a plain URL load with those drawables.
    loadUrlWithContext(context, url, imageView, placeholder, error);
  }

  /** Same as loadRoundedWithContext (placeholder, error, corner radius in dp). */
  public void loadRoundImage(Context context, String url, ImageView imageView, int placeholder, int error, int radiusDp) {
    loadRoundedWithContext(context, url, imageView, placeholder, error, radiusDp);
  }

  public void roundedUrl(Context context, String url, ImageView imageView, int placeholder, int error, int radiusDp) {
    // Unlike loadRoundImage, this path ignores the caller's context.
    loadRoundedUrl(context, url, imageView, placeholder, error, radiusDp);
  }

  /** The image blurred (BlurTransformation with this radius and down-sampling). */
  public void loadBlur(Context context, String url, ImageView imageView, int radius, int sampling) {
    // A null context falls back to the application context. A null view starts no request.
    if (context == null) {
      context = BaseApplication.getInstance().getContext();
    }
    if (context == null || imageView == null) {
      return;
    }
    com.bumptech.glide.Glide.with(context)
        .load(url)
        .transform(new BlurTransformation(context, radius, sampling))
        .into(imageView);
  }

  public void loadUrlWithContext(Context context, String url, ImageView imageView,
                                 int width, int height) {
    if (context == null) {
      context = BaseApplication.getInstance().getContext();
    }
    if (context == null) {
      return;
    }
    // No view null check here, unlike the loaders that use the application context.
    com.bumptech.glide.Glide.with(context)
        .load(url)
        .apply(sizedOptions(width, height))
        .into(imageView);
  }
  
  public void loadBlurredSized(String url, int width, int height, ImageView imageView) {
    com.bumptech.glide.Glide.with(BaseApplication.getInstance().getContext())
        .load(url)
        .skipMemoryCache(true)
        .thumbnail(0.5f)
        .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.AUTOMATIC)
        .override(width, height)
        .into(imageView);
  }
  
  public void loadBlurred(String url, ImageView imageView) {
    // Same as loadBlurredSized without override, so the size follows the view.
    com.bumptech.glide.Glide.with(BaseApplication.getInstance().getContext())
        .load(url)
        .skipMemoryCache(true)
        .thumbnail(0.5f)
        .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.AUTOMATIC)
        .into(imageView);
  }
  
  public void loadRoundedWithContext(Context context, String url, ImageView imageView,
                                     int width, int height, int radiusDp) {
    // Same as loadRoundedUrl, but the caller's context is used when it is not null.
    if (context == null) {
      context = BaseApplication.getInstance().getContext();
    }
    if (context == null) {
      return;
    }
    com.bumptech.glide.Glide.with(context)
        .load(url)
        .apply(sizedOptions(width, height))
        .transform(
            new com.bumptech.glide.load.MultiTransformation<Bitmap>(
                new com.bumptech.glide.load.resource.bitmap.CenterCrop(),
                new RoundedCornersTransformation(ScreenUtils.dpToPx(radiusDp, context),
                    0)
            )
        )
        .into(imageView);
  }
  
  public void setBackgroundFromUrl(Context context, String url, final ImageView view) {
    com.bumptech.glide.Glide.with(context)
        .asBitmap()
        .load(url)
        .into(new com.bumptech.glide.request.target.SimpleTarget<Bitmap>() {
          @Override
          public void onResourceReady(@NonNull Bitmap resource,
                                      @Nullable com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
            // The drawable is built without a Resources argument.
            BitmapDrawable drawable = new BitmapDrawable(resource);
            view.setBackground(drawable);
          }
        });
  }
  
  public void applyBitmapBackground(Context context, String url) {
    com.bumptech.glide.Glide.with(context)
        .asBitmap()
        .load(url)
        .into(new com.bumptech.glide.request.target.SimpleTarget<Bitmap>() {
          @Override
          public void onResourceReady(@NonNull Bitmap resource,
                                      @Nullable com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
            // The bitmap and the original context go to the save-photo dialog once the load
            // completes.
            CommonUtils.showSavePhotoDialog(resource, context);
          }
        });
  }
  
  /**
   * Same as sizedOptions with centerCrop added: width is the placeholder id and height the error
   * id.
   */
  public com.bumptech.glide.request.RequestOptions bitmapSizedOptions(int width, int height) {
    return new com.bumptech.glide.request.RequestOptions()
        .centerCrop()
        .placeholder(width)
        .error(height)
        .priority(Priority.HIGH);
  }
  
  /**
   * Holder for the lazy singleton; see getInstance.
   */
  private static class SingletonHolder {
    private static final ImageLoader INSTANCE = new ImageLoader();
  }
}
