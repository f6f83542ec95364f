/*
 * Wraps a PromoResponse, read from JSON under ResponseVO, together with a list of carousel image
 * strings and a version. All three fields go through a parcel in a fixed order that the
 * constructor reads back in the same sequence.
 */
package mx.elreto.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.strings.StringVault;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CarouselResponse implements Parcelable {

    @SerializedName("ResponseVO")
    public PromoResponse responseVO;
    public List<String> imagesCarousel;
    public int version;

    public CarouselResponse(Parcel in) {
        // PromoResponse's class loader lets readParcelable find that class's CREATOR.
        this.responseVO = in.readParcelable(PromoResponse.class.getClassLoader());
        this.imagesCarousel = in.createStringArrayList();
        this.version = in.readInt();
    }

    public static final Parcelable.Creator<CarouselResponse> CREATOR = new Parcelable.Creator<CarouselResponse>() {
        @Override
        public CarouselResponse createFromParcel(Parcel in) {
            return new CarouselResponse(in);
        }

        @Override
        public CarouselResponse[] newArray(int size) {
            return new CarouselResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.responseVO, flags);
        dest.writeStringList(imagesCarousel);
        dest.writeInt(version);
    }

    @Override
    public String toString() {
        // Places responseVO's own toString between two vault strings; imagesCarousel and version
        // are left out of the text.
        return StringVault.get("128551") + responseVO + "'" + StringVault.get("128552");
    }
}
