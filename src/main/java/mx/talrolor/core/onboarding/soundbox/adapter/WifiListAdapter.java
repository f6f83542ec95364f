/*
 * Shows WifiNetwork entries as rows with the SSID, a lock icon and a signal icon, and reports taps
 * through a listener attached to the whole row. The signal icon has three steps by getLevel: above
 * 1 picks icn_wifi_ch_3, above 0 but not above 1 picks icn_wifi_ch_2, and 0 or less picks
 * icn_wifi_ch_1. The click listener must be set before rows are created, and a handler finds the
 * WifiNetwork in the clicked row's tag.
 */
package mx.talrolor.core.onboarding.soundbox.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.TotalPlay.totalplay.R;

import java.util.List;

import mx.fenvomex.app.wifi.model.WifiNetwork;

public class WifiListAdapter extends RecyclerView.Adapter<WifiListAdapter.WifiViewHolder>
{
    public List<WifiNetwork> wifiList;
    public View.OnClickListener mOnClickListener;

    public class WifiViewHolder extends RecyclerView.ViewHolder
    {
        public final TextView vName;
        public final ImageView vSignalImage;
        public final ImageView vSecuredImage;

        public WifiViewHolder(View view)
        {
            super(view);
            vName = view.findViewById(R.id.soundbox__wifi_name);
            vSecuredImage = view.findViewById(R.id.soundbox__wifi_secured);
            vSignalImage = view.findViewById(R.id.soundbox__wifi_signal);
        }
    }

    public WifiListAdapter(List<WifiNetwork> moviesList)
    {
        this.wifiList = moviesList;
    }

    @Override
    public WifiViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.core4__item_network, parent, false);

        WifiViewHolder holder = new WifiViewHolder(itemView);

        // This holder tag is replaced by the WifiNetwork in onBindViewHolder, so a click handler
        // sees the network, not the holder.
        itemView.setTag(holder);
        itemView.setOnClickListener(mOnClickListener);
        return holder;
    }

    @Override
    public void onBindViewHolder(WifiViewHolder holder, int position)
    {
        WifiNetwork network = wifiList.get(position);
        String name = network.ssid;

        holder.vName.setText(name);

        holder.itemView.setTag(network);

        // Only security values 1 and 2 show the lock; any other value hides it with GONE, which
        // also frees its space.
        holder.vSecuredImage.setVisibility(network.security == 1 || network.security == 2 ? View.VISIBLE : View.GONE);

        // Signal icon by level
        if(network.getLevel() > 1)
            holder.vSignalImage.setImageResource(R.drawable.icn_wifi_ch_3);
        else if(network.getLevel() > 0)
            holder.vSignalImage.setImageResource(R.drawable.icn_wifi_ch_2);
        else
            holder.vSignalImage.setImageResource(R.drawable.icn_wifi_ch_1);
    }

    /**
     * This override only delegates to super and adds no behavior.
     */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView)
    {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public int getItemCount()
    {
        return wifiList.size();
    }

    public void setOnClickListener(View.OnClickListener onClickListener)
    {
        mOnClickListener = onClickListener;
    }
}
