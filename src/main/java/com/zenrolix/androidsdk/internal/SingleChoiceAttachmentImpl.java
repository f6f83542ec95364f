/*
 * Models a single-choice attachment in one of two shapes chosen by the constructor. A prompt
 * carries options and an image URL and has type SINGLE_CHOICE. A response carries the selected
 * option and its text and has type SINGLE_CHOICE_RESPONSE. Fields of the other shape are set to
 * null.
 */
package com.zenrolix.androidsdk.internal;

import androidx.annotation.NonNull;
import com.google.gson.annotations.SerializedName;

import com.zenrolix.androidsdk.chat.MessageAttachment;
import com.zenrolix.androidsdk.chat.SingleChoiceAttachment;

import java.util.Optional;

public class SingleChoiceAttachmentImpl extends AttachmentImpl implements SingleChoiceAttachment {
    @SerializedName("options")
    private final SingleChoiceOptionImpl[] options;
    @SerializedName("image_url")
    private final String imageUrl;
    @SerializedName("selected_option")
    private final String selectedOption;
    /**
     * text has no SerializedName, so Gson uses the field name text as its JSON key.
     */
    private final String text;

    /**
     * SingleChoiceOptionImpl.asSingleChoiceResponse calls this with an option's value and text.
     */
    public SingleChoiceAttachmentImpl(String selectedOption, String text) {
        super(MessageAttachment.Type.SINGLE_CHOICE_RESPONSE);
        this.selectedOption = selectedOption;
        this.text = text;
        options = null;
        imageUrl = null;
    }

    public SingleChoiceAttachmentImpl(@NonNull SingleChoiceOptionImpl[] options, @NonNull String imageUrl) {
        super(MessageAttachment.Type.SINGLE_CHOICE);
        selectedOption = null;
        text = null;
        this.options = options;
        this.imageUrl = imageUrl;
    }

    /**
     * Returns the array itself, not a copy, and null for a response-shaped attachment.
     */
    @Override
    public SingleChoiceOptionImpl[] getOptions() {
        return options;
    }

    public String getText() {
        return text;
    }

    /**
     * Wrapping in Optional turns the null URL of a response into an empty Optional.
     */
    @Override
    public Optional<String> getImageUrl() {
        return Optional.ofNullable(imageUrl);
    }

    @Override
    public String getSelectedOption() {
        return selectedOption;
    }
}
