// Stand-in for the crash-report SDK's context info (not served): keeps the package name and the app, runtime and system info set on it.
package app.crash.report.core.model;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class ContextInfo {
    private final String packageName;
    private Map<String, String> appInfo = new HashMap<>();
    private Map<String, String> runtimeState = new HashMap<>();
    private Map<String, String> systemInfo = new HashMap<>();

    private ContextInfo(String packageName) {
        this.packageName = packageName;
    }

    public static ContextInfo create(Context context) {
        return new ContextInfo(context.getPackageName());
    }

    public String getPackageName() {
        return packageName;
    }

    public void setAppInfo(Map<String, String> appInfo) {
        this.appInfo = new HashMap<>(appInfo);
    }

    public Map<String, String> getAppInfo() {
        return appInfo;
    }

    public void setRuntimeState(Map<String, String> runtimeState) {
        this.runtimeState = new HashMap<>(runtimeState);
    }

    public Map<String, String> getRuntimeState() {
        return runtimeState;
    }

    public void setSystemInfo(Map<String, String> systemInfo) {
        this.systemInfo = new HashMap<>(systemInfo);
    }

    public Map<String, String> getSystemInfo() {
        return systemInfo;
    }
}
