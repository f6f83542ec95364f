package app.billing;

import android.app.Activity;

import app.card.edit.BaseCardPresenter;
import app.model.ResponseBase;

/**
 * The card presenter (BaseCardPresenter) under the names the prepaid presenters use: the activity
 * it serves, and the success and error handlers that hide the progress dialog.
 */
public abstract class RefreshPresenter extends BaseCardPresenter {

    public final Activity activity;

    public RefreshPresenter(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    public void onSuccess(String tag, ResponseBase response) {
        onSuccessLoadResponse(tag, response);
    }

    public void onError(String tag, String error) {
        onErrorLoadResponse(tag, error);
    }
}
