/*
 * Fills the sections of a recommendation screen through separate GET requests: a header list, a
 * hot list, ad banners, a "dihuang" list and a party recommendation list. Each load runs on its
 * own. The view-bound loads pass a non-null parsed body to the matching view method, and none of
 * their errors reach the view. loadData and onAction both route to onEvent, which loads the header
 * and ignores its argument. Only loadPartyRecommend takes its token from AppStateManager and
 * reports through a ResultCallback instead of the view.
 */
package com.valbevo.live.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.okhttp.JsonCallback;
import com.valbevo.live.bean.PartyRecommendBean;
import com.valbevo.live.bean.banner.AdvItem;
import com.valbevo.live.bean.live.RecommendBean;
import com.valbevo.live.bean.live.RecommendHeadBean;
import com.valbevo.live.util.AppStateManager;

import java.util.List;

import mvp.EditContract;

public class RecommendListPresenter2 implements EditContract.EditPresenter {

  private EditContract.EditView view;

  private Context context;

  /**
   * Registers this presenter with the view at once, so the view can call loadData right after
   * construction.
   */
  public RecommendListPresenter2(EditContract.EditView view, Context context) {
    this.view = view;
    this.context = context;
    view.setPresenter(this);
  }

  @Override public void onAction(String event) {
    onEvent(event);
  }

  @Override public void loadData(String event) {
    onEvent(event);
  }

  /**
   * The event string is not used, so every call sends the same request with action
   * show_list_index.
   */
  @Override public void onEvent(String event) {
    String url = ApiUrls.showLegacyUrl;
    HttpParams httpParams = new HttpParams();
    httpParams.put("action", "show_list_index");
    OkGo.<RecommendHeadBean>get(url).headers("Authorization", view.getToken())
      .params(httpParams)
      .execute(new JsonCallback<RecommendHeadBean>() {
        @Override public void onError(Response<RecommendHeadBean> response) {
          super.onError(response);
        }

        @Override public void onSuccess(Response<RecommendHeadBean> response) {
          if (response != null) {
            RecommendHeadBean bean = response.body();
            if (bean != null) {
              view.showHeader(bean);
            }
          }
        }
      });
  }

  /**
   * pageNum and pageSize are sent unchanged as page and limit with type hot, against the same
   * legacy URL as the header request. For example, ("1", "20") sends page=1 and limit=20.
   */
  public void loadHotList(String pageNum, String pageSize) {
    String url = ApiUrls.showLegacyUrl;
    HttpParams httpParams = new HttpParams();
    httpParams.put("action", "show_list");
    httpParams.put("page", pageNum);
    httpParams.put("limit", pageSize);
    httpParams.put("type", "hot");
    OkGo.<RecommendBean>get(url).headers("Authorization", view.getToken())
      .params(httpParams)
      .execute(new JsonCallback<RecommendBean>() {
        @Override public void onError(Response<RecommendBean> response) {
          super.onError(response);
        }

        @Override public void onSuccess(Response<RecommendBean> response) {
          if (response != null) {
            RecommendBean bean = response.body();
            if (bean != null) {
              view.showHotList(bean);
            }
          }
        }
      });
  }

  /**
   * Sends no query parameters, so the banner request carries only the Authorization header.
   */
  public void loadAdvert() {
    String url = ApiUrls.adBannerUrl;
    OkGo.<AdvItem>get(url).headers("Authorization", view.getToken())
      .execute(new JsonCallback<AdvItem>() {
        @Override public void onError(Response<AdvItem> response) {
          super.onError(response);
        }

        @Override public void onSuccess(Response<AdvItem> response) {
          if (response != null) {
            AdvItem bean = response.body();
            if (bean != null) {
              view.showAdBanners(bean);
            }
          }
        }
      });
  }

  /**
   * Uses showUrl rather than the legacy URL of the header and hot lists, with a fixed limit of 6
   * and cid 0. Page 3 is sent as "3".
   */
  public void loadDihuangList(int page) {
    String url = ApiUrls.showUrl;
    HttpParams httpParams = new HttpParams();
    httpParams.put("action", "show_list");
    httpParams.put("page", String.valueOf(page));
    httpParams.put("limit", "6");
    httpParams.put("type", "dihuang");
    httpParams.put("cid", 0);
    OkGo.<RecommendBean>get(url).headers("Authorization", view.getToken())
      .params(httpParams)
      .execute(new JsonCallback<RecommendBean>() {
        @Override public void onError(Response<RecommendBean> response) {
          super.onError(response);
        }

        @Override public void onSuccess(Response<RecommendBean> response) {
          if (response != null) {
            RecommendBean bean = response.body();
            if (bean != null) {
              view.showDihuangList(bean);
            }
          }
        }
      });
  }

  /**
   * callback may be null. Every path checks it before use, and a null callback lets the request
   * run but drops its result. The request always asks for page 1 with limit 3 and cate_id 0.
   */
  public void loadPartyRecommend(final ResultCallback<List<PartyRecommendBean.Data>> callback) {
    String url = ApiUrls.voiceUrl;
    HttpParams httpParams = new HttpParams();
    httpParams.put("action", "show_list");
    httpParams.put("cate_id", "0");
    httpParams.put("page", "1");
    httpParams.put("limit", "3");
    // The token comes from the AppStateManager singleton, not the view, so this call does not use
    // the view's getToken.
    OkGo.<PartyRecommendBean>get(url).headers("Authorization",
      AppStateManager.getInstance().getUserToken()).params(httpParams)
      .execute(new JsonCallback<PartyRecommendBean>() {
        // onError always reports the fixed message "error".
        @Override public void onError(Response<PartyRecommendBean> response) {
          super.onError(response);
          if (callback != null) {
            callback.onError("error");
          }
        }

        @Override public void onSuccess(Response<PartyRecommendBean> response) {
          if (response != null) {
            PartyRecommendBean body = response.body();
            if (body != null) {
              String msg = body.getApi_msg();
              // Only api_code 200 with a non-null callback reaches onSuccess. Any other code
              // reports api_msg, or "error" when api_msg is empty. Each run of onSuccess calls the
              // callback at most once.
              if (200 == body.getApi_code()) {
                if (callback != null) {
                  callback.onSuccess(body.getData());
                  return;
                }
              }
              // Example: api_code 500 with an empty api_msg calls onError("error"), and with
              // api_msg "busy" it calls onError("busy").
              if (callback != null) {
                callback.onError(TextUtils.isEmpty(msg) ? "error" : msg);
              }
              return;
            }
          }
          // Reached only when the response or its body is null, because both branches above
          // return.
          if (callback != null) {
            callback.onError("error");
          }
        }
      });
  }
}
