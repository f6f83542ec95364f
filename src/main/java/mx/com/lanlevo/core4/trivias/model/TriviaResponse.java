/*
 * Holds a trivia as Gson reads it from JSON and passes it between Android components as a
 * Parcelable. writeToParcel writes the scalar and nested fields first, then the status enum
 * through ParcelUtils, then the questions map as a count followed by key and value pairs. The
 * Parcel constructor reads everything back in that same order, and the Creator rebuilds instances
 * through that constructor.
 */
package mx.com.lanlevo.core4.trivias.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

import app.util.ParcelUtils;

import mx.com.lanlevo.core4.prepaid.model.Images;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TriviaResponse implements Parcelable {
    @Expose
    @SerializedName("questions")
    public Map<String, String> questions = new HashMap<>();
    @Expose
    @SerializedName("images")
    public Images images;
    @Expose
    @SerializedName("qquId")
    public long qquId;
    @Expose
    @SerializedName("registered")
    public boolean registered;
    @Expose
    @SerializedName("title")
    public String title;
    @Expose
    @SerializedName("description")
    public String description;
    @Expose
    @SerializedName("messages")
    public Messages messages;
    @Expose
    @SerializedName("participationEnabled")
    public boolean participationEnabled;
    @Expose
    @SerializedName("statusSusTrivia")
    public RegStatus statusSusTrivia;


    /**
     * The questions field initializer has already created an empty HashMap before this body runs,
     * so the loop can put entries into it.
     */
    public TriviaResponse(Parcel in) {
        images = in.readParcelable(Images.class.getClassLoader());
        qquId = in.readLong();
        registered = in.readByte() != 0;
        title = in.readString();
        description = in.readString();
        messages = in.readParcelable(Messages.class.getClassLoader());
        participationEnabled = in.readByte() != 0;
        statusSusTrivia =  ParcelUtils.readEnum(in, RegStatus.class);

        // A count of 0 yields an empty map, which is also how a null map written by writeToParcel
        // comes back.
        int questionsSize = in.readInt();
        for (int i=0; i < questionsSize; i++) {
            String key = in.readString();
            String value = in.readString();
            questions.put(key, value);
        }
    }

    public static final Creator<TriviaResponse> CREATOR = new Creator<TriviaResponse>() {
        @Override
        public TriviaResponse createFromParcel(Parcel in) {
            return new TriviaResponse(in);
        }

        @Override
        public TriviaResponse[] newArray(int size) {
            return new TriviaResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(images, flags);
        dest.writeLong(qquId);
        dest.writeByte((byte) (registered ? 1 : 0));
        dest.writeString(title);
        dest.writeString(description);
        dest.writeParcelable(messages, flags);
        dest.writeByte((byte) (participationEnabled ? 1 : 0));
        // Must sit at the same position as the readEnum call in the constructor.
        ParcelUtils.writeEnum(dest, statusSusTrivia);

        // For example, questions {q1=a, q2=b} writes 2, then q1, a, q2, b. HashMap iteration order
        // may differ, but the rebuilt map holds the same pairs.
        if(questions != null) {
            dest.writeInt(questions.size());
            for (Map.Entry<String, String > item : questions.entrySet()) {
                dest.writeString(item.getKey());
                dest.writeString(item.getValue());
            }
        } else {
            dest.writeInt(0);
        }
    }
}
