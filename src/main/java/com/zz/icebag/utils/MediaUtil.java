/*
 * Keeps at most one MediaPlayer in a static field: playRing releases any previous player before
 * starting, and stopRing stops and frees it.
 */
package com.zz.icebag.utils;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;

/**
 * Plays the default notification sound once; stopRing cuts it short.
 */
public class MediaUtil {

    private static MediaPlayer mediaPlayer;

    public static void playRing(Context context) {
        stopRing();
        Uri uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // No default notification sound is set, so there is nothing to play.
        if (uri == null) {
            return;
        }
        mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(context, uri);
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_NOTIFICATION);
            // prepare is synchronous and blocks the calling thread until the sound is ready.
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (Exception e) {
            // No playable ringtone: play nothing.
            e.printStackTrace();
            stopRing();
        }
    }

    /**
     * Stops and releases the ring; does nothing when nothing plays.
     */
    public static void stopRing() {
        if (mediaPlayer != null) {
            try {
                // isPlaying throws IllegalStateException in some player states; catching it lets
                // release still run.
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                }
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
