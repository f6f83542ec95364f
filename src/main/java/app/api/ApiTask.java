package app.api;

import android.content.Context;

import java.util.HashMap;

import app.callbacks.ChannelsListener;
import mx.tv.app.mobile.app.db.ServiceRequestTask;
import mx.vellarel.le27fa135.ndacea8d0.le27fa135.e14933360.TaskCallback;

/**
 * The service request task, ServiceRequestTask, under the name the registration screens use, with
 * their listener: start, result and the end without a result.
 */
public class ApiTask extends ServiceRequestTask {

    public ApiTask(String urlService, Context context) {
        super(urlService, context);
    }

    public void setListener(final ChannelsListener listener) {
        setOnCompleteListener(new TaskCallback() {
            @Override
            public void onTaskStart() {
                listener.onStart();
            }

            @Override
            public void onTaskComplete(HashMap<String, Object> map) {
                listener.onResult(map);
            }

            @Override
            public void onTaskCancelled(HashMap<String, Object> map) {
                listener.onComplete(map);
            }
        });
    }
}
