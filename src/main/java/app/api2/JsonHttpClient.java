package app.api2;

import android.annotation.SuppressLint;
import android.os.StrictMode;

import aw.b0_2;
import aw.d0_2;
import aw.s_2;
import aw.z_2;

import app.session.CryptoUtils;

import app.util.AppLog;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import java.net.ProtocolException;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonHttpClient {

    public JsonHttpClient() {
    }

    @SuppressLint({"NewApi"})
    public static Object requestJson(String url) {

        String netResponse = "";
        url = CryptoUtils.removeAccents(url);
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);

        try {
            String requestStr[] = url.split("\\?");
            z_2 client = new z_2.a_2().c(1L, TimeUnit.MINUTES).O(1L, TimeUnit.MINUTES).K(1L, TimeUnit.MINUTES).a();
            s_2.a_2 requestBodyBuilder = new s_2.a_2();
            // The query parameters are sent as form fields
            if (requestStr.length > 1) {
                String[] paramList = requestStr[1].split("\\&");
                for (String param : paramList) {
                    String[] paramDetails = param.split("\\=");
                    if (paramDetails.length > 1) {
                        requestBodyBuilder.a(paramDetails[0], paramDetails[1]);
                    }
                }
            }
            final b0_2 request = new b0_2.a_2().r(url).m(requestBodyBuilder.c()).b();
            final String datain = "JSONfunctions";
            // The query may carry passwords, so it is left out of the log
            AppLog.logInfo(datain, url.replaceAll("\\?.*", "") + " datain: " + request.a().toString());
            d0_2 response = FirebasePerfOkHttpClient.execute(client.b(request));
            int responseCode = response.j();
            if (responseCode == 407 || responseCode == 503 || responseCode == 400) {
                return String.valueOf(responseCode);
            }
            netResponse = response.d().n();
            final String dataout = "JSONfunctions";
            AppLog.logInfo(dataout, "NetworkResponse: " + netResponse);
        } catch (final ProtocolException e) {
            return e.getMessage().replaceAll("\\D+", "");
        } catch (final Exception e) {
            // if something went wrong, netResponse stays empty
        }
        JSONObject jObject = null;
        try {
            jObject = new JSONObject(netResponse);
        } catch (JSONException e) {
        }
        return jObject;
    }
}
