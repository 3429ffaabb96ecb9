package sensor.motion;

/**
 * Availability token for SensorSampler: a non-null value lets readSample go on.
 */
public final class AvailabilityToken {
    private static final Object TOKEN = new Object();

    private AvailabilityToken() {
    }

    public static Object get() {
        return TOKEN;
    }
}
