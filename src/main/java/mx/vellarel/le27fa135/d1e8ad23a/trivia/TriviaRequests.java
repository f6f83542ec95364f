/*
 * Issues the trivia network calls through Volley: each method fills an AnswerPayload, serialises
 * it with Gson into a GsonRequest that expects a Trivia reply, and queues it with the shared retry
 * policy from RetryPolicies. fetchTriviaStatus routes on the returned status and chains into
 * registerTrivia for an OPEN trivia. Every call shows a progress dialog before queueing and hides
 * it in both listeners, and errors are logged to AnalyticsTracker and shown as a toast.
 */
package mx.vellarel.le27fa135.d1e8ad23a.trivia;

import android.content.Context;
import android.net.Uri;
import android.util.Base64;
import android.util.Base64OutputStream;

import androidx.appcompat.app.AppCompatActivity;

import app.strings.StringDecoder;

import com.TotalPlay.totalplay.R;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import payments.client.com.services.ui.util.DialogUtils;

import mx.talrolor.onboarding.RetryPolicies;
import mx.garrobex.core.features.trivia.model.AnswerPayload;
import mx.garrobex.core.features.trivia.model.Trivia;
import mx.garrobex.core.features.trivia.model.TriviaStatus;
import mx.com.lanlevo.volley.GsonRequest;
import mx.vellarel.le27fa135.model.VolleyUtils;
import mx.vellarel.le27fa135.util.AnalyticsTracker;
import mx.vellarel.le27fa135.util.SC;

public class TriviaRequests
{

	/**
	 * Only qquAlias is set on the payload; the reply decides which screen follows.
	 */
	public static void fetchTriviaStatus(final AppCompatActivity appCompatActivity, String qquAlias)
	{
		RequestQueue queue = VolleyUtils.newRequestQueue(appCompatActivity);
		DialogUtils.progress(appCompatActivity, R.string.dialog_loading_service);
		AnswerPayload payload = new AnswerPayload();
		payload.qquAlias = qquAlias;
		GsonRequest<Trivia> request = new GsonRequest<>(SC.getString(R.string.trivia__questions_url), new Gson().toJson(payload), Trivia.class, null, new Response.Listener<Trivia>()
		{
			@Override
			public void onResponse(Trivia response)
			{
				DialogUtils.hideProgress();

				// A null status shows a generic error. OPEN starts registration with Uri.EMPTY as
				// the photo source, and registration opens its own dialog because this one is
				// already hidden. REGISTERED and ANSWERED open their fragments with this reply,
				// and any other value shows nothing further.
				TriviaStatus status = response.statusSusTrivia;
				if(status == null)
					DialogUtils.toast(appCompatActivity, R.string.general_error);
				else if(status.equals(TriviaStatus.OPEN))
					TriviaRequests.registerTrivia(appCompatActivity, response, Uri.EMPTY);
				else if(response.statusSusTrivia.equals(TriviaStatus.REGISTERED))
					TriviaRegisterConfirmationFragment.showFragment(appCompatActivity.getSupportFragmentManager(), response);
				else if(response.statusSusTrivia.equals(TriviaStatus.ANSWERED))
					TriviaAnswerSentFragment.showFragment(appCompatActivity.getSupportFragmentManager(), response);
			}
		}, new Response.ErrorListener()
		{
			@Override
			public void onErrorResponse(VolleyError error)
			{
				// The error is logged before the dialog is hidden and the message VolleyUtils
				// derives from it is toasted; the other two requests handle errors the same way.
				AnalyticsTracker.logException(error);
				DialogUtils.hideProgress();
				DialogUtils.toast(appCompatActivity, VolleyUtils.getErrorMessage(error));
			}
		});
		// The tag, from StringDecoder, marks this request on its queue.
		request.setTag(StringDecoder.decryptSafe("99176"));
		request.setRetryPolicy(RetryPolicies.TotalplayRetryPolicy);
		queue.add(request);
	}

