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
import com.bumptech.glide.load.resource.bitmap.b0_2;
import com.cyretor.du.base.module.BaseApplication;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;
import lib.util.ScreenUtils;

/**
 * Singleton via SingletonHolder; the shared instance carries no per-call state.
 */
public class ImageLoader {
  
  /**
   * The holder class is only initialized on first call here, so creation is lazy and the JVM's
   * class-initialization lock makes it happen once even across threads.
   */
  public static ImageLoader getInstance() {
    return SingletonHolder.INSTANCE;
  }
  
  public com.bumptech.glide.request.h_2 sizedOptions(int width, int height) {
    return new com.bumptech.glide.request.h_2()
        .x0(width)
        .y(height)
        .z0(Priority.HIGH);
  }
  
  public com.bumptech.glide.request.h_2 sizedFadeOptions(int width, int height) {
    return new com.bumptech.glide.request.h_2()
        .C()
        .x0(width)
        .y(height)
        .z0(Priority.HIGH);
  }
  
  public Bitmap getBitmap(Context context, String url) {
    // A one-element array lets the anonymous callback assign the result, because a captured local
    // must be effectively final.
    final Bitmap[] bitmaps = {null};
    com.bumptech.glide.b_2.E(context)
        .m()
        .j(url)
        .i1(new com.bumptech.glide.request.target.n_2<Bitmap>() {
          @Override
          public void onResourceReady(@NonNull Bitmap resource,
                                      @Nullable com.bumptech.glide.request.transition.f_2<? super Bitmap> transition) {
            bitmaps[0] = resource;
          }
        });
    // Whatever bitmaps[0] holds when this line runs is returned; callback writes made later are
    // not seen by this caller.
    return bitmaps[0];
  }
  
  public void loadImage(Context context, String url, ImageView imageView) {
    // TextUtils.isEmpty covers both a null and an empty url, so none of these three cases starts a
    // request.
    if (context == null || TextUtils.isEmpty(url) || imageView == null) {
      return;
    }
    com.bumptech.glide.request.h_2 options = new com.bumptech.glide.request.h_2()
        .m()
        .z0(Priority.HIGH)
        .s(com.bumptech.glide.load.engine.h_2.a);
    com.bumptech.glide.b_2.E(context)
        .j(url)
        .k(options)
        .l1(imageView);
  }
  
  public void loadTransformedImage(Context context, String url, ImageView imageView,
                                   int radius, int sampling) {
    if (context == null) {
      return;
    }
    com.bumptech.glide.request.h_2 options = new com.bumptech.glide.request.h_2()
        .m();
    com.bumptech.glide.request.h_2 transformOption =
        com.bumptech.glide.request.h_2.T0(new BlurTransformation(
            context, radius, sampling))
            .z0(Priority.HIGH);
    com.bumptech.glide.b_2.E(context)
        .j(url)
        .s(com.bumptech.glide.load.engine.h_2.a)
        .H0(true)
        .k(transformOption)
        .l1(imageView);
  }
  
  public void loadResourceImage(Context context, int id, ImageView imageView,
                                int radius, int sampling) {
    if (context == null) {
      return;
    }
    com.bumptech.glide.request.h_2 options = new com.bumptech.glide.request.h_2()
        .m();
    com.bumptech.glide.request.h_2 transformOption =
        com.bumptech.glide.request.h_2.T0(new BlurTransformation(
            context, radius, sampling))
            .z0(Priority.HIGH);
    com.bumptech.glide.b_2.E(context)
        .i(id)
        .s(com.bumptech.glide.load.engine.h_2.a)
        .H0(true)
        .k(transformOption)
        .l1(imageView);
  }
  
  /**
   * url is an Object, so any model the library accepts can be passed, not only strings.
   */
  public void loadObjectImage(Context context, Object url, ImageView imageView,
                              int width, int height) {
    if (context == null) {
      return;
    }
    com.bumptech.glide.b_2.E(context)
        .h(url)
        .k(sizedFadeOptions(width, height))
        .H1(com.bumptech.glide.load.resource.drawable.c_2.n())
        .l1(imageView);
  }
  
  public void loadImageResized(Context context, String url, ImageView imageView,
                               int width, int height) {
    // The context parameter is ignored; the application context always replaces it. A null
    // imageView ends the call without loading.
    context = BaseApplication.getInstance().getContext();
    if (context == null || imageView == null) {
      return;
    }
    com.bumptech.glide.b_2.E(context)
        .j(url)
        .k(bitmapSizedOptions(width, height))
        .l1(imageView);
  }
  
