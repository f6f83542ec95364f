/*
 * Base for card presenters: onCreate runs the superclass setup and then the initWSManager hook,
 * which is empty here for subclasses to override, and both load-response callbacks close the
 * progress dialog.
 */
package app.card.edit;

import android.app.Activity;

import m9ec9ddd5.m9ea295b5.acfc889b8.g4c8f7fe9.a7a3a4f8e.ws.c92d63dec.Marker2;
import payments.client.com.services.ui.util.DialogUtils;

public abstract class BaseCardPresenter extends BaseServiceRequest {

    public BaseCardPresenter(Activity activity) {
        super(activity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initWSManager();
    }

    public void initWSManager() {
    }

    public void onSuccessLoadResponse(String tag, Marker2 response) {
        DialogUtils.dismissProgress();
    }

    public void onErrorLoadResponse(String tag, String message) {
        DialogUtils.dismissProgress();
    }
}
