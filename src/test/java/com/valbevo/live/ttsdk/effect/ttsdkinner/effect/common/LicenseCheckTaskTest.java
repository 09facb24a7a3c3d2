/*
 * Runs LicenseCheckTask against a resource provider whose paths all lie under the app's files dir,
 * where the test writes no licence file. A local broadcast receiver on the check-result action
 * records each "msg" extra, and the listener records each onEndTask status. The task is executed
 * and awaited, and the main looper is drained so queued deliveries happen. Exactly one end, with
 * status false, and exactly one broadcast carrying a message are expected.
 */
package com.valbevo.live.ttsdk.effect.ttsdkinner.effect.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.valbevo.live.ttsdk.effect.ttsdkinner.effect.adapter.EffectResourceProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** The effects licence is checked before the renderer starts; without one it is refused and the beauty stays off. */
@RunWith(RobolectricTestRunner.class)
public class LicenseCheckTaskTest {

    @Test
    public void refusedLicenceEndsTheCheckUnlicensedAndIsBroadcast() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        String dir = context.getFilesDir().getPath();
        // None of these files or bundles is created, so the licence path names a file that does
        // not exist.
        EffectResourceProvider provider = new EffectResourceProvider() {
            @Override public String getModelPath() { return dir + "/ModelResource.bundle"; }
            // The asset model path simply reuses the model path.
            @Override public String getAssetModelPath() { return getModelPath(); }
            @Override public String getLicensePath() { return new File(dir, "license.bag").getPath(); }
            @Override public String getStickerPath() { return dir + "/StickerResource.bundle"; }
            @Override public String getFilterPath() { return dir + "/FilterResource.bundle/Filter"; }
            @Override public String getComposePath() { return dir + "/ComposeMakeup.bundle/ComposeMakeup"; }
        };
        List<String> broadcasts = new ArrayList<>();
        // Registered before the task runs, so the result broadcast cannot be sent before anyone
        // listens.
        LocalBroadcastManager.getInstance(context).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                broadcasts.add(intent.getStringExtra("msg"));
            }
        }, new IntentFilter("com.effectsar.labcv.core.check_result:action"));
        List<Boolean> ends = new ArrayList<>();

        LicenseCheckTask task = new LicenseCheckTask(new LicenseCheckTask.LicenseCheckListener() {
            @Override public void onStartTask() { }
            @Override public void onEndTask(boolean status) { ends.add(status); }
            @Override public Context getContext() { return context; }
        }, provider);
        task.execute();
        // get() blocks until the background work has finished, so what follows sees its results.
        task.get();
        // Runs the work queued on the main looper, such as LocalBroadcastManager deliveries,
        // before the counts are checked.
        shadowOf(Looper.getMainLooper()).idle();

        // Exactly one end and one broadcast: a repeated report would fail these size checks.
        assertEquals(1, ends.size());
        assertFalse(ends.get(0));
        assertEquals(1, broadcasts.size());
        assertNotNull(broadcasts.get(0));
    }
}
