/*
 * Sends profile and privacy changes for the current user and reports the raw server text back to
 * the view or to a ResultCallback. Every request asks view.getToken() for its Authorization
 * header. The two image uploads and deletePhoto bracket their request with showLoading and
 * dismissLoading, and the other calls touch no loading state. After an upload that uploadImage
 * treats as successful, fetchUserInfo runs, so the view gets fresh profile text through
 * onUserInfoLoaded. onAction forwards to an empty onEvent.
 */
package com.valbevo.live.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.LzyResponse;
import com.lzy.okgo.model.Response;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.okhttp.JsonCallback;
import com.valbevo.live.R;
import com.valbevo.live.bean.login.UserInfo;

import java.io.File;

import es.dmoral.toasty.Toasty;
import mvp.CartContract;

public class UserSettingsPresenter implements CartContract.CartPresenter {

  private CartContract.CartView view;

  private Context context;

  @Override public void onAction(String event) {
    onEvent(event);
  }

  @Override public void onEvent(String event) {

  }

  /**
   * Registers this presenter with the view at once, so the view holds it before any request is
   * made.
   */
  public UserSettingsPresenter(CartContract.CartView atView, Context atContext) {
    view = atView;
    context = atContext;
    view.setPresenter(this);
  }


  /**
   * Only non-empty fields go into the request, so a field left null or "" is left out. An
   * all-empty UserInfo still sends a POST with no fields, and a null userInfo throws
   * NullPointerException at the first getter.
   */
  public void updateUserInfo(UserInfo userInfo) {
    final HttpParams httpParams = new HttpParams();
    String birthday = userInfo.getBirthday();
    String gender = userInfo.getGender();
    String emotion = userInfo.getEmotion();
    String hometown_province = userInfo.getHometown_province();
    String hometown_city = userInfo.getHometown_city();
    String chat_switch = userInfo.getChat_switch();
    if (!TextUtils.isEmpty(birthday)) {
      httpParams.put("birthday", birthday);
    }
    if (!TextUtils.isEmpty(gender)) {
      httpParams.put("gender", gender);
    }
    if (!TextUtils.isEmpty(emotion)) {
      httpParams.put("emotion", emotion);
    }
    if (!TextUtils.isEmpty(hometown_province)) {
      httpParams.put("hometown_province", hometown_province);
    }
    if (!TextUtils.isEmpty(hometown_city)) {
      httpParams.put("hometown_city", hometown_city);
    }
    if (!TextUtils.isEmpty(chat_switch)) {
      httpParams.put("chat_switch", chat_switch);
    }
    OkGo.<String>post(ApiUrls.updateUserUrl).headers("Authorization", view.getToken())
      .params(httpParams)
      .execute(new JsonCallback<String>() {
        @Override public void onError(Response<String> response) {
          super.onError(response);
        }

        @Override public void onSuccess(Response<String> response) {
          if (response != null) {
            String body = response.body();
            if (body != null) {
              // Only a non-null body reaches the view. A null response or body, like an error,
              // leaves the view uncalled.
              view.onUserInfoUpdated(body);
            }
          }
        }
      });
  }

  /**
   * If isOpen is empty, no chat_switch field is sent. resultCallback is not null-checked. It is
   * called only when body() returns non-null, and nothing reaches it from onError.
   */
  public void updateChatSwitch(String isOpen, final ResultCallback<String> resultCallback) {
    final HttpParams httpParams = new HttpParams();
    if (!TextUtils.isEmpty(isOpen)) {
      httpParams.put("chat_switch", isOpen);
    }
    // With an empty isOpen, the POST still goes out with no fields.
    OkGo.<String>post(ApiUrls.updateUserUrl).headers("Authorization", view.getToken())
      .params(httpParams)
      .execute(new JsonCallback<String>() {
        @Override public void onError(Response<String> response) {
          super.onError(response);
        }

        @Override public void onSuccess(Response<String> response) {
          if (response != null) {
            String body = response.body();
            if (body != null) {
              resultCallback.onSuccess(body);
            }
          }
        }
      });
  }

  // "hide" toggles invisibility, "mystery" the mystery mode, anything else the nearby visibility
  public void setPrivacy(boolean checked, String status) {
    // Any status other than "hide" or "mystery", including null, falls to the nearby-visibility
    // branch, because equals is called on the literals.
    if ("hide".equals(status)) {
      final HttpParams httpParams = new HttpParams();
      // checked is sent as the string "1" or "0" here and in the nearby branch.
      httpParams.put("yinshen", checked ? "1" : "0");
      OkGo.<String>get(ApiUrls.yinshenSetUrl).headers("Authorization", view.getToken())
        .params(httpParams)
        .execute(new JsonCallback<String>() {
          @Override public void onError(Response<String> response) {
            super.onError(response);
          }

          @Override public void onSuccess(Response<String> okResponse) {
            if (okResponse != null) {
              String body = okResponse.body();
              if (body != null) {
                view.onSettingChanged(body);
              }
            }
          }
        });
    } else if ("mystery".equals(status)) {
      final HttpParams httpParams = new HttpParams();
      // Unlike the other two branches, the value is put as an int, so checked true sends status 1.
      httpParams.put("status", checked ? 1 : 0);
      OkGo.<String>get(ApiUrls.mysteryUrl).headers("Authorization", view.getToken())
        .params(httpParams)
        .execute(new JsonCallback<String>() {
          @Override public void onError(Response<String> response) {
            super.onError(response);
          }

          @Override public void onSuccess(Response<String> okResponse) {
            if (okResponse != null) {
              String body = okResponse.body();
              if (body != null) {
                view.onSettingChanged(body);
              }
            }
          }
        });
    } else {
      final HttpParams httpParams = new HttpParams();
      httpParams.put("is_near_show", checked ? "1" : "0");
      OkGo.<String>get(ApiUrls.usersSaveV1Url).headers("Authorization", view.getToken())
        .params(httpParams)
        .execute(new JsonCallback<String>() {
          @Override public void onError(Response<String> response) {
            super.onError(response);
          }

          @Override public void onSuccess(Response<String> okResponse) {
            if (okResponse != null) {
              String body = okResponse.body();
              if (body != null) {
                view.onSettingChanged(body);
              }
            }
          }
        });
    }
  }

