/*
 * Wraps one AliPlayer that plays a URL source muted with aspect-fill scaling. A caller sets a
 * TextureView and a URL; when preparing completes, playback starts, the retry count resets and the
 * PlayerStartListener is notified, while errors trigger up to two re-prepares before stopping.
 * release tears the player down and nulls it, after which every method guarded by a null check
 * does nothing.
 */
package com.cyretor.du.base.module.utils;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.text.TextUtils;
import android.view.Surface;
import android.view.TextureView;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.source.UrlSource;

/**
 * 阿里云 视频播放器 内核
 * 支持简单的播放，暂停等功能
 */
public class VideoPlayer {
    /**
     * Used only as the tag of Logger calls, which output nothing.
     */
    private final String tag = getClass().getName();
    private AliPlayer player;
    private UrlSource urlSource;

    /**
     * Consecutive errors since the last successful prepare; onPrepared sets it back to 0.
     */
    private int retryCount = 0;

    public VideoPlayer(Context context) {
        Logger.debug(tag, "init");
        player = AliPlayerFactory.createAliPlayer(context);
        urlSource = new UrlSource();
        setupPlayer(player);
    }

    /**
     * The first two errors in a row prepare again, and onPrepared then starts playback. The third
     * stops the player and does not retry.
     */
    private void handleError(ErrorInfo info) {
        Logger.debug(tag, "setOnErrorListener===retryCount:" + retryCount);
        // Example: the first two errors raise retryCount to 1 and 2; a third error sees 2 and
        // stops.
        if (retryCount >= 2) {
            stop();
        } else {
            retryCount++;
            prepare();
        }
    }

    private void handleCompletion() {
        Logger.debug(tag, "setOnCompletionListener");
    }

    private PlayerStartListener playerListener = null;

    private void setupPlayer(AliPlayer aliPlayer) {
        aliPlayer.setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FILL);
        // Playback starts muted; setMuted(false) turns sound on.
        aliPlayer.setMute(true);
        // 准备完成监听
        aliPlayer.setOnPreparedListener(new IPlayer.OnPreparedListener() {
            @Override
            public void onPrepared() {
                Logger.debug(tag, "onPrepared");
                if (null != aliPlayer) {
                    // Starting here means any prepare, including the retries from handleError,
                    // begins playback without a separate start call.
                    aliPlayer.start();
                    retryCount = 0;
                    if (playerListener != null) {
                        playerListener.onStart();
                    }
                }
            }
        });

        // 错误监听
        aliPlayer.setOnErrorListener(errorInfo -> handleError(errorInfo));

        // 播放完成监听
        aliPlayer.setOnCompletionListener(() -> handleCompletion());

        // 设置加载状态监听
        aliPlayer.setOnLoadingStatusListener(new IPlayer.OnLoadingStatusListener() {
            @Override
            public void onLoadingBegin() {
                // 开始缓冲
                Logger.debug(tag, "onLoadingBegin");
            }

            @Override
            public void onLoadingProgress(int percent, float downloadSpeed) {
                Logger.debug(tag, "onLoadingProgress");
            }

            @Override
            public void onLoadingEnd() {
                Logger.debug(tag, "onLoadingEnd");
            }
        });
    }

    public void release() {
        Logger.debug(tag, "destroy");
        // Stops and detaches the surface before releasing the player; nulling player and urlSource
        // afterwards makes later calls no-ops and hasDataSource false.
        if (null != player) {
            player.stop();
            player.setSurface(null);
            player.release();
            player = null;
            urlSource = null;
        }
    }

    public boolean hasDataSource() {
        // True only while the player exists and a non-empty URI has been set through setSource or
        // setSourceAndPrepare.
        return null != urlSource && null != player && !TextUtils.isEmpty(urlSource.getUri());
    }

    public void pause() {
        if (null != player) {
            Logger.debug(tag, "pause");
            player.pause();
        }
    }

    // 恢复播放
    public void resume() {
        if (null != player) {
            Logger.debug(tag, "resume-prepare");
            // Unlike prepare, this does not reload the source; it calls start on the current
            // player.
            player.start();
        }
    }

    public void setPlayerListener(PlayerStartListener playerListener) {
        this.playerListener = playerListener;
    }

    /**
     * 设置是否循环播放
     */
    public void enableLoop(boolean enabled) {
        if (null != player) {
            player.setLoop(enabled);
        }
    }

    /**
     * 设置是否静音
     */
    public void setMuted(boolean bIsMuted) {
        if (null != player)
            player.setMute(bIsMuted);
    }

    /**
     * 设置TextureView
     */
    public void setTextureView(TextureView view) {
        // Replaces any earlier listener on the view; the Surface wrapping the texture is owned
        // here and is created, swapped and released with the texture's lifecycle.
        view.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            private Surface surface;

            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture s, int i, int i1) {
                Logger.debug(tag, "onSurfaceTextureAvailable");
                if (null != player) {
                    // An earlier Surface is released before a new one wraps the fresh texture, so
                    // only one is held at a time.
                    if (null != surface) {
                        surface.release();
                    }
                    surface = new Surface(s);
                    player.setSurface(surface);
                }
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture s, int i, int i1) {
                Logger.debug(tag, "onSurfaceTextureSizeChanged");
                Logger.debug(tag, "setSurfaceTextureListener===onSurfaceTextureSizeChanged");
                if (null != player) {
                    player.surfaceChanged();
                }
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture s) {
                Logger.debug(tag, "onSurfaceTextureDestroyed");
                if (null != player) {
                    // The player is detached before the Surface is released, so it no longer
                    // refers to it.
                    player.setSurface(null);
                }
                if (null != surface) {
                    surface.release();
                    surface = null;
                }
                // Returning true tells TextureView to release the SurfaceTexture itself after this
                // call.
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture s) {
                Logger.debug(tag, "onSurfaceTextureUpdated");
            }
        });
    }

    public void setSource(String url) {
        if (null != urlSource && null != player) {
            // Sets the source without preparing; prepare must be called afterwards for onPrepared
            // to start playback.
            urlSource.setUri(url);
            Logger.debug(tag, "uri=" + url);
            Logger.debug(tag, "prepare");
            player.setDataSource(urlSource);
        }
    }

    public void setSourceAndPrepare(String url) {
        if (null != urlSource && null != player) {
            urlSource.setUri(url);
            Logger.debug(tag, "uri=" + url);
            Logger.debug(tag, "prepare");
            player.setDataSource(urlSource);
            // Prepares right after setting the source, so playback starts when onPrepared fires.
            player.prepare();
        }
    }

    /**
     * 准备
     */
    public void prepare() {
        if (null != player)
            player.prepare();
    }

    /**
     * 停止播放
     */
    public void stop() {
        if (null != player) {
            Logger.debug(tag, "stop");
            player.stop();
        }
    }

    /**
     * 播放器开始播放回调
     */
    public interface PlayerStartListener {
        void onStart();
    }
}
