/*
 * Exposes a host's backing object, its context and its InteractiveState, plus a UI-resume flag and
 * a request-start callback.
 */
package app.request;

import android.content.Context;

public interface FragmentHost {
    Object getBackingObject();

    Context getContext();

    InteractiveState getInteractiveState();

    boolean isHookNeededOnUIResume();

    void onStartRequest(CompletionRequest request);
}
