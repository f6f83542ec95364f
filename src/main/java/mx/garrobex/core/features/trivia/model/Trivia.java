/*
 * Trivia data that arrives as JSON through Gson and is carried between Android components as a
 * Parcelable. The Parcel constructor reads fields in the same order writeToParcel writes them:
 * images, qquId, registered, title, description, messages, participationEnabled, statusSusTrivia,
 * and then the questions map as a count followed by key and value pairs. A change to either method
 * must be made in the other as well, or every later field is misread.
 */
package mx.garrobex.core.features.trivia.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

import mx.talrolor.prepaid.core.commerces.model.BannerImages;
import mx.vellarel.le27fa135.util.ParcelUtils;

public class Trivia implements Parcelable{

    @Expose
    @SerializedName("images")
    public BannerImages images;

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
    @SerializedName("questions")
    public Map<String, String> questions = new HashMap<>();

    @Expose
    @SerializedName("participationEnabled")
    public boolean participationEnabled;

    @Expose
    @SerializedName("statusSusTrivia")
    public TriviaStatus statusSusTrivia;


    /**
     * Field initializers run before this body, so questions is already an empty HashMap here, and
     * the loop below only adds entries to it.
     */
    public Trivia(Parcel in) {
        this.images = in.readParcelable(BannerImages.class.getClassLoader());
        this.qquId = in.readLong();
        // Booleans travel as one byte. writeToParcel writes 1 or 0, and any nonzero byte reads
        // back as true.
        this.registered = in.readByte() != 0;
        this.title = in.readString();
        this.description = in.readString();
        this.messages = in.readParcelable(Messages.class.getClassLoader());
        this.participationEnabled = in.readByte() != 0;
        this.statusSusTrivia = ParcelUtils.readEnum(in, TriviaStatus.class);

        // A count of zero, which is written for an empty or null map, skips the loop and leaves
        // questions empty. For example, a count of 2 followed by "1", "A", "2", "B" yields the map
        // {1=A, 2=B}.
        int size = in.readInt();
        if (size > 0) {
            for (int i = 0; i < size; i++) {
                String key = in.readString();
                String value = in.readString();
                this.questions.put(key, value);
            }
        }

    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(this.images, i);
        parcel.writeLong(this.qquId);
        parcel.writeByte((byte) (this.registered ? 1 : 0));
        parcel.writeString(this.title);
        parcel.writeString(this.description);
        parcel.writeParcelable(this.messages, i);
        parcel.writeByte((byte) (this.participationEnabled ? 1 : 0));
        ParcelUtils.write(parcel, this.statusSusTrivia);

        // A null map is sent as count 0, so the reader gets an empty map instead of null. The
        // order of entries follows HashMap iteration and is not fixed.
        if (this.questions != null) {
            parcel.writeInt(this.questions.size());

            for (Map.Entry<String, String> entry : this.questions.entrySet()) {
                parcel.writeString(entry.getKey());
                parcel.writeString(entry.getValue());
            }
        } else {
            parcel.writeInt(0);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Trivia> CREATOR = new Creator<Trivia>() {
        @Override
        public Trivia createFromParcel(Parcel in) {
            return new Trivia(in);
        }

        @Override
        public Trivia[] newArray(int size) {
            return new Trivia[size];
        }
    };

}
