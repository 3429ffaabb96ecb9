/*
 * Builds a new map of device facts on each getInfo call: brand, model, OS release and SDK level
 * from Build, plus available memory and the low-memory flag from ActivityManager.
 */
package crash.context.strategy;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

import java.util.HashMap;
import java.util.Map;

/**
 * Device and memory facts for a crash context, read fresh on each getInfo call.
 */
class SystemInfoProvider {
    private final Context context;

    SystemInfoProvider(Context context) {
        this.context = context;
    }

    public Map<String, String> getInfo() {
        Map<String, String> info = new HashMap<>();
        info.put("brand", Build.BRAND);
        info.put("model", Build.MODEL);
        info.put("os_version", Build.VERSION.RELEASE);
        info.put("sdk_int", String.valueOf(Build.VERSION.SDK_INT));
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // When the service is unavailable the memory keys are left out entirely, so readers must
        // allow for them being absent.
        if (am != null) {
            ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
            am.getMemoryInfo(memoryInfo);
            // availMem is in bytes.
            info.put("avail_memory", String.valueOf(memoryInfo.availMem));
            info.put("low_memory", String.valueOf(memoryInfo.lowMemory));
        }
        return info;
    }
}
