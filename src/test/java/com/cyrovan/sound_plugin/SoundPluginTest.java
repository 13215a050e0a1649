/*
 * Drives the plug-in the way the Flutter engine and Dart would. Before each test, MainActivity is
 * built under Robolectric and the plug-in is attached to an engine binding and then an activity
 * binding. Method calls are then sent by name on the "sound_plugin" channel, and every reply is
 * added in order to one shared list. Permission answers are injected through the activity binding.
 * Recording is reached by registering a RecordService built by Robolectric as the target of
 * bindService before "start" is sent. Microphone changes the recorder shadow so it reports a level
 * and fails to prepare when its output path can't be opened.
 */
package com.cyrovan.sound_plugin;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.media.MediaRecorder;
import android.os.Build;
import android.os.Looper;

import com.iot.starlight.MainActivity;

import io.flutter.embedding.engine.plugins.FlutterPlugin.FlutterPluginBinding;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.embedding.engine.plugins.shim.ShimRegistrar;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowMediaRecorder;

/** Calls travel as Dart's would: sent on channel "sound_plugin" through the Flutter stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SoundPluginTest.Microphone.class)
public class SoundPluginTest {
  /**
   * Recorded when a call finds no handler or an unknown method, so every outcome can be compared
   * as one list of plain values.
   */
  private static final String NOT_IMPLEMENTED = "notImplemented";
  /**
   * Single-entry array used both to grant the permission and to compare with the array the plug-in
   * asks for.
   */
  private static final String[] RECORD_AUDIO = {Manifest.permission.RECORD_AUDIO};

  /** Stands in for the microphone's level, which Robolectric's MediaRecorder does not have. */
  @Implements(MediaRecorder.class)
  public static class Microphone extends ShadowMediaRecorder {
    /**
     * Fixed level; the amplitude test expects exactly this while recording, which sets it apart
     * from the 0 replied when nothing is bound.
     */
    @Implementation
    protected int getMaxAmplitude() {
      return 1234;
    }

    /** Like the device's recorder, prepare opens the output file, and throws when it can't. */
    @Implementation
    protected void prepare() {
      // Opening read-write fails when the path is a directory, which is how the cannot-open test
      // makes prepare throw; the file is closed at once because only the open matters.
      try {
        new RandomAccessFile(getOutputPath(), "rw").close();
      } catch (IOException e) {
        // This prepare declares no checked exception, so undeclared rethrows the IOException
        // itself rather than a wrapper, as MediaRecorder.prepare would.
        throw Microphone.<RuntimeException>undeclared(e);
      }
      // Only reached when the open succeeded, so the shadow's state moves on to prepared as usual.
      super.prepare();
    }

    /**
     * The cast to T is unchecked and erased, so the compiler treats the throw as an unchecked type
     * while the thrown object keeps its real class.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T undeclared(Throwable e) throws T {
      throw (T) e;
    }
  }

  /**
   * JUnit makes a new instance for each test, so channel handlers set on this messenger never
   * carry over between tests.
   */
  private final BinaryMessenger messenger = new BinaryMessenger();
  /**
   * Tests compare this list with List.of(...), so both the count and the order of replies matter;
   * empty means no reply has arrived yet.
   */
  private final List<Object> replies = new ArrayList<>();
  private final SoundPlugin plugin = new SoundPlugin();
  private final FlutterPluginBinding engineBinding = new FlutterPluginBinding(messenger);
  private Activity activity;
  /**
   * Kept so tests answer permission requests through the same binding the plug-in registered its
   * listener on.
   */
  private ActivityPluginBinding activityBinding;

  @Before
  public void attach() {
    // setup() takes the activity through create, start and resume, as for a launched app.
    activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    activityBinding = new ActivityPluginBinding(activity);
    // Engine attach comes first; it sets the channel handler that the detach test later expects to
    // be gone.
    plugin.onAttachedToEngine(engineBinding);
    plugin.onAttachedToActivity(activityBinding);
  }

  /**
   * One Result for every call, so all replies, null included, land in the same list.
   */
  private final MethodChannel.Result result = new MethodChannel.Result() {
    @Override
    public void success(Object reply) {
      replies.add(reply);
    }

    @Override
    public void notImplemented() {
      replies.add(NOT_IMPLEMENTED);
    }
  };

  /**
   * Goes through the messenger rather than the plug-in directly, so a missing handler shows up as
   * NOT_IMPLEMENTED.
   */
  private void call(String method) {
    messenger.send("sound_plugin", new MethodCall(method), result);
  }

  /**
   * Grants the permission, creates the service and registers its binder so the application's
   * bindService connects to it. Idling the main looper then runs the posted connection work before
   * the caller inspects the service.
   */
  private RecordService startRecording() {
    shadowOf(activity.getApplication()).grantPermissions(RECORD_AUDIO);
    RecordService service = Robolectric.buildService(RecordService.class).create().get();
    // Robolectric hands this binder back for any bind to this component.
    shadowOf(activity.getApplication()).setComponentNameAndServiceForBindService(
        new ComponentName(activity, RecordService.class), service.onBind(null));
    call("start");
    shadowOf(Looper.getMainLooper()).idle();
    return service;
  }

  @Test
  public void detachedFromEngineLeavesTheChannelWithoutHandler() {
    plugin.onDetachedFromEngine(engineBinding);
    call("getPlatformVersion");
    // With the handler removed, the messenger itself answers notImplemented.
    assertEquals(List.of(NOT_IMPLEMENTED), replies);
  }

  @Test
  public void reattachedForConfigChangesAsksThroughTheNewActivity() {
    Activity recreated = Robolectric.buildActivity(MainActivity.class).setup().get();
    plugin.onReattachedToActivityForConfigChanges(new ActivityPluginBinding(recreated));
    call("requestPermission");
    // The request must go only to the recreated activity; the original one sees none.
    assertNull(shadowOf(activity).getLastRequestedPermission());
    assertEquals(100, shadowOf(recreated).getLastRequestedPermission().requestCode);
  }

  @Test
  public void v1RegistrarCarriesCallsAndThePermissionAnswer() {
    BinaryMessenger v1Messenger = new BinaryMessenger();
    ActivityPluginBinding v1Binding = new ActivityPluginBinding(activity);
    // ShimRegistrar puts the plug-in's listener on v1Binding, so the answer below reaches it
    // through that binding.
    SoundPlugin.registerWith(new ShimRegistrar(v1Messenger, v1Binding));
    v1Messenger.send("sound_plugin", new MethodCall("requestPermission"), result);
    v1Binding.onRequestPermissionsResult(100, RECORD_AUDIO, new int[] {PackageManager.PERMISSION_GRANTED});
    assertEquals(List.of(true), replies);
  }

  @Test
  public void getPlatformVersionRepliesTheRelease() {
    call("getPlatformVersion");
    assertEquals(List.of("Android " + Build.VERSION.RELEASE), replies);
  }

  @Test
  public void requestPermissionRepliesAtOnceWhenHeld() {
    // When the permission is already held, the expected reply is true at once and no request is
    // shown.
    shadowOf(activity.getApplication()).grantPermissions(RECORD_AUDIO);
    call("requestPermission");
    assertEquals(List.of(true), replies);
    assertNull(shadowOf(activity).getLastRequestedPermission());
  }

  @Test
  public void requestPermissionAsksAndRepliesWithTheAnswer() {
    call("requestPermission");
    PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
    assertEquals(100, request.requestCode);
    assertArrayEquals(RECORD_AUDIO, request.requestedPermissions);
    // No reply is expected until the permission answer arrives.
    assertTrue(replies.isEmpty());

    // Another request code gets no reply; one denied entry makes the reply false.
    assertTrue(activityBinding.onRequestPermissionsResult(7, RECORD_AUDIO, new int[] {PackageManager.PERMISSION_GRANTED}));
    assertTrue(replies.isEmpty());
    // These permission names are arbitrary, so the reply depends only on the request code and the
    // grant results.
    activityBinding.onRequestPermissionsResult(100, new String[] {"a", "b"},
        new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
    assertEquals(List.of(false), replies);
  }

  @Test
  public void startWithoutPermissionRepliesFalseAndBindsNothing() {
    call("start");
    assertEquals(List.of(false), replies);
    // No service connection may be made when the permission is missing.
    assertTrue(shadowOf(activity.getApplication()).getBoundServiceConnections().isEmpty());
  }

  @Test
  public void startRecordsFromTheMicrophoneAndShowsTheNotification() {
    RecordService service = startRecording();

    // The recorder field is read directly, since the test shares RecordService's package.
    ShadowMediaRecorder recorder = shadowOf(service.recorder);
    assertEquals(MediaRecorder.AudioSource.MIC, recorder.getAudioSource());
    assertEquals(MediaRecorder.OutputFormat.THREE_GPP, recorder.getOutputFormat());
    assertEquals(MediaRecorder.AudioEncoder.AMR_NB, recorder.getAudioEncoder());
    assertEquals(new File(service.getExternalFilesDir("Audio"), "AudioRecord.amr").getPath(), recorder.getOutputPath());
    assertEquals(ShadowMediaRecorder.STATE_RECORDING, recorder.getState());
    assertEquals(147, shadowOf(service).getLastForegroundNotificationId());
    assertEquals("rhythm", shadowOf(service).getLastForegroundNotification().getChannelId());
    assertEquals(R.mipmap.launcher_icon, shadowOf(service).getLastForegroundNotification().getSmallIcon().getResId());
    assertEquals(List.of(true), replies);
  }

  @Test
  public void startThatCannotOpenTheFileFreesTheMicrophoneAndShowsNothing() {
    // mkdir puts a directory at the recording path, so the Microphone shadow's open fails;
    // assertTrue checks that the directory was really made.
    assertTrue(new File(activity.getExternalFilesDir("Audio"), "AudioRecord.amr").mkdir());
    RecordService service = startRecording();
    assertNull(service.recorder);
    assertNull(shadowOf(service).getLastForegroundNotification());
    call("stop");
    // Both start and the following stop are expected to reply true, even though recording never
    // began.
    assertEquals(List.of(true, true), replies);
  }

  @Test
  public void destroyingTheServiceWhileRecordingReleasesTheRecorder() {
    RecordService service = startRecording();
    ShadowMediaRecorder recorder = shadowOf(service.recorder);
    // Calling onDestroy directly shows that the service releases the recorder on its own, without
    // a stop call.
    service.onDestroy();
    assertEquals(ShadowMediaRecorder.STATE_RELEASED, recorder.getState());
  }

  @Test
  public void getMaxAmplitudeRepliesTheRecordersLevelWhileBoundElseZero() {
    call("getMaxAmplitude");
    startRecording();
    call("getMaxAmplitude");
    call("stop");
    call("getMaxAmplitude");
    // Trace: 0 before start, true for start, 1234 while bound, true for stop, and 0 again once
    // unbound.
    assertEquals(List.of(0, true, 1234, true, 0), replies);
  }

  @Test
  public void stopReleasesTheRecorderAndUnbindsOnce() {
    // A stop with nothing bound still replies true.
    call("stop");
    RecordService service = startRecording();
    ShadowMediaRecorder recorder = shadowOf(service.recorder);
    call("stop");
    assertEquals(ShadowMediaRecorder.STATE_RELEASED, recorder.getState());
    assertNull(service.recorder);
    assertEquals(1, shadowOf(activity.getApplication()).getUnboundServiceConnections().size());
    // As on Android, unbinding a connection that is no longer bound throws.
    shadowOf(activity.getApplication()).setUnbindServiceShouldThrowIllegalArgument(true);
    // If this stop unbound again, the IllegalArgumentException would escape send and fail the
    // test, so passing shows it does not unbind twice.
    call("stop");
    assertEquals(List.of(true, true, true, true), replies);
  }

  @Test
  public void otherMethodIsNotImplemented() {
    // Any method name the plug-in does not handle, such as "pause", gets notImplemented.
    call("pause");
    assertEquals(List.of(NOT_IMPLEMENTED), replies);
  }
}
