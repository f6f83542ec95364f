/*
 * Work-order coordinates that Gson reads from latitudOT and longitudOT. They are carried inside Ot
 * across Parcels as two doubles.
 */
package mx.com.lanlevo.core4.seguimiento.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class UbicacionOT implements Parcelable {

	@SerializedName("latitudOT")
	public double latitudOT;

	@SerializedName("longitudOT")
	public double longitudOT;

	public static final Creator<UbicacionOT> CREATOR = new Creator<UbicacionOT>() {
		@Override
		public UbicacionOT createFromParcel(Parcel in) {
			return new UbicacionOT(in);
		}

		@Override
		public UbicacionOT[] newArray(int size) {
			return new UbicacionOT[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Latitude is written first and read first in UbicacionOT(Parcel). Reversing one side alone
	 * swaps the coordinates.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeDouble(latitudOT);
		dest.writeDouble(longitudOT);
	}

	public UbicacionOT(Parcel in) {
		latitudOT = in.readDouble();
		longitudOT = in.readDouble();
	}

	/**
	 * Leaves both coordinates at 0.0 until Gson or code sets them.
	 */
	public UbicacionOT(){}

	@Override
	public String toString(){
		return
				"UbicacionOT{" +
						"latitudOT = '" + latitudOT + '\'' +
						",longitudOT = '" + longitudOT + '\'' +
						"}";
	}
}
