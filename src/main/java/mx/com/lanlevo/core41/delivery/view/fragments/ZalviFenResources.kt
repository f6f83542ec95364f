/*
 * Looks up image resource entries in a shared mutable list by name and returns a URI, a URL string
 * or a version. resources is a public var, and these methods only read it, so its contents are set
 * outside them. Each method scans in order and takes the first entry whose name matches. The
 * enum-based methods compare against the lowercased constant name. When the list is null, empty or
 * has no match, they fall back to null, an empty string or version 1.
 */
package mx.com.lanlevo.core41.delivery.view.fragments

import android.net.Uri

import java.io.File

object ZalviFenResources {

    var resources: MutableList<ZalviFenResource>? = ArrayList()

    fun getResource(imageName: ZalviFenImageName): Uri? {
        if (resources != null) {
            if (resources!!.size != 0) {
                for (i in 0 until resources!!.size) {
                    if (imageName.name.lowercase() == resources!![i].name) {
                        // A non-empty local path wins and becomes a file URI; otherwise xxxhdpi is
                        // parsed as a URI.
                        return if (resources!![i].local == null || resources!![i].local == "")
                            Uri.parse(
                                resources!![i].xxxhdpi
                            ) else Uri.fromFile(
                            File(
                                resources!![i].local!!
                            )
                        )
                    }
                }
            }
        }

        return null
    }

    /**
     * Matches name exactly with no lowercasing, unlike the enum overload below.
     */
    fun getRemoteResource(name: String): String {
        if (resources != null) {
            if (resources!!.size != 0) {
                for (i in 0 until resources!!.size) {
                    if (name == resources!![i].name) {
                        return resources!![i].xxxhdpi!!
                    }
                }
            }
        }
        return ""
    }

    fun getResourceVersion(imageName: ZalviFenImageName): Int {
        if (resources != null) {
            if (resources!!.size != 0) {
                for (i in 0 until resources!!.size) {
                    if (imageName.name.lowercase() == resources!![i].name) {
                        return resources!![i].version
                    }
                }
            }
        }
        return 1
    }

    fun getRemoteResource(imageName: ZalviFenImageName): String {
        if (resources != null) {
            if (resources!!.size != 0) {
                for (i in 0 until resources!!.size) {
                    if (imageName.name.lowercase() == resources!![i].name) {
                        return resources!![i].xxxhdpi!!
                    }
                }
            }
        }
        return ""
    }

}
