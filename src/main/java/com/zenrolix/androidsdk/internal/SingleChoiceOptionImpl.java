package com.zenrolix.androidsdk.internal;

import com.zenrolix.androidsdk.chat.SingleChoiceAttachment;
import com.zenrolix.androidsdk.chat.SingleChoiceOption;

public class SingleChoiceOptionImpl implements SingleChoiceOption {
    @zf.c_2("value")
    private String value;
    @zf.c_2("text")
    private String text;

    /**
     * Builds the response attachment: value becomes the selected option and text is carried along.
     */
    @Override
    public SingleChoiceAttachment asSingleChoiceResponse() {
        return new SingleChoiceAttachmentImpl(value, text);
    }

    @Override
    public String getText() {
        return text;
    }

    @Override
    public String getValue() {
        return value;
    }
}
