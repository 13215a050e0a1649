package com.ixralin.encodelib;

/**
 * Generic device operation command list
 */
public class Tool
{
    static {
        // Runs once, on the first call to any method here, and loads libencode.so, which every
        // native method below needs. If the library is missing, UnsatisfiedLinkError comes out of
        // that first use, and every later use of Tool fails with NoClassDefFoundError. Reading the
        // constants below does not run this block. They are compile-time constants that the
        // compiler copies into the caller, so Tool.TYPE_FAN works without the library. TYPE_LMP,
        // TYPE_FAN, TYPE_FLP and TYPE_BTH are each a single distinct bit: 0x100, 0x200, 0x400 and
        // 0x800. GENERIC_ON and GENERIC_OFF are plain true and false and fit any onOff flag.
        // GENERIC_INCREACE, GENERIC_DECREACE and GENERIC_ACT_VALUE are the lightValue codes listed
        // for blevbDimming. Being shorts, they widen to int unchanged.
        System.loadLibrary("encode");
    }

    /**
     * generic on
     * */
    public static final boolean GENERIC_ON = true;
    /**
     * generic off
     * */
    public static final boolean GENERIC_OFF = false;
    /**
     * brightness add
     * */
    public static final short GENERIC_INCREACE = 0x0011;
    /**
     * brightness reduce
     * */
    public static final short GENERIC_DECREACE = 0x0010;
    /**
     * generic brightness constant
     * */
    public static final short GENERIC_ACT_VALUE = 0x0020;
    /**
     * generic gear
     * */
    public static final short GENERIC_GEAR = 0x0030;
    /**
     * fan type
     * */
    public static final int TYPE_FAN = 0x200;
    /**
     * lamp type
     * */
    public static final int TYPE_LMP = 0x100;
    /**
     * floor heating type
     * */
    public static final int TYPE_FLP = 0x400;
    /**
     * bath heating type
     * */
    public static final int TYPE_BTH = 0x800;

    /**
     * generic on/off
     * @param cmdSN command sequence priority
     * @param deviceAddr device address
     * @param hwCode subdevice hardware code
     * @param onOff true is on, false is off
     * @return encoded command bytes
     * */
    public static native byte[] blevbGenericOnOff(int cmdSN, long deviceAddr, int hwCode, boolean onOff);

    /**
     * Takes no device arguments and only reports the version of the loaded native library as a
     * double. The encoders below share one parameter order: cmdSN, deviceAddr, hwCode, then the
     * command-specific values. cmdSN is documented as 0 to 255 but typed int, so nothing in Java
     * limits it. deviceAddr is a signed 64-bit long, so an address with its top bit set is passed
     * as a negative number. Hex values in the parameter docs are raw bit patterns. The transTime
     * stop value 0xffffffff is -1 as a Java int. The RGB-on value 0xfff0 for blevbFanSpeed must be
     * cast to short, which gives -16 with the same 16 bits. Parameters typed short, such as
     * tempValue, dotInfo or speedMode, reject an int argument unless it is cast. A cast keeps only
     * the low 16 bits, so 0x10005 becomes 5.
     */
    public static native double blevbGetLibVersion();

    /**
     * lighting dimming
     * @param cmdSN command sequence priority, 0~255
     * @param deviceAddr device address, 64bit length
     * @param hwCode subdevice hardware code
     * @param lightValue generic light value, brightness add:0x0011, brightness reduce:0x0010, brightness constant:0x0020
     * @param transTime delay time,unit is second,0xffffffff means brightness stop
     * @return encoded command bytes
     * */
    public static native byte[] blevbDimming(int cmdSN, long deviceAddr, int hwCode, int lightValue, int transTime);

    /**
     * lighting on/off
     * @param cmdSN command sequence priority
     * @param deviceAddr device address
     * @param hwCode subdevice hardware code
     * @param onOff true is on, false is off
     * @return encoded command bytes
     * */
    public static native byte[] blevbLampOnOff(int cmdSN, long deviceAddr, int hwCode, boolean onOff);

    /**
     * lighting night dimming
     * @param cmdSN command sequence priority
     * @param deviceAddr device address
     * @param hwCode subdevice hardware code
     * @return encoded command bytes
     * */
    public static native byte[] blevbDimmingNight(int cmdSN, long deviceAddr, int hwCode);

