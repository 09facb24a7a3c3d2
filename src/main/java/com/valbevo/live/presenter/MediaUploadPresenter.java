/*
 * Sends an image file and its type label to the OCR id-card endpoint as a POST, with
 * view.getKeyword() as the Authorization header. The view shows loading first and gets the raw
 * response text through showUploadResult. Events from onAction go to onEvent, which does nothing.
 */
package com.valbevo.live.presenter;

import android.content.Context;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.okhttp.JsonCallback;

import java.io.File;

import mvp.SearchContract;

public class MediaUploadPresenter implements SearchContract.SearchPresenter {

  private SearchContract.SearchView view;

  private Context context;

  /**
   * Registers this presenter with the view at once, so the view holds it before any upload starts.
   */
  public MediaUploadPresenter(SearchContract.SearchView view, Context context) {
    this.view = view;
    this.context = context;
    view.setPresenter(this);
  }

  @Override public void onAction(String event) {
    onEvent(event);
  }

  public void uploadImage(String type, File file) {
    view.showLoading();
    HttpParams params = new HttpParams();
    params.put("type", type);
    // The file goes in as a file part next to the type text field.
    params.put("image", file);
    OkGo.<String>post(ApiUrls.ocrIdcardUrl).headers("Authorization", view.getKeyword())
      .params(params)
      .execute(new JsonCallback<String>() {
        // Both onError and onSuccess call dismissLoading, so the loading state is cleared whichever one runs.
        @Override public void onError(Response<String> response) {
          super.onError(response);
          view.dismissLoading();
        }

        @Override public void onSuccess(Response<String> okResponse) {
          if (okResponse != null) {
            String body = okResponse.body();
            // A null body skips showUploadResult, so the view only sees loading end.
            if (body != null) {
              view.showUploadResult(body);
            }
          }
          view.dismissLoading();
        }
      });
  }

  @Override public void onEvent(String event) {
  }
}
