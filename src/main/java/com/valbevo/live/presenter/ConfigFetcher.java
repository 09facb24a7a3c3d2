/*
 * Requests the app configuration with the stored user token and hands the raw reply text to the
 * caller's ApiCallback. Only a non-null body reaches callback.onSuccess. On failure, onError goes
 * only to the base JsonCallback, so the caller gets no reply at all and must not wait on one.
 */
package com.valbevo.live.presenter;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.cyretor.du.base.module.utils.ApiUrls;
import com.cyretor.du.base.module.utils.okhttp.JsonCallback;
import com.valbevo.live.util.AppStateManager;

public class ConfigFetcher {


    public void fetchConfig(final ApiCallback<String> callback) {

        String URL = ApiUrls.CONFIG;
        final JsonCallback<String> jsonCallback = new JsonCallback<String>() {

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<String> response) {
                if (response != null) {
                    String content = response.body();
                    if (content != null) {
                        callback.onSuccess(content);
                    }
                }
            }
        };

        // The token is read from the AppStateManager singleton when the request is built, not from
        // a view.
        OkGo.<String>get(URL)
                .headers("Authorization", AppStateManager.getInstance().getUserToken())
                .execute(jsonCallback);

    }
}