    /**
     * Fan blade timed on/off
     * @param cmdSN command sequence priority
     * @param deviceAddr the device address
     * @param hwCode subdevice hardware code
     * @param stepTime step interval, minutes
     * @return encoded command bytes
     * */
    public static native byte[] blevbTimingClose(int cmdSN, long deviceAddr, int hwCode, int stepTime);

    /**
     * switch heating mode
     * @param cmdSN command sequence priority
     * @param deviceAddr device address
     * @param hwCode subdevice hardware code
     * @param mode Fan lighting heating mode,00:heating,01:heating,02:dry,03:ventilation,04:cooling
     *             bath heating mode,00:Ventilation,01:heating,02:dry,03:dry ventilation,04:warmth
     *             Air circulation:00 multifunctional wind,01 natural wind,02 multi hood,03 ventilation
     * @param onOff true is on, false is off
     * @return encoded command bytes
     * */
    public static native byte[] blevbWarmOnOff(int cmdSN, long deviceAddr, int hwCode,int mode, boolean onOff);

    /**
     * switch bath dry mode
     * @param cmdSN command sequence priority
     * @param deviceAddr device address
     * @param hwCode subdevice hardware code
     * @param onOff true is on, false is off
     * @return encoded command bytes
     * */
    public static native byte[] blevbDryOnOff(int cmdSN, long deviceAddr, int hwCode, boolean onOff);

    /**
     * switch scene on
     * @param cmdSN command sequence priority
     * @param deviceAddr device address
     * @param hwCode subdevice hardware code
     * @return encoded command bytes
     * */
    public static native byte[] blevbSceneOn(int cmdSN, long deviceAddr, int hwCode);

    /**
     * scene switch
     * @param cmdSN command sequence priority
     * @param deviceAddr device address
     * @param hwCode subdevice hardware code
     * @param sceneNum scene number
     * @return encoded command bytes
     * */
    public static native byte[] blevbSceneSwitch(int cmdSN, long deviceAddr, int hwCode, int sceneNum);

    /**
     * scene configuration
     * @param cmdSN command sequence priority
     * @param deviceAddr device address
     * @param hwCode subdevice hardware code
     * @param sceneNum scene number
     * @return encoded command bytes
     * */
    public static native byte[] blevbSceneSet(int cmdSN, long deviceAddr, int hwCode, int sceneNum);

    /**
     * scene reset
     * @param cmdSN command sequence priority
     * @param deviceAddr device address
     * @param hwCode subdevice hardware code
     * @param sceneNum scene number
     * @return encoded command bytes
     * */
    public static native byte[] blevbSceneReset(int cmdSN, long deviceAddr, int hwCode, int sceneNum);

    /*
     * auxiliary heating on/off
     * @param cmdSN command sequence priority
     * @param deviceAddr device address
     * @param hwCode subdevice hardware code
     * @param onOff true is on, false is off
     * @return encoded command bytes
     * */
    public static native byte[] blevbAidOnOff(int cmdSN, long deviceAddr, int hwCode, boolean onOff);

    /**
     * bath on/off
     * @param cmdSN command sequence priority.0 - 255
     * @param deviceAddr device address.
     * @param hwCode subdevice hardware code.
     * @param onOff true is on, false is off
     * @return encoded command bytes
     * */
    public static native byte[] blevbBathOnOff(int cmdSN, long deviceAddr, int hwCode, boolean onOff);

    /**
     * adjust temperature
     * @param cmdSN command sequence priority
     * @param deviceAddr device address
     * @param hwCode subdevice hardware code
     * @param tempValue temperature value
     * @param dotInfo radix point
     * @return encoded command bytes
     * */
    public static native byte[] blevbTemperature(int cmdSN, long deviceAddr, int hwCode, short tempValue, short dotInfo);

    /**
     * air circulation:natural wind on/off
     * @param cmdSN command sequence priority
     * @param deviceAddr device address
     * @param hwCode subdevice hardware code
     * @param onOff true is on, false is off
     * @return encoded command bytes
     * */
    public static native byte[] blevbWindDircOnOff(int cmdSN, long deviceAddr, int hwCode, boolean onOff);

    /**
     * air circulation:multi hood on/off
     * @param cmdSN command sequence priority
     * @param deviceAddr device address
     * @param hwCode subdevice hardware code
     * @param onOff true is on, false is off
     * @return encoded command bytes
     * */
    public static native byte[] blevbSwingOnOff(int cmdSN, long deviceAddr, int hwCode, boolean onOff);

