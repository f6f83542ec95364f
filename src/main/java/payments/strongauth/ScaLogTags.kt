/*
 * Supplies one shared log tag: the simple name of ContingencyCallback.
 */
package payments.strongauth

object ScaLogTags {
    private val TAG = ContingencyCallback::class.java.simpleName

    fun getTag(): String {
        return TAG
    }
}
