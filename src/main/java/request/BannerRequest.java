package request;

import androidx.annotation.Nullable;

import app.strings.StringVault;

import com.android.volley.Response;

import mx.com.lanlevo.core4.vod.model.ResponseVodBanner;
import mx.garrobex.mobile.onboarding.ServiceConfig;
import mx.com.lanlevo.volley.GsonRequest;

/**
 * The VOD banner request, read as a ResponseVodBanner: built as VodDetailRequest, whose JSON
 * (arrayBanners) it shares.
 */
public class BannerRequest extends GsonRequest<ResponseVodBanner>
{
    public BannerRequest(String account, Response.Listener<ResponseVodBanner> listener, @Nullable Response.ErrorListener errorListener)
    {
        super(ServiceConfig.CORE4_URL_BASE_VOD + StringVault.getString("99211"),
                StringVault.getString("99212") + account,
                ResponseVodBanner.class, null, listener, errorListener);
    }

    @Override
    public String getBodyContentType()
    {
        return StringVault.getString("99213");
    }
}
