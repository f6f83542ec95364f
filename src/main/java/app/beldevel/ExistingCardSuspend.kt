/*
 * Handles an image that is already present: it records the image's path on the passed view model
 * without downloading and always returns true.
 */
package app.beldevel

import mx.com.lanlevo.core41.cash.model.ZalviFenImageName

suspend fun ZalviFenViewModel.existingCard(
    zalviFenImageName: ZalviFenImageName,
    zalviFenViewModel: ZalviFenViewModel,
    url: String,
    filename: String
): Boolean {
    StringBuilder()
        .append("Ya se cuenta con = ")
        .append(zalviFenImageName.name)
    zalviFenViewModel.setLocalPath(zalviFenImageName, url, filename)
    return true
}
