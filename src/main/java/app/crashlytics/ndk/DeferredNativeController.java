/*
 * Stands in for the Crashlytics native component until the Deferred supplies it. The constructor
 * registers a NativeSessionObserver that stores the component in sessionRef. Until that happens,
 * the query methods return NO_OP or false. prepareNativeSession registers one DeferredOpenSession
 * per call, so each session prepared early is replayed on the component with its own arguments.
 */
package app.crashlytics.ndk;

import android.util.Log;

import com.google.firebase.inject.Deferred;

import java.util.concurrent.atomic.AtomicReference;

import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponent;
import com.google.firebase.crashlytics.internal.NativeSessionFileProvider;
import com.google.firebase.crashlytics.internal.model.StaticSessionData;

public final class DeferredNativeController implements CrashlyticsNativeComponent {
    /**
     * Shared across all instances because it holds no state.
     */
    public static final NoOpSession NO_OP = new NoOpSession();
    /**
     * Empty until the native component arrives. Until then, getSessionFileProvider returns NO_OP and both
     * crash-data checks return false.
     */
    public final AtomicReference<CrashlyticsNativeComponent> sessionRef = new AtomicReference<>(null);
    /**
     * Kept so each prepareNativeSession call can register another handler on it.
     */
    public final Deferred<CrashlyticsNativeComponent> nativeProvider;

    public DeferredNativeController(Deferred<CrashlyticsNativeComponent> nativeProvider) {
        this.nativeProvider = nativeProvider;
        ((Deferred) nativeProvider).whenAvailable(new NativeSessionObserver(this));
    }

    @Override
    public final NativeSessionFileProvider getSessionFileProvider(String sessionId) {
        CrashlyticsNativeComponent component = sessionRef.get();
        // The session id is passed through unchanged once the component is present.
        return component == null ? NO_OP : component.getSessionFileProvider(sessionId);
    }

    @Override
    public final boolean hasCrashDataForCurrentSession() {
        CrashlyticsNativeComponent component = sessionRef.get();
        return component != null && component.hasCrashDataForCurrentSession();
    }

    @Override
    public final boolean hasCrashDataForSession(String sessionId) {
        CrashlyticsNativeComponent component = sessionRef.get();
        return component != null && component.hasCrashDataForSession(sessionId);
    }

    @Override
    public final void prepareNativeSession(String sessionId, String sessionName, long timestamp, StaticSessionData metadata) {
        String message = "Deferring native open session: " + sessionId;
        String tag = "FirebaseCrashlytics";
        // Level 2 is Log.VERBOSE, so the message is only built into a log call when verbose
        // logging is enabled for the tag.
        if (Log.isLoggable(tag, 2)) {
            Log.v(tag, message, (Throwable) null);
        }
        ((Deferred) this.nativeProvider).whenAvailable(new DeferredOpenSession(sessionId, sessionName, timestamp, metadata));
    }

    /** Returned while no native component is available. */
    public static final class NoOpSession implements NativeSessionFileProvider {
    }
}
