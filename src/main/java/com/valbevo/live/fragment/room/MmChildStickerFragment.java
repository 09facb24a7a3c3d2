/*
 * Shows downloadable stickers in a five-column grid and posts EventBus messages when one is
 * picked. initData2 sets up the adapter and click listener, then calls loadSettings on
 * DownloadPresenter2; the anonymous SearchView gets back a JSON string, parses it with Gson and
 * fills the adapter with a reset entry in front. On a click, the listener posts message 77 for the
 * reset entry. If the row's iv_down icon is visible, it downloads the file into the versioned
 * mmSticker_ folder under the app's files dir. Otherwise it posts message 76 with the local path
 * minus its extension, the same message a successful download posts on the UI thread.
 */
package com.valbevo.live.fragment.room;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.cyretor.du.base.module.base.BaseFragment2;
import com.cyretor.du.base.module.utils.ResourceUtils;
import com.cyretor.du.base.module.utils.ToastKt;
import com.valbevo.live.R;
import com.valbevo.live.adapter.StickerAdapter;
import com.valbevo.live.bean.MmChildStickerBean;
import com.valbevo.live.presenter.DownloadPresenter2;
import com.valbevo.live.util.AppStateManager;
import mvp.SearchContract;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

/**
 * Holds the binder, adapter, presenter and a main-looper handler; the nested click listener is an
 * inner class and uses the presenter and handler directly.
 */
@Deprecated
public class MmChildStickerFragment extends BaseFragment2 {
    /**
     * Set in initViews and released in onDestroy; the null check there covers a fragment destroyed
     * before its views were bound.
     */
    private Unbinder unbinder;
    private StickerAdapter stickerAdapter;
    @BindView(R.id.rv_recyclerview)
    RecyclerView rvRecyclerview;

    /**
     * Created in initData2, which also sets the adapter, so any click that reaches downloadFile
     * comes after it exists.
     */
    DownloadPresenter2 stickerPresenter;

