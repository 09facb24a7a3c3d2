/*
 * Loads a paged post list and issues single-post requests for a DetailContract view, forwarding
 * each raw response body to a matching show method. The dynamicType given at construction decides
 * how load builds its URL and parameters. zhuboUserid, set only by the four-argument constructor,
 * is read only for the "personal" type. The other four methods each append their keyword and "?"
 * to a different endpoint and send no parameters. All requests read the Authorization header from
 * view.getToken(), and null responses or bodies are ignored without notifying the view.
 */
package com.valbevo.live.presenter;

import android.content.Context;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.okhttp.JsonCallback;
import mvp.DetailContract;

public class DynamicListPresenter implements DetailContract.DetailPresenter {

    private DetailContract.DetailView view;
    private Context context;
    private String dynamicType;
    private String zhuboUserid;

    public DynamicListPresenter(DetailContract.DetailView view, Context context, String dynamicType) {
        this.view = view;
        this.context = context;
        this.dynamicType = dynamicType;
        view.setPresenter(this);
    }

    public DynamicListPresenter(DetailContract.DetailView view, Context context, String dynamicType, String zhuboUserid) {
        this.view = view;
        this.context = context;
        this.dynamicType = dynamicType;
        this.zhuboUserid = zhuboUserid;
        view.setPresenter(this);
    }

    @Override
    public void load(String keyword) {
        // keyword must hold page and num separated by a comma, so "1,20" gives page=1 and num=20.
        // Without a comma, keywords has one element and keywords[1] throws
        // ArrayIndexOutOfBoundsException; fields after the second are ignored.
        String[] keywords = keyword.split(",");
        // The default path segment is "0". For "personal" it is replaced by zhuboUserid, so with
        // zhuboUserid "42" the URL becomes postListUrl + "42?".
        String url = ApiUrls.postListUrl + "0" + "?";
        if ("personal".equals(dynamicType)) {
            url = ApiUrls.postListUrl + zhuboUserid + "?";
        }
        HttpParams httpParams = new HttpParams();
        httpParams.put("page", keywords[0]);
        httpParams.put("num", keywords[1]);
        // The type checks are independent. "follow" only adds is_follow=1, and "personal" only
        // adds an empty type parameter. Any other type sends just page and num against the "0"
        // path.
        if ("follow".equals(dynamicType)) {
            httpParams.put("is_follow", "1");
        }
        if ("personal".equals(dynamicType)) {
            httpParams.put("type", "");
        }
        GetRequest getRequest = OkGo.get(url);
        getRequest.headers("Authorization", view.getToken());
        getRequest.params(httpParams);
        getRequest.execute(new JsonCallback<String>() {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<String> response) {
                if (response != null) {
                    String data = response.body();
                    if (data != null) {
                        view.showList(data);
                    }
                }
            }
        });
    }

    @Override
    public void refresh(String parameterMap) {
        load(parameterMap);
    }

    public void loadUserInfo(String keyword) {
        // The keyword is concatenated into the path without encoding, so it has to be usable as a
        // path segment as it stands.
        String url = ApiUrls.postDeleteUrl + keyword + "?";
        HttpParams httpParams = new HttpParams();
        GetRequest getRequest = OkGo.get(url);
        getRequest.headers("Authorization", view.getToken());
        getRequest.params(httpParams);
        getRequest.execute(new JsonCallback<String>() {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<String> response) {
                if (response != null) {
                    String data = response.body();
                    if (data != null) {
                        view.showUserInfo(data);
                    }
                }
            }
        });
    }

    public void loadDetail(String keyword) {
        // Same request shape as loadUserInfo, but against followUrl, with the body sent to
        // showDetail.
        String url = ApiUrls.followUrl + keyword + "?";
        HttpParams httpParams = new HttpParams();
        GetRequest getRequest = OkGo.get(url);
        getRequest.headers("Authorization", view.getToken());
        getRequest.params(httpParams);
        getRequest.execute(new JsonCallback<String>() {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<String> response) {
                if (response != null) {
                    String data = response.body();
                    if (data != null) {
                        view.showDetail(data);
                    }
                }
            }
        });
    }

    public void loadResult(String keyword) {
        // A reportPostUrl request whose text body goes to showResult.
        String url = ApiUrls.reportPostUrl + keyword + "?";
        HttpParams httpParams = new HttpParams();
        GetRequest getRequest = OkGo.get(url);
        getRequest.headers("Authorization", view.getToken());
        getRequest.params(httpParams);
        getRequest.execute(new JsonCallback<String>() {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<String> response) {
                if (response != null) {
                    String data = response.body();
                    if (data != null) {
                        view.showResult(data);
                    }
                }
            }
        });
    }

    public void loadLinks(String keyword) {
        // An unfollowUrl request whose text body goes to showLinks.
        String url = ApiUrls.unfollowUrl + keyword + "?";
        HttpParams httpParams = new HttpParams();
        GetRequest getRequest = OkGo.get(url);
        getRequest.headers("Authorization", view.getToken());
        getRequest.params(httpParams);
        getRequest.execute(new JsonCallback<String>() {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<String> response) {
                if (response != null) {
                    String data = response.body();
                    if (data != null) {
                        view.showLinks(data);
                    }
                }
            }
        });
    }
}
