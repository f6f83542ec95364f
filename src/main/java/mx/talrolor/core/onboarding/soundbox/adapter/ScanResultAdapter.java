/*
 * Lists Wi-Fi scan results as found-soundbox rows, each with the SSID, an image chosen by
 * SoundBoxType from that SSID, and a link button tagged with the SSID. The click listener is
 * attached to each button when its holder is created, so it must be set with setOnClickListener
 * before the RecyclerView creates rows. A handler gets the chosen SSID from the clicked view's
 * tag. The list is kept by reference, and its size is read on every getItemCount call.
 */
package mx.talrolor.core.onboarding.soundbox.adapter;

import android.net.wifi.ScanResult;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.TotalPlay.totalplay.R;

import java.util.List;

import mx.velraria.setup.net.SoundBoxType;

public class ScanResultAdapter extends RecyclerView.Adapter<ScanResultAdapter.FoundSoundBoxViewHolder>
{
    public final List<ScanResult> wifiList;

    public View.OnClickListener mOnClickListener;

    public ScanResultAdapter(List<ScanResult> wifiList)
    {
        this.wifiList = wifiList;
    }

    @NonNull
    @Override
    public FoundSoundBoxViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.soundbox__item_box_found, parent, false);

        FoundSoundBoxViewHolder holder = new FoundSoundBoxViewHolder(itemView);
        // The listener is captured at creation, so replacing it later leaves existing holders with
        // the old one.
        holder.vincularButton.setOnClickListener(mOnClickListener);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull FoundSoundBoxViewHolder holder, int position)
    {
        ScanResult network = wifiList.get(position);
        String ssid = network.SSID;

        // The button is retagged on every bind, so a recycled button reports the SSID of the row
        // it now shows.
        holder.vincularButton.setTag(ssid);
        holder.ssidTextView.setText(ssid);

        holder.soundBoxImg.setImageResource(SoundBoxType.getTypeBySSID(ssid).drawableId);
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

    public static class FoundSoundBoxViewHolder extends RecyclerView.ViewHolder
    {
        public final View vincularButton;
        public final TextView ssidTextView;
        public final ImageView soundBoxImg;

        public FoundSoundBoxViewHolder(@NonNull View view)
        {
            super(view);
            vincularButton = view.findViewById(R.id.soundbox__next);
            ssidTextView = view.findViewById(R.id.soundbox__ssid);
            soundBoxImg = view.findViewById(R.id.item_box_image);
        }
    }
}
