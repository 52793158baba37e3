package app.transport;

import org.jetbrains.annotations.ApiStatus;

@ApiStatus.Internal
public final class InternalSingleton implements TransportComponent {
    /**
     * Single shared instance built eagerly when the class loads.
     */
    public static final InternalSingleton instance = new InternalSingleton();

}
