/*
 * Bridges the Jzvd player view to ExoPlayer. prepare() releases any earlier player and posts
 * initPlayer, which builds a player with a large buffer, picks an HLS or progressive source from
 * the URL and starts playback on the view's texture. Player callbacks are relayed through
 * mainHandler into the view's state methods. Two self-repeating tasks on that handler reapply the
 * static mute flag and report the buffer percentage. Every created player also goes into a static
 * list, so pause() and releaseAllPlayers() act on players from every instance. release() clears
 * both pollers and must run before a new player is built.
 */
package com.valbevo.live.view.CustomJzvd;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.Surface;

import cn.jzvd.Jzvd;
import cn.jzvd.JZMediaInterface;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.upstream.DefaultAllocator;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.video.VideoListener;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Timeline;
import com.valbevo.live.R;

import java.util.ArrayList;
import java.util.List;

public class ExoMediaInterface extends JZMediaInterface implements Player.EventListener, VideoListener {
    /**
     * Shared by every instance. Each initPlayer adds its player here and only releaseAllPlayers
     * empties the list, so entries can outlive the interface that created them.
     */
    private static List<SimpleExoPlayer> allPlayers = new ArrayList<>();
    private SimpleExoPlayer exoPlayer;
    public static SimpleExoPlayer sharedPlayer;
    private String logTag = "JZMediaExo";
    private Handler mainHandler;
    /**
     * Target of the last seekTo. It starts at 0, and handleCompletion sets it to -1 once a seek is
     * processed.
     */
    private long lastSeekPosition = 0;
    private Runnable progressTask;
    private float playbackSpeed = 1f;
    /**
     * Read by the 200 ms poll in initPlayer, so a change reaches every interface whose poll is
     * running within one interval, without a call to setVolume.
     */
    public static boolean isMuted = false;
    /**
     * pause() clears this flag; nothing in this class sets it.
     */
    public static boolean pausedByUser = false;

    public ExoMediaInterface(Jzvd jzvd) {
        super(jzvd);
        // The no-argument Handler binds to the calling thread's looper; prepare() creates a new
        // one.
        mainHandler = new Handler();
    }

    @Override
    public void prepare() {
        Context context = (Context) jzvd.getContext();
        if (context == null) {
            return;
        }
        // Releasing first hands any previous player and thread to the old media handler before
        // these fields are replaced.
        release();
        mMediaHandlerThread = new HandlerThread("JZVD");
        mMediaHandlerThread.start();
        // This handler uses the main looper, not the new thread's, so initPlayer runs on the main
        // thread after prepare returns. The started thread is only quit later, by releasePlayer.
        mMediaHandler = new Handler(context.getMainLooper());
        mainHandler = new Handler();

        mMediaHandler.post(() -> initPlayer(context));
    }

