// Stand-in for Flutter's embedding: a named channel whose calls reach the handler set on it.
package io.flutter.plugin.common;

public class MethodChannel {
  private final BinaryMessenger messenger;
  private final String name;

  public MethodChannel(BinaryMessenger messenger, String name) {
    this.messenger = messenger;
    this.name = name;
  }

  /** A null handler takes the channel's handler away. */
  public void setMethodCallHandler(MethodCallHandler handler) {
    messenger.setMethodCallHandler(name, handler);
  }

  public interface MethodCallHandler {
    void onMethodCall(MethodCall call, Result result);
  }

  /** The reply to one call, carried back to the Dart side. */
  public interface Result {
    void success(Object result);

    void notImplemented();
  }
}
