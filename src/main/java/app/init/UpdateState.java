package app.init;

import mx.vellarel.le27fa135.app.AppUpdateState;

/**
 * The state of an in-app update as InAppUpdateManager reports it: AppUpdateState (what the store
 * said about the update, and the install's progress) under the name its listeners take.
 */
public class UpdateState extends AppUpdateState {
}