    private void initPlayer(Context context) {
        DefaultTrackSelector trackSelector = new DefaultTrackSelector(context, new AdaptiveTrackSelection.Factory());
        // Buffers at least 360000 ms (6 min) and at most 600000 ms (10 min), starts after 1000 ms
        // and resumes after 5000 ms following a rebuffer. The allocator hands out 64 KiB blocks
        // and trims on reset. With -1 the byte target is derived from the selected tracks, and
        // because time is not prioritized, that byte limit can stop loading first.
        DefaultLoadControl l = new DefaultLoadControl.Builder()
                .setAllocator(new DefaultAllocator(true, 65536))
                .setBufferDurationsMs(360000, 600000, 1000, 5000)
                .setPrioritizeTimeOverSizeThresholds(false)
                .setTargetBufferBytes(-1)
                .createDefaultLoadControl();

        DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter.Builder(context).build();
        com.google.android.exoplayer2.DefaultRenderersFactory renderersFactory = new com.google.android.exoplayer2.DefaultRenderersFactory(context);

        exoPlayer = new SimpleExoPlayer.Builder(context, renderersFactory)
                .setTrackSelector(trackSelector)
                .setLoadControl(l)
                .setBandwidthMeter(bandwidthMeter)
                .build();
        // Fills the view and crops whatever overflows, instead of letterboxing.
        exoPlayer.setVideoScalingMode(C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING);

        allPlayers.add(exoPlayer);

        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(context,
                Util.getUserAgent(context, context.getResources().getString(R.string.app_name)));
        String url = jzvd.jzDataSource.getCurrentUrl().toString();
        com.google.android.exoplayer2.source.BaseMediaSource videoSource;
        if (url.contains(".m3u8")) {
            videoSource = new HlsMediaSource.Factory(dataSourceFactory).createMediaSource(Uri.parse(url));
        } else {
            videoSource = new com.google.android.exoplayer2.source.ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(Uri.parse(url));
        }

        exoPlayer.addVideoListener(this);
        exoPlayer.addListener(this);

        // A looping data source replays the single item endlessly; otherwise STATE_ENDED is
        // reached and reported as completion.
        if (jzvd.jzDataSource.looping) {
            exoPlayer.setRepeatMode(Player.REPEAT_MODE_ONE);
        }else {
            exoPlayer.setRepeatMode(Player.REPEAT_MODE_OFF);

        }
        exoPlayer.prepare(videoSource);
        // Playback starts on its own as soon as enough is buffered.
        exoPlayer.setPlayWhenReady(true);

        // Automatically apply mute setting after each player creation
        mainHandler.removeCallbacksAndMessages(null);
        // The handler was cleared just before, which cancels a poll left from an earlier player.
        // This poll reschedules itself every 200 ms and stops on its first run after exoPlayer
        // becomes null.
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (exoPlayer != null) {
                    if (isMuted) {
                        setVolume(0f, 0f);
                    } else {
                        setVolume(1f, 1f);
                    }
                    // Schedule next check
                    mainHandler.postDelayed(this, 200); // 200ms 检查间隔
                }
            }
        }, 200);

        // A new task for each player; handlePlaybackState posts it each time buffering begins.
        progressTask = new BufferProgressUpdater();

        // Attaches a texture that already exists; otherwise the video has no surface until
        // setSurface is called.
        if (this.jzvd.textureView != null) {
            SurfaceTexture surfaceTexture = this.jzvd.textureView.getSurfaceTexture();
            if (surfaceTexture != null) {
                exoPlayer.setVideoSurface(new Surface(surfaceTexture));
            }
        }
    }

    @Override
    public void onPlayerStateChanged(final boolean playWhenReady, final int playbackState) {
        // Hands state changes to mainHandler, so the view's state methods run on that handler's
        // thread.
        mainHandler.post(() -> handlePlaybackState(playbackState, playWhenReady));
    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, com.google.android.exoplayer2.trackselection.TrackSelectionArray trackSelections) {
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
    }

    @Override
    public void onTimelineChanged(final Timeline timeline, Object o, final int reason) {
    }

    @Override
    public void onPlayerError(ExoPlaybackException exoError) {
        // Every player error reaches the view as the fixed codes 1000, 1000; the exception itself
        // is not passed on.
        mainHandler.post(() -> notifyPlayerError());
    }

    @Override
    public void onSeekProcessed() {
        // Through handleCompletion, each processed seek resets lastSeekPosition and tells the view
        // the seek has finished.
        mainHandler.post(() -> handleCompletion());
    }

    @Override
    public void onSurfaceSizeChanged(int i, int i1) {
        VideoListener.super.onSurfaceSizeChanged(i, i1);
    }

    @Override
    public void onVideoSizeChanged(int i, int i1, int i2, float v) {
        // ExoPlayer passes width, height, rotation and pixel ratio; the rotation (i2) is dropped
        // and the rest are reordered for handleVideoSize.
        mainHandler.post(() -> handleVideoSize(i, v, i1));
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // Returning false tells TextureView not to release the texture, which keeps SAVED_SURFACE
        // usable when a later view is given it.
        return false;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }

    /**
     * The first texture seen is kept in SAVED_SURFACE and a player is prepared; later views get
     * that saved texture instead of their own and keep the current player.
     */
    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        if (JZMediaInterface.SAVED_SURFACE == null) {
            JZMediaInterface.SAVED_SURFACE = surface;
            prepare();
        } else {
            jzvd.textureView.setSurfaceTexture(JZMediaInterface.SAVED_SURFACE);
        }
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
    }

    @Override
    public void onRenderedFirstFrame() {
    }

    @Override
    public void onPositionDiscontinuity(int i) {
    }

    @Override
    public void onIsLoadingChanged(boolean b) {
        Player.EventListener.super.onIsLoadingChanged(b);
    }

    @Override
    public void onRepeatModeChanged(int i) {
    }

    @Override
    public void onShuffleModeEnabledChanged(boolean b) {
    }

    public boolean isPlaying() {
        // Reports the play-when-ready flag, so it is also true while buffering or before the first
        // frame.
        return exoPlayer.getPlayWhenReady();
    }

    @Override
    public void start() {
        exoPlayer.setPlayWhenReady(true);
    }

    @Override
    public long getCurrentPosition() {
        // Returns 0 before initPlayer has run or after release has cleared the field.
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
        // Asking again for the last requested position is ignored until that seek is processed. A target at or past getBufferedPosition() calls
        // jzvd.onStatePreparingPlaying() before the seek.
        if (time != lastSeekPosition) {
            long duration = exoPlayer.getBufferedPosition();
            // E.g. with 20000 ms buffered and a target of 30000 ms, the view shows preparing and
            // then the seek runs.
            if (time >= duration) {
                jzvd.onStatePreparingPlaying();
            }
            exoPlayer.seekTo(time);
            lastSeekPosition = time;
            jzvd.seekToInAdvance = time;
        }
    }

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
            exoPlayer.setVideoSurface(surface);
        }
    }

    @Override
    public void onMediaItemTransition(MediaItem mediaItem, int reason) {
        Player.EventListener.super.onMediaItemTransition(mediaItem, reason);
    }

    @Override
    public void onTimelineChanged(Timeline timeline, int reason) {
        Player.EventListener.super.onTimelineChanged(timeline, reason);
    }

    @Override
    public void onPlaybackSuppressionReasonChanged(int playbackState) {
        Player.EventListener.super.onPlaybackSuppressionReasonChanged(playbackState);
    }

    @Override
    public void onIsPlayingChanged(boolean b) {
        Player.EventListener.super.onIsPlayingChanged(b);
    }

    @Override
    public void onPlaybackStateChanged(int repeatMode) {
        Player.EventListener.super.onPlaybackStateChanged(repeatMode);
    }

    /**
     * Clears play-when-ready on every registered player; those whose isPlaying() still reports
     * true are also stopped and released. The list keeps all its entries.
     */
    public static void stopAllPlayers() {
        for (SimpleExoPlayer player : allPlayers) {
            player.setPlayWhenReady(false);
            if (player.isPlaying()) {
                player.stop();
                player.release();
            }
        }
    }

    public void onExperimentalOffloadSchedulingEnabledChanged(boolean isLoading) {
    }

    @Override
    public void onPlayWhenReadyChanged(boolean playWhenReady, int playbackState) {
        Player.EventListener.super.onPlayWhenReadyChanged(playWhenReady, playbackState);
    }

    /**
     * Stops the players as above, then empties the list so later calls no longer see them.
     */
    public static void releaseAllPlayers() {
        stopAllPlayers();
        allPlayers.clear();
    }

    private void notifyPlayerError() {
        jzvd.onError(1000, 1000);
    }

    /**
     * STATE_BUFFERING also starts the buffer-progress poll; STATE_READY notifies only when playWhenReady is
     * true; any other state is ignored.
     */
    private void handlePlaybackState(int playbackState, boolean playWhenReady) {
        switch (playbackState) {
            case Player.STATE_BUFFERING:
                jzvd.onStatePreparingPlaying();
                mainHandler.post(progressTask);
                break;
            case Player.STATE_READY:
                if (playWhenReady) {
                    jzvd.onStatePlaying();
                }
                break;
            case Player.STATE_ENDED:
                jzvd.onCompletion();
                break;
        }
    }

    private void handleVideoSize(int width, float pixelWidthHeightRatio, int height) {
        // Scales the width by the pixel aspect ratio and truncates it, e.g. 720 × 1.5 gives 1080;
        // the height is passed unscaled.
        jzvd.onVideoSizeChanged((int) (width * pixelWidthHeightRatio), height);
    }

    public void setSpeed(float speed) {
        PlaybackParameters playbackParameters = new PlaybackParameters(speed, 1f);
        // Pitch stays at 1, so only the speed changes; e.g. 2f plays twice as fast.
        exoPlayer.setPlaybackParameters(playbackParameters);
    }

    @Override
    public void setVolume(float leftVolume, float rightVolume) {
        exoPlayer.setVolume(leftVolume);
        exoPlayer.setVolume(rightVolume);
    }

    /**
     * Runs on mainHandler. It reads the buffered percentage, posts a report and re-posts itself
     * 300 ms later until 100 is reached; e.g. a reading of 40 leads to another read 300 ms later.
     */
    private class BufferProgressUpdater implements Runnable {
        private void reportBufferProgress(int percent) {
            jzvd.setBufferProgress(percent);
        }

        @Override
        public void run() {
            // After release nulls exoPlayer, the run neither reports nor re-posts, which ends the
            // chain.
            if (exoPlayer != null) {
                int percent = exoPlayer.getBufferedPercentage();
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
        // -1 differs from any non-negative target, so the next seekTo is carried out for any
        // position, 0 included.
        lastSeekPosition = -1;
        jzvd.onSeekComplete();
    }

    private static void releasePlayer(SimpleExoPlayer player, HandlerThread thread) {
        // The player is released before its thread is quit.
        player.release();
        thread.quit();
    }

    @Override
    public void release() {
        // Removes the mute poll, the buffer poll and any pending state posts together.
        mainHandler.removeCallbacksAndMessages(null);
        // Does nothing unless handler and thread exist; a player not built yet is released
        // right after its pending init has run.
        if (mMediaHandler != null && mMediaHandlerThread != null && exoPlayer != null) {
            final SimpleExoPlayer playerToRelease = exoPlayer;
            final HandlerThread threadToQuit = mMediaHandlerThread;
            // Clearing SAVED_SURFACE lets the next onSurfaceTextureAvailable prepare a fresh
            // player.
            JZMediaInterface.SAVED_SURFACE = null;
            mMediaHandler.post(() -> releasePlayer(playerToRelease, threadToQuit));
            // The field is nulled at once, before the posted release runs, so the getters return 0
            // and both pollers stop.
            exoPlayer = null;
        } else if (mMediaHandler != null && mMediaHandlerThread != null) {
            final HandlerThread threadToQuit = mMediaHandlerThread;
            mMediaHandler.post(() -> {
                if (exoPlayer != null) {
                    JZMediaInterface.SAVED_SURFACE = null;
                    releasePlayer(exoPlayer, threadToQuit);
                    exoPlayer = null;
                }
            });
        }
    }

}
