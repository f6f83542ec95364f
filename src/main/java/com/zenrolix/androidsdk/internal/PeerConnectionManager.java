/*
 * Sets up one WebRTC peer connection and carries out its SDP and ICE exchange over a
 * ConnectionChannel, either as the offering side (connect) or as the answering side (acceptOffer).
 * Both sides build the connection from a shared RTCConfiguration and react to named channel
 * events. The offering side sends "connection-lock", creates its offer when
 * "connection-lock-confirm" arrives, and then applies the returned answer. The answering side
 * confirms the lock, applies the incoming offer and replies with an answer, while ICE candidates
 * travel both ways as "add-ice-candidate" events. The handlers and observers share the
 * peerConnection field, and dispose releases them together.
 */
package com.zenrolix.androidsdk.internal;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import java.util.List;
import java.util.stream.Collectors;

import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.EglBase;
import org.webrtc.IceCandidate;
import org.webrtc.MediaConstraints;
import org.webrtc.MediaStream;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;
import org.webrtc.SurfaceTextureHelper;

class PeerConnectionManager {
    /**
     * Builds outgoing streams and renderers from the factory, surface helper and EGL context
     * passed to it in the constructor.
     */
    private final MediaStreamFactory mediaManager;

    private final ul.a_2 disposables;

    private PeerConnectionFactory peerConnectionFactory;
    private EglBase eglBase;

    /**
     * Assigned by connect or acceptOffer, with each call replacing it; the event handlers,
     * observers and addIceCandidate all read it, so one of those calls must come first.
     */
    private PeerConnection peerConnection;

    /**
     * Used both to send signalling messages and events and as the source that eventStream
     * observes.
     */
    private ConnectionChannel eventSender;

    /**
     * Converted once in the constructor and reused by every createRtcConfiguration call, so each
     * connection made by this manager gets the same servers.
     */
    private List<PeerConnection.IceServer> iceServers;

    //Emits once the SDP negotiation started by the connect method has completed.
    //All callers of the connect method will be notified once an answer has been successfully negotiated.
    private pm.f_2<String> stringSubject = pm.c_2.D0();

    /**
     * onAddStream passes each remote stream into it, and acceptOffer builds its result from it
     * with mediaManager::createRenderer.
     */
    private pm.f_2<MediaStream> streamSubject = pm.c_2.D0();

    private SurfaceTextureHelper surfaceTextureHelper;

    public PeerConnectionManager(List<IceConfig.ServerList.IceServer> iceServers,
                                 ConnectionChannel eventSender,
                                 Context context,
                                 PeerConnectionFactory peerConnectionFactory,
                                 EglBase eglBase,
                                 io.reactivex.Observable<AppLifecycle.AppState> appState) {
        this.eventSender = eventSender;
        this.peerConnectionFactory = peerConnectionFactory;
        this.eglBase = eglBase;

        // Created on the shared EGL context and handed to MediaStreamFactory; dispose releases it
        // and sets the field to null.
        surfaceTextureHelper = SurfaceTextureHelper.create("SurfaceThread", eglBase.getEglBaseContext());
        mediaManager = new MediaStreamFactory(peerConnectionFactory, context, surfaceTextureHelper, eglBase.getEglBaseContext(), appState);

        disposables = new ul.a_2();

        var servers = toIceServers(iceServers);
        this.iceServers = servers;
    }

    /**
     * The incoming payload is not read; the reply carries only a random number as its data.
     */
    private void sendConnectionLockConfirm(JSONObject json) {
        eventSender.sendMessage("connection-lock-confirm", Math.random());
    }

    /**
     * Expects a JSON object with "type" in canonical form (for example "offer" or "answer") and
     * "sdp"; a missing field throws JSONException. The observer's onSetSuccess then moves the
     * negotiation on.
     */
    private void applyRemoteDescription(SdpObserver observer, JSONObject json) throws JSONException {
        var type = SessionDescription.Type.fromCanonicalForm(json.getString("type"));
        var sessionDescription = new SessionDescription(type, json.getString("sdp"));
        peerConnection.setRemoteDescription(observer, sessionDescription);
    }

