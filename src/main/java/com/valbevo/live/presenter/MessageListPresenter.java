/*
 * Loads one page of system messages with a GET and hands the parsed MessageSystemBean to
 * view.showResults. search and onAction both pass their string to onEvent, which splits it into
 * the page and num query parameters. The Authorization header is read from view.getKeyword() on
 * each request.
 */
package com.valbevo.live.presenter;

import android.content.Context;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.okhttp.JsonCallback;
import com.valbevo.live.bean.MessageSystemBean;

import mvp.SearchContract;

public class MessageListPresenter implements SearchContract.SearchPresenter {

  private SearchContract.SearchView view;

  private Context context;

  /**
   * Registers this presenter with the view at once, so the view can call search right after
   * construction.
   */
  public MessageListPresenter(SearchContract.SearchView view, Context context) {
    this.view = view;
    this.context = context;
    view.setPresenter(this);
  }

  /** The screen asks for a page under this name. */
  @Override public void search(String event) {
    onEvent(event);
  }

  @Override public void onAction(String event) {
    onEvent(event);
  }

  // event is "page,num"
  @Override public void onEvent(String event) {
    // The string must hold at least one comma: "2,20" gives page 2 and num 20, while "2" has no
    // split[1] and throws ArrayIndexOutOfBoundsException before any request is sent. A null event
    // throws NullPointerException, and parts after the second are ignored.
    String[] split = event.split(",");
    HttpParams params = new HttpParams();
    params.put("page", split[0]);
    params.put("num", split[1]);
    // There is no onError override here, so the view hears nothing unless onSuccess receives a non-null body().
    OkGo.<MessageSystemBean>get(ApiUrls.systemMsgUrl).params(params)
      .headers("Authorization", view.getKeyword())
      .execute(new JsonCallback<MessageSystemBean>() {
        @Override public void onSuccess(Response<MessageSystemBean> response) {
          if (response != null) {
            MessageSystemBean messageBean = response.body();
            if (messageBean != null) {
              view.showResults(messageBean);
            }
          }
        }
      });
  }
}
