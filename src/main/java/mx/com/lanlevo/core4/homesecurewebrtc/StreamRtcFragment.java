/*
 * Shows a live video stream for the device whose uuid comes in the hosting activity's intent. Each
 * resume shows a loading dialog and indicator, builds a fresh RtcSession on the remote view, then
 * chains two Volley requests: requestAccessToken sends the session cookie, and its success handler
 * passes the token to requestStream, whose KVS reply configures the session. A one-second Timer
 * polls the session until it reports connected, then hides the indicator on the UI thread. onStop
 * cancels the tagged requests, the poll and the session; onDestroy also stops the queue.
 */
package mx.com.lanlevo.core4.homesecurewebrtc;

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

import com.TotalPlay.totalplay.R;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

import rtc.RtcSession;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import app.util.StringResources;

import app.config.RetryPolicies;

import app.session.CookieStore;

import app.ui2.FullscreenDialogFragment;

import mx.com.lanlevo.core4.homesecurewebrtc.model.TokenDevice;
import mx.com.lanlevo.core4.homesecurewebrtc.signaling.model.KVS;
import mx.com.lanlevo.volley.GsonRequest;
import mx.com.lanlevo.volley.VolleyUtils;

import org.webrtc.SurfaceViewRenderer;

public class StreamRtcFragment extends Fragment {
  public RtcSession rtcSession;
  /**
   * Holds the running poll; the poll nulls it after connecting, and onStop and onDestroy cancel it
   * only while pollDone is false.
   */
  public Timer pollTimer;
  public Intent intent;
  /**
   * Every request carries this tag so onStop can drop all of them with one cancelAll call.
   */
  public String tag = "StreamRtc";
  public final Gson gson = new Gson();
  public SurfaceViewRenderer remoteView;
  public LinearLayout chargerVideo;
  /**
   * Set true by the poll once the session connects and reset to false on each resume.
   */
  public boolean pollDone = false;
  public DialogFragment loadingDialog;
  /**
   * Created by whichever request runs first and then reused; onDestroy stops and nulls it, so a
   * later request would build a new one.
   */
  private RequestQueue requestQueue;

  public void requestAccessToken(final String uuid) {
    // The body carries only the session cookie; the token field stays null.
    TokenDevice jsonModel = new TokenDevice();
    jsonModel.session = CookieStore.getSessionCookie();

    if (requestQueue == null) {
      requestQueue = VolleyUtils.createRequestQueue(getContext());
    }
    // Success hands the token straight to requestStream, so the stream request never starts
    // without one; failure hides the indicator and closes the dialog, leaving the session
    // unconfigured.
    Request stringRequest = new GsonRequest<>(StringResources.getString(R.string.get_access_token),
        gson.toJson(jsonModel),
        TokenDevice.class,
        null,
        new Response.Listener<TokenDevice>() {
          @Override
          public void onResponse(TokenDevice response) {
            requestStream(uuid, response.accessTokenResponse.AccessToken);
          }
        },
        new Response.ErrorListener() {
          @Override
          public void onErrorResponse(VolleyError error) {
            chargerVideo.setVisibility(View.GONE);
            loadingDialog.dismissAllowingStateLoss();
          }
        }
    );

    stringRequest.setTag(tag);
    stringRequest.setRetryPolicy(RetryPolicies.defaultPolicy);

    requestQueue.add(stringRequest);
  }