  /**
   * Sends the file as avatar to uploadUserPhotos3Url with the token both as a header and as a form
   * field. The reply is parsed as LzyResponse, and success is decided by its codes rather than by
   * the HTTP layer.
   */
  public void uploadImage(File imageFile) {
    view.showLoading();
    String url = ApiUrls.uploadUserPhotos3Url;
    HttpParams httpParams = new HttpParams();
    httpParams.put("avatar", imageFile);
    httpParams.put("token", view.getToken());
    OkGo.<LzyResponse<String>>post(url).headers("Authorization", view.getToken())
      .params(httpParams)
      .execute(new JsonCallback<LzyResponse<String>>() {
        @Override public void onError(Response<LzyResponse<String>> response) {
          super.onError(response);
          view.dismissLoading();
        }

        @Override public void onSuccess(Response<LzyResponse<String>> response) {

          // This path dismisses the loading state and returns, so the dismissLoading call at the
          // end of onSuccess does not run here.
          if (response == null || response.body() == null) {
            Toasty.normal(context,
              context.getString(R.string.s_net_work_error)).show();
            view.dismissLoading();
            return;
          }
          // Success is when either api_code or code equals "200". Both are string comparisons, so
          // a null code counts as not 200. Example: api_code "500" with code "200" is still
          // treated as success.
          if (!"200".equals(response.body().api_code) && !"200".equals(
            response.body().code)) {
            Toasty.normal(context,
              response.body().api_msg).show();
          } else {
            // A non-empty api_msg is shown as the success text. Otherwise the R.string.text_sccg
            // resource is shown.
            if (!TextUtils.isEmpty(response.body().api_msg)) {
              Toasty.normal(context,
                response.body().api_msg).show();
            } else {
              Toasty.normal(context, context.getResources().getString(R.string.text_sccg)).show();
            }
            // Refreshes the profile so the view sees the new image. fetchUserInfo only starts an
            // asynchronous request, so dismissLoading below runs before that reply arrives.
            fetchUserInfo();
          }
          view.dismissLoading();
        }
      });
  }

  /**
   * Sends action "avatar" to indexApiUrl. Both onError and onSuccess call dismissLoading, so the loading state
   * is cleared whichever one runs.
   */
  public void uploadAvatar(File imageFile) {
    view.showLoading();
    String url = ApiUrls.indexApiUrl;
    HttpParams httpParams = new HttpParams();
    httpParams.put("action", "avatar");
    httpParams.put("avatar", imageFile);
    httpParams.put("token", view.getToken());
    OkGo.<String>post(url).headers("Authorization", view.getToken())
      .params(httpParams)
      .execute(new JsonCallback<String>() {
        @Override public void onError(Response<String> response) {
          super.onError(response);
          view.dismissLoading();
        }

        @Override public void onSuccess(Response<String> okResponse) {
          if (okResponse != null) {
            String body = okResponse.body();
            if (body != null) {
              view.onAvatarUploaded(body);
            }
          }
          view.dismissLoading();
        }
      });
  }

  /**
   * The id is sent as its decimal string, so 42 becomes "42". Loading is shown before the POST and
   * dismissed in both callbacks.
   */
  public void deletePhoto(int photoId) {
    view.showLoading();
    HttpParams httpParams = new HttpParams();
    httpParams.put("photo_id", String.valueOf(photoId));
    OkGo.<String>post(ApiUrls.delUserPhotosUrl).headers("Authorization", view.getToken())
      .params(httpParams)
      .execute(new JsonCallback<String>() {
        @Override public void onError(Response<String> response) {
          super.onError(response);
          view.dismissLoading();
        }

        @Override public void onSuccess(Response<String> okResponse) {
          if (okResponse != null) {
            String body = okResponse.body();
            if (body != null) {
              view.onPhotoDeleted(body);
            }
          }
          view.dismissLoading();
        }
      });
  }

  /**
   * Also called from uploadImage after a successful upload. It shows no loading state of its own.
   */
  public void fetchUserInfo() {
    OkGo.<String>get(ApiUrls.usersUrl).headers("Authorization", view.getToken())
      .execute(new JsonCallback<String>() {
        @Override public void onError(Response<String> response) {
          super.onError(response);
        }

        @Override public void onSuccess(Response<String> okResponse) {
          if (okResponse != null) {
            String body = okResponse.body();
            if (body != null) {
              view.onUserInfoLoaded(body);
            }
          }
        }
      });
  }

  /**
   * status is sent as given, with no empty check. resultCallback must be non-null: onError passes
   * response.message() to onError, and onSuccess passes a non-null body() to onSuccess.
   */
  public void updateStatus(String status, final ResultCallback<String> resultCallback) {
    HttpParams httpParams = new HttpParams();
    httpParams.put("status", status);
    OkGo.<String>get(ApiUrls.privateBrowsingUrl).headers("Authorization", view.getToken())
      .params(httpParams)
      .execute(new JsonCallback<String>() {
        @Override public void onError(Response<String> response) {
          super.onError(response);
          resultCallback.onError(response.message());
        }

        @Override public void onSuccess(Response<String> okResponse) {
          if (okResponse != null) {
            String body = okResponse.body();
            if (body != null) {
              resultCallback.onSuccess(body);
            }
          }
        }
      });
  }
}
