package sensor.motion;

/**
 * Availability token for SensorSampler: a non-null value lets readSample go on.
 */
public final class pble {
    private static final Object TOKEN = new Object();

    private pble() {
    }

    public static Object I1I() {
        return TOKEN;
    }
}
