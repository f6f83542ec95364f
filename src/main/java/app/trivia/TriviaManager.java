/*
 * Networking side of the trivia flow: three calls post a JSON TriviaRequest through Volley and
 * route the user to a screen on success. fetchQuestions looks a trivia up by alias and branches on
 * the returned registration status. An OPEN status leads to sendRegistration, whose success opens
 * the question screen, and the success of sendAnswer opens the confirmation screen. Each call
 * creates its own request queue and shows the loading dialog, and both callbacks dismiss that
 * dialog and stop the queue. Errors are recorded to analytics and shown as a message.
 */
package app.trivia;

import android.content.Context;
import android.net.Uri;
import android.util.Base64;
import android.util.Base64OutputStream;

import androidx.appcompat.app.AppCompatActivity;

import com.TotalPlay.totalplay.R;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import app.config.RetryPolicies;
import app.dialog.LoadingDialog;
import app.util.AnalyticsTracker;
import app.util.StringResources;

import mx.com.lanlevo.core4.trivias.model.RegStatus;
import mx.com.lanlevo.core4.trivias.model.TriviaRequest;
import mx.com.lanlevo.core4.trivias.model.TriviaResponse;
import mx.com.lanlevo.volley.GsonRequest;
import mx.com.lanlevo.volley.VolleyUtils;

public class TriviaManager {

    // Reads the content at the uri and returns it as unpadded, unwrapped Base64
    public static String encodeImageToBase64(Context context, Uri uri) throws IOException
    {
        InputStream inputStream = context.getContentResolver().openInputStream(uri);
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        Base64OutputStream output64 = new Base64OutputStream(output, Base64.NO_PADDING | Base64.NO_WRAP);
        // 1024 * 3/2 evaluates left to right to 1536 bytes per read, a multiple of three.
        byte[] buffer = new byte[1024 * 3/2];
        int bytesRead;
        // read returns -1 at end of stream, which ends the loop. Each chunk read is streamed
        // through the encoder into output.
        while ((bytesRead = inputStream.read(buffer)) >= 0) {
            output64.write(buffer, 0, bytesRead);
        }

        System.out.println("Encoded Size:" + output.size());
        // Closing the Base64 stream writes the final, unpadded group, so output holds the complete
        // text only after this point.
        output64.flush();
        output64.close();
        output.close();
        inputStream.close();
        // Base64 output is ASCII, so decoding it with the platform charset gives the encoded text
        // unchanged.
        return new String(output.toByteArray());
    }

    public static void sendAnswer(final AppCompatActivity activity, final TriviaResponse trivia, String answer) {
        final RequestQueue queue = VolleyUtils.createRequestQueue(activity);
        LoadingDialog.show(activity, R.string.dialog_loading_service);

        TriviaRequest triviaRequest = new TriviaRequest();
        triviaRequest.qquId = trivia.qquId;
        // The answer goes under key "1", matching the question key that TriviaFragment displays.
        triviaRequest.answers.put("1",answer);
        Request request = new GsonRequest<>(StringResources.getString(R.string.trivia__answer_url), new Gson().toJson(triviaRequest), TriviaResponse.class, null, new Response.Listener<TriviaResponse>() {
            @Override
            public void onResponse(TriviaResponse response) {
                LoadingDialog.dismiss();
                queue.stop();
                // The server's response is not used here; the confirmation screen receives the
                // trivia passed in.
                AnswerSentFragment.showAnswerSent(activity.getSupportFragmentManager(), trivia);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                AnalyticsTracker.recordException(error);
                LoadingDialog.dismiss();
                queue.stop();
                LoadingDialog.showErrorMessage(activity, VolleyUtils.getErrorMessage(error));
            }
        });
        request.setTag("TriviaManager");
        request.setRetryPolicy(RetryPolicies.DEFAULT);
        queue.add(request);
    }

    public static void sendRegistration(final AppCompatActivity activity, final TriviaResponse trivia, Uri pictureUri) {
        final RequestQueue queue = VolleyUtils.createRequestQueue(activity);
        LoadingDialog.show(activity, R.string.dialog_loading_service);
        TriviaRequest triviaRequest = new TriviaRequest();
        triviaRequest.qquId = trivia.qquId;
        try {
            // If reading or encoding the picture throws IOException, the registration is still
            // sent, with an empty photo string.
            triviaRequest.photo = encodeImageToBase64(activity, pictureUri);
        } catch (IOException e) {
            e.printStackTrace();
            triviaRequest.photo = "";
        }

        Request request = new GsonRequest<>(StringResources.getString(R.string.trivia__register_url), new Gson().toJson(triviaRequest), TriviaResponse.class, null, new Response.Listener<TriviaResponse>() {
            @Override
            public void onResponse(TriviaResponse response) {
                LoadingDialog.dismiss();
                queue.stop();
                // As in sendAnswer, the question screen receives the original trivia, not the
                // registration response.
                TriviaFragment.showTrivia(activity.getSupportFragmentManager(), trivia);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                AnalyticsTracker.recordException(error);
                LoadingDialog.dismiss();
                queue.stop();
                LoadingDialog.showErrorMessage(activity, VolleyUtils.getErrorMessage(error));
            }
        });
        request.setTag("TriviaManager");
        request.setRetryPolicy(RetryPolicies.DEFAULT);
        queue.add(request);
    }

    /**
     * Looks up a trivia by alias and opens the screen matching the returned statusSusTrivia. A
     * null status shows a general error. Any status other than OPEN, REGISTERED or ANSWERED leaves
     * the current screen as it is once the dialog closes.
     */
    public static void fetchQuestions(final AppCompatActivity activity, String qquAlias) {
        final RequestQueue queue = VolleyUtils.createRequestQueue(activity);
        LoadingDialog.show(activity, R.string.dialog_loading_service);
        TriviaRequest triviaRequest = new TriviaRequest();
        triviaRequest.qquAlias = qquAlias;
        Request request = new GsonRequest<>(StringResources.getString(R.string.trivia__questions_url), new Gson().toJson(triviaRequest), TriviaResponse.class, null, new Response.Listener<TriviaResponse>() {
            @Override
            public void onResponse(TriviaResponse response) {
                LoadingDialog.dismiss();
                queue.stop();
                // Route to the screen matching the user's registration status
                RegStatus st = response.statusSusTrivia;
                if (st == null) {
                    LoadingDialog.showError(activity, R.string.general_error);
                } else if (st.equals(RegStatus.OPEN)) {
                    // Starts a second request with Uri.EMPTY as the picture, showing the loading
                    // dialog again. The photo sent is whatever encodeImageToBase64 yields for that
                    // uri, or an empty string if it throws IOException.
                    sendRegistration(activity, response, Uri.EMPTY);
                } else if (response.statusSusTrivia.equals(RegStatus.REGISTERED)) {
                    TriviaFragment.showTrivia(activity.getSupportFragmentManager(), response);
                } else if (response.statusSusTrivia.equals(RegStatus.ANSWERED)) {
                    AnswerSentFragment.showAnswerSent(activity.getSupportFragmentManager(), response);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                AnalyticsTracker.recordException(error);
                LoadingDialog.dismiss();
                queue.stop();
                LoadingDialog.showErrorMessage(activity, VolleyUtils.getErrorMessage(error));
            }
        });
        request.setTag("TriviaManager");
        request.setRetryPolicy(RetryPolicies.DEFAULT);
        queue.add(request);
    }
}
