package app.events;

import androidx.annotation.Nullable;

/**
 * Listener for {@link EventInfo events}.
 */
public interface EventListener {

    /**
     * Called for an event.
     *
     * @param eventInfo the event
     * @param resultBase result data of the event, may be {@code null}
     */
    void onEvent(EventInfo eventInfo, @Nullable ResultBase resultBase);
}
