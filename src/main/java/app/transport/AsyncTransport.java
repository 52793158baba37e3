package app.transport;

import io.sentry.Hint;
import io.sentry.SentryEnvelope;
import io.sentry.transport.ITransport;

import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * Envelopes sent on a worker pool: each queued envelope is one EnvelopeTask, which is what
 * RejectedEnvelopeHandler receives when the queue is full.
 */
public final class AsyncTransport {

    /**
     * One queued send. The fields are public so the rejection handler can reach the envelope, hint
     * and transport.
     */
    public static final class EnvelopeTask implements Runnable {
        public final SentryEnvelope envelope;
        public final Hint hint;
        public final ITransport transport;

        public EnvelopeTask(SentryEnvelope envelope, Hint hint, ITransport transport) {
            this.envelope = envelope;
            this.hint = hint;
            this.transport = transport;
        }

        @Override
        public void run() {
            try {
                transport.send(envelope, hint);
            } catch (IOException e) {
                // run() cannot throw checked exceptions, so a failed send surfaces unchecked on
                // the worker thread.
                throw new UncheckedIOException(e);
            }
        }
    }
}
