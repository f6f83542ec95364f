/*
 * Builds a GsonRequest that expects a BannerList, using the VOD base URL plus a vault path, and
 * sends the account after a vault prefix.
 */
package mx.talrolor.portal.onboarding.network;

import androidx.annotation.Nullable;

import app.strings.StringVault;

import com.android.volley.Response;

import mx.tv.mobile.ui.vod.model.BannerList;
import mx.garrobex.mobile.onboarding.ServiceConfig;
import mx.com.lanlevo.volley.GsonRequest;

public class VodDetailRequest extends GsonRequest<BannerList>
{
    public VodDetailRequest(String account, Response.Listener<BannerList> listener, @Nullable Response.ErrorListener errorListener)
    {
        // The account is joined to the prefix as is, so a null account becomes the text null in
        // the second argument.
        super(ServiceConfig.CORE4_URL_BASE_VOD + StringVault.getString("99211"),
                StringVault.getString("99212") + account,
                BannerList.class, null, listener, errorListener);
    }

    @Override
    public String getBodyContentType()
    {
        return StringVault.getString("99213");
    }
}
