package mx.tv.core.modules.core.model;

import android.os.Parcel;

import mx.almenex.app.data.app.model.ChannelProgram2;

/**
 * A channel picked in the guide, as the DAI live page keeps it: the guide's ChannelProgram2 (its
 * number, program, CTV flag and program id).
 */
public class GuideChannel extends ChannelProgram2 {

    public GuideChannel() {
        super();
    }

    public GuideChannel(Parcel in) {
        super(in);
    }

    /** A copy of a guide channel, made through its own Parcel form so that every field comes along. */
    public static GuideChannel of(ChannelProgram2 source) {
        if (source instanceof GuideChannel) return (GuideChannel) source;
        Parcel parcel = Parcel.obtain();
        try {
            source.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            return new GuideChannel(parcel);
        } finally {
            parcel.recycle();
        }
    }
}
