/*
 * Click listener for the see-more button. It holds the same BundleDetailListener, adapter and
 * response as its see-less partner. Each click goes to handleSeeMoreClick, which loads every
 * add-on into that shared adapter.
 */
package mx.vellarel.le27fa135.d1e8ad23a.billdocuments;

import android.view.View;

import mx.talrolor.onboarding.billdocuments.account.model.Bundle2;
import mx.com.lanlevo.core41.upsell.adapter.UpsellNameAddonsAdapter;

public final class SeeMoreClickListener implements View.OnClickListener {
    private final BundleDetailListener listener;
    private final UpsellNameAddonsAdapter adapter;
    private final Bundle2 bundle;

    public SeeMoreClickListener(
        BundleDetailListener listener,
        UpsellNameAddonsAdapter adapter,
        Bundle2 bundle
    ) {
        this.listener = listener;
        this.adapter = adapter;
        this.bundle = bundle;
    }

    @Override
    public final void onClick(View v) {
        BundleDetailListener.handleSeeMoreClick(listener, adapter, bundle, v);
    }
}
