/*
 * One selectable option whose value and text come from JSON keys of the same names; it can turn
 * itself into a response attachment.
 */
package com.zenrolix.androidsdk.internal;

import com.zenrolix.androidsdk.chat.SingleChoiceAttachment;
import com.google.gson.annotations.SerializedName;
import com.zenrolix.androidsdk.chat.SingleChoiceOption;

public class SingleChoiceOptionImpl implements SingleChoiceOption {
    @SerializedName("value")
    private String value;
    @SerializedName("text")
    private String text;

    /**
     * Value becomes selectedOption and text the response text; for example, value yes and text Yes
     * give a SINGLE_CHOICE_RESPONSE with selected option yes.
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
