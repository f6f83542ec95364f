/*
 * Adapter over SpeakerGroup locations that installs itself on the given RecyclerView and can
 * select, and scroll to, the location whose cdlId matches a soundbox.
 */
package mx.talrolor.core.onboarding.soundbox.adapter;

import androidx.recyclerview.widget.RecyclerView;

import ui.recycler.MultiTypeAdapter;

import mx.talrolor.core.onboarding.soundbox.model.SoundBox;
import mx.velraria.setup.net.SpeakerGroup;

public class DeviceLocationSelector extends MultiTypeAdapter<SpeakerGroup>
{
    public final RecyclerView mRecyclerView;

    public DeviceLocationSelector(RecyclerView recyclerView)
    {
        mRecyclerView = recyclerView;
        recyclerView.setAdapter(this);
    }

    public void setSelected(SoundBox soundBox)
    {
        setSelectedByCdlId(soundBox.cdlId);
    }

    /**
     * Scans backward from the last index and never tests index 0; with cdlIds [5, 7, 9] and cdlId
     * 7 it checks index 2 and stops at 1, while cdlId 3 ends at 0.
     */
    public final void setSelectedByCdlId(int cdlId)
    {
        // Falls back to the first position when no location matches
        int selectedPos = deviceLocationList.size() - 1;
        while (selectedPos > 0 && deviceLocationList.get(selectedPos).cdlId != cdlId)
        {
            selectedPos--;
        }

        setSelected(selectedPos);
        mRecyclerView.scrollToPosition(selectedPos);
    }
}
