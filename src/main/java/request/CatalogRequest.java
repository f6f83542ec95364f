package request;

import androidx.annotation.Nullable;

import app.strings.StringVault;

import com.android.volley.Response;

import mx.com.lanlevo.core4.vod.model.ResponseVod;
import mx.garrobex.mobile.onboarding.ServiceConfig;
import mx.com.lanlevo.volley.GsonRequest;

/**
 * The VOD catalog request, read as a ResponseVod: built as VodLookupRequest, whose JSON
 * (arrayCategories) it shares.
 */
public class CatalogRequest extends GsonRequest<ResponseVod>
{
    public CatalogRequest(String account, Response.Listener<ResponseVod> listener, @Nullable Response.ErrorListener errorListener)
    {
        super(ServiceConfig.CORE4_URL_BASE_VOD + StringVault.getString("99214"),
                StringVault.getString("99215") + account,
                ResponseVod.class, null, listener, errorListener);
    }

    @Override
    public String getBodyContentType()
    {
        return StringVault.getString("99216");
    }
}
