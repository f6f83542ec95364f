/*
 * Holds a "_type" and "link" pair that Gson reads from JSON through the SerializedName keys.
 */
package mx.fennovo.model

import app.strings.StringVault
import com.google.gson.annotations.SerializedName

data class LinkReference(@SerializedName(value = "_type") var type: String? = null,
        @SerializedName(value = "link") var link: String? = null) {
  /**
   * Labels come from StringVault lookups, and a null field prints as "null".
   */
  override fun toString(): String {
    return StringVault.getString("123315") + type +
            StringVault.getString("123316") + link +
            ")"
  }
}
