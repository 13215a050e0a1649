// Stand-in for Flutter's embedding: a plug-in that the engine tells of its Activity.
package io.flutter.embedding.engine.plugins.activity;

public interface ActivityAware {

  void onAttachedToActivity(ActivityPluginBinding binding);

  void onDetachedFromActivityForConfigChanges();

  void onReattachedToActivityForConfigChanges(ActivityPluginBinding binding);

  void onDetachedFromActivity();
}
