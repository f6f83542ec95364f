package mx.com.lanlevo.core41.delivery.webservices.pojo

/**
 * Checks the top level first, then one level of children only. Returns null if neither has the
 * key.
 */
fun List<CategoryData>.findCategoryById(key:String):CategoryData?{
    return firstOrNull { it.id == key } ?:  firstOrNull {
        it.children?.any { it.id == key } == true
    }?.children?.firstOrNull {
        it.id == key
    }

}

/** [findCategoryById] with the list passed first, the form the category screens call. */
@JvmName("findCategoryByIdIn") // apart from the extension, which has the same JVM signature
fun findCategoryById(categories: List<CategoryData>, key: String): CategoryData? = categories.findCategoryById(key)
