package com.ixralin.encodelib;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Plain JUnit: libencode and libencode1 load in one class loader per JVM (not Robolectric's). */
public class ToolTest {

  @Test
  public void encoderPacksCommandSequenceAddressAndArguments() {
    // An address with its top bit set is a negative long; 0xfff0 (RGB on) is cast to short.
    byte[] command = Tool.blevbFanSpeed(200, 0x8000000000000001L, Tool.TYPE_FAN, (short) 1, (short) 0xfff0);

    assertArrayEquals(new byte[] {23, (byte) 200, (byte) 0x80, 0, 0, 0, 0, 0, 0, 1, 0, 0, 2, 0, 0, 1,
        (byte) 0xff, (byte) 0xf0}, command);
  }

  @Test
  public void libVersionComesFromTheLoadedLibrary() {
    assertEquals(1.0, Tool.blevbGetLibVersion(), 0);
  }

  @Test
  public void gatewayCommandPacksArraysWithTheirLengthsAndTypes() {
    byte[] command = Tool1.encode(3, 0x01020304, -1, new byte[] {9, 8}, 5, new byte[0], 6, 1);

    assertArrayEquals(new byte[] {3, 1, 2, 3, 4, -1, -1, -1, -1, 0, 0, 0, 2, 9, 8, 0, 0, 0, 5,
        0, 0, 0, 0, 0, 0, 0, 6, 0, 0, 0, 1}, command);
  }
}
