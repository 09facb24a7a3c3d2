/*
 * Feeds the home recommend screen. Most requests go to ApiUrls.liveListUrl and differ only in
 * their query: action show_list_index gives the header, menu gives the menu, and show_list serves
 * the recommend list, filtered lists and search, which differ by their type value. loadAdvert
 * alone uses ApiUrls.advertUrl. Each call sends view.getToken() as the Authorization header and
 * hands a non-null parsed body to a matching view method. The onError overrides only call super.
 */
package com.valbevo.live.presenter;

import android.content.Context;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.okhttp.JsonCallback;
import com.valbevo.live.bean.banner.AdvItem;
import com.valbevo.live.bean.live.HotLabelBean;
import com.valbevo.live.bean.live.RecommendBean;
import com.valbevo.live.bean.live.RecommendHeadBean;
import mvp.DetailContract;

public class HomeRecommendPresenter implements DetailContract.DetailPresenter {

    private DetailContract.DetailView view;
    private Context context;

    public HomeRecommendPresenter(DetailContract.DetailView view, Context context) {
        this.view = view;
        this.context = context;
        this.view.setPresenter(this);
    }

    @Override
    public void loadHeader(String content) {
        String url = ApiUrls.liveListUrl;
        HttpParams httpParams = new HttpParams();
        httpParams.put("action", "show_list_index");
        OkGo.<RecommendHeadBean>get(url)
                .headers("Authorization", view.getToken())
                .params(httpParams)
                .execute(new JsonCallback<RecommendHeadBean>() {
                    @Override
                    public void onSuccess(Response<RecommendHeadBean> response) {
                        if (response != null) {
                            RecommendHeadBean bean = response.body();
                            if (bean != null) {
                                view.showHeader(bean);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<RecommendHeadBean> response) {
                        super.onError(response);

                    }
                });
    }

    @Override
    public void refresh(String content) {
        // Refresh reloads only the header; the menu, adverts and lists are not requested again
        // here.
        this.loadHeader(content);
    }


    /**
     * The menu comes from the same endpoint as the header and is told apart by action=menu.
     */
    public void loadMenu() {
        String url = ApiUrls.liveListUrl;
        HttpParams httpParams = new HttpParams();
        httpParams.put("action", "menu");

        OkGo.<HotLabelBean>get(url)
                .headers("Authorization", view.getToken())
                .params(httpParams)
                .execute(new JsonCallback<HotLabelBean>() {
                    @Override
                    public void onSuccess(Response<HotLabelBean> response) {
                        if (response != null) {
                            HotLabelBean bean = response.body();
                            if (bean != null) {
                                view.showMenu(bean);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<HotLabelBean> response) {
                        super.onError(response);

                    }
                });
    }

    /**
     * No query parameters are sent; the advert endpoint is addressed by its URL alone.
     */
    public void loadAdvert() {
        OkGo.<AdvItem>get(ApiUrls.advertUrl)
                .headers("Authorization", view.getToken())
                .execute(new JsonCallback<AdvItem>() {
                    @Override
                    public void onSuccess(Response<AdvItem> response) {
                        if (response != null) {
                            AdvItem bean = response.body();
                            if (bean != null) {
                                view.showAdvert(bean);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<AdvItem> response) {
                        super.onError(response);

                    }
                });
    }

    /**
     * page and pagerSize are passed through as strings without checks and reach the server as page
     * and limit. type and cid are fixed, so this is one preset of loadLiveList: page "1" with size
     * "20" produces action=show_list, page=1, limit=20, type=dihuang, cid=0.
     */
    public void loadRecommendList(String page, String pagerSize) {
        String url = ApiUrls.liveListUrl;
        HttpParams httpParams = new HttpParams();
        httpParams.put("action", "show_list");
        httpParams.put("page", page);
        httpParams.put("limit", pagerSize);
        httpParams.put("type", "dihuang");
        httpParams.put("cid", "0");
        OkGo.<RecommendBean>get(url)
                .headers("Authorization", view.getToken())
                .params(httpParams)
                .execute(new JsonCallback<RecommendBean>() {
                    @Override
                    public void onSuccess(Response<RecommendBean> response) {
                        if (response != null) {
                            RecommendBean bean = response.body();
                            if (bean != null) {
                                view.showRecommendList(bean);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<RecommendBean> response) {
                        super.onError(response);

                    }
                });
    }

    /**
     * For type "hot" or "follow", the cid argument is ignored and no cid parameter is sent. For
     * any other type, including null, cid is sent as given. The equals calls are made on the
     * literals, so a null type does not throw.
     */
    public void loadLiveList(String page, String pagerSize, String type, String cid) {
        String url = ApiUrls.liveListUrl;
        HttpParams httpParams = new HttpParams();
        httpParams.put("action", "show_list");
        httpParams.put("page", page);
        httpParams.put("limit", pagerSize);
        httpParams.put("type", type);
        // the "hot" and "follow" lists are not filtered by category
        if (!"hot".equals(type) && !"follow".equals(type)) {
            httpParams.put("cid", cid);
        }

        OkGo.<RecommendBean>get(url)
                .headers("Authorization", view.getToken())
                .params(httpParams)
                .execute(new JsonCallback<RecommendBean>() {
                    @Override
                    public void onSuccess(Response<RecommendBean> response) {
                        if (response != null) {
                            RecommendBean bean = response.body();
                            if (bean != null) {
                                // Delivered to showLiveList rather than showRecommendList, even
                                // though both use RecommendBean.
                                view.showLiveList(bean);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<RecommendBean> response) {
                        super.onError(response);

                    }
                });
    }
    /**
     * Search reuses show_list with type=search and a fixed limit of "20"; the keyword is sent as
     * keywords.
     */
    public void searchLive(String page, String keyword) {
        String url = ApiUrls.liveListUrl;
        HttpParams httpParams = new HttpParams();
        httpParams.put("action", "show_list");
        httpParams.put("page", page);
        httpParams.put("limit", "20");
        httpParams.put("type", "search");
        httpParams.put("keywords", keyword);
        OkGo.<RecommendBean>get(url)
                .headers("Authorization", view.getToken())
                .params(httpParams)
                .execute(new JsonCallback<RecommendBean>() {
                    @Override
                    public void onSuccess(Response<RecommendBean> response) {
                        if (response != null) {
                            RecommendBean bean = response.body();
                            if (bean != null) {
                                // Delivered to showSearchResults, not showLiveList, although the
                                // bean type is the same.
                                view.showSearchResults(bean);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<RecommendBean> response) {
                        super.onError(response);

                    }
                });
    }
}