    /**
     * This is the active endpoint - it generates an offer.
     */
    public io.reactivex.Observable<OutgoingStream> connect(MediaProviderSelector mediaProviderSelector, ConnectionChannel eventSender) {
        // Each call builds a fresh connection with a new PeerConnectionListener and assigns it to
        // the shared field.
        peerConnection = peerConnectionFactory.createPeerConnection(createRtcConfiguration(), new PeerConnectionListener());
        // If the factory returns null, the caller gets an error carrying INTERNAL_ERROR, and no
        // event handlers are set up.
        if (peerConnection == null) {
            return io.reactivex.Observable.y(new MedraException("Failed to create peer connection", MedraException.MedraErrorType.INTERNAL_ERROR));
        }

        // One OfferObserver covers both steps, setting the local offer and later setting the
        // remote answer. It tells them apart by whether a remote description exists yet.
        var offerSdpObserver = new OfferObserver(peerConnection);
        // The answering peer replies with "answer-add-description"; its payload becomes the remote
        // description, and that completes negotiation in OfferObserver.onSetSuccess. Errors on
        // each of these streams are only logged.
        disposables.c(eventStream("answer-add-description").h0(json -> applyOffer(offerSdpObserver, json), e -> logError(e)));
        // The offer is created only after the other side confirms the lock that attachStream
        // sends, and attachStream adds the local stream before sending that lock.
        disposables.c(eventStream("connection-lock-confirm").h0(json -> sendOffer(offerSdpObserver, mediaProviderSelector, json), e -> logError(e)));
        disposables.c(eventStream("add-ice-candidate").h0(json -> addIceCandidate(json), e -> logError(e)));

        // Once the local stream opens, attachStream adds it to the connection and starts the lock
        // handshake.
        return mediaManager.openStream(mediaProviderSelector, eventSender).C(stream -> attachStream(stream));
    }

    private void applyAnswer(SdpObserver observer, JSONObject json) throws JSONException {
        applyRemoteDescription(observer, json);
    }

    /**
     * Drives the answering side: once the remote offer is set it creates an answer, sets that
     * answer locally, and then sends it as "answer-add-description". Both steps arrive in
     * onSetSuccess and are told apart by whether a local description exists yet.
     */
    public class AnswerObserver implements SdpObserver {
        private @NonNull
        PeerConnection peerConnection;
        private SessionDescription localDescription;
        private @NonNull
        IncomingOffer request;

        /**
         * request.hasVideo() later decides whether the answer asks to receive video.
         */
        public AnswerObserver(@NonNull PeerConnection peerConnection, @NonNull IncomingOffer request) {
            this.peerConnection = peerConnection;
            this.request = request;
        }

        @Override
        public void onCreateSuccess(SessionDescription sessionDescription) {
            // Kept so that onSetSuccess can send the SDP text after setLocalDescription reports
            // success.
            localDescription = sessionDescription;
            peerConnection.setLocalDescription(this, sessionDescription);
        }

        @Override
        public void onSetSuccess() {
            if (peerConnection.getLocalDescription() == null) {
                // The remote description (the offer) is set first; the local answer is created next.
                var mediaConstraints = createMediaConstraints(request.hasVideo());
                peerConnection.createAnswer(this, mediaConstraints);
                GliaLog.info("Example:Medra:PeerConnection", "Successfully set remote description");
            } else {
                GliaLog.info("Example:Medra:PeerConnection", "Successfully set local description");
                //Its okay to send the message at this point because the remote description was successfully set
                try {
                    var descriptionPayload = new JSONObject()
                            .put("type", "answer")
                            .put("sdp", localDescription.description);
                    //Send description to other peers
                    eventSender.sendEvent("answer-add-description", descriptionPayload);
                } catch (JSONException e) {
                    GliaLog.error("Example:Medra:PeerConnection", "Failed to build session description", e);
                }
            }
        }

        @Override
        public void onCreateFailure(String message) {
            GliaLog.error("Example:Medra:PeerConnection", "Failed to create offer, reason: " + message);
        }

        /**
         * The log message is chosen by whether a remote description exists when the failure is
         * reported.
         */
        @Override
        public void onSetFailure(String message) {
            if (peerConnection.getRemoteDescription() == null) {
                GliaLog.error("Example:Medra:PeerConnection", "Failed to set local session description, reason: " + message);
            } else {
                GliaLog.error("Example:Medra:PeerConnection", "Failed to set remote session description, reason: " + message);
            }
        }
    }

    /**
     * Drives the offering side: onCreateSuccess sets the new offer locally, and the first
     * onSetSuccess sends it as "offer-add-description". The second onSetSuccess comes after the
     * answer is applied and signals stringSubject, from which attachStream builds the stream given
     * to connect callers.
     */
    public class OfferObserver implements SdpObserver {
        private PeerConnection peerConnection;
        private SessionDescription localDescription;

        public OfferObserver(PeerConnection peerConnection) {
            this.peerConnection = peerConnection;
        }

        @Override
        public void onCreateSuccess(SessionDescription sessionDescription) {
            // Kept so that onSetSuccess can send the SDP text once the local description is set.
            localDescription = sessionDescription;
            peerConnection.setLocalDescription(this, sessionDescription);
        }

