/*
 * Shows the soundboxes of an account as rows with a type label, a serial number, a type image and
 * a configure button that hands the row's SoundBox to the SoundBoxClickListener given at
 * construction. The label and the image both come from the item's userAgent: the label by
 * comparing it with a decrypted string, and the image through SoundBoxType.getTypeBySSID. The list
 * is kept by reference, and getItemCount reads its size on each call.
 */
package mx.talrolor.core.onboarding.soundbox.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.strings.StringVault;

import com.TotalPlay.totalplay.R;

import java.util.List;

import mx.talrolor.core.onboarding.soundbox.model.SoundBox;
import mx.velraria.setup.net.SoundBoxType;

public class SoundBoxAdapter2 extends RecyclerView.Adapter<SoundBoxAdapter2.SoundBoxViewHolder>
{
    public List<SoundBox> soundBoxItem;
    public FragmentManager fragmentManager;

    public interface SoundBoxClickListener
    {
        void onClikAudiaListener(SoundBox soundBox);
    }

    public SoundBoxClickListener listener;

    /**
     * The listener is called without a null check when configure is tapped, so it must not be
     * null.
     */
    public SoundBoxAdapter2(List<SoundBox> soundBox, FragmentManager supportFragmentManager, SoundBoxClickListener onClick)
    {
        this.soundBoxItem = soundBox;
        this.fragmentManager = supportFragmentManager;
        this.listener = onClick;
    }

    @NonNull
    @Override
    public SoundBoxAdapter2.SoundBoxViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.core4__audia_in_account, parent, false);
        return new SoundBoxViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SoundBoxAdapter2.SoundBoxViewHolder holder, int position)
    {
        // Label depends on the soundbox type
        if(soundBoxItem.get(position).userAgent.equals(StringVault.decryptSafe("99065")))
        {
            // This label is chosen when userAgent equals the decrypted value; equals is called on
            // userAgent, so a null userAgent throws here.
            holder.soundboxSsid.setText(StringVault.decryptSafe("99066"));
        }
        else
        {
            holder.soundboxSsid.setText(StringVault.decryptSafe("99067"));
        }

        // String concatenation prints a null sn as the text null after the decrypted prefix.
        holder.soundboxSn.setText(StringVault.decryptSafe("99068") + soundBoxItem.get(position).sn);
        holder.soundboxImage.setImageResource(SoundBoxType.getTypeBySSID(soundBoxItem.get(position).userAgent).drawableId);

        // A new listener is set on each bind, replacing the one from the holder's previous row; it
        // reads the item at the bound position when the tap happens.
        holder.soundboxConfigure
                .setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View view)
                    {
                        listener.onClikAudiaListener(soundBoxItem.get(position));
                    }
                });

    }

    @Override
    public int getItemCount()
    {
        return soundBoxItem.size();
    }

    public static class SoundBoxViewHolder extends RecyclerView.ViewHolder
    {
        public TextView soundboxSsid;
        public ImageView soundboxImage;
        public TextView soundboxConfigure;
        public TextView soundboxSn;

        public SoundBoxViewHolder(@NonNull View itemView)
        {
            super(itemView);

            soundboxSsid = itemView.findViewById(R.id.soundbox__ssid);
            soundboxImage = itemView.findViewById(R.id.item_box_image);
            soundboxConfigure = itemView.findViewById(R.id.soundbox__configure_audia);
            soundboxSn = itemView.findViewById(R.id.soundbox__sn);
        }
    }
}
