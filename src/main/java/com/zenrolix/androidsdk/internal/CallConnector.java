/*
 * Starts a voice call for a conference. It asks ConferenceClient for a device token, builds
 * ConnectOptions carrying the conference id, and gives them to CallClient along with a listener
 * that drives a VoiceCallController. The controller reaches the emitter only after the call
 * reports connected, and a connect failure becomes a MedraException. Later ringing, reconnect and
 * disconnect events go to the same controller.
 */
package com.zenrolix.androidsdk.internal;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.twilio.voice.Call;
import com.twilio.voice.CallException;
import com.twilio.voice.ConnectOptions;

import java.util.HashMap;
import java.util.Map;

public class CallConnector {
    private ConferenceClient conferenceService;
    private CallClient callClient;

    /**
     * Both collaborators can be injected; the one-argument constructor supplies a new CallClient.
     */
    public CallConnector(ConferenceClient conferenceApi, CallClient callClient) {
        this.conferenceService = conferenceApi;
        this.callClient = callClient;
    }

    private ConnectOptions createConnectOptions(String conferenceId, String deviceToken) {
        return buildConnectOptions(deviceToken,conferenceId);
    }

    /**
     * The medraToken authorizes the token request. The lambdas turn the returned device token into
     * ConnectOptions, and then into the Single built by connectWithOptions.
     */
    public io.reactivex.Single<VoiceCallController> connect(String conferenceId, String medraToken, Context context) {
        return conferenceService.requestToken(medraToken, conferenceId)
                .h(deviceToken -> createConnectOptions(conferenceId, deviceToken))
                .e(connectOptions -> connectWithOptions(conferenceId, context, connectOptions));
    }

    public CallConnector(ConferenceClient api) {
        this(api, new CallClient());
    }

    private io.reactivex.SingleSource connectWithOptions(String conferenceId, Context context, ConnectOptions connectOptions) {
        return connectAsync(
                conferenceId,
                connectOptions,
                context
        );
    }

    private io.reactivex.Single<VoiceCallController> connectAsync(String conferenceId, ConnectOptions connectOptions,
                                                     Context context) {
        return io.reactivex.Single.b(emitter -> startCall(conferenceId, context, connectOptions, emitter));
    }

    private void startCall(String conferenceId, Context context, ConnectOptions connect,
                           io.reactivex.SingleEmitter singleEmitter) {
        // One controller per startCall, created before any Call exists; setCall attaches the Call
        // later.
        VoiceCallController callController = new VoiceCallController(conferenceId);

        Call.Listener callListener = new Call.Listener() {

            @Override
            public void onRinging(@NonNull Call call) {
                callController.onRinging(call);
            }

            @Override
            public void onConnected(@NonNull Call call) {
                callController.setCall(call);
                // The controller is handed to the emitter only here, after setCall, so it always
                // carries its Call when handed out.
                singleEmitter.a(callController);
            }

            @Override
            public void onReconnecting(@NonNull Call call, @NonNull CallException callException) {
                callController.onConnectFailure(call, callException);
            }

            @Override
            public void onReconnected(@NonNull Call call) {
                callController.onConnected(call);
            }

            @Override
            public void onConnectFailure(@NonNull Call call, @NonNull CallException error) {
                // Connect failures end the Single with onError and a mapped MedraException,
                // instead of going to the controller.
                singleEmitter.onError(mapCallException(CallConnector.this, error));
            }

            @Override
            public void onDisconnected(@NonNull Call call, @Nullable CallException error) {
                callController.onDisconnected(call, error);
            }
        };
        callClient.connect(context, connect, callListener);
    }

    /**
     * The device token is the builder's access token, and conferenceId travels as the
     * "conference_id" parameter. For example, conference "c1" gives the params {conference_id=c1}.
     */
    private ConnectOptions buildConnectOptions(String deviceToken, String conferenceId) {
        Map<String, String> params = new HashMap<>();
        params.put("conference_id", conferenceId);
        return new ConnectOptions.Builder(deviceToken)
                .params(params)
                .build();
    }

    private MedraException toCallError(CallException e) {
        // Error codes 31005, 31502 and 31530 map to NETWORK_TIMEOUT, and any other code, such as
        // 31000, maps to INTERNAL_ERROR; both keep the exception's message.
        if (e.getErrorCode() == 31005
                || e.getErrorCode() == 31502
                || e.getErrorCode() == 31530) {
            return new MedraException(e.getMessage(), MedraException.MedraErrorType.NETWORK_TIMEOUT);
        }
        return new MedraException(e.getMessage(), MedraException.MedraErrorType.INTERNAL_ERROR);
    }

    /**
     * Static entry point that lets the anonymous listener reach the private mapping through the
     * enclosing instance.
     */
    public static MedraException mapCallException(CallConnector connector, CallException error) {
        return  connector.toCallError(error);
    }
}
