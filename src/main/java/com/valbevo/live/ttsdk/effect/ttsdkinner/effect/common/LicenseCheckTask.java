/*
 * Runs a licence lookup as an AsyncTask: onStartTask on the main thread, EffectLicenseManager's
 * lookup on a background thread, then onEndTask with the result back on the main thread. The
 * listener supplies the Context, the provider the resource paths.
 */
package com.valbevo.live.ttsdk.effect.ttsdkinner.effect.common;

import android.content.Context;
import android.os.AsyncTask;

import com.effectsar.labcv.licenselibrary.EffectsSDKLicenseInterface;
import com.valbevo.live.ttsdk.effect.ttsdkinner.effect.adapter.EffectResourceProvider;
import com.valbevo.live.ttsdk.effect.ttsdkinner.effect.core.license.EffectLicenseManager;

/**
 * Gets a valid effects licence off the main thread (the online mode asks the licence server) and
 * tells the listener whether there is one.
 */
public class LicenseCheckTask extends AsyncTask<Void, Void, Boolean> {

    public interface LicenseCheckListener {
        void onStartTask();

        void onEndTask(boolean status);

        Context getContext();
    }

    private final LicenseCheckListener listener;
    private final EffectResourceProvider resourceProvider;

    public LicenseCheckTask(LicenseCheckListener listener, EffectResourceProvider resourceProvider) {
        this.listener = listener;
        this.resourceProvider = resourceProvider;
    }

    @Override
    protected void onPreExecute() {
        // Runs on the main thread before doInBackground, so the listener can show progress here.
        listener.onStartTask();
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        // The Context is taken from the listener on the background thread.
        EffectLicenseManager licenseManager = EffectLicenseManager.getInstance(listener.getContext(), resourceProvider);
        String licensePath = licenseManager.getValidLicensePath(EffectsSDKLicenseInterface.LICENSE_FUNCTION_NAME.EFFECT);
        // Any non-empty path counts as a valid licence; an empty one gives false.
        return !licensePath.isEmpty();
    }

    @Override
    protected void onPostExecute(Boolean status) {
        // Delivered on the main thread, so the listener may update views directly.
        listener.onEndTask(status);
    }
}
