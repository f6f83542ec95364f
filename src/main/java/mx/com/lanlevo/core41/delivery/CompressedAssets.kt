package mx.com.lanlevo.core41.delivery

import android.content.res.AssetManager
import java.util.zip.GZIPInputStream

/**
 * Reads a gzip-compressed file of [assets] and returns its text as UTF-8. A missing or unreadable
 * file throws, as [AssetManager.open] does.
 */
fun readCompressedTextFromAssets(assets: AssetManager, fileName: String): String =
    GZIPInputStream(assets.open(fileName)).bufferedReader(Charsets.UTF_8).use { it.readText() }