        @Override
        public void onSetSuccess() {
            if (peerConnection.getRemoteDescription() == null) {
                // When sending an offer, the session description is set for the local peer first.
                // If the remote description was not yet set, this is the first step; the offer should
                // be sent to the server after it has been set.
                // The second step will be handled when the answer is received and the remote description has been set.

                GliaLog.info("Example:Medra:PeerConnection", "Successfully set local description");

                try {
                    var descriptionPayload = new JSONObject()
                            .put("type", "offer")
                            .put("sdp", localDescription.description);
                    //Send description to other peers
                    eventSender.sendEvent("offer-add-description", descriptionPayload);
                } catch (JSONException e) {
                    GliaLog.error("Example:Medra:PeerConnection", "Failed to build session description", e);
                }
            } else {
                // TOTAL SUCCESS - SDP negotiation complete.
                // Indirectly notify all callers of the 'connect' method that connection was established.
                GliaLog.info("Example:Medra:PeerConnection", "Successfully set remote description");
                stringSubject.e("");
            }
        }

        @Override
        public void onCreateFailure(String message) {
            GliaLog.error("Example:Medra:PeerConnection", "Failed to create offer, reason: " + message);
        }

        @Override
        public void onSetFailure(String message) {
            if (peerConnection.getRemoteDescription() == null) {
                GliaLog.error("Example:Medra:PeerConnection", "Failed to set local session description, reason: " + message);
            } else {
                GliaLog.error("Example:Medra:PeerConnection", "Failed to set remote session description, reason: " + message);
            }
        }
    }

    /**
     * disposables.d() runs before the connection that the event handlers touch is disposed. The
     * null checks and the nulling let a repeated call skip parts already released.
     */
    public void dispose() {
        disposables.d();
        if (peerConnection != null) {
            peerConnection.dispose();
            peerConnection = null;
        }

        if (surfaceTextureHelper != null) {
            surfaceTextureHelper.dispose();
            surfaceTextureHelper = null;
        }
    }

    /**
     * Used by connect for the "answer-add-description" payload, which it only sets as the remote
     * description.
     */
    private void applyOffer(SdpObserver observer, JSONObject json) throws JSONException {
        applyRemoteDescription(observer, json);
    }

    /**
     * Audio reception is always requested, and video only when the selector reports a media
     * provider. The lock-confirm payload is not read.
     */
    private void sendOffer(SdpObserver offerSdpObserver, MediaProviderSelector mediaProviderSelector, JSONObject json) {
        var mediaConstraints = createMediaConstraints(mediaProviderSelector.hasMediaProvider());
        peerConnection.createOffer(offerSdpObserver, mediaConstraints);
    }

    /**
     * The local stream is added before "connection-lock" goes out, so the offer created after the
     * confirm already includes it; the random number is only the message's data.
     */
    private io.reactivex.ObservableSource attachStream(OutgoingStream stream) {
        peerConnection.addStream(stream.getMediaStream());
        eventSender.sendMessage("connection-lock", Math.random());

        // The result is built from stringSubject, which OfferObserver signals when negotiation
        // completes, and keepStream maps it back to the same stream.
        return stringSubject.n0(1).L(s -> keepStream(stream, s));
    }

    private static OutgoingStream keepStream(OutgoingStream stream, String s) {
        //Emits the stream once the negotiation has completed
        return stream;
    }

    /**
     * This is the passive endpoint of the pair - it accepts an offer, and then responds with an answer.
     */
    public io.reactivex.Observable<StreamRenderer> acceptOffer(@NonNull IncomingOffer request) {
        // Each call builds a fresh connection and applies the same null check as connect.
        peerConnection = peerConnectionFactory.createPeerConnection(createRtcConfiguration(), new PeerConnectionListener());
        if (peerConnection == null) {
            return io.reactivex.Observable.y(new MedraException("Failed to create peer connection", MedraException.MedraErrorType.INTERNAL_ERROR));
        }

        var answerSdpObserver = new AnswerObserver(peerConnection, request);

        // Handles the three events the offering side sends: the lock, answered with a confirm; its
        // offer description, which is set as remote and starts AnswerObserver; and ICE candidates.
        disposables.c(eventStream("connection-lock").h0(json -> sendConnectionLockConfirm(json), e -> logError(e)));
        disposables.c(eventStream("offer-add-description").h0(json -> applyAnswer(answerSdpObserver, json), e -> logError(e)));
        disposables.c(eventStream("add-ice-candidate").h0(json -> addIceCandidate(json), e -> logError(e)));

        // The result depends on streamSubject, which onAddStream feeds when the remote stream
        // arrives.
        return streamSubject.L(mediaManager::createRenderer);
    }

