/*
 * Records microphone audio in a bound service and promotes the service to the foreground with a
 * notification once recording has started. A client binds, gets the instance through
 * RecordBinder.getService, calls startRecord, polls getMaxAmplitude for the input level and
 * finally calls stopRecording. The single recorder field is the shared state: it is non-null only
 * while a recording runs, and every method checks or resets it. onDestroy stops any recording
 * still running.
 */
package com.cyrovan.sound_plugin;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.MediaRecorder;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import java.io.File;
import java.io.IOException;

public class RecordService extends Service {

    /**
     * Notification id passed to startForeground for the recording notification.
     */
    private int NOTIFICATION = 147;
    MediaRecorder recorder;
    private static final String TAG = "RecordService";
    private final IBinder binder = new RecordBinder();

    public class RecordBinder extends Binder {
        RecordService getService() {
            return RecordService.this;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public IBinder onBind(Intent intent) {
        Log.i(TAG, "onBind: 绑定");
        return binder;
    }



    /**
     * MediaRecorder needs this order of setup: source, then format, then encoder and output file,
     * then prepare, then start.
     */
    void startRecord(Activity activity) {
        recorder = new MediaRecorder();
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);//音频输入源
        recorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);//输出格式
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);//音频编码方式
        // Every call writes to the same file, AudioRecord.amr, in the app's external "Audio" files
        // directory.
        recorder.setOutputFile(getExternalFilesDir("Audio").getAbsolutePath() + File.separator +"AudioRecord.amr");//输出文件目录

        //准备、开始
        try {
            recorder.prepare();
            recorder.start();
        } catch (IOException e) {
            // Nothing records: free the microphone and show no notification.
            Log.e(TAG, "startRecord: prepare failed", e);
            recorder.release();
            recorder = null;
            return;
        }

        // Reached only after start succeeds, so the service goes to the foreground only while it
        // is recording.
        showNotification(activity);
    }

    /**
     * The null check makes a second stop, or a stop after a failed start, do nothing. Clearing the
     * field afterwards makes getMaxAmplitude return 0.
     */
    void stopRecording() {
        if (null != recorder) {
            recorder.stop();
            recorder.release();
            recorder = null;
        }
    }

    /**
     * MediaRecorder reports the largest amplitude sampled since the previous call, so each poll
     * covers the time since the last one. With no recorder the level is 0.
     */
    int getMaxAmplitude() {
        if (recorder != null) {
            return recorder.getMaxAmplitude();
        }else {
            return 0;
        }
    }



    private void showNotification(Activity activity) {

        // Tapping the notification opens the caller's activity class.
        Intent intent = new Intent(this, activity.getClass());
        PendingIntent pendingIntent;
        // FLAG_IMMUTABLE is passed only from API 23 on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getActivity(this, 0, intent, 0);
        }
        Notification.Builder builder = new Notification.Builder(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {//Android 8.0 新特性，通知必须需要设置渠道
            // Every call creates the channel again with the id "rhythm", and the builder below
            // uses that id.
            NotificationChannel notificationChannel = new NotificationChannel("rhythm", "record", NotificationManager.IMPORTANCE_HIGH);
            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(notificationChannel);
            builder = new Notification.Builder(this, "rhythm");
        }

        Notification notification = builder
                .setSmallIcon(R.mipmap.launcher_icon)  // the status icon
                .setContentTitle("幻彩控光")
                .setContentText("正在运行")  // The message to display.
                .setContentIntent(pendingIntent)
                .build();
        Log.i(TAG, "显示通知");
        //startForeground方法将当前的Service设置为前台Service
        startForeground(NOTIFICATION, notification);
    }

    @Override
    public void onDestroy() {
        // Android may destroy the service while it records, e.g. when the activity goes away.
        stopRecording();
        super.onDestroy();
        Log.i(TAG, "onDestroy: 解绑");
    }
}
