package session;

/**
 * The app, device and OS description a native crash session is opened with (Crashlytics'
 * StaticSessionData); this code only passes it on.
 */
public abstract class SessionData {
}
