// Stand-in for Aliyun player SDK (not served here): a player that decodes and draws nothing. It
// reports on the main thread what a normal run reports: prepare() -> prepared, start() -> started,
// and, as there is no media to play, completion right after starting unless it loops; pause and
// stop report their states.
package com.aliyun.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import com.aliyun.player.source.UrlSource;

public class AliPlayerFactory {
    public static AliPlayer createAliPlayer(Context context) {
        return new StandInPlayer();
    }

    private static class StandInPlayer implements AliPlayer {
        private final Handler mainHandler = new Handler(Looper.getMainLooper());
        private UrlSource source;
        private boolean mute;
        private boolean loop;
        private OnPreparedListener preparedListener;
        private OnStateChangedListener stateListener;
        private OnCompletionListener completionListener;

        private void state(int newState) {
            mainHandler.post(() -> {
                if (stateListener != null) {
                    stateListener.onStateChanged(newState);
                }
            });
        }

        @Override
        public void setDataSource(UrlSource source) {
            this.source = source;
        }

        @Override
        public void prepare() {
            if (source == null) {
                return;
            }
            state(prepared);
            mainHandler.post(() -> {
                if (preparedListener != null) {
                    preparedListener.onPrepared();
                }
            });
        }

        @Override
        public void start() {
            state(started);
            if (!loop) {
                state(completion);
                mainHandler.post(() -> {
                    if (completionListener != null) {
                        completionListener.onCompletion();
                    }
                });
            }
        }

        @Override
        public void pause() {
            state(paused);
        }

        @Override
        public void stop() {
            state(stopped);
        }

        /**
         * Only drops queued callbacks and listeners; the SDK also frees the player's native
         * resources.
         */
        @Override
        public void release() {
            mainHandler.removeCallbacksAndMessages(null);
            preparedListener = null;
            stateListener = null;
            completionListener = null;
        }

        /**
         * Ignored, so the position never moves; the SDK moves playback to it.
         */
        @Override
        public void seekTo(long position, SeekMode mode) {
        }

        /**
         * The surface is ignored and nothing is drawn; the SDK renders video onto it.
         */
        @Override
        public void setSurface(Surface surface) {
        }

        @Override
        public void surfaceChanged() {
        }

        @Override
        public void setScaleMode(ScaleMode mode) {
        }

        @Override
        public boolean isMute() {
            return mute;
        }

        @Override
        public void setMute(boolean mute) {
            this.mute = mute;
        }

        @Override
        public boolean isLoop() {
            return loop;
        }

        @Override
        public void setLoop(boolean loop) {
            this.loop = loop;
        }

        @Override
        public void setOnPreparedListener(OnPreparedListener listener) {
            preparedListener = listener;
        }

        @Override
        public void setOnStateChangedListener(OnStateChangedListener listener) {
            stateListener = listener;
        }

        @Override
        public void setOnCompletionListener(OnCompletionListener listener) {
            completionListener = listener;
        }

        /**
         * The listener is dropped, so no error is ever reported; the SDK calls it when playback
         * fails.
         */
        @Override
        public void setOnErrorListener(OnErrorListener listener) {
        }

        /**
         * Dropped as well; the SDK reports buffering through this listener.
         */
        @Override
        public void setOnLoadingStatusListener(OnLoadingStatusListener listener) {
        }
    }
}
