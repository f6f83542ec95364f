package app.legal

/**
 * Parameter values may be of any type and arrive as a read-only Map.
 */
interface TrackingListener {
    /**
     * Called for a tracking event.
     *
     * @param eventName String containing the name of the event
     * @param eventParams Map containing params associated to the event
     */
    fun onTrack(eventName: String, eventParams: Map<String, Any>)
}
