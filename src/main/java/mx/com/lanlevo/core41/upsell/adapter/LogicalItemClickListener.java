/*
 * Click handler for one row of the logical upsell list. On tap it gives the adapter's info target
 * both the tapped item and the whole list.
 */
package mx.com.lanlevo.core41.upsell.adapter;

import android.view.View;

public class LogicalItemClickListener implements View.OnClickListener {
    private final UpsellLogicalAdapter adapter;
    private final int position;

    public LogicalItemClickListener(UpsellLogicalAdapter adapter, int position) {
        this.adapter=adapter;
        this.position=position;
    }

    @Override
    public void onClick(View view) {
        // The position is fixed at construction; the list lookup happens at click time.
        adapter.getInfo().OnClickItemLogical(adapter.getUpsellLogicalList().get(position), adapter.getUpsellLogicalList() );
    }
}
