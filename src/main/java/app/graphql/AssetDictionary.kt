package app.graphql

/**
 * Stand-in for the analytics service's dictionary of contextual data per event key. That data is
 * served with the analytics service, which is not reachable here, so no key has a payload.
 */
class AssetDictionary private constructor() {

    fun fetchPayload(key: String): Map<String, String>? = null

    companion object {
        private val dictionary = AssetDictionary()

        @JvmStatic
        fun getInstance(): AssetDictionary = dictionary
    }
}
