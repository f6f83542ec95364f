/*
 * Wraps one voice Call, identified by a call id. disconnect and setMuted do nothing until setCall
 * has supplied a Call. Mute changes pass "muted" or "unmuted" to stateSubject, and onDisconnected
 * passes "disconnected"; getStateObservable returns that same object as an Observable. Hold
 * changes are forwarded to the handler set by setOnHoldHandler.
 */
package com.zenrolix.androidsdk.internal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.twilio.voice.Call;
import com.twilio.voice.CallException;

import java.util.function.Consumer;

public class VoiceCallController {
    private String callId;
    private Call call;
    private Consumer<Boolean> onHoldHandler;

    private final pm.c_2<String> stateSubject;

    public VoiceCallController(String callId) {
        this.callId = callId;
        this.stateSubject = pm.c_2.D0();
    }

    public void setCall(@NonNull Call call) {
        this.call = call;
    }

    public String getCallId() {
        return callId;
    }

    public void disconnect() {
        if (this.call != null) {
            this.call.disconnect();
        }
    }

    public void onConnected(@NonNull Call call) {

    }

    public void onConnectFailure(@NonNull Call call, @NonNull CallException callException) {

    }

    public void onRinging(@NonNull Call call) {

    }

    public void onDisconnected(@NonNull Call call, @Nullable CallException e) {
        stateSubject.e("disconnected");
    }

    /**
     * Does nothing until setOnHoldHandler has been called; after that, each hold change reaches
     * only the most recently set handler.
     */
    public void notifyOnHold(boolean isOnHold) {
        if (onHoldHandler != null) {
            onHoldHandler.accept(isOnHold);
        }
    }

    public io.reactivex.Observable<String> getStateObservable() {
        return stateSubject;
    }

    /**
     * The state string is passed only after the Call has been muted or unmuted, and nothing is
     * passed while no Call is set.
     */
    public void setMuted(boolean isMuted) {
        if (this.call == null) {
            return;
        }

        this.call.mute(isMuted);
        stateSubject.e(isMuted ? "muted" : "unmuted");
    }

    public void setOnHoldHandler(@NonNull Consumer<Boolean> onHoldHandler) {
        this.onHoldHandler = onHoldHandler;
    }
}