    /**
     * The payload is converted with Gson into IceCandidateData and then into a WebRTC
     * IceCandidate.
     */
    private void addIceCandidate(JSONObject data) {
        var candidateData = GsonConverter.fromJson(data, IceCandidateData.class);
        peerConnection.addIceCandidate(candidateData.toIceCandidate());
    }

    /**
     * Observes the given event emitted by the server.
     *
     * @param name The name of the event to observe
     * @return An observable of the event payloads.
     */
    private io.reactivex.Observable<JSONObject> eventStream(String name) {
        return JsonEventSource.observeJson(eventSender, name);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        mediaManager.onActivityResult(requestCode, resultCode, data);
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        mediaManager.onPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Example: with hasMediaProvider true the mandatory list holds OfferToReceiveVideo and
     * OfferToReceiveAudio, both "true"; with false it holds only the audio pair.
     */
    private MediaConstraints createMediaConstraints(boolean hasMediaProvider) {
        var mediaConstraints = new MediaConstraints();

        if (hasMediaProvider) {
            var constraint = new MediaConstraints.KeyValuePair("OfferToReceiveVideo", "true");
            mediaConstraints.mandatory.add(constraint);
        }

        var constraint = new MediaConstraints.KeyValuePair("OfferToReceiveAudio", "true");
        mediaConstraints.mandatory.add(constraint);

        return mediaConstraints;
    }

    /**
     * Sends each locally gathered ICE candidate to the peer as "add-ice-candidate" and passes
     * remote streams to streamSubject; the other three callbacks only log the new state.
     */
    public class PeerConnectionListener extends PeerConnectionObserverAdapter {
        @Override
        public void onIceCandidate(IceCandidate iceCandidate) {
            GliaLog.info("Example:Medra:PeerConnection", "Received local ICE candidate");
            eventSender.sendEvent("add-ice-candidate", IceCandidateData.fromIceCandidate(iceCandidate));
        }

        @Override
        public void onAddStream(MediaStream mediaStream) {
            streamSubject.e(mediaStream);
        }

        @Override
        public void onSignalingChange(PeerConnection.SignalingState signalingState) {
            GliaLog.info("Example:Medra:PeerConnection", "signaling state changed, new state: " + signalingState.toString());
        }

        @Override
        public void onIceConnectionChange(PeerConnection.IceConnectionState iceConnectionState) {
            GliaLog.info("Example:Medra:PeerConnection", "ICE connection state changed, new state: " + iceConnectionState.toString());
        }

        @Override
        public void onIceGatheringChange(PeerConnection.IceGatheringState iceGatheringState) {
            GliaLog.info("Example:Medra:PeerConnection", "ICE gathering state changed, new state: " + iceGatheringState.toString());
        }
    }

    private static void logError(Throwable error) {
        GliaLog.error("Example:Medra:PeerConnection", error.getMessage(), error);
    }

    /**
     * Keeps list order; each entry's URI string, password and username become one WebRTC
     * IceServer.
     */
    private List<PeerConnection.IceServer> toIceServers(List<IceConfig.ServerList.IceServer> iceConfigServers) {
        return iceConfigServers.stream().map(server -> toIceServer(server)).collect(Collectors.toList());
    }

    private static PeerConnection.IceServer toIceServer(IceConfig.ServerList.IceServer server) {
        return PeerConnection.IceServer.builder(server.getUri().toString())
                .setPassword(server.getPassword())
                .setUsername(server.getUsername())
                .createIceServer();
    }

    /**
     * Built anew for each connection, always from the same iceServers list.
     */
    private PeerConnection.RTCConfiguration createRtcConfiguration() {
        var rtcConfiguration = new PeerConnection.RTCConfiguration(iceServers);

        // Bundle all media on a single transport
        rtcConfiguration.bundlePolicy = PeerConnection.BundlePolicy.MAXBUNDLE;
        //RTP and RTCP share the same port
        rtcConfiguration.rtcpMuxPolicy = PeerConnection.RtcpMuxPolicy.REQUIRE;
        //How ICE agent assembles candidates - it will constantly look for new candidates
        rtcConfiguration.continualGatheringPolicy = PeerConnection.ContinualGatheringPolicy.GATHER_CONTINUALLY;
        //The certificate key type
        rtcConfiguration.keyType = PeerConnection.KeyType.ECDSA;
        //Allows DtlsSrtp
        rtcConfiguration.enableDtlsSrtp = true;
        //Use SDP Plan B mode
        rtcConfiguration.sdpSemantics = PeerConnection.SdpSemantics.PLAN_B;
        return rtcConfiguration;
    }
}
