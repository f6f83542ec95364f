/*
 * Base for HTTPS requests that passes the context and app info to BaseRequest, sets the request
 * method from a StringVault string and writes no body.
 */
package auth.token;

import auth.factory.AppInfo;

import android.content.Context;

import app.strings.StringVault;

import java.net.ProtocolException;

import javax.net.ssl.HttpsURLConnection;

public abstract class BaseHttpsRequest<T extends HttpMarker>
        extends BaseRequest<T> {

    public BaseHttpsRequest(final Context context,
                            final AppInfo appInfo) {
        super(context, appInfo);
    }

    @Override
    public void setHttpMethod(HttpsURLConnection connection) throws ProtocolException {
        connection.setRequestMethod(StringVault.decryptSafe("37844"));
    }

    /**
     * Empty, so subclasses that don't override it send no request body.
     */
    @Override
    public void writeBody(HttpsURLConnection connection) {

    }
}
