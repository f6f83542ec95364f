/*
 * Process-wide holder for the latest home security response and its event list. init must run
 * first, because get returns null until then.
 */
package mx.valnetor.model;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class ValneTorStore {

    private static ValneTorStore boxStore;

    private ValneTorResponse mValneTorResponse;

    /**
     * Starts empty, so find returns an empty list before any response is set.
     */
    private List<ValneTorSignal> events=new ArrayList<>();

    public ValneTorResponse getValneTorResponse() {
        return mValneTorResponse;
    }

    public void setValneTorResponse(ValneTorResponse _valneTorResponse) {
        mValneTorResponse =_valneTorResponse;
        // The response must be non-null. Its history list is kept by reference and may be null, in
        // which case find then returns null.
        setEvents(mValneTorResponse.resultHistoHS);
    }

    public static void init(Context context) {
        // Each call replaces the instance and drops anything stored.
        boxStore=new ValneTorStore();
    }

    public static ValneTorStore get() {
        return boxStore;
    }

    public List<ValneTorSignal> find() {
        return events;
    }

    private void setEvents(List<ValneTorSignal> events) {
        this.events = events;
    }
}
