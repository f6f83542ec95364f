package mx.com.lanlevo.core41.cash.vm

import mx.com.lanlevo.core41.cash.utils.ZalviFenDownloadManager

/**
 * Factory class for creating instances of [ZalviFenDownloadManager].
 */
object ZalviFenDownloadManagerFactory : () -> ZalviFenDownloadManager {
    /**
     * Each call builds a new manager; no instance is shared between callers.
     */
    override fun invoke(): ZalviFenDownloadManager {
        return ZalviFenDownloadManager()
    }
}
