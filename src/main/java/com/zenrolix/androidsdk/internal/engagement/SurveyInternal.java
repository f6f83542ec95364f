/*
 * Holds a survey fetched for an engagement, exposed as the Survey type, together with the id of
 * the engagement it belongs to. It reuses the Gson-mapped fields of SurveyResponse.SurveyData and
 * adds Parcel support, so the survey with its nested questions and options can be passed between
 * Android components. Each of the three levels writes its fields to a Parcel in a fixed order and
 * reads them back in that same order in its Parcel constructor, with enums stored as ordinals and
 * -1 standing for null. equals and hashCode cover every field, so two surveys match only when all
 * their questions and options match too.
 */
package com.zenrolix.androidsdk.internal.engagement;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenrolix.androidsdk.engagement.Survey;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Extending SurveyData brings in the Gson field names and the getters for id, name, title and the
 * rest; only engagementId and the parcel handling live in this class.
 */
public class SurveyInternal extends SurveyResponse.SurveyData implements Survey {

    /**
     * Not among SurveyData's JSON fields; the constructors take it from the caller so the survey
     * stays tied to the engagement it was fetched for, and it is parcelled last.
     */
    @NonNull
    private String engagementId;

    /**
     * Copies the field references of a parsed SurveyData; the questions list is shared rather than
     * copied, so a change to it shows in both objects.
     */
    public SurveyInternal(@NonNull SurveyResponse.SurveyData surveyData, @NonNull String engagementId) {
        this(surveyData.id, surveyData.name, surveyData.siteId, surveyData.title, surveyData.description, surveyData.type, surveyData.questions, engagementId);
    }

    /**
     * Assigns each argument as is; no copying or null checks happen here.
     */
    public SurveyInternal(@NonNull String id,
                          @NonNull String name,
                          @NonNull String siteId,
                          @NonNull String title,
                          @NonNull String description,
                          @NonNull SurveyType type,
                          @NonNull List<SurveyQuestion> questions,
                          @NonNull String engagementId) {
        this.id = id;
        this.name = name;
        this.siteId = siteId;
        this.title = title;
        this.description = description;
        this.type = type;
        this.questions = questions;
        this.engagementId = engagementId;
    }

    /**
     * Must read fields in exactly the order writeToParcel writes them; adding or moving a field in
     * one method but not the other shifts every later read.
     */
    public SurveyInternal(Parcel in) {
        id = in.readString();
        name = in.readString();
        siteId = in.readString();
        title = in.readString();
        description = in.readString();
        int tmpType = in.readInt();
        // -1 marks a null type; any other int is an ordinal indexed into SurveyType.values(), so
        // writer and reader must share the same constant order, e.g. 0 always means the first
        // declared constant.
        type = tmpType == -1 ? null : SurveyType.values()[tmpType];
        // Rebuilds the questions with SurveyQuestion.CREATOR to match writeTypedList below; a null
        // list written there comes back as null.
        questions = in.createTypedArrayList(SurveyInternal.SurveyQuestion.CREATOR);
        engagementId = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(siteId);
        dest.writeString(title);
        dest.writeString(description);
        // Writes the ordinal, or -1 for null, which the Parcel constructor maps back through
        // SurveyType.values().
        dest.writeInt(type == null ? -1 : type.ordinal());
        dest.writeTypedList(questions);
        dest.writeString(engagementId);
    }

    public static final Parcelable.Creator<SurveyInternal> CREATOR = new Parcelable.Creator<SurveyInternal>() {
        @Override
        public SurveyInternal createFromParcel(Parcel in) {
            return new SurveyInternal(in);
        }

        @Override
        public SurveyInternal[] newArray(int size) {
            return new SurveyInternal[size];
        }
    };

    @Override
    @NonNull
    public String getEngagementId() {
        return engagementId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass rather than instanceof, so an instance of a subclass never equals a
        // SurveyInternal.
        if (o == null || getClass() != o.getClass()) return false;
        SurveyInternal that = (SurveyInternal) o;
        return id.equals(that.id) &&
                name.equals(that.name) &&
                siteId.equals(that.siteId) &&
                title.equals(that.title) &&
                description.equals(that.description) &&
                type == that.type &&
                questions.equals(that.questions) &&
                engagementId.equals(that.engagementId);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields equals compares, so equal surveys always get equal hashes.
        return Objects.hash(id, name, siteId, title, description, type, questions, engagementId);
    }

    @Override
    public String toString() {
        // Leaves out name, siteId and type, so two unequal surveys can print the same text.
        return "SurveyInternal{" +
                "id='" + id + '\'' +
                ", title='" + title + '\'' +
                ", description='" + description + '\'' +
                ", questions=" + questions +
                ", engagementId='" + engagementId + '\'' +
                '}';
    }

    public static class SurveyQuestion implements Question {

        @SerializedName("id")
        private @NonNull String id;
        @SerializedName("name")
        private @NonNull String name;
        @SerializedName("text")
        private @NonNull String text;
        @SerializedName("type")
        private @NonNull QuestionType type;
        @SerializedName("position")
        private int position;
        @SerializedName("options")
        private @Nullable List<SurveyOption> options;
        @SerializedName("created_at")
        private @NonNull String createdAt;
        @SerializedName("created_by")
        private @NonNull String createdBy;
        @SerializedName("updated_at")
        private @NonNull String updatedAt;
        @SerializedName("updated_by")
        private @NonNull String updatedBy;
        @SerializedName("required")
        private boolean required;
        @SerializedName("site_id")
        private @NonNull String siteId;

