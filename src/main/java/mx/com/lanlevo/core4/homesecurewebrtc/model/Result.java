package mx.com.lanlevo.core4.homesecurewebrtc.model;

import android.os.Parcel;

import mx.teldalio.client.onboarding.api.dto.ResultInfo;

/**
 * The "Result" object of RtcModel: ResultInfo (ResultDescription), the Result of
 * DeviceListResponse, which is RtcModel under another name. Its own CREATOR makes unparcelling
 * give a Result.
 */
public class Result extends ResultInfo {

    public Result(Parcel in) {
        super(in);
    }

    public static final Creator<Result> CREATOR = new Creator<Result>() {
        @Override
        public Result createFromParcel(Parcel in) {
            return new Result(in);
        }

        @Override
        public Result[] newArray(int size) {
            return new Result[size];
        }
    };
}
