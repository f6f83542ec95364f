/*
 * Ties the shared connector base to ITokenService by reporting that interface class and converting
 * a bound IBinder into it through the generated Stub's asInterface.
 */
package app.region;

import app.version.DebugLog;

import android.os.IBinder;
import android.os.IInterface;

import app.strings.StringVault;

/**
 * Authorization service connector
 */
public class AuthServiceConnector extends BaseServiceConnector<ITokenService> {

    public static final String LOG_TAG = AuthServiceConnector.class.getName();

    public AuthServiceConnector() {
        DebugLog.i(LOG_TAG, StringVault.decryptSafe("36462"));
    }

    @Override
    public Class<ITokenService> getServiceInterfaceClass() {
        return ITokenService.class;
    }

    @Override
    public IInterface getServiceInterface(IBinder service) {
        return ITokenService.Stub.asInterface(service);
    }

}
