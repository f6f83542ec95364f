/*
 * Process-wide holder for the last ValneTorResponse and its event history. init must run before
 * get, which otherwise returns null. setValneTorResponse replaces both the stored response and the
 * list returned by find, so find yields that response's resultHistoHS list itself, or an empty
 * list before any response is set.
 */
package mx.com.lanlevo.core4.valnetor.model;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class ObjectBox {
    private List<ResultHistoH> events = new ArrayList<>();
    private ValneTorResponse mValneTorResponse;


    public void setValneTorResponse(ValneTorResponse ValneTorResponse) {
        this.mValneTorResponse = ValneTorResponse;
        this.setEvents( ValneTorResponse.resultHistoHS);


    }

    private static ObjectBox boxStore;
    public static ObjectBox get() {
        return boxStore;
    }
    /**
     * The context is not used; each call discards the previous box and everything it stored.
     */
    public static void init(Context context) {
        boxStore = new ObjectBox();
    }

    private void setEvents(List<ResultHistoH> resultHistoHS) {
        this.events = resultHistoHS;
    }

    public List<ResultHistoH> find() {
        return events;
    }

    public ValneTorResponse getValneTorResponse() {
        return mValneTorResponse;
    }

}
