// Stand-in for Flutter's embedding: the V1 Registrar that the engine hands a plug-in's
// registerWith, keeping its permission-result listeners on the Activity's binding.
package io.flutter.embedding.engine.plugins.shim;

import android.app.Activity;

import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.PluginRegistry;

public class ShimRegistrar implements PluginRegistry.Registrar {
  private final BinaryMessenger messenger;
  private final ActivityPluginBinding activityPluginBinding;

  public ShimRegistrar(BinaryMessenger messenger, ActivityPluginBinding activityPluginBinding) {
    this.messenger = messenger;
    this.activityPluginBinding = activityPluginBinding;
  }

  @Override
  public Activity activity() {
    return activityPluginBinding.getActivity();
  }

  @Override
  public BinaryMessenger messenger() {
    return messenger;
  }

  @Override
  public PluginRegistry.Registrar addRequestPermissionsResultListener(
      PluginRegistry.RequestPermissionsResultListener listener) {
    activityPluginBinding.addRequestPermissionsResultListener(listener);
    return this;
  }
}
