package app.crashlytics.ndk;

import session.SessionData;

/** The Crashlytics NDK component (CrashlyticsNativeComponent): native crash data per session. */
public interface NativeComponent {
    SessionFiles getSessionFiles(String sessionId);

    boolean hasCrashDataForCurrentSession();

    boolean hasCrashDataForSession(String sessionId);

    void openSession(String sessionId, String sessionName, long timestamp, SessionData metadata);
}