  public void loadResourceResized(Context context, int id, ImageView imageView,
                               int width, int height) {
    context = BaseApplication.getInstance().getContext();
    if (context == null || imageView == null) {
      return;
    }
    com.bumptech.glide.b_2.E(context)
        .i(id)
        .k(sizedOptions(width, height))
        .l1(imageView);
  }
  
  public void loadUrlResized(Context context, String url, ImageView imageView,
                             int width, int height) {
    context = BaseApplication.getInstance().getContext();
    if (context == null || imageView == null) {
      return;
    }
    com.bumptech.glide.b_2.E(context)
        .j(url)
        .k(sizedOptions(width, height))
        .l1(imageView);
  }
  
  public void loadRoundedUrl(Context context, String url, ImageView imageView,
                             int width, int height, int radiusDp) {
    context = BaseApplication.getInstance().getContext();
    if (context == null || imageView == null) {
      return;
    }
    com.bumptech.glide.b_2.E(context)
        .j(url)
        .k(sizedOptions(width, height))
        .K0(
            new com.bumptech.glide.load.d_2<Bitmap>(
                new com.bumptech.glide.load.resource.bitmap.l_2(),
                new RoundedCornersTransformation(ScreenUtils.dpToPx(radiusDp, context),
                    0)
            )
        )
        .l1(imageView);
  }
  
  /**
   * widthInner and heightInner feed the shared sizedOptions, while width and height go directly on
   * the request, so the two pairs can differ.
   */
  public void loadOverrideUrl(Context context, String url, ImageView imageView,
                              int widthInner, int heightInner, int width, int height) {
    context = BaseApplication.getInstance().getContext();
    if (context == null || imageView == null) {
      return;
    }
    com.bumptech.glide.b_2.E(context)
        .j(url)
        .w0(width, height)
        .k(sizedOptions(widthInner, heightInner))
        .l1(imageView);
  }
  
  /**
   * Unlike the other loaders, this starts from W0() options, not a new h_2, and sets no priority.
   */
  public void loadOriginalUrl(Context context, String url, ImageView imageView,
                              int widthInner, int heightInner) {
    if (context == null) {
      return;
    }
    com.bumptech.glide.request.h_2 options = com.bumptech.glide.request.h_2.W0()
        .s(com.bumptech.glide.load.engine.h_2.b)
        .H0(true)
        .x0(widthInner)
        .y(heightInner);
    com.bumptech.glide.b_2.E(context)
        .j(url)
        .k(options)
        .l1(imageView);
  }
  
  /**
   * width is first tried as a dimension resource id; if that fails, the raw value is kept as
   * pixels. A 40dp dimen at density 3 gives 120.
   */
  public void loadCircleBitmap(int resId, ImageView imageView, int width) {
    Context context = BaseApplication.getInstance().getContext();
    try {
      // getDimension returns float pixels and the cast truncates, so 40.5 becomes 40. The
      // application context is used here without a null check.
      width = (int) context.getResources().getDimension(width);
    } catch (Resources.NotFoundException ignored) {
    
    }
    com.bumptech.glide.request.h_2 transformOption =
        com.bumptech.glide.request.h_2.T0(new b0_2(width));
    com.bumptech.glide.b_2.E(context)
        .m()
        .i(resId)
        .k(transformOption)
        .l1(imageView);
  }
  
  /**
   * Same width handling as loadCircleBitmap: a dimen id becomes pixels, any other value is kept as
   * is.
   */
  public void loadCircleBitmapUrl(String url, ImageView imageView, int width) {
    Context context = BaseApplication.getInstance().getContext();
    try {
      width = (int) context.getResources().getDimension(width);
    } catch (Resources.NotFoundException ignored) {
    
    }
    com.bumptech.glide.request.h_2 transformOption =
        com.bumptech.glide.request.h_2.T0(new b0_2(width));
    com.bumptech.glide.b_2.E(context)
        .m()
        .H0(true)
        .j(url)
        .k(transformOption)
        .l1(imageView);
  }
  
  public void loadCircleResource(int id, ImageView imageView, int width) {
    Context context = BaseApplication.getInstance().getContext();
    try {
      width = (int) context.getResources().getDimension(width);
    } catch (Resources.NotFoundException ignored) {
    
    }
    com.bumptech.glide.request.h_2 transformOption =
        com.bumptech.glide.request.h_2.T0(new b0_2(width));
    com.bumptech.glide.b_2.E(context)
        .i(id)
        .k(transformOption)
        .l1(imageView);
  }
  
  public void loadCircleUrl(String url, ImageView imageView, int width) {
    Context context = BaseApplication.getInstance().getContext();
    try {
      width = (int) context.getResources().getDimension(width);
    } catch (Resources.NotFoundException ignored) {
    
    }
    com.bumptech.glide.request.h_2 transformOption =
        com.bumptech.glide.request.h_2.T0(new b0_2(width));
    com.bumptech.glide.b_2.E(context)
        .j(url)
        .k(transformOption)
        .l1(imageView);
  }
  