	public static void sendTriviaAnswer(final AppCompatActivity appCompatActivity, final Trivia triviaResponse, String answer)
	{
		RequestQueue queue = VolleyUtils.newRequestQueue(appCompatActivity);
		DialogUtils.progress(appCompatActivity, R.string.dialog_loading_service);
		AnswerPayload payload = new AnswerPayload();
		payload.qquId = triviaResponse.qquId;
		// The answer goes into payload.answers under a key from StringDecoder; this entry and
		// qquId are the only values this method sets.
		payload.answers.put(StringDecoder.decryptSafe("99172"), answer);
		GsonRequest<Trivia> request = new GsonRequest<>(SC.getString(R.string.trivia__answer_url), new Gson().toJson(payload), Trivia.class, null, new Response.Listener<Trivia>()
		{
			@Override
			public void onResponse(Trivia response)
			{
				DialogUtils.hideProgress();
				// Shows the Trivia passed in, not the server reply, whose content is not read.
				TriviaAnswerSentFragment.showFragment(appCompatActivity.getSupportFragmentManager(), triviaResponse);
			}
		}, new Response.ErrorListener()
		{
			@Override
			public void onErrorResponse(VolleyError error)
			{
				AnalyticsTracker.logException(error);
				DialogUtils.hideProgress();
				DialogUtils.toast(appCompatActivity, VolleyUtils.getErrorMessage(error));
			}
		});
		request.setTag(StringDecoder.decryptSafe("99173"));
		request.setRetryPolicy(RetryPolicies.TotalplayRetryPolicy);
		queue.add(request);
	}

	public static void registerTrivia(final AppCompatActivity appCompatActivity, final Trivia triviaResponse, Uri uri)
	{
		RequestQueue queue = VolleyUtils.newRequestQueue(appCompatActivity);
		DialogUtils.progress(appCompatActivity, R.string.dialog_loading_service);
		AnswerPayload payload = new AnswerPayload();
		payload.qquId = triviaResponse.qquId;
		try
		{
			payload.photo = encodeFileToBase64(appCompatActivity, uri);
		}
		catch(IOException e)
		{
			// If opening or reading the file throws IOException, photo falls back to a
			// StringDecoder value and the registration is still sent.
			e.printStackTrace();
			payload.photo = StringDecoder.decryptSafe("99174");
		}
		GsonRequest<Trivia> request = new GsonRequest<>(SC.getString(R.string.trivia__register_url), new Gson().toJson(payload), Trivia.class, null, new Response.Listener<Trivia>()
		{
			@Override
			public void onResponse(Trivia response)
			{
				DialogUtils.hideProgress();
				// As in sendTriviaAnswer, the fragment gets the original triviaResponse.
				TriviaRegisterConfirmationFragment.showFragment(appCompatActivity.getSupportFragmentManager(), triviaResponse);
			}
		}, new Response.ErrorListener()
		{
			@Override
			public void onErrorResponse(VolleyError error)
			{
				AnalyticsTracker.logException(error);
				DialogUtils.hideProgress();
				DialogUtils.toast(appCompatActivity, VolleyUtils.getErrorMessage(error));
			}
		});
		request.setTag(StringDecoder.decryptSafe("99175"));
		request.setRetryPolicy(RetryPolicies.TotalplayRetryPolicy);
		queue.add(request);
	}

	/**
	 * Reads the whole content at fileUri through the ContentResolver and returns it as one Base64
	 * line with no '=' padding or line breaks; for example, 4 input bytes give 6 characters
	 * instead of 8.
	 */
	public static String encodeFileToBase64(Context context, Uri fileUri) throws IOException {
		InputStream inputStream = context.getContentResolver().openInputStream(fileUri);
		ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
		Base64OutputStream output = new Base64OutputStream(byteArrayOutputStream, Base64.NO_PADDING | Base64.NO_WRAP);

		byte[] buffer = new byte[1536];
		int bytesRead;
		// read returns -1 only at end of stream; a 0-byte read writes nothing and the loop
		// continues.
		while ((bytesRead = inputStream.read(buffer)) >= 0) {
			output.write(buffer, 0, bytesRead);
		}
		System.out.println(StringDecoder.decryptSafe("99171") + byteArrayOutputStream.size());
		// Closing the encoder encodes the last one or two leftover bytes, so the buffer is read
		// only after close.
		output.flush();
		output.close();

		byteArrayOutputStream.close();
		inputStream.close();

		return new String(byteArrayOutputStream.toByteArray());
	}
}
