package events;

import com.google.firebase.events.Publisher;

/** Publishes Firebase events to their subscribers (firebase-components' events.Publisher). */
public interface EventPublisher extends Publisher {
}
