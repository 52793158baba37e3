package app.transport;

import io.sentry.Hint;
import io.sentry.SentryEnvelope;
import io.sentry.transport.ITransport;
import io.sentry.transport.RateLimiter;

import org.jetbrains.annotations.ApiStatus;

/**
 * The transport used while sending is off: envelopes are dropped, there is nothing to flush or
 * close, and no rate limiter.
 */
@ApiStatus.Internal
public final class InternalSingleton implements ITransport {
    /**
     * Single shared instance built eagerly when the class loads.
     */
    public static final InternalSingleton instance = new InternalSingleton();

    @Override
    public void send(SentryEnvelope envelope, Hint hint) {
        // Dropped: this transport sends nothing.
    }

    @Override
    public void flush(long timeoutMillis) {
        // Nothing is ever queued, so there is nothing to wait for.
    }

    @Override
    public RateLimiter getRateLimiter() {
        return null;
    }

    @Override
    public void close() {
        // No connection or worker to release.
    }
}
