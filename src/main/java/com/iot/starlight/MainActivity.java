/*
 * At startup, installs a global RxJava error handler. It drops undeliverable errors caused by BLE
 * exceptions.
 */
package com.iot.starlight;

import android.os.Bundle;

import com.polidea.rxandroidble2.exceptions.BleException;

import io.flutter.embedding.android.FlutterActivity;
import io.reactivex.exceptions.UndeliverableException;
import io.reactivex.plugins.RxJavaPlugins;

public class MainActivity extends FlutterActivity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    RxJavaPlugins.setErrorHandler(e -> {
      if (e instanceof UndeliverableException) {
        if (e.getCause() instanceof BleException) {
          return;
        }
      }
      // Any other error is wrapped and thrown again.
      throw new Exception(e);
    });
  }
}
