package app.crashlytics.ndk;

import com.google.firebase.inject.Provider;
import com.google.firebase.inject.Deferred;

import session.SessionData;

/**
 * Keeps the arguments of one openSession call so they can be replayed on the native component once
 * it is provided.
 */
public final class DeferredOpenSession implements Deferred.DeferredHandler {
    public final String sessionId;
    public final String sessionName;
    public final long timestamp;
    public final SessionData metadata;

    public DeferredOpenSession(String sessionId, String sessionName, long timestamp, SessionData metadata) {
        this.sessionId = sessionId;
        this.sessionName = sessionName;
        this.timestamp = timestamp;
        this.metadata = metadata;
    }

    @Override
    public final void handle(Provider nativeProvider) {
        ((NativeComponent) nativeProvider.get()).openSession(this.sessionId, this.sessionName, this.timestamp, this.metadata);
    }
}
