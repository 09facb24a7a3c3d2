/*
 * Copies the named asset into a temporary ".part" file inside destDir, extracts it there with
 * EffectCommonUtils.unzip and deletes the copy in every case. The listener supplies the Context
 * and hears the start and the result on the main thread.
 */
package com.valbevo.live.ttsdk.effect.ttsdkinner.effect.common;

import android.content.Context;
import android.os.AsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Unpacks an archive from the app's assets into a folder, off the main thread:
 * execute(assetName, destDir). The listener hears the start and whether it worked.
 */
public class UnzipTask extends AsyncTask<String, Void, Boolean> {

    public interface UnzipListener {
        void onStartTask();

        void onEndTask(boolean success);

        Context getContext();
    }

    private final UnzipListener listener;

    public UnzipTask(UnzipListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onPreExecute() {
        listener.onStartTask();
    }

    @Override
    protected Boolean doInBackground(String... args) {
        // args[0] is the asset name and args[1] the destination folder path; with fewer arguments
        // this throws.
        String assetName = args[0];
        File destDir = new File(args[1]);
        // The result is not checked; if the folder can't be made, opening the output below fails
        // and the task returns false.
        destDir.mkdirs();
        // The unzip helper takes a file path, not an asset stream, so "resource.zip" is first
        // copied to destDir/resource.zip.part.
        File zip = new File(destDir, assetName + ".part");
        try (InputStream in = listener.getContext().getAssets().open(assetName);
             OutputStream out = new FileOutputStream(zip)) {
            byte[] buffer = new byte[8192];
            int read;
            // read returns -1 at the end of the asset; each pass writes only the bytes actually
            // read, at most 8192.
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (Exception e) {
            // A partial copy is removed and the listener gets false.
            zip.delete();
            return false;
        }
        boolean ok = EffectCommonUtils.unzip(zip.getAbsolutePath(), destDir);
        // The copy is deleted whether extraction worked or not; only the extracted files remain.
        zip.delete();
        return ok;
    }

    @Override
    protected void onPostExecute(Boolean success) {
        listener.onEndTask(success);
    }
}