        /**
         * Reads in the order writeToParcel writes, which differs from the field declarations:
         * required comes before position and options come last.
         */
        public SurveyQuestion(Parcel in) {
            id = in.readString();
            name = in.readString();
            text = in.readString();
            int tmpType = in.readInt();
            type = tmpType == -1 ? null : QuestionType.values()[tmpType];
            createdAt = in.readString();
            createdBy = in.readString();
            updatedAt = in.readString();
            updatedBy = in.readString();
            // A boolean travels as a byte, 1 for true and 0 for false; any non-zero byte reads
            // back as true.
            required = in.readByte() != 0;
            position = in.readInt();
            siteId = in.readString();
            options = in.createTypedArrayList(SurveyOption.CREATOR);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(@NonNull Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(name);
            dest.writeString(text);
            // Same ordinal encoding as the survey type, with -1 for null.
            dest.writeInt(type == null ? -1 : type.ordinal());
            dest.writeString(createdAt);
            dest.writeString(createdBy);
            dest.writeString(updatedAt);
            dest.writeString(updatedBy);
            dest.writeByte((byte) (required ? 1 : 0));
            dest.writeInt(position);
            dest.writeString(siteId);
            // Written after siteId, so the constructor's createTypedArrayList with
            // SurveyOption.CREATOR must also come last.
            dest.writeTypedList(options);
        }

        public static final Parcelable.Creator<SurveyQuestion> CREATOR = new Parcelable.Creator<SurveyInternal.SurveyQuestion>() {
            @Override
            public SurveyInternal.SurveyQuestion createFromParcel(Parcel in) {
                return new SurveyInternal.SurveyQuestion(in);
            }

            @Override
            public SurveyInternal.SurveyQuestion[] newArray(int size) {
                return new SurveyInternal.SurveyQuestion[size];
            }
        };

        @NonNull
        @Override
        public String getId() {
            return id;
        }

        @NonNull
        @Override
        public String getName() {
            return name;
        }

        @NonNull
        @Override
        public String getText() {
            return text;
        }

        @Override
        public @NonNull QuestionType getType() {
            return type;
        }

        @Override
        public int getPosition() {
            return position;
        }

        @Nullable
        @Override
        public List<Option> getOptions() {
            // Returns a new ArrayList on each call, so callers can change it without touching this
            // question's list; the copy also widens List<SurveyOption> to List<Option>.
            return options == null ? null : new ArrayList<>(options);
        }

        @Override
        public boolean isRequired() {
            return required;
        }

        @NonNull
        @Override
        public String getSiteId() {
            return siteId;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            SurveyQuestion question = (SurveyQuestion) o;
            // Compares primitives first, then uses plain equals on the @NonNull fields and
            // Objects.equals only for options, so two questions that both lack options still
            // compare equal.
            return required == question.required &&
                    position == question.position &&
                    id.equals(question.id) &&
                    name.equals(question.name) &&
                    text.equals(question.text) &&
                    type == question.type &&
                    createdAt.equals(question.createdAt) &&
                    createdBy.equals(question.createdBy) &&
                    updatedAt.equals(question.updatedAt) &&
                    updatedBy.equals(question.updatedBy) &&
                    siteId.equals(question.siteId) &&
                    Objects.equals(options, question.options);
        }

        @Override
        public int hashCode() {
            return Objects.hash(id,
                    name,
                    text,
                    type,
                    createdAt,
                    createdBy,
                    updatedAt,
                    updatedBy,
                    required,
                    position,
                    siteId,
                    options);
        }

        @Override
        public String toString() {
            // Prints only id, text, type, position and options, under the label Question.
            return "Question{" +
                    "id='" + id + '\'' +
                    ", text='" + text + '\'' +
                    ", type=" + type +
                    ", position=" + position +
                    ", options=" + options +
                    '}';
        }

        /**
         * One selectable answer of a question, with the same Gson mapping and parcel pattern as
         * its enclosing class.
         */
        public static class SurveyOption implements Option {

            @SerializedName("id")
            private @NonNull String id;
            @SerializedName("label")
            private @NonNull String label;
            @SerializedName("position")
            private int position;
            @SerializedName("is_default")
            private boolean isDefault;

            /**
             * Reads isDefault before position, matching writeToParcel rather than the field
             * declaration order.
             */
            public SurveyOption(Parcel in) {
                id = in.readString();
                label = in.readString();
                isDefault = in.readByte() != 0;
                position = in.readInt();
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(@NonNull Parcel dest, int flags) {
                dest.writeString(id);
                dest.writeString(label);
                // Same byte encoding of a boolean as required in SurveyQuestion.
                dest.writeByte((byte) (isDefault ? 1 : 0));
                dest.writeInt(position);
            }

            public static final Parcelable.Creator<SurveyOption> CREATOR = new Parcelable.Creator<SurveyOption>() {
                @Override
                public SurveyOption createFromParcel(Parcel in) {
                    return new SurveyOption(in);
                }

                @Override
                public SurveyOption[] newArray(int size) {
                    return new SurveyOption[size];
                }
            };

            @NonNull
            @Override
            public String getId() {
                return id;
            }

            @NonNull
            @Override
            public String getLabel() {
                return label;
            }

            @Override
            public boolean isDefault() {
                return isDefault;
            }

            @Override
            public int getPosition() {
                return position;
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) return true;
                if (o == null || getClass() != o.getClass()) return false;
                SurveyOption option = (SurveyOption) o;
                return isDefault == option.isDefault &&
                        position == option.position &&
                        id.equals(option.id) &&
                        label.equals(option.label);
            }

            @Override
            public int hashCode() {
                return Objects.hash(id, label, isDefault, position);
            }

            @Override
            public String toString() {
                return "Option{" +
                        "id='" + id + '\'' +
                        ", label='" + label + '\'' +
                        ", isDefault=" + isDefault +
                        ", position=" + position +
                        '}';
            }
        }
    }
}
