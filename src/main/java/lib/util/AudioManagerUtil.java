package lib.util;

import android.media.MediaPlayer;

/**
 * The music of a gift suite: one player for a local file. Playing a new file stops the one
 * before; the room's gift-sound setting turns the volume up or down while it plays.
 */
public class AudioManagerUtil {
    private static AudioManagerUtil instance;
    private MediaPlayer player;

    public static synchronized AudioManagerUtil getInstance() {
        if (instance == null) {
            instance = new AudioManagerUtil();
        }
        return instance;
    }

    /** Plays the file at path with the volume (0 to 1). */
    public void play(String path, float volume) {
        stop();
        MediaPlayer mediaPlayer = new MediaPlayer();
        player = mediaPlayer;
        try {
            mediaPlayer.setDataSource(path);
            mediaPlayer.setVolume(volume, volume);
            mediaPlayer.setOnCompletionListener(mp -> stop());
            mediaPlayer.setOnPreparedListener(MediaPlayer::start);
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            stop();
        }
    }

    public void setVolume(float volume) {
        if (player != null) {
            player.setVolume(volume, volume);
        }
    }

    public void stop() {
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
