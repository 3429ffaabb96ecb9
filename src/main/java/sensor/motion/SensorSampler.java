package sensor.motion;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public final class SensorSampler implements SensorEventListener {
    static {
        new DecimalFormat((String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[0]));
    }
    private static volatile SensorSampler instance = null;
    private ArrayList history;
    private int registerCount;
    private SensorManager sensorManager = null;
    private int dataReady = 0;
    private float[] values = new float[3];

    private SensorSampler(Context context) {
        this.history = new ArrayList();
        Context applicationContext = context.getApplicationContext();
        if (applicationContext != null) {
            this.sensorManager = (SensorManager) applicationContext.getSystemService((String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[0]));
        }
    }

    private synchronized void acquire() {
        try {
            SensorManager manager = this.sensorManager;
            if (manager != null) {
                if (this.registerCount == 0) {
                    if (!this.sensorManager.registerListener(this, manager.getDefaultSensor(1), 3)) {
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
            SensorManager manager = this.sensorManager;
            if (manager != null && this.registerCount > 0) {
                int i = this.registerCount - 1;
                this.registerCount = i;
                if (i == 0) {
                    manager.unregisterListener(this);
                }
            }
        } catch (Exception e) {
            com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[0]);
        }
    }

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
    public final void onAccuracyChanged(Sensor sensor, int i) {
    }

    @Override
    public final void onSensorChanged(SensorEvent sensorEvent) {
        this.values = sensorEvent.values;
        this.dataReady = 1;
    }

    public final JSONArray readSample() {
        boolean available;
        try {
            available = AvailabilityToken.get() != null;
        } catch (Throwable th) {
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
                    while (this.dataReady == 0 && i < 10) {
                        i++;
                        wait(1000);
                    }
                }
            } catch (Exception e) {
                com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[0]);
                JSONArray jSONArray = new JSONArray();
                jSONArray.put(new BigDecimal((double) this.values[0]).setScale(2, 4));
                jSONArray.put(new BigDecimal((double) this.values[1]).setScale(2, 4));
                jSONArray.put(new BigDecimal((double) this.values[2]).setScale(2, 4));
                release();
                this.dataReady = 0;
                return jSONArray;
            }
            JSONArray jSONArray2 = new JSONArray();
            jSONArray2.put(new BigDecimal((double) this.values[0]).setScale(2, 4));
            jSONArray2.put(new BigDecimal((double) this.values[1]).setScale(2, 4));
            jSONArray2.put(new BigDecimal((double) this.values[2]).setScale(2, 4));
            release();
            this.dataReady = 0;
            return jSONArray2;
        } catch (Throwable th2) {
            JSONArray jSONArray3 = new JSONArray();
            jSONArray3.put(new BigDecimal((double) this.values[0]).setScale(2, 4));
            jSONArray3.put(new BigDecimal((double) this.values[1]).setScale(2, 4));
            jSONArray3.put(new BigDecimal((double) this.values[2]).setScale(2, 4));
            release();
            this.dataReady = 0;
            throw th2;
        }
    }

    public final synchronized void recordSample() {
        JSONArray readSample = readSample();
        if (readSample != null) {
            this.history.add(readSample);
            try {
                int size = this.history.size();
                if (size > 100) {
                    ArrayList arrayList = new ArrayList(this.history.subList(size - 50, size));
                    this.history.clear();
                    this.history = arrayList;
                }
            } catch (Throwable th) {
            }
        }
    }

    public final synchronized String historyToString() {
        StringBuilder sb = new StringBuilder();
        int size = this.history.size();
        if (size <= 0) {
            return null;
        }
        try {
            int i = size - 50;
            for (JSONArray next : (List<JSONArray>) this.history.subList(i > 0 ? i : 0, size)) {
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
                sb.delete(sb.length() - 1, sb.length());
            }
        } catch (Throwable th) {
        }
        return sb.toString();
    }
}
