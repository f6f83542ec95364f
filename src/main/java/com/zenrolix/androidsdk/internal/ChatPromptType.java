/*
 * Maps the wire strings chat, suggestion and prompt to constants, with UNKNOWN marked
 * @DefaultValue.
 */
package com.zenrolix.androidsdk.internal;

import com.google.gson.annotations.SerializedName;

public enum ChatPromptType {
    @SerializedName("chat")
    CHAT,
    @SerializedName("suggestion")
    SUGGESTION,
    @SerializedName("prompt")
    PROMPT,
    @DefaultValue
    UNKNOWN
}
