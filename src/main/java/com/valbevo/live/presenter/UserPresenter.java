/*
 * Sends per-user GET requests for a cart-contract view. Each method appends an id to a base URL
 * from ApiUrls, adds the view's token as Authorization and passes the response to a matching show
 * method. Most methods hand over the raw body string. fetchUserInfo alone parses into ResultBean
 * and dismisses the view's loading state on both outcomes, and no method here ever shows loading.
 * Errors otherwise go only to JsonCallback's handling.
 */
package com.valbevo.live.presenter;

import android.content.Context;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.cyretor.du.base.module.bean.ResultBean;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.okhttp.JsonCallback;

import mvp.CartContract;

public class UserPresenter implements CartContract.CartPresenter {

    private CartContract.CartView view;

    private Context context;

    public UserPresenter(CartContract.CartView view, Context context) {
        this.view = view;
        this.context = context;
        // Registers itself with the view at construction, so the view holds this presenter before
        // any request is made.
        view.setPresenter(this);
    }

    /**
     * The user's home data (the user detail, as QdWebView's requester asks it); read=yes records
     * the visit. params becomes a path segment, not a query value; the only query field is read=yes.
     */
    @Override
    public void markRead(String params) {
        // params is appended unencoded, so it must already be a valid path segment.
        String url = ApiUrls.userDetailUrl + params + "?";
        HttpParams lp = new HttpParams();
        lp.put("read", "yes");
        GetRequest<String> request = OkGo.<String>get(url)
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
                        view.showMarkResult(any);
                    }
                }
            }
        });
    }

    @Override
    public void refresh(String params) {
        // Calls markRead again, so each refresh sends another read=yes request.
        markRead(params);
    }

    /** Blocks the user (the home page's "block"; its unblock goes to the blacklist delete). */
    public void fetchUser(String uid) {
        // uid becomes a path segment: blacklistAddUrl + uid + "?", with no query fields added
        // here.
        HttpParams lp = new HttpParams();
        GetRequest<String> request = OkGo.<String>get(ApiUrls.blacklistAddUrl + uid + "?")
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
                        view.showUser(any);
                    }
                }
            }
        });
    }

    public void fetchProfile(String uid) {
        HttpParams lp = new HttpParams();
        // Builds the same URL as ListPresenter.fetchInfo for an equal id; here the body goes to
        // showProfile.
        GetRequest<String> request = OkGo.<String>get(ApiUrls.followUrl + uid + "?")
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
                        view.showProfile(any);
                    }
                }
            }
        });
    }

    /**
     * fid is used twice, as a path segment and as touserid. For example, fid "7" and st "1" give
     * indexWAlt2Url + "7?" with action=ranking_status, touserid=7 and status=1. st is sent exactly
     * as given.
     */
    public void setRankingStatus(String fid, String st) {
        HttpParams lp = new HttpParams();
        lp.put("action", "ranking_status");
        lp.put("touserid", fid);
        lp.put("status", st);
        GetRequest<String> request = OkGo.<String>get(ApiUrls.indexWAlt2Url + fid + "?")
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
                        view.showRankingStatus(any);
                    }
                }
            }
        });
    }

    public void fetchUserInfo(String fid) {
        String url = ApiUrls.userInfoUrl + fid + "?";
        HttpParams lp = new HttpParams();
        // Typed as ResultBean, so JsonCallback converts the body into that object instead of raw
        // text.
        GetRequest<ResultBean> request = OkGo.<ResultBean>get(url)
                .headers("Authorization", view.getToken()).params(lp);

        request.execute(new JsonCallback<ResultBean>() {

            @Override
            public void onError(Response<ResultBean> response) {
                super.onError(response);
				// Dismissing here as well keeps the loading indicator from staying up after a
				// failed request.
				view.dismissLoading();
            }

            @Override
            public void onSuccess(Response<ResultBean> response) {
				// Called before the null checks, so loading ends even when no bean reaches
				// showUserInfo.
				view.dismissLoading();
				if (response != null) {
                    ResultBean bean = response.body();
					if (bean != null) {
						view.showUserInfo(bean);
					}
				}
            }
        });
    }

	public void fetchRanking(String fid) {
		HttpParams lp = new HttpParams();
		// Builds the same URL as ListPresenter.fetchStats for an equal id; here the body goes to
		// showRanking.
		GetRequest<String> request = OkGo.<String>get(ApiUrls.reportPostUrl + fid + "?")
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
						view.showRanking(any);
					}
				}
			}
		});
	}

	public void fetchRecord(String fid) {
		HttpParams lp = new HttpParams();
		// Builds the same URL as ListPresenter.fetchRank for an equal id; here the body goes to
		// showRecord.
		GetRequest<String> request = OkGo.<String>get(ApiUrls.unfollowUrl + fid + "?")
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
						view.showRecord(any);
					}
				}
			}
		});
	}
}