  /**
   * A null context falls back to the application context; the call only stops if that is null as
   * well.
   */
  public void loadBitmapResource(Context context, int id, ImageView imageView) {
    if (context == null) {
      context = BaseApplication.getInstance().getContext();
    }
    if (context == null) {
      return;
    }
    com.bumptech.glide.b_2.E(context)
        .p()
        .i(id)
        .l1(imageView);
  }
  
  public void loadBitmapUrl(Context context, String url, ImageView imageView) {
    if (context == null) {
      context = BaseApplication.getInstance().getContext();
    }
    if (context == null) {
      return;
    }
    com.bumptech.glide.b_2.E(context)
        .p()
        .j(url)
        .l1(imageView);
  }
  
  /**
   * No null checks; the application context is always used.
   */
  public void loadResource(int id, ImageView imageView) {
    com.bumptech.glide.b_2.E(BaseApplication.getInstance().getContext())
        .i(id)
        .l1(imageView);
  }
  
  public void loadUrlWithContext(Context context, String url, ImageView imageView,
                                 int width, int height) {
    if (context == null) {
      context = BaseApplication.getInstance().getContext();
    }
    if (context == null) {
      return;
    }
    com.bumptech.glide.b_2.E(context)
        .j(url)
        .k(sizedOptions(width, height))
        .l1(imageView);
  }
  
  /**
   * Same chain as loadBlurred, plus w0(width, height) applied last.
   */
  public void loadBlurredSized(String url, int width, int height, ImageView imageView) {
    com.bumptech.glide.b_2.E(BaseApplication.getInstance().getContext())
        .j(url)
        .H0(true)
        .D1(0.5f)
        .s(com.bumptech.glide.load.engine.h_2.b)
        .w0(width, height)
        .l1(imageView);
  }
  
  public void loadBlurred(String url, ImageView imageView) {
    com.bumptech.glide.b_2.E(BaseApplication.getInstance().getContext())
        .j(url)
        .H0(true)
        .D1(0.5f)
        .s(com.bumptech.glide.load.engine.h_2.b)
        .l1(imageView);
  }
  
  public void loadRoundedWithContext(Context context, String url, ImageView imageView,
                                     int width, int height, int radiusDp) {
    if (context == null) {
      context = BaseApplication.getInstance().getContext();
    }
    if (context == null) {
      return;
    }
    // radiusDp is converted to pixels with this context. The 0 is the margin argument of
    // RoundedCornersTransformation.
    com.bumptech.glide.b_2.E(context)
        .j(url)
        .k(sizedOptions(width, height))
        .K0(
            new com.bumptech.glide.load.d_2<Bitmap>(
                new com.bumptech.glide.load.resource.bitmap.l_2(),
                new RoundedCornersTransformation(ScreenUtils.dpToPx(radiusDp, context),
                    0)
            )
        )
        .l1(imageView);
  }
  
  /**
   * view is final so the anonymous callback can use it; its background is only set once
   * onResourceReady runs.
   */
  public void setBackgroundFromUrl(Context context, String url, final ImageView view) {
    com.bumptech.glide.b_2.E(context)
        .m()
        .j(url)
        .i1(new com.bumptech.glide.request.target.n_2<Bitmap>() {
          @Override
          public void onResourceReady(@NonNull Bitmap resource,
                                      @Nullable com.bumptech.glide.request.transition.f_2<? super Bitmap> transition) {
            BitmapDrawable drawable = new BitmapDrawable(resource);
            view.setBackground(drawable);
          }
        });
  }
  
  /**
   * The loaded bitmap goes to CommonUtils.showSavePhotoDialog with the caller's context; no view
   * is changed.
   */
  public void applyBitmapBackground(Context context, String url) {
    com.bumptech.glide.b_2.E(context)
        .m()
        .j(url)
        .i1(new com.bumptech.glide.request.target.n_2<Bitmap>() {
          @Override
          public void onResourceReady(@NonNull Bitmap resource,
                                      @Nullable com.bumptech.glide.request.transition.f_2<? super Bitmap> transition) {
            CommonUtils.showSavePhotoDialog(resource, context);
          }
        });
  }
  
  public com.bumptech.glide.request.h_2 bitmapSizedOptions(int width, int height) {
    return new com.bumptech.glide.request.h_2()
        .m()
        .x0(width)
        .y(height)
        .z0(Priority.HIGH);
  }
  
  private static class SingletonHolder {
    private static final ImageLoader INSTANCE = new ImageLoader();
  }
}
