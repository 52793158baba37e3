/*
 * Captures the arguments of one prepareNativeSession call and, when the Deferred provides the
 * native component, calls prepareNativeSession on it with those same values. One instance is made
 * per call, so several early sessions are each replayed separately.
 */
package app.crashlytics.ndk;

import com.google.firebase.inject.Provider;
import com.google.firebase.inject.Deferred;

import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponent;
import com.google.firebase.crashlytics.internal.model.StaticSessionData;

/**
 * Keeps the arguments of one prepareNativeSession call so they can be replayed on the native component once
 * it is provided.
 */
public final class DeferredOpenSession implements Deferred.DeferredHandler {
    /**
     * Stored unchanged, like the three fields below, and never modified.
     */
    public final String sessionId;
    public final String sessionName;
    public final long timestamp;
    public final StaticSessionData metadata;

    public DeferredOpenSession(String sessionId, String sessionName, long timestamp, StaticSessionData metadata) {
        this.sessionId = sessionId;
        this.sessionName = sessionName;
        this.timestamp = timestamp;
        this.metadata = metadata;
    }

    /**
     * The provider's value is cast to CrashlyticsNativeComponent, so a provider of any other type
     * fails here with ClassCastException.
     */
    @Override
    public final void handle(Provider nativeProvider) {
        ((CrashlyticsNativeComponent) nativeProvider.get()).prepareNativeSession(this.sessionId, this.sessionName, this.timestamp, this.metadata);
    }
}
