/*
 * Tracks the latest battery percentage by registering a battery-changed broadcast receiver when
 * constructed. The receiver overwrites the shared field, and getBatteryLevel returns whatever
 * value was last stored.
 */
package crash.context.strategy;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

class BatteryLevelMonitor {
    // Battery percentage from the last battery-changed broadcast
    private int batteryLevel;

    BatteryLevelMonitor(Context context) {
        // Any registration failure is swallowed so construction never throws; the level then stays
        // at its default of 0.
        try {
            registerBatteryReceiver(context);
        } catch (Throwable e) {

        }
    }

    private void registerBatteryReceiver(Context context) {
        context.registerReceiver(new BatteryChangedReceiver(), new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
    }

    public int getBatteryLevel() {
        return batteryLevel;
    }

    private class BatteryChangedReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Errors while reading the intent are dropped, keeping the previous level.
            try {
                String action = intent.getAction();
                if (Intent.ACTION_BATTERY_CHANGED.equals(action)) {
                    // Missing extras default to level 0 and scale 100, which gives 0 percent.
                    int level = intent.getIntExtra("level", 0);
                    int scale = intent.getIntExtra("scale", 100);
                    // Float math, then truncation: level 45 of scale 50 gives 90, and level 1 of
                    // scale 3 gives 33.
                    batteryLevel = ((int) ((level * 100f) / scale));
                }
            } catch (Throwable ignore) {
            }
        }
    }

}
