/*
 * Samples the accelerometer on demand and keeps a bounded history of readings, each stored as a
 * three-value JSON array rounded to two decimals. One shared instance keeps a reference count, so
 * the listener is registered on the first acquire and unregistered when the last release brings
 * the count back to zero. readSample registers, waits for the event flag that onSensorChanged
 * sets, copies the held values and releases. recordSample appends each reading to the history, and
 * historyToString joins the newest readings into one delimited string.
 */
package sensor.motion;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;

import org.json.JSONArray;

public final class SensorSampler implements SensorEventListener {
    static {
        new DecimalFormat((String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[0]));
    }
    /**
     * Set once under the class lock; volatile so other threads see the fully built instance
     * through the double-checked getInstance.
     */
    private static volatile SensorSampler instance = null;
    private ArrayList<JSONArray> history;
    /**
     * Number of acquire calls not yet released; the listener stays registered only while this is
     * above zero.
     */
    private int registerCount;
    private SensorManager sensorManager = null;
    /**
     * Set to 1 by onSensorChanged and reset to 0 after each readSample, so the next read waits for
     * a new event.
     */
    private int dataReady = 0;
    /**
     * Starts as three zeros, so a read before any event arrives reports 0.00 for each axis.
     */
    private float[] values = new float[3];

    private SensorSampler(Context context) {
        this.history = new ArrayList<>();
        Context applicationContext = context.getApplicationContext();
        if (applicationContext != null) {
            this.sensorManager = (SensorManager) applicationContext.getSystemService((String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[0]));
        }
    }

    private synchronized void acquire() {
        try {
            if (this.sensorManager != null) {
                if (this.registerCount == 0) {
                    // Registration happens only on the 0 to 1 step; if it fails the count is not
                    // raised, so a later acquire tries again.
                    if (!this.sensorManager.registerListener(this, this.sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_NORMAL)) {
                        return;
                    }
                }
                this.registerCount++;
            }
        } catch (Exception e) {
        }
    }

    private synchronized void release() {
        try {
            if (this.sensorManager != null && this.registerCount > 0) {
                this.registerCount--;
                if (this.registerCount == 0) {
                    // Unregisters only when the last holder releases; a release at zero is ignored
                    // by the guard above.
                    this.sensorManager.unregisterListener(this);
                }
            }
        } catch (Exception e) {
            com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[0]);
        }
    }

    /**
     * The context is used only by the call that creates the instance; later calls return the same
     * object whatever context they pass.
     */
    public static SensorSampler getInstance(Context context) {
        if (instance == null) {
            synchronized (SensorSampler.class) {
                if (instance == null) {
                    instance = new SensorSampler(context);
                }
            }
        }
        return instance;
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public final void onSensorChanged(SensorEvent event) {
        this.values = event.values;
        this.dataReady = 1;
    }

    public final JSONArray readSample() {
        boolean available;
        try {
            // Returns null without touching the sensor when AvailabilityToken.get() gives null or
            // throws.
            available = AvailabilityToken.get() != null;
        } catch (Throwable e) {
            available = false;
        }
        if (!available) {
            return null;
        }
        acquire();
        try {
            try {
                // Wait up to ten seconds for the first sensor event
                synchronized (this) {
                    int i = 0;
                    // Each pass waits at most one second before checking the flag again, so after
                    // about ten seconds the held values are used even if no event came.
                    while (this.dataReady == 0 && i < 10) {
                        i++;
                        wait(1000);
                    }
                }
            } catch (Exception e) {
                com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[0]);
                JSONArray sample = new JSONArray();
                // If the wait is interrupted, a sample is still built from the held values and the
                // listener is released. Rounding is half-up to two places, so 9.806 becomes 9.81.
                sample.put(new BigDecimal(this.values[0]).setScale(2, RoundingMode.HALF_UP));
                sample.put(new BigDecimal(this.values[1]).setScale(2, RoundingMode.HALF_UP));
                sample.put(new BigDecimal(this.values[2]).setScale(2, RoundingMode.HALF_UP));
                release();
                this.dataReady = 0;
                return sample;
            }
            JSONArray sample = new JSONArray();
            sample.put(new BigDecimal(this.values[0]).setScale(2, RoundingMode.HALF_UP));
            sample.put(new BigDecimal(this.values[1]).setScale(2, RoundingMode.HALF_UP));
            sample.put(new BigDecimal(this.values[2]).setScale(2, RoundingMode.HALF_UP));
            release();
            this.dataReady = 0;
            return sample;
        } catch (Throwable t) {
            JSONArray sample = new JSONArray();
            sample.put(new BigDecimal(this.values[0]).setScale(2, RoundingMode.HALF_UP));
            sample.put(new BigDecimal(this.values[1]).setScale(2, RoundingMode.HALF_UP));
            sample.put(new BigDecimal(this.values[2]).setScale(2, RoundingMode.HALF_UP));
            release();
            this.dataReady = 0;
            throw t;
        }
    }

    public final synchronized void recordSample() {
        JSONArray sample = readSample();
        if (sample != null) {
            this.history.add(sample);
            try {
                int size = this.history.size();
                // Once the list passes 100 entries, only the newest 50 are kept: at 101 entries,
                // subList(51, 101) is copied and replaces the list.
                if (size > 100) {
                    ArrayList<JSONArray> recent = new ArrayList<>(this.history.subList(size - 50, size));
                    this.history.clear();
                    this.history = recent;
                }
            } catch (Throwable ignored) {
            }
        }
    }

    public final synchronized String historyToString() {
        StringBuilder sb = new StringBuilder();
        int size = this.history.size();
        // An empty history gives null rather than an empty string.
        if (size <= 0) {
            return null;
        }
        try {
            int start = size - 50;
            // Only the newest 50 readings are written; with 70 stored, the loop starts at index
            // 20.
            for (JSONArray next : this.history.subList(start > 0 ? start : 0, size)) {
                if (next != null) {
                    sb.append(next.get(0).toString());
                    sb.append((String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[0]));
                    sb.append(next.get(1).toString());
                    sb.append((String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[0]));
                    sb.append(next.get(2).toString());
                    sb.append((String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[0]));
                }
            }
            if (sb.length() > 0) {
                // Removes the last character of the built text. Any Throwable while building stops
                // the loop, and the text built so far is returned.
                sb.delete(sb.length() - 1, sb.length());
            }
        } catch (Throwable ignored) {
        }
        return sb.toString();
    }
}
