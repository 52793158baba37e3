package app.transport;

import io.sentry.transport.ITransport;

/** How Sentry sends envelopes (io.sentry.transport.ITransport). */
public interface TransportComponent extends ITransport {
}
