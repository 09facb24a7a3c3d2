/*
 * Fetches recharge options and user info and creates payment orders for a wallet screen, each
 * through a GET whose Authorization header comes from view.getToken(). Results go to the view as
 * raw response text, and no request here shows or hides a loading state. loadBalance and the three
 * order methods override only onSuccess, and fetchUserInfo overrides onError only to call super.
 * onAction forwards to an empty onEvent.
 */
package com.valbevo.live.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.okhttp.JsonCallback;

import mvp.EditContract;

public class WalletPresenter3 implements EditContract.EditPresenter {

  private EditContract.EditView view;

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
  public WalletPresenter3(EditContract.EditView view, Context context) {
    this.view = view;
    this.context = context;
    view.setPresenter(this);
  }

  /**
   * Sends an empty parameter set. A null or empty body is dropped by the isEmpty check, unlike
   * fetchUserInfo, which passes any non-null body, even "".
   */
  public void loadBalance() {
    HttpParams params = new HttpParams();
    OkGo.<String>get(ApiUrls.rechargeListUrl).params(params)
      .headers("Authorization", view.getToken())
      .execute(new JsonCallback<String>() {
        @Override public void onSuccess(Response<String> response) {
          if (response != null) {
            String body = response.body();
            if (!TextUtils.isEmpty(body)) {
              view.showRechargeList(body);
            }
          }
        }
      });
  }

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
              view.showUserInfo(body);
            }
          }
        }
      });
  }

  /**
   * Adds alipay_version 2, and the room number only when roomnumber is non-empty. createOrder hits
   * the same chargeZfbUrl without either.
   */
  public void createAlipayOrder(String charge, String bb_id, String paytype, String roomnumber) {
    String url = ApiUrls.chargeZfbUrl;
    HttpParams params = new HttpParams();
    params.put("amount", charge);
    params.put("bb_id", bb_id);
    params.put("paytype", paytype);
    params.put("alipay_version", 2);
    if (!TextUtils.isEmpty(roomnumber)) {
      params.put("roomnumber", roomnumber);
    }
    OkGo.<String>get(url).params(params)
      .headers("Authorization", view.getToken())
      .execute(new JsonCallback<String>() {
        @Override public void onSuccess(Response<String> response) {
          if (response != null) {
            String body = response.body();
            if (!TextUtils.isEmpty(body)) {
              view.showOrder(body);
            }
          }
        }
      });
  }

  public void createOrder(String charge, String bb_id, String paytype) {
    String url = ApiUrls.chargeZfbUrl;
    HttpParams params = new HttpParams();
    params.put("amount", charge);
    params.put("bb_id", bb_id);
    params.put("paytype", paytype);
    OkGo.<String>get(url).params(params)
      .headers("Authorization", view.getToken())
      .execute(new JsonCallback<String>() {
        @Override public void onSuccess(Response<String> response) {
          if (response != null) {
            String body = response.body();
            if (!TextUtils.isEmpty(body)) {
              view.showOrder(body);
            }
          }
        }
      });
  }

  /**
   * Takes the same parameters as createAlipayOrder except alipay_version, but sends them to
   * chargeUrl and reports through showPayResult instead of showOrder.
   */
  public void payRecharge(String charge, String bb_id, String paytype, String roomnumber) {
    HttpParams params = new HttpParams();
    String url = ApiUrls.chargeUrl;
    params.put("amount", charge);
    params.put("bb_id", bb_id);
    params.put("paytype", paytype);
    // Example: a roomnumber of "" or null leaves the field out, while "1001" sends
    // roomnumber=1001.
    if (!TextUtils.isEmpty(roomnumber)) {
      params.put("roomnumber", roomnumber);
    }
    OkGo.<String>get(url).params(params)
      .headers("Authorization", view.getToken())
      .execute(new JsonCallback<String>() {
        @Override public void onSuccess(Response<String> response) {
          if (response != null) {
            String body = response.body();
            if (!TextUtils.isEmpty(body)) {
              view.showPayResult(body);
            }
          }
        }
      });
  }
}
