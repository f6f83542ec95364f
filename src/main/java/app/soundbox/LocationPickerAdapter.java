/*
 * Lists locations with single selection and attaches itself to the given RecyclerView as soon as
 * it is built. selectByCdlId marks the location with a matching cdlId and scrolls the list to it.
 */
package app.soundbox;

import androidx.recyclerview.widget.RecyclerView;

import mx.com.lanlevo.core4.soundbox.model.DeviceLocation;
import mx.com.lanlevo.core4.soundbox.model.SoundBoxItem;

import section.SingleSelectSection;

public class LocationPickerAdapter extends SingleSelectSection<DeviceLocation> {

    public final RecyclerView recyclerView;

    public LocationPickerAdapter(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        recyclerView.setAdapter(this);
    }

    // Falls back to the first position when no location matches
    public final void selectByCdlId(int id) {
        int position;
        // The loop scans from the last index down to 1 and never tests index 0. It ends on 0
        // either when index 0 matches or when nothing does. For cdlIds [5,7,9], id 7 gives 1 and
        // id 4 gives 0.
        for(position = data.size() - 1; position > 0; position--) {
            if(data.get(position).cdlId == id) break;
        }
        setSelected(position);
        recyclerView.scrollToPosition(position);
    }


    /**
     * Selects the location whose cdlId equals the item's cdlId.
     */
    public void selectItem(SoundBoxItem item) {
        selectByCdlId(item.cdlId);
    }


}
