// Stand-in for Flutter's embedding: a plug-in that the engine attaches (V2 embedding).
package io.flutter.embedding.engine.plugins;

import io.flutter.plugin.common.BinaryMessenger;

public interface FlutterPlugin {

  void onAttachedToEngine(FlutterPluginBinding binding);

  void onDetachedFromEngine(FlutterPluginBinding binding);

  /** What the engine hands a plug-in when it attaches it. */
  class FlutterPluginBinding {
    private final BinaryMessenger binaryMessenger;

    public FlutterPluginBinding(BinaryMessenger binaryMessenger) {
      this.binaryMessenger = binaryMessenger;
    }

    public BinaryMessenger getBinaryMessenger() {
      return binaryMessenger;
    }
  }
}
