package app.util

import java.security.MessageDigest

/**
 * A stable file name for the item [id]: the MD5 of the id in hex, then [extension], so a later
 * download of the same item finds the earlier file.
 */
fun getMiniMd5Content(id: String?, extension: String): String {
    val digest = MessageDigest.getInstance("MD5").digest(id.orEmpty().toByteArray())
    return digest.joinToString("") { "%02x".format(it) } + extension
}
