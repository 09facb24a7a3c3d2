/*
 * Handles phone-number binding for a signed-in user: it sends a verification code, submits the
 * binding and fetches data from the users URL, each request authenticated with the view's token.
 * Results go to the view as raw strings. The login-contract methods are empty, so reload does
 * nothing.
 */
package com.valbevo.live.presenter;

import android.content.Context;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.okhttp.JsonCallback;
import mvp.LoginContract;

/**
 * 手机绑定
 */
public class PhoneBindPresenter implements LoginContract.LoginPresenter {

	private LoginContract.LoginView view;
	private Context context;

	public PhoneBindPresenter(LoginContract.LoginView view, Context context) {
		this.view = view;
		this.context = context;
		view.setPresenter(this);
	}

	@Override
	public void loadLogin(String url) {

	}

	@Override
	public void reload(String url) {
		loadLogin(url);
	}

	/**
	 * 绑定手机号
	 */
	public void bindPhone(String external_uid, String code, String country_code) {
		// Loading is shown here and dismissed in both callbacks; a null response or body only
		// skips showBindResult.
		view.showLoading();
		PostRequest request = OkGo.<String>post(ApiUrls.usersBindUrl);
		HttpParams params = new HttpParams();
		// "type" is always "1", and the same external_uid value is sent under both external_uid
		// and external_name; the verification code travels under the "token" key.
		params.put("type", "1");
		params.put("external_uid", external_uid);
		params.put("external_name", external_uid);
		params.put("token", code);
		params.put("country_code", country_code);
		request.headers("Authorization", view.getToken());
		request.params(params);
		request.execute(new JsonCallback<String>() {
			@Override
			public void onError(Response<String> response) {
				super.onError(response);
				view.dismissLoading();
			}

			@Override
			public void onSuccess(Response<String> response) {
				if (response != null) {
					String result = response.body();
					if (result != null) {
						view.showBindResult(result);
					}
				}
				view.dismissLoading();
			}
		});
	}

	/**
	 * 发送绑定手机号的验证码
	 */
	public void sendPhoneCode(String mobile, String countryCode, String captchaCode) {
		view.showLoading();
		// Shares codeUrl with LoginPresenter3.sendLoginCaptcha, but differs by sending an
		// Authorization header and no "from" parameter.
		PostRequest request = OkGo.<String>post(ApiUrls.codeUrl);
		HttpParams params = new HttpParams();
		params.put("mobile", mobile);
		params.put("country_code", countryCode);
		params.put("captcha_code", captchaCode);
		request.headers("Authorization", view.getToken());
		request.params(params);
		request.execute(new JsonCallback<String>() {
			@Override
			public void onError(Response<String> response) {
				super.onError(response);
				view.dismissLoading();
			}

			@Override
			public void onSuccess(Response<String> response) {
				if (response != null) {
					String result = response.body();
					if (result != null) {
						// The success body goes to the generic showResult rather than to a
						// bind-specific view method.
						view.showResult(result);
					}
				}
				view.dismissLoading();
			}
		});
	}

	/**
	 * 系统开关数据
	 */
	public void loadConfig() {
		// A plain GET with no query parameters and no loading indicator; failures reach only
		// JsonCallback's onError, and a non-null body goes to showOutcome.
		GetRequest request = OkGo.<String>get(ApiUrls.usersUrl);
		request.headers("Authorization", view.getToken());
		request.execute(new JsonCallback<String>() {
			@Override
			public void onError(Response<String> response) {
				super.onError(response);
			}

			@Override
			public void onSuccess(Response<String> response) {
				if (response != null) {
					String result = response.body();
					if (result != null) {
						view.showOutcome(result);
					}
				}
			}
		});
	}
}
