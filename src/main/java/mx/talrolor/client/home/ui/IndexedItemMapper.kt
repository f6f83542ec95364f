package mx.talrolor.client.home.ui

// Maps a lazy list index to the content type of the item at that index.
class IndexedItemMapper(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {

    override operator fun invoke(index: Int): Any? {
        // The index must lie within items, or this throws.
        return contentType(items[index])
    }
}
