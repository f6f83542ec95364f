package mx.com.lanlevo.core4.auth;

public interface FinTechTokenCallback {
     void onReceiveToken(String message);
}
