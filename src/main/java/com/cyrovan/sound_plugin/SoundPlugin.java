package com.cyrovan.sound_plugin;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.MethodChannel.MethodCallHandler;
import io.flutter.plugin.common.MethodChannel.Result;
import io.flutter.plugin.common.PluginRegistry;
import io.flutter.plugin.common.PluginRegistry.Registrar;

import java.util.Arrays;

/** SoundPlugin */
public class SoundPlugin implements FlutterPlugin, MethodCallHandler, ActivityAware, PluginRegistry.RequestPermissionsResultListener {

  private static final String TAG = "SoundPlugin";
  /**
   * Must equal the requestCode checked in onRequestPermissionsResult.
   */
  private static final int REQUEST_RECORD_AUDIO = 100;
  private static final String[] PERMISSION_RECORD_AUDIO = {
          Manifest.permission.RECORD_AUDIO,
  };

  // Activity
  private Activity activity;
  /// The MethodChannel that will the communication between Flutter and native Android
  ///
  /// This local reference serves to register the plugin with the Flutter Engine and unregister it
  /// when the Flutter Engine is detached from the Activity
  private MethodChannel channel;

  /**
   * Only one permission request is pending at a time; a new requestPermission call replaces the
   * earlier Result.
   */
  private MethodChannel.Result permissionResult;

  RecordService mService;
  boolean mBound = false;

  private ServiceConnection connection = new ServiceConnection() {
    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
      RecordService.RecordBinder binder = (RecordService.RecordBinder) service;
      mService = binder.getService();
      // Recording starts here, after binding completes asynchronously, with whatever activity is
      // held at that moment.
      mService.startRecord(activity);
      mBound = true;
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
      mBound = false;
    }
  };

  /**
   * V1 embedding entry point; the V2 path goes through the FlutterPluginBinding overload.
   */
  public static void registerWith(Registrar registrar) {
    final SoundPlugin instance = new SoundPlugin();
    instance.onAttachedToEngine(registrar.messenger(), registrar);
  }

  private void onAttachedToEngine(BinaryMessenger binaryMessenger, Registrar r) {
    // V1 embedding setup for activity listeners.
    this.activity = r.activity();
    r.addRequestPermissionsResultListener(this);
    channel = new MethodChannel(binaryMessenger, "sound_plugin");
    channel.setMethodCallHandler(this);
  }

  @Override
  public void onAttachedToEngine(@NonNull FlutterPluginBinding flutterPluginBinding) {
    channel = new MethodChannel(flutterPluginBinding.getBinaryMessenger(), "sound_plugin");
    channel.setMethodCallHandler(this);
  }

  @Override
  public void onMethodCall(@NonNull MethodCall call, @NonNull Result result) {
    if (call.method.equals("getPlatformVersion")) {
      result.success("Android " + android.os.Build.VERSION.RELEASE);
    } else if (call.method.equals("requestPermission")) {
      this.permissionResult = result;
      requestPermission();
    } else if (call.method.equals("start")) {
      startRecord(result);
    } else if (call.method.equals("stop")) {
      stopRecording(result);
    } else if (call.method.equals("getMaxAmplitude")) {
      // Amplitude is read only while bound to the service; unbound, the level is 0.
      if (mBound && mService != null) {
        result.success(mService.getMaxAmplitude());
      } else {
        result.success(0);
      }
    } else {
      result.notImplemented();
    }
  }

  private void startRecord(Result result) {
    // Without RECORD_AUDIO this replies false instead of prompting; prompting is left to
    // requestPermission.
    if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
      result.success(false);
      return;
    }

    // Bind to RecordService
    Intent intent = new Intent(activity, RecordService.class);
    // BIND_AUTO_CREATE creates RecordService if needed. Recording begins in onServiceConnected,
    // not here. Once the binding is accepted, stop has it to undo, even before it completes.
    mBound = activity.bindService(intent, connection, Context.BIND_AUTO_CREATE);
    result.success(mBound);

  }

  private void stopRecording(Result result) {
    // Before any start, or once stopped, nothing is bound and there is nothing to stop.
    if (mBound) {
      // mService is still null while the first binding is under way.
      if (mService != null) {
        mService.stopRecording();
      }
      // RecordService is only bound, never started, so unbinding the last client lets Android
      // destroy it.
      activity.unbindService(connection);
    }
    mBound = false;
    result.success(true);
  }

  private void requestPermission() {
    if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
      //没有麦克风权限，向用户申请麦克风权限
      ActivityCompat.requestPermissions(activity,PERMISSION_RECORD_AUDIO,REQUEST_RECORD_AUDIO);
    } else {
      // 已有麦克风权限
      permissionResult.success(true);
    }
  }

  @Override
  public boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    Log.i(TAG, "onRequestPermissionsResult: 录音权限：" + Arrays.toString(permissions));
    boolean hasPermission = true;
    // Results for other request codes are not answered here.
    if (requestCode == REQUEST_RECORD_AUDIO && grantResults.length > 0) {
      for (int i = 0; i < grantResults.length; i++) {
        // One denied entry makes the reply false.
        if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
          hasPermission = false;
        }
      }
      permissionResult.success(hasPermission);
    }
    // Returning true marks every permission result as handled, whatever its request code.
    return true;
  }

  @Override
  public void onDetachedFromEngine(@NonNull FlutterPluginBinding binding) {
    channel.setMethodCallHandler(null);
  }

  @Override
  public void onAttachedToActivity(@NonNull ActivityPluginBinding activityPluginBinding) {
    this.activity = activityPluginBinding.getActivity();
    // Permission replies reach onRequestPermissionsResult only through this listener.
    activityPluginBinding.addRequestPermissionsResultListener(this);
  }

  @Override
  public void onDetachedFromActivityForConfigChanges() {
  }

  @Override
  public void onReattachedToActivityForConfigChanges(@NonNull ActivityPluginBinding activityPluginBinding) {
    this.activity = activityPluginBinding.getActivity();
    activityPluginBinding.addRequestPermissionsResultListener(this);
  }

  @Override
  public void onDetachedFromActivity() {
  }
}