  public void requestStream(final String uuid, String accessTokenResponse) {
    Map<String, String> headers = new HashMap<>();
    // For a token abc the header reads Bearer abc.
    headers.put("authorization", "Bearer " + accessTokenResponse);
    headers.put("X-Sender", "contoso");
    headers.put("Content-Type", "application/json");

    // Both fields are null, so Gson with default settings serializes this body as {}.
    TokenDevice tokenDevice = new TokenDevice();
    if (requestQueue == null) {
      requestQueue = VolleyUtils.createRequestQueue(getContext());
    }
    // The uuid is appended with no separator, so for uuid 42 the url ends in 42/kvs/stream.
    Request stringRequest = new GsonRequest<>(StringResources.getString(R.string.get_stream) + uuid + "/kvs/stream",
        gson.toJson(tokenDevice),
        KVS.class,
        headers,
        new Response.Listener<KVS>() {
          @Override
          public void onResponse(KVS response) {
            // Skips configuring when onStop or onDestroy has already released and nulled the
            // session.
            if (rtcSession != null) {
              rtcSession.configure(response);
            }
            // The dialog closes here, but the indicator stays until the poll sees a connection.
            loadingDialog.dismissAllowingStateLoss();
          }
        },
        new Response.ErrorListener() {
          @Override
          public void onErrorResponse(VolleyError error) {
            chargerVideo.setVisibility(View.GONE);
            loadingDialog.dismissAllowingStateLoss();
          }
        }
    );

    stringRequest.setTag(tag);
    stringRequest.setRetryPolicy(RetryPolicies.defaultPolicy);

    requestQueue.add(stringRequest);
  }

  @Override public void onDestroy() {
    super.onDestroy();
    // Once the poll has finished, its timer is already gone and the session is left to the checks
    // in onStop.
    if (!pollDone) {
      if (pollTimer != null) {
        pollTimer.cancel();
        pollTimer = null;
      }

      if (rtcSession != null) {
        rtcSession.release();
        rtcSession = null;
      }

      if (loadingDialog != null) {
        loadingDialog.dismissAllowingStateLoss();
      }
    }
    // The queue is stopped on every destroy, whatever the poll state.
    if (requestQueue != null) {
      requestQueue.stop();
      requestQueue = null;
    }
  }

  @Nullable @Override public View onCreateView(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup container,
                                               @Nullable Bundle savedInstanceState) {
    return inflater.inflate(R.layout.core4__fragment_streamrtc, container, false);
  }

  @Override public void onResume() {
    super.onResume();
    // chargerVideo and remoteView are bound in onViewCreated, which runs before onResume.
    chargerVideo.setVisibility(View.VISIBLE);
    loadingDialog = FullscreenDialogFragment.showIn(getActivity());
    intent = getActivity().getIntent();
    requestAccessToken(intent.getStringExtra("uuid"));

    // A session left from an earlier resume is released before a new one replaces it.
    if (rtcSession != null) {
      rtcSession.release();
      rtcSession = null;
    }

    rtcSession = new RtcSession(getContext(), remoteView);
    // Poll once a second until the session connects, then hide the loading view.
    pollDone = false;
    final Timer timer = new Timer();
    pollTimer = timer;
    // Starts at once and repeats every 1000 ms on the Timer thread, so the view change goes
    // through hideChargerVideo. Once connected, pollDone stays true until the next resume.
    pollTimer.schedule(new TimerTask() {
      @Override public void run() {
        // Copied to a local so a null written by onStop between the check and the call cannot be
        // dereferenced.
        RtcSession session = rtcSession;
        if (session != null && session.isConnected()) {
          // Cancels through the captured timer, since pollTimer may already have been cleared by
          // onStop.
          timer.cancel();
          pollDone = true;
          hideChargerVideo();
          pollTimer = null;
        }
      }
    }, 0, 1000L);
  }
  @Override public void onStop() {
    super.onStop();
    if (requestQueue != null) {
      // Cancelling by tag keeps Volley from delivering either handler after the fragment stops.
      requestQueue.cancelAll(tag);
    }
    if (!pollDone) {
      if (pollTimer != null) {
        pollTimer.cancel();
        pollTimer = null;
      }
    }

    // The session is released on every stop, so the next resume always builds a new one.
    if (rtcSession != null) {
      rtcSession.release();
      rtcSession = null;
    }

    if (loadingDialog != null) {
      loadingDialog.dismissAllowingStateLoss();
    }
  }

  @Override public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    remoteView = view.findViewById(R.id.remote_view);
    chargerVideo = view.findViewById(R.id.charger_video);
  }

  public void hideChargerVideo() {
    // The poll runs on the Timer thread, so the view change is posted to the main thread.
    getActivity().runOnUiThread(new Runnable() {
      @Override public void run() {
        chargerVideo.setVisibility(View.GONE);
      }
    });
  }
}
