package app.home.ui

import mx.com.lanlevo.core5.home.model.ContainersItem

/**
 * A container that names a url and holds no elements yet has its content fetched before it is
 * drawn; once loaded (elements present) it draws as it is.
 */
internal fun ContainersItem.isAsync(): Boolean = !url.isNullOrBlank() && elements.isNullOrEmpty()
