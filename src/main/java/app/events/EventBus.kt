package app.events

/**
 * One process-wide bus: listeners register for an event and are called, on the firing thread, in
 * the order they registered, each time the event fires. A listener may remove itself while it is
 * being called.
 */
class EventBus {

    private val listeners = HashMap<EventInfo, MutableList<EventListener>>()

    fun listen(event: EventInfo, listener: EventListener) {
        synchronized(listeners) {
            listeners.getOrPut(event) { ArrayList() }.add(listener)
        }
    }

    fun removeListener(event: EventInfo, listener: EventListener) {
        synchronized(listeners) {
            listeners[event]?.remove(listener)
        }
    }

    fun fire(event: EventInfo, result: ResultBase?) {
        val current = synchronized(listeners) { listeners[event]?.toList() } ?: return
        current.forEach { it.onEvent(event, result) }
    }

    companion object {
        private val bus = EventBus()

        @get:JvmName("instance")
        val instance: EventBus get() = bus

        @JvmStatic
        fun getInstance(): EventBus = bus
    }
}
