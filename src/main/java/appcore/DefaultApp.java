/*
 * Keeps one lazily made, process-wide instance whose synchronized methods share a map of
 * components keyed by class. CrashReporter is built from the application instance on its first
 * request and reused after that. Any other type gets null, as nothing else is ever stored.
 */
package appcore;

import crash.CrashReporter;

import java.util.HashMap;

import my.com.pelviza.dhealth.MyApplication;

/**
 * The app's default Firebase app: holds its components, one per type.
 */
public final class DefaultApp {

    private static DefaultApp instance;
    private final HashMap<Class<?>, Object> components = new HashMap<>();

    public static synchronized DefaultApp getInstance() {
        if (instance == null) {
            instance = new DefaultApp();
        }
        return instance;
    }

    public synchronized Object getComponent(Class<?> type) {
        if (type == CrashReporter.class && !components.containsKey(type)) {
            components.put(type, new CrashReporter(MyApplication.instance));
        }
        return components.get(type);
    }
}
