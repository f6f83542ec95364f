/*
 * Holds a "_type" and "link" pair mapped by Gson, with the same shape as LinkReference.
 */
package mx.fennovo.model

import app.strings.StringVault
import com.google.gson.annotations.SerializedName

data class TypedReference(@SerializedName(value = "_type") var type: String? = null,
        @SerializedName(value = "link") var link: String? = null) {
  /**
   * Its labels use separate StringVault keys, and null fields print as "null".
   */
  override fun toString(): String {
    return StringVault.getString("123310") + type +
            StringVault.getString("123311") + link +
            ")"
  }
}
