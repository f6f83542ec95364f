package mx.com.lanlevo.core41.delivery.webservices;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

import java.util.Collections;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import mx.com.lanlevo.core41.delivery.webservices.auth.Auth;
import mx.com.lanlevo.core41.delivery.webservices.orders.PaymentInfo;
import mx.com.lanlevo.core41.delivery.webservices.volley.Resource;
import mx.com.lanlevo.core41.delivery.webservices.volley.shop.ShopRequest;
import mx.com.lanlevo.core41.delivery.webservices.volley.shop.ShopRetryPolicy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Shop web service calls: what an order response holds, and how a request retries after a 401. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ShopWebservicesTest {

    @Test
    public void anOrdersCardTypeReadsItsCode() {
        PaymentInfo info = new Gson().fromJson("{\"cardType\":{\"code\":\"visa\"}}", PaymentInfo.class);
        assertEquals("visa", info.getCardType().getCode());
    }

    @Test
    public void aLaterRequestStillRetriesAfterAnEarlierOneUsedItsRetries() throws VolleyError {
        ShopRetryPolicy.Companion.setDefault(new ShopRetryPolicy(new Auth() {
            @Override public Resource<String> fetchTokenSync(String env) { return Resource.success("token"); }
            @Override public void getAuthToken(String env, Function1<? super Resource<String>, Unit> listener) { }
            @Override public Object getAuthTokenSync(String env, Continuation<? super Resource<String>> c) { return Resource.success("token"); }
        }, ""));
        VolleyError unauthorized = new VolleyError(new NetworkResponse(401, new byte[0], false, 0, Collections.emptyList()));

        RetryPolicy first = request().getRetryPolicy();
        for (int i = 0; i < 3; i++) first.retry(unauthorized);
        RetryPolicy second = request().getRetryPolicy();
        second.retry(unauthorized);
        assertEquals(1, second.getCurrentRetryCount());
    }

    private static ShopRequest<String> request() {
        return new ShopRequest<>(Request.Method.GET, "https://shop.example/orders", "", String.class,
                Collections.emptyMap(), response -> Unit.INSTANCE, error -> Unit.INSTANCE);
    }
}
