package app.startup;

/**
 * Kinds of crash a crash context is assembled for. NATIVE has no strategy, so its context passes
 * through CrashContextAssembly.assemble unchanged.
 */
public enum CrashType {
    JAVA,
    ANR,
    CUSTOM_JAVA,
    NATIVE
}
