/*
 * A suspend step that points an image at a file expected in the local directory, without
 * downloading it, and reports success.
 */
package mx.com.lanlevo.core41.cash.vm

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import mx.com.lanlevo.core41.cash.model.ZalviFenImageName

/**
 * Asigna a la imagen una ruta local ya existente.
 */

internal class LocalPathIntent(
    private val model : ZalviFenViewModel,
    private val zalviFenImage: ZalviFenImageName,
    private val localDir : String,
    private val fileName : String
) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean {
          model.setLocalPathToResource(zalviFenImage,localDir,fileName)
          delay(5)
          // It returns true unconditionally, matching the Boolean result of the download step.
          return true
    }
}
