/*
 * Holds the account holder name parsed from JSON, null when absent.
 */
package mx.melberio.response.model

import com.google.gson.annotations.SerializedName

data class AccountHolder (
     @SerializedName("accountHolder")
     var accountHolder:String?=null
)
