/*
 * Forwards clicks to PlacesToPayActivity.dispatchBarcodeClick, which reaches the activity's
 * private barcode handler for the activity given at construction.
 */
package mx.vellarel.le27fa135.d1e8ad23a.billdocuments;

import android.view.View;

public final class BarcodeClickListener implements View.OnClickListener
{
    private final PlacesToPayActivity activity;

    public BarcodeClickListener(PlacesToPayActivity activity)
    {
        this.activity = activity;
    }

    public final void onClick(View view)
    {
        PlacesToPayActivity.dispatchBarcodeClick(activity, view);
    }
}
