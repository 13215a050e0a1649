/*
 * Checks the RxJava error handler that MainActivity installs during setup: an undeliverable
 * BleException is dropped silently, while any other undeliverable error reaches the thread's
 * uncaught-exception handler, wrapped. The thread handler and RxJava plugins are restored after
 * each test.
 */
package com.iot.starlight;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.polidea.rxandroidble2.exceptions.BleException;

import io.reactivex.exceptions.UndeliverableException;
import io.reactivex.plugins.RxJavaPlugins;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  /**
   * Captured when the instance is built, before the test replaces it, so restore can put it back.
   */
  private final Thread.UncaughtExceptionHandler previous = Thread.currentThread().getUncaughtExceptionHandler();

  @After
  public void restore() {
    Thread.currentThread().setUncaughtExceptionHandler(previous);
    // Clears the installed error handler so it does not carry over into other tests.
    RxJavaPlugins.reset();
  }

  @Test
  public void startDropsUndeliverableBleErrorsAndRethrowsOthers() {
    Robolectric.buildActivity(MainActivity.class).setup();
    List<Throwable> uncaught = new ArrayList<>();
    Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> uncaught.add(e));

    // RxJava wraps an error that has no subscriber left in an UndeliverableException.
    RxJavaPlugins.onError(new BleException("disconnected"));
    assertTrue(uncaught.isEmpty());

    IOException other = new IOException("other");
    RxJavaPlugins.onError(other);
    // Trace: RxJava wraps the IOException in an UndeliverableException, and the installed handler
    // wraps that in a plain Exception, giving Exception, then UndeliverableException, then the
    // IOException.
    assertSame(Exception.class, uncaught.get(0).getClass());
    assertSame(UndeliverableException.class, uncaught.get(0).getCause().getClass());
    assertSame(other, uncaught.get(0).getCause().getCause());
  }
}
