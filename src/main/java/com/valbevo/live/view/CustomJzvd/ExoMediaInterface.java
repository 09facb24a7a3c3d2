package com.valbevo.live.view.CustomJzvd;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.Surface;

import cn.jzvd.Jzvd;
import cn.jzvd.c_2;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.i1_2;
import com.google.android.exoplayer2.k1_2;
import com.google.android.exoplayer2.l1_2;
import com.google.android.exoplayer2.m_2;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.a_2;
import com.google.android.exoplayer2.upstream.o_2;
import com.google.android.exoplayer2.upstream.p_2;
import com.google.android.exoplayer2.upstream.s_2;
import com.google.android.exoplayer2.util.r0_2;
import com.google.android.exoplayer2.v1_2;
import com.google.android.exoplayer2.video.k_2;
import com.google.android.exoplayer2.video.l_2;
import com.google.android.exoplayer2.w0_2;
import com.google.android.exoplayer2.y1_2;
import com.valbevo.live.R;

import java.util.ArrayList;
import java.util.List;

/**
 * ExoPlayer backend for Jzvd. Players are kept in a static list so the static stop methods reach
 * every instance, not just this one.
 */
public class ExoMediaInterface extends c_2 implements k1_2.e_2, l_2 {
    private static List<v1_2> allPlayers = new ArrayList<>();
    private v1_2 exoPlayer;
    public static v1_2 sharedPlayer;
    private String logTag = "JZMediaExo";
    private Handler mainHandler;
    private long lastSeekPosition = 0;
    private Runnable progressTask;
    private float playbackSpeed = 1f;
    public static boolean isMuted = false;
    public static boolean pausedByUser = false;

    public ExoMediaInterface(Jzvd jzvd) {
        super(jzvd);
        mainHandler = new Handler();
    }

    /**
     * Returns with nothing changed when there is no context; otherwise the previous player is
     * released before the next one is built.
     */
    @Override
    public void prepare() {
        Context context = (Context) jzvd.getContext();
        if (context == null) {
            return;
        }
        release();
        mMediaHandlerThread = new HandlerThread("JZVD");
        mMediaHandlerThread.start();
        mMediaHandler = new Handler(context.getMainLooper());
        mainHandler = new Handler();

        mMediaHandler.post(() -> initPlayer(context));
    }

