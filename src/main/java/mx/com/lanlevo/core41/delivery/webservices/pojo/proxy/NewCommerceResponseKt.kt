package mx.com.lanlevo.core41.delivery.webservices.pojo.proxy

import mx.vellarel.le27fa135.util.OptionalValue

// Looks among the top-level categories first, then among their children
fun List<CategoryData>.findCategoryById(categoryId: String) = firstOrNull { it.id == categoryId }
    ?: OptionalValue
        .ofNullable(firstOrNull { it.children?.map { it.id }?.contains(categoryId) == true }?.children?.firstOrNull { it.id == categoryId })
        .orElse(null)
