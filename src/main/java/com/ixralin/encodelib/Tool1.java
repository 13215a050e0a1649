/*
 * Loads the native library "encode1" when the class is first used and exposes one native encode
 * method that returns bytes.
 */
package com.ixralin.encodelib;

public class Tool1 {
    static {
        System.loadLibrary("encode1");
    }

    public static native byte[] encode(int cmdSN, int hwCode,int gateAddr,
                                       byte[] byteArray1,int type1,
                                       byte[] byteArray2,int type2,
                                       int set_status);
}
