// Stand-in for Flutter's embedding: the V1 registrar and the permission-result listener.
package io.flutter.plugin.common;

import android.app.Activity;

public interface PluginRegistry {

  interface Registrar {
    Activity activity();

    BinaryMessenger messenger();

    Registrar addRequestPermissionsResultListener(RequestPermissionsResultListener listener);
  }

  interface RequestPermissionsResultListener {
    boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
  }
}