    /*
     * auto airing on/off
     * @param cmdSN command sequence priority
     * @param deviceAddr device address
     * @param hwCode subdevice hardware code
     * @param airingInfo auto airing:the parity,00:starting position,startPos;01:end position,endPos
     *                                interval time:00:10S;01:30S;02:60S;03:90S;04:120S
     *                   timing closing:the stepTime,0~255s
     *                   hairdry time:0~255min
     *                   electric heating timeout:0~255min
     * @return encoded command bytes
     * */
    public static native byte[] blevbFanSwayOnOff(int cmdSN, long deviceAddr, int hwCode, int airingInfo);

    /**
     * Fan temperature control on/off
     * @param cmdSN command sequence priority
     * @param deviceAddr device address
     * @param hwCode subdevice hardware code
     * @param onOff true is on, false is off
     * @return encoded command bytes
     * */

    public static native byte[] blevbBinding(int cmdSN, long deviceAddr, int hwCode, boolean onOff);


    /**
     * RGB on/off
     * @param cmdSN command sequence priority
     * @param deviceAddr device address
     * @param hwCode subdevice hardware code
     * @param lightParity the parity,00:brightnessValue;01:accent mould;02:alway bright
     * @return encoded command bytes
     * */
    public static native byte[] blevbRgbOnOff(int cmdSN, long deviceAddr, int hwCode, int lightParity);

    /**
     * RGB switch
     * @param cmdSN command sequence priority
     * @param deviceAddr device address
     * @param hwCode subdevice hardware code
     * @param redValue red value,between 0~255
     * @param greenValue green value,between 0~255
     * @param blueValue blue value,between 0~255
     * @return encoded command bytes
     * */
    public static native byte[] blevbRgbSwitch(int cmdSN, long deviceAddr, int hwCode, int redValue, int greenValue, int blueValue);

    /**
     * RGB auto
     * @param cmdSN command sequence priority
     * @param deviceAddr device address
     * @param hwCode subdevice hardware code
     * @param onOff true is on, false is off
     * @return encoded command bytes
     * */
    public static native byte[] blevbRgbAuto(int cmdSN, long deviceAddr, int hwCode, boolean onOff);

    /**
     * lighting five local lock information & alarm
     * @param cmdSN command sequence priority
     * @param deviceAddr device address
     * @param hwCode subdevice hardware code
     * @return encoded command bytes
     * */
    public static native byte[] blevbCommon(int cmdSN, long deviceAddr, int hwCode, int broadType, int status, int type, int mode, int k5, int k6, int k7, int k8);

    /**
     * fan blade speed & wind angle
     * @param cmdSN command sequence priority
     * @param deviceAddr device address
     * @param hwCode subdevice hardware code
     * @param speedMode speed command:01 adjust speed,02 change speed by step ,03 natural wind ,04 speed mode  ,05 timing close,06 step down ,07 increase
     *                                or select the interfocal speed mode's interval time:04 or 06
     *                                open RGB light
     *                 angle and close RGB light :(int)0
     * @param speedValue 01,03 adjust speed choose which speed gear:0~5 gears
     *                                    04 choose which gear of interfocal:0~7 gears
     *                                    05 the timing close time setting:0~255
     *                                    07 increase the step length:0 ~ 5
     *                                    interface and natural wind and 06 and 02 invalid
     *               angle:control up or down:0x02 angle down,0x03 angle up,0x04 stop;control left or right:0x05 angle right,0x06 angle left,0x07 stop
     *                 open RGB light :(int)0xfff0
     *                 close RGB light and interface:(int)0
     * @return encoded command bytes
     * */
    public static native byte[] blevbFanSpeed(int cmdSN, long deviceAddr, int hwCode, short speedMode,short speedValue);
    /**
     * fan on/off mode
     * @param cmdSN command sequence priority
     * @param deviceAddr device address
     * @param hwCode subdevice hardware code
     * @param mode On:00 multifunctional wind&01 Cold&02 natural wind
     * @return encoded command bytes
     * */
    public static native byte[] blevbFanMode(int cmdSN, long deviceAddr, int hwCode,short mode);

    /**
     * ventilation on/off
     * @param cmdSN command sequence priority
     * @param deviceAddr device address
     * @param hwCode subdevice hardware code
     * @param ventilationValue 00:H1&01:H2&02:independent of humidity sensing mode
     * @return encoded command bytes
     * */
    public static native byte[] blevbVentilation(int cmdSN, long deviceAddr, int hwCode,short ventilationValue);
}