    /**
     * Bound to the main looper so the delayed progress-bar hide runs on the UI thread.
     */
    Handler handler = new Handler(Looper.getMainLooper());


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mm_child_sticker;
    }

    @Override
    protected void initViews(View view) {
        unbinder = ButterKnife.bind(this, view);
    }

    @Override
    protected void initListeners() {

    }

    /**
     * Joins with the platform separator, e.g. child mmSticker_X becomes room/mmSticker_X on
     * Android.
     */
    private String roomPath(String child) {
        return "room" + File.separator + child;
    }

    @Override
    protected void initData2() {
        // Span count 5 matches the decoration's, which spaces columns 12 px apart with includeEdge
        // false, so there is no outer margin.
        rvRecyclerview.setLayoutManager(new GridLayoutManager(getContext(), 5));
        rvRecyclerview.addItemDecoration(new GridSpacingItemDecoration(5, 12, false));
        // Starts with no data; items arrive only through showResults.
        stickerAdapter = new StickerAdapter(getContext(), R.layout.item_mm_child_sticker, null);
        rvRecyclerview.setAdapter(stickerAdapter);
        stickerAdapter.setOnItemClickListener(new StickerItemClickListener(this));

        // Only showResults, setPresenter and getKeyword do real work here, and getKeyword returns
        // the user token rather than search text.
        final SearchContract.SearchView stickerView = new SearchContract.SearchView<String>() {
            private SearchContract.SearchPresenter presenter;

            @Override
            public void showLoading() {

            }

            @Override
            public void showResults(String stickers) {
                // An empty or null response leaves the current list untouched.
                if (TextUtils.isEmpty(stickers)) {
                    return;
                }
                MmChildStickerBean mmChildStickerBean = new Gson().fromJson(stickers, MmChildStickerBean.class);
                // A null parse result or any api_code other than 200 is dropped without feedback
                // to the user.
                if (mmChildStickerBean == null || 200 != mmChildStickerBean.getApi_code()) {
                    return;
                }

                List<MmChildStickerBean.DataDTO> data = mmChildStickerBean.getData();
                // The list is cleared only when new data exists, so an empty or missing data list
                // keeps the stickers already shown.
                if (data != null && data.size() > 0) {
                    stickerAdapter.getData().clear();
                    // 列表首项为“重置”
                    MmChildStickerBean.DataDTO dataDTO = new MmChildStickerBean.DataDTO();
                    // Id "-1" is the marker the click listener checks to post the reset message
                    // instead of downloading.
                    dataDTO.setId("-1");
                    dataDTO.setName(ResourceUtils.getString(getContext(), R.string.s_reset));
                    // Inserted into the parsed list before adding it to the cleared adapter, so
                    // the reset entry sits at adapter position 0.
                    data.add(0, dataDTO);
                    stickerAdapter.addData(data);
                }
            }

            @Override
            public void dismissLoading() {

            }

            @Override
            public void setPresenter(SearchContract.SearchPresenter presenter) {
                this.presenter = presenter;
            }

            @Override
            public void refresh() {

            }

            @Override
            public String getKeyword() {
                return getUserToken();
            }

            @Override
            public String getHint() {
                return null;
            }
        };

        stickerPresenter = new DownloadPresenter2(stickerView, getContext());
        // Starts the request whose JSON response comes back through stickerView.showResults.
        stickerPresenter.loadSettings();


    }


    /**
     * Creates the folder if absent and returns its absolute path; getLocalPath and
     * buildRelativePath repeat the same mmSticker_ name and suffix, so all three have to change
     * together.
     */
    final String getStickerDir() {
        String dir = getContext().getFilesDir().getPath();
        File file = new File(dir, "mmSticker_" + AppStateManager.getInstance().getDeprecatedVersionA());
        if (!file.exists()) {
            file.mkdirs();
        }
        return file.getAbsolutePath();
    }

    @Override
    public void onDestroy() {
        // Null when the view was never bound.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();

    }

    /**
     * 去掉拓展名
     *
     * @param filePath 文件路径
     * @return 返回去掉后缀的文件路径
     */
    final String stripExtension(String filePath) {
        // Null or empty input is returned as given.
        String strippedFilePath = filePath;
        if (null != strippedFilePath && strippedFilePath.length() > 0) {
            // Cuts at the last dot anywhere in the path, e.g. /a/b/cat.zip gives /a/b/cat; a path
            // with no dot comes back unchanged.
            int i = filePath.lastIndexOf('.');
            if (i > -1 && i < filePath.length()) {
                strippedFilePath = filePath.substring(0, i);
            }
        }
        return strippedFilePath;
    }

    /**
     * 通过网络路径，获取本地存储路径
     *
     * @param localPath 网络路径
     * @return 本地路径
     */
    final String getLocalPath(String localPath) {
        // Stays empty if the split throws, for example when the path is null.
        String targetPath = "";
        try {
            String[] temps = localPath.split("/");
            int length = temps.length - 1;
            // Last segment after '/', e.g. x/y/cat.zip gives cat.zip; with a trailing slash, split
            // drops the empty tail, so x/y/ gives y.
            String fileName = temps[length];

            // Same folder as getStickerDir but does not create it, e.g.
            // <filesDir>/mmSticker_<version>/cat.zip.
            targetPath = new File(getContext().getFilesDir().getPath() + "/mmSticker_" + AppStateManager.getInstance().getDeprecatedVersionA(), fileName).getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return targetPath;
    }

    /**
     * 相对路径
     *
     * @param localPath 网络路径
     * @return 相对路径
     */
    private String buildRelativePath(String localPath) {
        String targetPath = "";
        try {
            String[] temps = localPath.split("/");
            int length = temps.length - 1;
            String fileName = temps[length];

            // For x/y/cat.zip this gives room/mmSticker_<version>/cat.zip, relative rather than
            // under the files dir; empty on failure.
            targetPath = roomPath("mmSticker_" + AppStateManager.getInstance().getDeprecatedVersionA()) + "/" + fileName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return targetPath;
    }

    /**
     * 获取网络路径上的文件名
     *
     * @param localPath 网络路径
     * @return 网络路径上的文件名
     */
    final String getFileName(String localPath) {
        String fileName = "";
        try {
            // The regex-escaped slash splits exactly like split("/").
            String[] temps = localPath.split("\\/");
            int length = temps.length - 1;
            fileName = temps[length];
        } catch (Exception e) {
            e.printStackTrace();
        }
        return fileName;
    }

    /**
     * Being a non-static inner class, it uses the enclosing fragment's stickerPresenter and
     * handler as well as the fragment passed in.
     */
    class StickerItemClickListener implements com.chad.library.adapter.base.listener.OnItemClickListener {

        final MmChildStickerFragment fragment;

        StickerItemClickListener(MmChildStickerFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onItemClick(@NonNull @NotNull BaseQuickAdapter<?, ?> adapter, @NonNull @NotNull View view, int position) {
            List<?> data = adapter.getData();
            if (data == null) {
                return;
            }
            // Position indexes adapter data, so position 0 is the reset entry added in
            // showResults.
            Object o = data.get(position);
            MmChildStickerBean.DataDTO stickerBean = (MmChildStickerBean.DataDTO) o;
            if ("-1".equals(stickerBean.getId())) {
                //如果是重置
                Message event = new Message();
                event.what = 77;
                EventBus.getDefault().post(event);
            } else {
                // The visibility of iv_down picks the branch below; the download callback hides it
                // after success.
                ImageView ivDown = (ImageView) view.findViewById(R.id.iv_down);

                ProgressBar pb = view.findViewById(R.id.pb_progressbar);

                String networkPath = stickerBean.getResourc_path();
                // Computed before branching so the download target and the posted path refer to
                // the same local file.
                final String willPath = fragment.getLocalPath(networkPath);
                final String stickerDir = fragment.getStickerDir();
                if (ivDown.getVisibility() == View.VISIBLE) {

                    String fileName = fragment.getFileName(networkPath);
                    //未下载
                    stickerPresenter.downloadFile(networkPath, fileName, stickerDir, willPath,
                            new StickerDownloadCallback(this, ivDown, willPath));
                    // The spinner is hidden after a fixed 2000 ms, whether or not the download has
                    // finished by then.
                    pb.setVisibility(View.VISIBLE);
                    handler.postDelayed(new HideProgressRunnable(this, pb), 2000);
                } else {
                    // 已下载，直接发送贴纸
                    Message event = new Message();
                    // Posts the local path without its extension, e.g.
                    // <filesDir>/mmSticker_<version>/cat for cat.zip.
                    event.what = 76;
                    String target = fragment.stripExtension(willPath);
                    event.obj = target;
                    EventBus.getDefault().post(event);
                }
            }

        }

        /**
         * Keeps the listener only as a field; run just hides the bar.
         */
        class HideProgressRunnable implements Runnable {
            final StickerItemClickListener listener;
            final ProgressBar progressBar;

            HideProgressRunnable(StickerItemClickListener listener, ProgressBar progressBar) {
                this.listener = listener;
                this.progressBar = progressBar;
            }

            @Override
            public void run() {
                progressBar.setVisibility(View.GONE);
            }
        }

        /**
         * Carries the clicked row's icon and target path through to the completion handler.
         */
        class StickerDownloadCallback implements DownloadPresenter2.DownloadListener {

            final StickerItemClickListener listener;
            final ImageView icon;
            final String willPath;

            StickerDownloadCallback(StickerItemClickListener listener, ImageView icon, String willPath) {
                this.listener = listener;
                this.icon = icon;
                this.willPath = willPath;
            }

            @Override
            public void onFinished(String path, boolean success) {
                // Skipped when the fragment has no activity, so the icon is not updated and no
                // event is posted.
                if (fragment.getActivity() != null) {
                    // Passes the work to the UI thread because it touches views and posts the
                    // sticker event.
                    fragment.getActivity().runOnUiThread(new DownloadDoneRunnable(this, success));
                }
            }

            class DownloadDoneRunnable implements Runnable {
                final boolean success;
                final StickerDownloadCallback callback;

                DownloadDoneRunnable(StickerDownloadCallback callback, boolean success) {
                    this.callback = callback;
                    this.success = success;
                }

                @Override
                public void run() {
                    // Hiding the icon switches later clicks on this row to the branch that sends
                    // directly.
                    if (success) {
                        //下载成功
                        callback.icon.setVisibility(View.GONE);
                        Message event = new Message();
                        event.what = 76;
                        String target = fragment.stripExtension(callback.willPath);
                        event.obj = target;
                        EventBus.getDefault().post(event);
                    } else {
                        //下载失败
                        ToastKt.showContextToast(callback.listener.fragment.getContext(),
                                ResourceUtils.getString(callback.listener.fragment.getContext(), R.string.s_net_work_error));
                    }
                }
            }
        }
    }
}
