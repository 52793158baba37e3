package app.crashlytics.ndk;

/**
 * The native crash files of one session (Crashlytics' NativeSessionFileProvider); this code only
 * hands them out.
 */
public interface SessionFiles {
}
