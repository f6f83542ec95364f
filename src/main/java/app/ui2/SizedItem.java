/*
 * Adapter item that reports a caller-chosen size, held in a public field that can be changed after
 * construction; the adapter may be null.
 */
package app.ui2;

import androidx.annotation.Nullable;

import items.AdapterItem;
import items.ItemAdapter;

public class SizedItem extends AdapterItem {

    public int size;

    public SizedItem(@Nullable ItemAdapter adapter, int size) {
        super(adapter);
        this.size = size;
    }


    @Override
    public int getSize() {
       return size;
    }
}
