/*
 * Requests post-related data for a detail view and passes each raw response body string straight
 * to a matching show method. loadList turns a comma-separated "page,num" string into query fields.
 * The other four methods append an id to a base URL from ApiUrls and add no query fields. Every
 * request carries the view's token as Authorization. Errors go only to JsonCallback's own
 * handling, and this presenter never touches a loading state.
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

public class ListPresenter implements DetailContract.DetailPresenter {

    private DetailContract.DetailView view;

    private Context context;

    /**
     * Registers itself with the view immediately, so the view can call loadList or refresh as soon
     * as construction returns.
     */
    public ListPresenter(DetailContract.DetailView view, Context context) {
        this.view = view;
        this.context = context;
        view.setPresenter(this);
    }

    /**
     * For example, "3,20" splits into page "3" and num "20", sent as strings. params must contain
     * at least one comma, or args[1] throws before any request is built. Parts after the second
     * are ignored.
     */
    @Override
    public void loadList(String params) {
        // params holds "page,num"
        String[] args = params.split(",");
        String url = ApiUrls.myPostListUrl;
        HttpParams lp = new HttpParams();
        lp.put("page", args[0]);
        lp.put("num", args[1]);
        GetRequest<String> request = OkGo.<String>get(url)
                .headers("Authorization", view.getToken()).params(lp);

        // Typed as String, so the body arrives as raw text and any parsing is up to the view.
        request.execute(new JsonCallback<String>() {

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<String> response) {
                if (response != null) {
                    String any = response.body();
                    // A null body is dropped without telling the view, the same as a failed
                    // request.
                    if (any != null) {
                        view.showList(any);
                    }
                }
            }
        });
    }

    @Override
    public void refresh(String params) {
        // Re-runs loadList with the same "page,num" string, so it has the same comma requirement.
        loadList(params);
    }

    /**
     * mid is concatenated unencoded: "42" gives postDeleteUrl + "42?". mid must therefore already
     * be a valid path segment. The params object stays empty.
     */
    public void fetchDetail(String mid) {
        HttpParams lp = new HttpParams();
        GetRequest<String> request = OkGo.<String>get(ApiUrls.postDeleteUrl + mid + "?")
                .headers("Authorization", view.getToken()).params(lp);

        request.execute(new JsonCallback<String>() {

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<String> response) {
                if (response != null) {
                    String any = response.body();
                    if (any != null) {
                        view.showDetail(any);
                    }
                }
            }
        });
    }

    /**
     * Same pattern against ApiUrls.followUrl; the body goes to showInfo.
     */
    public void fetchInfo(String mid) {
        HttpParams lp = new HttpParams();
        GetRequest<String> request = OkGo.<String>get(ApiUrls.followUrl + mid + "?")
                .headers("Authorization", view.getToken()).params(lp);

        request.execute(new JsonCallback<String>() {

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<String> response) {
                if (response != null) {
                    String any = response.body();
                    if (any != null) {
                        view.showInfo(any);
                    }
                }
            }
        });
    }

    /**
     * Same pattern against ApiUrls.reportPostUrl; the body goes to showStats.
     */
    public void fetchStats(String mid) {
        HttpParams lp = new HttpParams();
        GetRequest<String> request = OkGo.<String>get(ApiUrls.reportPostUrl + mid + "?")
                .headers("Authorization", view.getToken()).params(lp);

        request.execute(new JsonCallback<String>() {

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<String> response) {
                if (response != null) {
                    String any = response.body();
                    if (any != null) {
                        view.showStats(any);
                    }
                }
            }
        });
    }

    /**
     * Same pattern against ApiUrls.unfollowUrl; the body goes to showRank.
     */
    public void fetchRank(String mid) {
        HttpParams lp = new HttpParams();
        GetRequest<String> request = OkGo.<String>get(ApiUrls.unfollowUrl + mid + "?")
                .headers("Authorization", view.getToken()).params(lp);

        request.execute(new JsonCallback<String>() {

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<String> response) {
                if (response != null) {
                    String any = response.body();
                    if (any != null) {
                        view.showRank(any);
                    }
                }
            }
        });
    }
}
