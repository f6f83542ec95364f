/*
 * Callbacks for when a task starts and when it completes or is cancelled, with a string-keyed
 * result map.
 */
package mx.vellarel.le27fa135.ndacea8d0.le27fa135.e14933360;

import java.util.HashMap;

public interface TaskCallback
{
    void onTaskStart();
    void onTaskComplete(HashMap<String, Object> map);
    void onTaskCancelled(HashMap<String, Object> map);
}
