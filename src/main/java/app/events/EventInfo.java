package app.events;

/**
 * Describes an event passed to an {@link EventListener}.
 */
public interface EventInfo {

    /**
     * @return a human-readable description of the event
     */
    String getDescription();
}
