package app.payments.checkout.state

/**
 * Pairs a view identifier with a lifecycle name.
 *
 * @param viewId Identifier of the view.
 * @param lifecycleName Lifecycle name observed for the view.
 */
class ViewLifecycleEntry(
    val viewId: String,
    val lifecycleName: LifecycleName
)
