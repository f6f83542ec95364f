/*
 * Plays a live video stream over WebRTC. onResume shows a loading view and a dialog, reads a
 * stream id from the hosting activity's intent, and starts a two-step Volley chain. getAccessToken
 * posts the session from CookieStore.getCurrentGalleta to obtain a token, and on success getStream
 * uses that token in a header to fetch stream data for WebRtcManager.startWebRtc. Meanwhile a
 * timer polls once a second until the manager reports playback, then hides the loading view.
 * onViewCreated must run before onResume, since onResume uses chargerVideo. onStop cancels tagged
 * requests, stops the timer and manager under the fragment's monitor, and dismisses the dialog.
 */
package mx.talrolor.core.onboarding.stream;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import app.strings.StringVault;

import com.TotalPlay.totalplay.R;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import mx.talrolor.onboarding.RetryPolicies;
import mx.talrolor.core.onboarding.stream.rtc.model.StreamResponse;
import mx.teldalio.client.onboarding.api.dto.SessionResponse;
import mx.quanenix.mobile.features.mobile.utils.CookieStore;
import mx.talrolor.core.widget.FragmentDialogs;
import mx.vellarel.le27fa135.util.SC;
import mx.com.lanlevo.volley.GsonRequest;
import mx.vellarel.le27fa135.model.VolleyUtils;

import org.webrtc.SurfaceViewRenderer;

public class StreamRtcFragment extends Fragment  {
    public SurfaceViewRenderer surfaceViewRenderer;
    public LinearLayout chargerVideo;
    /**
     * Used as the Volley request tag, so onStop can cancel both requests; the text comes from
     * StringVault.
     */
    public String TAG = StringVault.decryptSafe("95709");
    public final Gson gson = new Gson();
    public WebRtcManager webRtc;
    public Intent intent;
    public Timer timer;
    public DialogFragment dialog;
    /**
     * Set to true only by the poll task once playback is seen, and reset on each onResume. While
     * it is true, onDestroy skips all its cleanup.
     */
    public boolean timerCancel = false;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.core4__fragment_streamrtc, container, false);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (!timerCancel) {
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
            if (webRtc != null) {
                webRtc.stopWebRtc();
                webRtc = null;
            }
            if (dialog != null) {
                dialog.dismissAllowingStateLoss();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Depends on onViewCreated having already looked up chargerVideo.
        chargerVideo.setVisibility(View.VISIBLE);
        dialog = FragmentDialogs.showIn(getActivity());
        intent = getActivity().getIntent();
        getAccessToken(intent.getStringExtra(StringVault.decryptSafe("95717")));
        // Stops any manager left from an earlier resume before a new one is created.
        if (webRtc != null) {
            webRtc.stopWebRtc();
            webRtc = null;
        }
        webRtc = new WebRtcManager(getContext(), surfaceViewRenderer);
        timer = new Timer();
        timerCancel = false;
        // The task keeps its own rtc and timer. Checking timer == pollTimer makes a stale task do
        // nothing after onStop cleared the field or a later onResume replaced it.
        final WebRtcManager rtc = webRtc;
        final Timer pollTimer = timer;
        // Poll once a second until playback starts, then hide the loading view.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                synchronized (StreamRtcFragment.this) {
                    if (timer == pollTimer && rtc.isRtcPlaying()) {
                        pollTimer.cancel();
                        timerCancel = true;
                        // TimerTask runs on the timer's background thread, so changeCharger posts
                        // the view change to the UI thread.
                        changeCharger();
                        timer = null;
                    }
                }
            }
        }, 0L, 1000);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Cancels requests tagged with TAG on the queue returned by VolleyUtils.
        VolleyUtils.newRequestQueue(getContext()).cancelAll(TAG);
        synchronized (this) {
            // The timer is cancelled only if the poll task has not already done so; the manager is
            // stopped in either case.
            if (!timerCancel) {
                if (timer != null) {
                    timer.cancel();
                    timer = null;
                }
            }
            if (webRtc != null) {
                webRtc.stopWebRtc();
                webRtc = null;
            }
        }
        if (dialog != null) {
            dialog.dismissAllowingStateLoss();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        surfaceViewRenderer = view.findViewById(R.id.remote_view);
        chargerVideo = view.findViewById(R.id.charger_video);
    }

    public void changeCharger() {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                chargerVideo.setVisibility(View.GONE);
            }
        });
    }

    public void getAccessToken(final String uuidStreaming) {
        SessionResponse body = new SessionResponse();
        // The body is serialized to JSON with Gson and posted with the shared retry policy.
        body.session = CookieStore.getCurrentGalleta();

        RequestQueue queue = VolleyUtils.newRequestQueue(getContext());
        GsonRequest<SessionResponse> gsonRequest = new GsonRequest<>(SC.getString(R.string.get_access_token), gson.toJson(body), SessionResponse.class, null,
                new Response.Listener<SessionResponse>() {
                    @Override
                    public void onResponse(SessionResponse response) {
                        // Passes the nested access token and the original stream id on to the
                        // second request.
                        getStream(uuidStreaming, response.accessTokenResponse.AccessToken);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // On failure, the loader and dialog are closed, but the poll timer keeps
                        // running.
                        chargerVideo.setVisibility(View.GONE);
                        dialog.dismissAllowingStateLoss();
                    }
                });

        gsonRequest.setTag(TAG);
        gsonRequest.setRetryPolicy(RetryPolicies.TotalplayRetryPolicy);
        queue.add(gsonRequest);
    }

    public void getStream(final String uuidStreaming, final String token) {
        Map<String, String> mHeader = new HashMap<>();
        // The first header value is a StringVault prefix followed by the token; all other header
        // names and values also come from StringVault.
        mHeader.put(StringVault.decryptSafe("95711"), StringVault.decryptSafe("95710") + token);
        mHeader.put(StringVault.decryptSafe("95712"), StringVault.decryptSafe("95713"));
        mHeader.put(StringVault.decryptSafe("95714"), StringVault.decryptSafe("95715"));

        // An empty SessionResponse is serialized as the request body.
        SessionResponse body = new SessionResponse();

        RequestQueue queue = VolleyUtils.newRequestQueue(getContext());
        // The URL is the get_stream resource string, then the stream id, then a StringVault
        // suffix.
        GsonRequest<StreamResponse> gsonRequest = new GsonRequest<>(SC.getString(R.string.get_stream) + uuidStreaming + StringVault.decryptSafe("95716"),
                gson.toJson(body), StreamResponse.class, mHeader,
                new Response.Listener<StreamResponse>() {
                    @Override
                    public void onResponse(StreamResponse response) {
                        // webRtc may have been cleared by onStop before this response arrives, so
                        // it is checked before starting.
                        if (webRtc != null) {
                            webRtc.startWebRtc(response);
                        }
                        dialog.dismissAllowingStateLoss();
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Same handling as a failed token request: the loader and dialog close,
                        // and the timer keeps polling.
                        chargerVideo.setVisibility(View.GONE);
                        dialog.dismissAllowingStateLoss();
                    }
                });

        gsonRequest.setTag(TAG);
        gsonRequest.setRetryPolicy(RetryPolicies.TotalplayRetryPolicy);
        queue.add(gsonRequest);
    }

}
