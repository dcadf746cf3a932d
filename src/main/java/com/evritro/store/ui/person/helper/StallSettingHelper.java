/*
 * Lazily created singleton that wraps the notification, audio and vibrator system services for
 * alert settings. It reads and sets the music-stream volume, grades a volume as normal or low
 * against half of the stream maximum, and plays a fixed vibration pattern. The maximum volume is
 * read once at construction and cached. The services come from the Context of whichever call
 * creates the instance. On API 24 and above, changing the volume needs notification-policy access,
 * and without it the settings screen for that access is opened instead.
 */
package com.evritro.store.ui.person.helper;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Build;
import android.os.Vibrator;
import android.provider.Settings;
import android.util.Log;

public class StallSettingHelper {


    /**
     * Status codes returned by compareVoiceToResultStatus and turned into text by
     * compareVoiceToResultDesc2.
     */
    public static final int NormalVoice = 1;
    public static final int SmallVoice = 2;

    private static StallSettingHelper helper;
    private Vibrator vibrator;
    NotificationManager notificationManager;
    private AudioManager audioManager;
    private int maxVolume;


    /**
     * Synchronized so that concurrent first calls create a single instance. Once it exists, the
     * context argument is ignored.
     */
    public synchronized static StallSettingHelper getHelper(Context context) {
        if (helper == null) {
            helper = new StallSettingHelper(context);
        }
        return helper;
    }



    private StallSettingHelper(Context context) {
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
    }

    /**
     * 比较音量得到结果状态
     * <p>
     * 不低于最大音量一半：1（正常），否则：2（声音偏小）
     */
    public int compareVoiceToResultStatus(int result) {
        // Float division keeps odd maximums exact. A maximum of 15 gives a threshold of 7.5, so 8
        // is normal and 7 is small.
        if (result >= maxVolume / 2f) {
            return NormalVoice;
        }
        return SmallVoice;
    }

    public String compareVoiceToResultDesc2(int result) {
        if (result == NormalVoice) {
            return "正常";
        }
        if (result == SmallVoice) {
            return "声音偏小";
        }
        // Any code other than the two statuses falls through to this placeholder.
        return "----";
    }


    public String compareVoiceToResultDesc(int result) {
        // Applies the same half-of-maximum threshold to a raw volume instead of a status code.
        if (result >= maxVolume / 2f) {
            return "正常";
        } else {
            return "声音偏小";
        }
    }

    public int getMaxVoice() {
        return maxVolume;
    }


    public void setStreamVolume(int progress, Context context) {
        // In this branch no volume is changed. The caller only sends the user to grant access.
        if (Build.VERSION.SDK_INT >= 24 && !notificationManager.isNotificationPolicyAccessGranted()) {
            Intent intent = new Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
        } else {
            Log.e("TAH", "progress: " + progress);
            // FLAG_PLAY_SOUND plays a feedback tone at the new level.
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, AudioManager.FLAG_PLAY_SOUND);

        }
    }

    public void setStreamVolumeToMax(Context context) {
        setStreamVolume(maxVolume, context);
    }

    public void setStreamVolumeToMin(Context context) {
        setStreamVolume(0, context);
    }

    public int getStreamVolumeToCurrent(int progress, Context context) {
        setStreamVolume(progress, context);
        // Returns the volume read back after the attempt, which is unchanged if the access screen
        // was opened instead.
        return audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
    }

    public int getStreamCurrenVolume() {
        return audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
    }

    public int getStreamMaxVolume() {
        // Queries the service on every call, unlike getMaxVoice, which returns the cached value.
        return audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
    }

    public void vibrate() {
        long[] pattern = {100, 300, 100, 300};
        // The pattern waits 100 ms, vibrates 300 ms, pauses 100 ms and vibrates 300 ms. A repeat
        // index of -1 plays it once.
        vibrator.vibrate(pattern, -1);
    }

    public void vibratorCancel() {
        vibrator.cancel();
    }

}
