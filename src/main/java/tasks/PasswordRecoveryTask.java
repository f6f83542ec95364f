package tasks;

import android.content.Context;

import java.util.HashMap;

import listeners.TaskListener;
import mx.tv.app.mobile.app.db.ServiceRequestTask;
import mx.vellarel.le27fa135.ndacea8d0.le27fa135.e14933360.TaskCallback;

/**
 * The password recovery request: the service request task, ServiceRequestTask, on the recovery
 * URL, with the recovery screen's listener.
 */
public class PasswordRecoveryTask extends ServiceRequestTask {

    public PasswordRecoveryTask(String urlService, Context context) {
        super(urlService, context);
    }

    public void setListener(final TaskListener listener) {
        setOnCompleteListener(new TaskCallback() {
            @Override
            public void onTaskStart() {
                listener.onStart();
            }

            @Override
            public void onTaskComplete(HashMap<String, Object> map) {
                listener.onSuccess(map);
            }

            @Override
            public void onTaskCancelled(HashMap<String, Object> map) {
                listener.onFailure(map);
            }
        });
    }
}
