/*
 * Contract for looking up an AppInfo from a URL string and an Android context.
 */
package app.signature;

import auth.factory.AppInfo;

import android.content.Context;

public interface AppInfoProvider {
    AppInfo getAppInfo(String url, Context context);
}
