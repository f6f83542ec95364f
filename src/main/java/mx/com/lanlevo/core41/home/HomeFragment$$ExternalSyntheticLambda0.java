/*
 * Adapts a Volley success callback to HomeFragment: it keeps the fragment given at construction
 * and, on each response, casts the body to UpSellServiceResponse and passes both to a static
 * HomeFragment method.
 */
package mx.com.lanlevo.core41.home;

import com.android.volley.Response;

import mx.com.lanlevo.core41.upsell.model.UpSellServiceResponse;

public final /* synthetic */ class HomeFragment$$ExternalSyntheticLambda0 implements Response.Listener {
    public final /* synthetic */ HomeFragment f$0;

    public HomeFragment$$ExternalSyntheticLambda0(HomeFragment fragment) {
        this.f$0 = fragment;
    }

    @Override // com.android.volley.Response.Listener
    public final void onResponse(Object obj) {
        HomeFragment.$r8$lambda$ziFiZwIqNUWovWheiMzbY2fKeZU(this.f$0, (UpSellServiceResponse) obj);
    }
}
