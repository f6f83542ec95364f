/*
 * Sends a registered-card payment and routes the result to a callback. paymentRegisteredCard
 * builds a form body with the encrypted card id, amount and CVV plus either a token or the session
 * cookie, then queues a GsonRequest whose listeners feed onSuccessLoadResponse or
 * onErrorLoadResponse under the name "paymentRegisteredCard". A response with status 0 reaches
 * successPaymentRegisterCard; any other status, a missing ResponseVO or a network error reaches
 * errorPaymentRegisterCard.
 */
package mx.com.lanlevo.core41.delivery.webservices;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import mx.com.lanlevo.core4.auth.AuthManager;
import mx.com.lanlevo.core41.delivery.webservices.pojo.ResponseVO;
import mx.com.lanlevo.volley.GsonRequest;
import mx.com.lanlevo.volley.VolleyUtils;

import app.session.CookieStore;
import app.session.CryptoUtils;

public class PaymentRegisteredCardPresenter
  extends PayServicesPresenter
{
  private static final boolean DEBUG = false;
  private final PaymentRegisteredCardCallback paymentRegisteredCardCallback;
  
  public PaymentRegisteredCardPresenter(AppCompatActivity activity, PaymentRegisteredCardCallback paymentRegisteredCardCallback)
  {
    super(activity);
    this.paymentRegisteredCardCallback = paymentRegisteredCardCallback;
  }
  
  private void successPayRegisteredCard(String requestName, ResponseBilling billing)
  {
    ResponseVO responseVO = billing.responseVO;
    // Only status 0 counts as success; for example, status 1 passes its message to the error path,
    // and a missing ResponseVO gives a null message.
    if ((responseVO != null) && (responseVO.status == 0)) {
      paymentRegisteredCardCallback.successPaymentRegisterCard(billing, responseVO.transactionNum);
    } else {
      onErrorLoadResponse(requestName, responseVO != null ? responseVO.message : null);
    }
  }
  
  @Override
  public void onCreate()
  {
    super.onCreate();
    initWSManager();
  }
  
  @Override
  public void onErrorLoadResponse(String requestName, String message)
  {
    super.onErrorLoadResponse(requestName, message);
    // The name filter keeps errors from other requests away from this callback.
    if (requestName.equals("paymentRegisteredCard")) {
      paymentRegisteredCardCallback.errorPaymentRegisterCard(message);
    }
  }
  
  @Override
  public void onSuccessLoadResponse(String requestName, WSResponse response)
  {
    super.onSuccessLoadResponse(requestName, response);
    if (requestName.equals("paymentRegisteredCard")) {
      // The cast relies on the request with this name being parsed as ResponseBilling.
      successPayRegisteredCard(requestName, (ResponseBilling)response);
    }
  }
  
  public void paymentRegisteredCard(String idCard, String amount, String cvv)
  {
    StringBuilder builder = new StringBuilder();
    builder.append("type=684");
    builder.append("&clientType=TPGO");
    builder.append("&idCard=");
    builder.append(CryptoUtils.encryptSafeDefault(idCard));
    builder.append("&amount=");
    builder.append(CryptoUtils.encryptSafeDefault(amount));
    builder.append("&cvv=");
    builder.append(CryptoUtils.encryptSafeDefault(cvv));
    // Exactly one credential is appended: the auth token for routed sessions, the session cookie
    // otherwise.
    if (AuthManager.getInstance().isRouted())
    {
      builder.append("&token=");
      builder.append(AuthManager.getInstance().getToken());
    }
    else
    {
      builder.append("&session=");
      builder.append(CookieStore.getSessionCookie());
    }
    Response.Listener<ResponseBilling> successListener = new Response.Listener<ResponseBilling>()
    {
      @Override
      public void onResponse(ResponseBilling billing)
      {
        onSuccessLoadResponse("paymentRegisteredCard", billing);
      }
    };
    Response.ErrorListener errorListener = new Response.ErrorListener()
    {
      @Override
      public void onErrorResponse(VolleyError error)
      {
        onErrorLoadResponse("paymentRegisteredCard", VolleyUtils.getErrorMessage(error));
      }
    };
    // The built string is sent as the request body, and Gson parses the reply into
    // ResponseBilling.
    addRequest(new GsonRequest<>(BasePresenter.SERVICE_URL, builder.toString(), ResponseBilling.class, null, successListener, errorListener));
  }
  
  public static abstract interface PaymentRegisteredCardCallback
  {
    public abstract void errorPaymentRegisterCard(String message);
    
    public abstract void successPaymentRegisterCard(ResponseBilling billing, String transactionNum);
  }
}
