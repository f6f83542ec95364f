package com.zenrolix.androidsdk.internal;

public enum ChatPromptType {
    @zf.c_2("chat")
    CHAT,
    @zf.c_2("suggestion")
    SUGGESTION,
    @zf.c_2("prompt")
    PROMPT,
    @DefaultValue
    UNKNOWN
}
