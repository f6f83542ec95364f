package app.facetec;

import android.content.Context;

import mx.com.lanlevo.core41.zoom.EnrollmentProcessor;

/** The FaceTec enrollment (EnrollmentProcessor) under the name the enrollment screens use: constructing it starts the session. */
public class FaceTecEnrollmentSession extends EnrollmentProcessor {

    public FaceTecEnrollmentSession(String sessionToken, String userName, Context context) {
        super(sessionToken, userName, context);
    }
}
