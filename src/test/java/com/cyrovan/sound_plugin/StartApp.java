/*
 * Launches MainActivity under Robolectric and plays one full session of the plug-in, printing each
 * step. The session attaches the plug-in, asks for the platform version, then requests the
 * permission and answers it as a user would. It then starts recording into a service bound by
 * hand, reads the level, stops, and sends one more method name. Finally it prints the encoder
 * library's version and the bytes returned by several encoder calls as hex. Each send prints its
 * reply, or "not implemented", under the method's name.
 */
package com.cyrovan.sound_plugin;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Notification;
import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.iot.starlight.MainActivity;
import com.ixralin.encodelib.Tool;
import com.ixralin.encodelib.Tool1;

import io.flutter.embedding.engine.plugins.FlutterPlugin.FlutterPluginBinding;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start, run by `mvn -q test -Dtest=StartApp`: Robolectric, the Android host here,
 * launches MainActivity; this class then does the Flutter engine's part for sound_plugin and calls
 * the encoders, printing what comes back. Not a test: plain `mvn test` skips it.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

  @Test
  public void start() {
    Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    System.out.println("MainActivity started");

    // The engine's part: attach the plug-in, then send the calls that Dart would.
    BinaryMessenger messenger = new BinaryMessenger();
    ActivityPluginBinding activityBinding = new ActivityPluginBinding(activity);
    SoundPlugin plugin = new SoundPlugin();
    plugin.onAttachedToEngine(new FlutterPluginBinding(messenger));
    plugin.onAttachedToActivity(activityBinding);

    send(messenger, "getPlatformVersion");
    send(messenger, "requestPermission");
    // Reading the code from the last request, rather than hard-coding it, makes the answer match
    // whatever code the plug-in used.
    int requestCode = shadowOf(activity).getLastRequestedPermission().requestCode;
    System.out.println("  the user grants RECORD_AUDIO (request code " + requestCode + ")");
    // Granting in the application shadow as well keeps later permission checks, such as the one
    // start makes, in line with the user's answer.
    shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
    activityBinding.onRequestPermissionsResult(requestCode,
        new String[] {Manifest.permission.RECORD_AUDIO}, new int[] {PackageManager.PERMISSION_GRANTED});

    // Under Robolectric, bindService reaches the service only through this.
    RecordService service = Robolectric.buildService(RecordService.class).create().get();
    shadowOf(activity.getApplication()).setComponentNameAndServiceForBindService(
        new ComponentName(activity, RecordService.class), service.onBind(null));
    send(messenger, "start");
    // Idling lets the bind connection run before the recorder and notification are read below.
    shadowOf(Looper.getMainLooper()).idle();
    Notification notification = shadowOf(service).getLastForegroundNotification();
    System.out.println("  recording into " + shadowOf(service.recorder).getOutputPath());
    System.out.println("  notification " + shadowOf(service).getLastForegroundNotificationId() + " on channel "
        + notification.getChannelId() + ": " + notification.extras.getString(Notification.EXTRA_TITLE)
        + " / " + notification.extras.getString(Notification.EXTRA_TEXT));
    send(messenger, "getMaxAmplitude");
    send(messenger, "stop");
    // Its printed reply shows whether the plug-in handles this name at all.
    send(messenger, "setVolume");

    System.out.println("encoders, library version " + Tool.blevbGetLibVersion());
    // The address has its top bit set, so it is a negative long and needs the L suffix.
    System.out.println("  blevbGenericOnOff(1, 0x8000000000000001, TYPE_LMP, GENERIC_ON) = "
        + hex(Tool.blevbGenericOnOff(1, 0x8000000000000001L, Tool.TYPE_LMP, Tool.GENERIC_ON)));
    System.out.println("  blevbDimming(2, 0x1122334455667788, TYPE_LMP, GENERIC_INCREACE, 5) = "
        + hex(Tool.blevbDimming(2, 0x1122334455667788L, Tool.TYPE_LMP, Tool.GENERIC_INCREACE, 5)));
    // 0xfff0 is out of short range, so the cast wraps it to -16.
    System.out.println("  blevbFanSpeed(3, 42, TYPE_FAN, 1, (short) 0xfff0) = "
        + hex(Tool.blevbFanSpeed(3, 42, Tool.TYPE_FAN, (short) 1, (short) 0xfff0)));
    System.out.println("  Tool1.encode(4, 0x0A, 0x0B, {1, 2}, 5, {3}, 6, 1) = "
        + hex(Tool1.encode(4, 0x0A, 0x0B, new byte[] {1, 2}, 5, new byte[] {3}, 6, 1)));
  }

  /**
   * Each call gets its own Result that prints when the reply arrives. For requestPermission that
   * is only after onRequestPermissionsResult, so output follows reply order, not send order.
   */
  private static void send(BinaryMessenger messenger, String method) {
    messenger.send("sound_plugin", new MethodCall(method), new MethodChannel.Result() {
      @Override
      public void success(Object result) {
        System.out.println(method + " -> " + result);
      }

      @Override
      public void notImplemented() {
        System.out.println(method + " -> not implemented");
      }
    });
  }

  /**
   * Prints two lowercase hex digits per byte, separated by spaces. %x treats a negative byte as
   * unsigned, so (byte) 0xf0 prints "f0". trim drops the trailing space, and an empty array gives
   * "".
   */
  private static String hex(byte[] bytes) {
    StringBuilder text = new StringBuilder();
    for (byte b : bytes) {
      text.append(String.format("%02x ", b));
    }
    return text.toString().trim();
  }
}
