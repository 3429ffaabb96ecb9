// Stand-in for the crash-report SDK's crash context (not served): keeps the context info and the extras put into it.
package app.crash.report.core.model;

import java.util.HashMap;
import java.util.Map;

public class CrashContext {
    private ContextInfo contextInfo;
    private final Map<String, String> extras = new HashMap<>();

    public void setContextInfo(ContextInfo contextInfo) {
        this.contextInfo = contextInfo;
    }

    public ContextInfo getContextInfo() {
        return contextInfo;
    }

    public void putExtra(String key, String value) {
        extras.put(key, value);
    }

    public String getExtra(String key) {
        return extras.get(key);
    }

    public Map<String, String> getExtras() {
        return extras;
    }
}
