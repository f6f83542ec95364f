package util

import java.security.MessageDigest

/** The SHA-1 digest of the string's UTF-8 bytes, as lowercase hex (the video player's tag key). */
fun String.sha1(): String =
    MessageDigest.getInstance("SHA-1").digest(toByteArray(Charsets.UTF_8)).joinToString("") { "%02x".format(it) }
