/*
 * Shows an update prompt that can't be cancelled by the user, with a version label, a list of
 * change lines and download controls; every action goes to an UpdateListener. The layout is set in
 * initViews, initData finds the views and fills the list, onSetupObservers attaches click handlers
 * to views found in initData, and onAfterInit blocks dismissal by back or outside touch. Callers
 * set forced and the listener, call showDownloadProgress to replace the button with a bar, then
 * call updateProgress from any thread. At 100 the progress text becomes tappable, and onShow hides
 * the skip image when forced is set.
 */
package com.valbevo.live.view.popup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ThreadUtils;
import com.cyretor.du.base.module.base.BaseDialog;
import com.cyretor.du.base.module.utils.ResourceUtils;
import com.valbevo.live.R;
import com.valbevo.live.adapter.TextListAdapter;
import com.valbevo.live.util.AppStateManager;

import java.util.List;


public class UpdateDialog extends BaseDialog implements DialogInterface.OnShowListener, View.OnClickListener {
    TextView titleText;
    TextView versionText;
    private Context context;
    private RecyclerView updateRecycler;
    private TextListAdapter contentAdapter;
    private String type;
    private TextView progressText;
    private ImageView skipImage;
    private TextView goBrowserText;

    private FrameLayout progressLayout;
    private TextView downloadText;
    /**
     * Read only in onShow, so a change after the dialog appears takes effect the next time it is
     * shown.
     */
    private boolean forced = false;

    private UpdateListener listener;

    private ProgressBar progressBar;
    private List<String> items;
    private String version;

    /**
     * Only the four-argument constructor sets items, version and type; the other constructors
     * leave them null for initData.
     */
    public UpdateDialog(@NonNull Context context) {
        super(context, R.style.CommonDialog2);
        this.context = context;
    }

    public UpdateDialog(@NonNull Context context, List<String> items, String version, String type) {
        super(context, R.style.CommonDialog2);
        this.context = context;
        this.type = type;
        this.items = items;
        this.version = version;
    }

    public UpdateDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    protected UpdateDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    @Override
    protected void onAfterInit(@Nullable Bundle savedInstanceState) {
        super.onAfterInit(savedInstanceState);

        setSizeGravity(0.85F, 0F, Gravity.CENTER);

        // Together these stop back presses and outside touches from closing the dialog, so it
        // closes only when code dismisses it.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }
    @Override
    protected void initViews(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.dialog_apkupdate);

    }

    @Override
    protected void onSetupListeners(@Nullable Bundle savedInstanceState) {
    }

    @Override
    protected void onSetupObservers(@Nullable Bundle savedInstanceState) {
        super.onSetupObservers(savedInstanceState);
        // These views are looked up in initData, so that hook must have run before this one.
        downloadText.setOnClickListener(this);
        goBrowserText.setOnClickListener(this);
        skipImage.setOnClickListener(this);
        setOnShowListener(this);
    }

    @Override
    protected void onLoadComplete(Bundle savedInstanceState) {
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        updateRecycler = findViewById(R.id.update_recyclerView);
        updateRecycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        downloadText = (TextView) findViewById(R.id.tv_download);
        progressLayout = (FrameLayout) findViewById(R.id.progress_fl);
        progressText = (TextView) findViewById(R.id.progress_tv);
        versionText = (TextView) findViewById(R.id.version_tv);
        goBrowserText = (TextView) findViewById(R.id.mTvGoBrowser);
        skipImage = (ImageView) findViewById(R.id.mIvSkip);
        progressBar = (ProgressBar) findViewById(R.id.progress_bar);
        versionText.setText("V "+version);
        // The adapter receives the items list given to the constructor, with one update_content
        // row per entry.
        contentAdapter = new TextListAdapter(getContext(), R.layout.update_content, items);

        updateRecycler.setAdapter(contentAdapter);
    }

    /**
     * Rounds dp to the nearest pixel for positive input: with 10 dp at a density of 2.75, 27.5 +
     * 0.5 = 28.0, which becomes 28.
     */
    public static int dpToPx(Context context, float f) {
        return (int) ((f * context.getResources().getDisplayMetrics().density) + 0.5f);
    }

    public void showDownloadProgress(boolean need) {
        // false changes nothing, and no method brings the download button back once it is hidden.
        if (need) {
            downloadText.setVisibility(View.GONE);
            progressLayout.setVisibility(View.VISIBLE);
        }
    }

    public void setForced(boolean isForce) {
        forced = isForce;
    }

    public void setListener(UpdateListener listener) {
        this.listener = listener;
    }

    /**
     * UI-thread half of updateProgress, used when the call comes from another thread.
     */
    private void applyProgress(int progress){
        progressText.setText(ResourceUtils.getString(getContext(),R.string.s_has_download)+progress+"%");
        // From 100 on, a tap on the progress text goes to onProgressTap; setting the listener
        // again on a repeated 100 just replaces it.
        if(progress==100){
            progressText.setOnClickListener(this);
        }
        progressBar.setProgress(progress);
    }
    @SuppressLint("SetTextI18n")
    public void updateProgress(int progress) {
        // Views may be touched only on the main thread, so other callers post applyProgress there.
        // For example, 42 shows the s_has_download string followed by "42%" and sets the bar to
        // 42.
        if(AppStateManager.getInstance().isMainThread()){
            progressText.setText(ResourceUtils.getString(getContext(),R.string.s_has_download)+progress+"%");
            if(progress==100){
                progressText.setOnClickListener(this);
            }
            progressBar.setProgress(progress);
        }else {
            ThreadUtils.runOnUiThread(()->applyProgress(progress));
        }

        new StringBuilder().append("已下载: progress=").append(progress);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_download:
                if (listener != null) {
                    listener.onDownload();
                }
                break;
            case R.id.mTvGoBrowser:
                if (listener != null) {
                    listener.onBrowse();
                }
                break;
            case R.id.mIvSkip:
                if (listener != null) {
                    listener.onCancel();
                }
                break;
            // Reachable only after updateProgress has reported 100.
            case R.id.progress_tv: {
                if (listener != null) {
                    listener.onProgressTap();
                }
                break;
            }
        }
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        // Null if the dialog is shown before initData has found its views.
        if (skipImage != null) {
            skipImage.setVisibility(forced ? View.GONE : View.VISIBLE);
        }
    }


    public interface UpdateListener {
        void onDownload();

        void onProgressTap();

        void onBrowse();

        void onCancel();
    }
}
