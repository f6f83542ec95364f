/*
 * Request body that pairs an engagement id with its survey answers under the JSON keys
 * engagement_id and answers. Both fields are final with no getters, and the caller's list is kept
 * by reference.
 */
package com.zenrolix.androidsdk.internal;

import androidx.annotation.NonNull;

import com.zenrolix.androidsdk.engagement.Survey;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class SurveySubmission {
    @SerializedName("engagement_id")
    @NonNull
    private final String engagementId;

    @SerializedName("answers")
    @NonNull
    private final List<Survey.Answer> answers;

    public SurveySubmission(@NonNull final String engagementId,
                            @NonNull final List<Survey.Answer> answers) {
        this.engagementId = engagementId;
        this.answers = answers;
    }
}