    private void initPlayer(Context context) {
        DefaultTrackSelector trackSelector = new DefaultTrackSelector(context, new a_2.d_2());
        m_2 l = new m_2.a_2()
                .c(new o_2(true, 65536))
                .e(360000, 600000, 1000, 5000)
                .f(false)
                .g(-1)
                .b();

        p_2 bandwidthMeter = new p_2.b_2(context).a();
        com.google.android.exoplayer2.o_2 renderersFactory = new com.google.android.exoplayer2.o_2(context);

        exoPlayer = new v1_2.b_2(context, renderersFactory)
                .I(trackSelector)
                .B(l)
                .y(bandwidthMeter)
                .u();
        exoPlayer.W(2);

        // Every player built here is added to the static list; nothing removes it except
        // releaseAllPlayers.
        allPlayers.add(exoPlayer);

        s_2 dataSourceFactory = new s_2(context,
                r0_2.u0(context, context.getResources().getString(R.string.app_name)));
        String url = jzvd.d.d().toString();
        com.google.android.exoplayer2.source.b_2 videoSource;
        // Any URL containing ".m3u8" anywhere, query string included, is built as HLS; everything
        // else uses the other source factory.
        if (url.contains(".m3u8")) {
            videoSource = new HlsMediaSource.Factory(dataSourceFactory).e(Uri.parse(url));
        } else {
            videoSource = new com.google.android.exoplayer2.source.r0_2.b_2(dataSourceFactory).e(Uri.parse(url));
        }

        exoPlayer.b1(this);
        exoPlayer.S0(this);

        if (jzvd.d.e) {
            exoPlayer.q(1);
        }else {
            exoPlayer.q(0);

        }
        exoPlayer.a0(videoSource);
        exoPlayer.Q(true);

        // Automatically apply mute setting after each player creation
        mainHandler.removeCallbacksAndMessages(null);
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (exoPlayer != null) {
                    if (isMuted) {
                        setVolume(0f, 0f);
                    } else {
                        setVolume(1f, 1f);
                    }
                }
                // Schedule next check
                mainHandler.postDelayed(this, 200); // 200ms 检查间隔
            }
        }, 200);

        progressTask = new BufferProgressUpdater();

        // Attaches the existing texture right away; if there is none yet, no surface is set here.
        if (this.jzvd.u != null) {
            SurfaceTexture surfaceTexture = this.jzvd.u.getSurfaceTexture();
            if (surfaceTexture != null) {
                exoPlayer.b(new Surface(surfaceTexture));
            }
        }
    }

    /**
     * Player callbacks are re-posted to mainHandler so Jzvd is only touched from that handler's
     * thread.
     */
    @Override
    public void K(final boolean playWhenReady, final int playbackState) {
        mainHandler.post(() -> handlePlaybackState(playbackState, playWhenReady));
    }

    @Override
    public void x(TrackGroupArray trackGroups, com.google.android.exoplayer2.trackselection.m_2 trackSelections) {
    }

    @Override
    public void f(boolean isLoading) {
    }

    @Override
    public void M(final y1_2 timeline, Object o, final int reason) {
    }

    @Override
    public void C(ExoPlaybackException exoError) {
        mainHandler.post(() -> notifyPlayerError());
    }

    @Override
    public void G() {
        mainHandler.post(() -> handleCompletion());
    }

    @Override
    public void z(int i, int i1) {
        k_2.b(this, i, i1);
    }

    @Override
    public void d(int i, int i1, int i2, float v) {
        mainHandler.post(() -> handleVideoSize(i, v, i1));
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        return false;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }

    /**
     * The first texture seen is kept in SAVED_SURFACE; later views get that saved texture instead
     * of their own, then a fresh player is prepared.
     */
    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        if (c_2.SAVED_SURFACE == null) {
            c_2.SAVED_SURFACE = surface;
        } else {
            jzvd.u.setSurfaceTexture(c_2.SAVED_SURFACE);
        }
        prepare();
    }

    @Override
    public void c(i1_2 playbackParameters) {
    }

    @Override
    public void t() {
    }

    @Override
    public void A(int i) {
    }

    @Override
    public void E(boolean b) {
        l1_2.b(this, b);
    }

    @Override
    public void D(int i) {
    }

    @Override
    public void q(boolean b) {
    }

    public boolean isPlaying() {
        return exoPlayer.D0();
    }

    @Override
    public void start() {
        exoPlayer.Q(true);
    }

    @Override
    public long getCurrentPosition() {
        if (exoPlayer != null) {
            return exoPlayer.getCurrentPosition();
        } else {
            return 0;
        }
    }

    @Override
    public long getDuration() {
        if (exoPlayer != null) {
            return exoPlayer.getDuration();
        } else {
            return 0;
        }
    }

    @Override
    public void seekTo(long time) {
        if (exoPlayer == null) {
            return;
        }
        // Asking again for the last requested position is ignored. A target at or past h1() calls
        // jzvd.G() before the seek.
        if (time != lastSeekPosition) {
            long duration = exoPlayer.h1();
            if (time >= duration) {
                jzvd.G();
            }
            exoPlayer.seekTo(time);
            lastSeekPosition = time;
            jzvd.l = time;
        }
    }

    /**
     * Stops every registered player, not only this one, and clears pausedByUser if it was set.
     */
    @Override
    public void pause() {
        if (exoPlayer != null) {
            exoPlayer.pause();
            if (pausedByUser) {
                // Reset the flag
                pausedByUser = false;
            }
        }
        // Also stop all registered players
        stopAllPlayers();
    }

    @Override
    public void setSurface(Surface surface) {
        if (exoPlayer != null) {
            exoPlayer.b(surface);
        }
    }

    @Override
    public void N(w0_2 mediaItem, int reason) {
        l1_2.e(this, mediaItem, reason);
    }

    @Override
    public void k(y1_2 timeline, int reason) {
        l1_2.p(this, timeline, reason);
    }

    @Override
    public void e(int playbackState) {
        l1_2.i(this, playbackState);
    }

    @Override
    public void Z(boolean b) {
        l1_2.c(this, b);
    }

    @Override
    public void m(int repeatMode) {
        l1_2.h(this, repeatMode);
    }

    /**
     * Turns playWhenReady off on every player ever created; those still playing are also stopped
     * and released. The list itself is only emptied by releaseAllPlayers.
     */
    public static void stopAllPlayers() {
        for (v1_2 player : allPlayers) {
            player.Q(false);
            if (player.isPlaying()) {
                player.stop();
                player.release();
            }
        }
    }

    @Override
    public void U(boolean isLoading) {
        l1_2.a(this, isLoading);
    }

    @Override
    public void R(boolean playWhenReady, int playbackState) {
        l1_2.f(this, playWhenReady, playbackState);
    }

    public static void releaseAllPlayers() {
        stopAllPlayers();
        allPlayers.clear();
    }

    private void notifyPlayerError() {
        jzvd.u(1000, 1000);
    }

    /**
     * State 2 also starts the buffer-progress poll; state 3 notifies only when playWhenReady is
     * true; any other state is ignored.
     */
    private void handlePlaybackState(int playbackState, boolean playWhenReady) {
        switch (playbackState) {
            case 2:
                jzvd.G();
                mainHandler.post(progressTask);
                break;
            case 3:
                if (playWhenReady) {
                    jzvd.D();
                }
                break;
            case 4:
                jzvd.t();
                break;
        }
    }

    private void handleVideoSize(int width, float pixelWidthHeightRatio, int height) {
        // Width is scaled by the pixel aspect ratio and truncated: 641 wide at ratio 1.5 gives
        // 961.5, passed on as 961 with the height unchanged.
        jzvd.H((int) (width * pixelWidthHeightRatio), height);
    }

    public void setSpeed(float speed) {
        i1_2 playbackParameters = new i1_2(speed, 1f);
        exoPlayer.d(playbackParameters);
    }

    @Override
    public void setVolume(float leftVolume, float rightVolume) {
        exoPlayer.setVolume(leftVolume);
        exoPlayer.setVolume(rightVolume);
    }

    /**
     * Polls the buffered percentage every 300 ms and stops at 100; once exoPlayer is null it stops
     * reposting.
     */
    private class BufferProgressUpdater implements Runnable {
        private void reportBufferProgress(int percent) {
            jzvd.setBufferProgress(percent);
        }

        @Override
        public void run() {
            if (exoPlayer != null) {
                int percent = exoPlayer.v();
                mainHandler.post(() -> reportBufferProgress(percent));
                if (percent < 100) {
                    mainHandler.postDelayed(progressTask, 300);
                } else {
                    mainHandler.removeCallbacks(progressTask);
                }
            }
        }
    }


    private void handleCompletion() {
        jzvd.y();
    }

    private static void releasePlayer(v1_2 player, HandlerThread thread) {
        player.release();
        thread.quit();
    }

    @Override
    public void release() {
        // Does nothing unless handler, thread and player all exist, so a second call after
        // exoPlayer is nulled is a no-op.
        if (mMediaHandler != null && mMediaHandlerThread != null && exoPlayer != null) {
            final v1_2 playerToRelease = exoPlayer;
            final HandlerThread threadToQuit = mMediaHandlerThread;
            // Cleared so the next texture that becomes available is stored as SAVED_SURFACE
            // instead of being swapped for an old one.
            c_2.SAVED_SURFACE = null;
            mMediaHandler.post(() -> releasePlayer(playerToRelease, threadToQuit));
            exoPlayer = null;
        }
    }

}
