/*
 * Base presenter whose web-service callbacks are all empty, and onCreate calls the empty
 * initWSManager hook, so subclasses override only the callbacks they need.
 */
package mx.com.lanlevo.core41.delivery.webservices;

import android.content.Context;

public class PayServicesPresenter
  extends BasePresenter
  implements WSCallback
{
  public PayServicesPresenter(Context context)
  {
    super(context);
  }
  
  public void initWSManager() {}
  
  @Override
  public void onCreate()
  {
    super.onCreate();
    initWSManager();
  }
  
  @Override
  public void onErrorConnection() {}
  
  @Override
  public void onErrorLoadResponse(String requestName, String message) {}
  
  @Override
  public void onRequestWS(String requestName) {}
  
  @Override
  public void onSuccessLoadResponse(String requestName, WSResponse response) {}
}
