/*
 * Maps the JSON reply of the survey request: a top-level survey object, which may be absent,
 * holding the survey's fields as SurveyData. SurveyInternal extends SurveyData, so these public
 * fields are the ones it fills and parcels.
 */
package com.zenrolix.androidsdk.internal.engagement;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenrolix.androidsdk.engagement.Survey;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SurveyResponse {
    /**
     * Gson leaves this null when the reply has no survey key, so getSurvey callers must check for
     * null.
     */
    @SerializedName("survey")
    @Nullable
    private SurveyData survey;

    @Nullable
    public SurveyData getSurvey() {
        return survey;
    }

    public static class SurveyData implements Serializable {

        @SerializedName("id")
        public @NonNull String id;
        @SerializedName("name")
        public @NonNull String name;
        @SerializedName("title")
        public @NonNull String title;
        @SerializedName("description")
        public @NonNull String description;
        @SerializedName("questions")
        public @NonNull List<SurveyInternal.SurveyQuestion> questions;
        @SerializedName("site_id")
        public @NonNull String siteId;
        @SerializedName("type")
        public @NonNull Survey.SurveyType type;

        @NonNull
        public String getDescription() {
            return description;
        }

        @NonNull
        public String getId() {
            return id;
        }

        @NonNull
        public String getName() {
            return name;
        }

        /**
         * Returns a new list each call, turning List<SurveyInternal.SurveyQuestion> into
         * List<Survey.Question>; the question objects themselves are shared.
         */
        @NonNull
        public List<Survey.Question> getQuestions() {
            return new ArrayList<>(questions);
        }

        @NonNull
        public String getSiteId() {
            return siteId;
        }

        @NonNull
        public String getTitle() {
            return title;
        }

        @NonNull
        public Survey.SurveyType getType() {
            return type;
        }
    }
}
