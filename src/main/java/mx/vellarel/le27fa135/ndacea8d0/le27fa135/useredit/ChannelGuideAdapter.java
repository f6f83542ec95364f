/*
 * Flattens channel groups into one RecyclerView list and shows each channel's current program,
 * preview, logo, progress and time range. The constructor builds the flat list once and records
 * _currentIndex for the user's guide channel. bind picks one of three click behaviours: locked,
 * zappable (with or without a password prompt), or not zappable. Clicks reach
 * ChannelClickListener, and the channel is read back from the view tag so that a recycled holder
 * reports the channel it is currently bound to.
 */
package mx.vellarel.le27fa135.ndacea8d0.le27fa135.useredit;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.strings.StringVault;

import java.util.ArrayList;
import java.util.List;

import mx.talrolor.core.ui.core.R;
import mx.almenex.app.data.app.model.ChannelGroup;
import mx.almenex.app.data.app.model.ChannelProgram2;
import mx.vellarel.le27fa135.widget.FrescoImageView;

public class ChannelGuideAdapter extends RecyclerView.Adapter<ChannelGuideAdapter.ChannelViewHolder> {

    /**
     * Ordered by group, then by channel within each group, and never changed after construction.
     */
    public final List<ChannelProgram2> channels = new ArrayList<>();
    public final ChannelClickListener clickListener;
    /**
     * Stays 0 if no channel matches or the match is at flat index 0; a match at index k greater
     * than 0 gives k-1, so a match at 5 gives 4. If several channels share the number, the last
     * match wins.
     */
    public int _currentIndex;

    public interface ChannelClickListener {
        void ejecutarHilos(ChannelProgram2 channel);
        void fillInfo(ChannelProgram2 channel);
        void showAlertIsUsePasswd(String s, ChannelProgram2 channel);
    }


    public ChannelGuideAdapter(String userGuideChannel , ArrayList<ChannelGroup> channelstoWrap,ChannelClickListener clickListener) {
        this.clickListener = clickListener;
        int index = 0;
        // Flattens all groups; the current index points one position before the matching channel
        for(int i =0; i< channelstoWrap.size(); i++){
            ArrayList<ChannelProgram2> listaDeCanales=channelstoWrap.get(i).getListaDeCanales();
            for(int j=0; j < listaDeCanales.size(); j++){
                // The index > 0 guard keeps a match at the first position from producing -1.
                if(listaDeCanales.get(j).getNumber().equals(userGuideChannel) && index > 0)  _currentIndex = index - 1;
                channels.add(listaDeCanales.get(j));
                index++;

            }
        }
    }



    @NonNull
    @Override
    public ChannelViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_live_guide, parent, false);
        return new ChannelViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ChannelViewHolder holder, int position) {
        holder.bind(clickListener, channels.get(position));
    }

    @Override
    public int getItemCount() {
        return channels.size();
    }

    public static class ChannelViewHolder extends RecyclerView.ViewHolder {
        //MARK - Views
        public final FrescoImageView _imagesCh, _logoChannel;
        public final ProgressBar _progress;
        public final TextView _nameProgram, _scheduleTime;
        public final ImageView _info;
        private final Drawable defaultInfo;

        public ChannelViewHolder(@NonNull View itemView) {
            super(itemView);
            _imagesCh = itemView.findViewById(R.id.img_preview);
            _info = itemView.findViewById(R.id.img_info);
            // The layout's initial info drawable is saved so that a recycled holder can get it
            // back after showing the lock icon or a cleared image.
            defaultInfo = _info.getDrawable();
            _progress = itemView.findViewById(R.id.program_current_progress);
            _nameProgram = itemView.findViewById(R.id.program_name);
            _logoChannel = itemView.findViewById(R.id.img_channel_logo);
            _scheduleTime = itemView.findViewById(R.id.schedule_time);
        }
        public void bind(ChannelClickListener clickListener, ChannelProgram2 channel) {
            // Storing the channel as a tag lets the listeners created below read whatever channel
            // is bound at click time.
            itemView.setTag(channel);
            _imagesCh.setImageURI(channel.getChannelImageGuide());
            _info.setTag(channel);
            // The info click listener is attached in every branch below, including the locked and
            // non-zappable ones.
            _info.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ChannelProgram2 channel = (ChannelProgram2)view.getTag();
                    clickListener.fillInfo(channel);
                }
            });

            // The percentage string is parsed and truncated, so "42.7" sets progress 42; a
            // non-numeric string throws NumberFormatException and null throws
            // NullPointerException.
            float v = Float.parseFloat(channel.getActLeftPorcent());
            _progress.setProgress((int)v );
            _nameProgram.setText(channel.getActProgName());
            // Start and end times are joined with a decrypted separator.
            _scheduleTime.setText(channel.getActStartTime() + StringVault.decryptSafe("130501") + channel.getActEndTime());

            _logoChannel.setImageURI( channel.getChannelImageUrlS() );
                    // Being locked takes precedence over the zap flag: the row is dimmed, shows
                    // the lock icon, and only shows a short toast when clicked.
                    if (channel.getActIsLocked()) {
                        _info.setImageResource(R.drawable.ico_canalbloqueo);
                        itemView.setAlpha(0.5f);
                        itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Toast.makeText(v.getContext(), StringVault.decryptSafe("130489"), Toast.LENGTH_SHORT).show();
                            }
                        });
                    } else if (channel.getIsZap()) {
                        // The alpha and info icon are reset here because a recycled holder may
                        // still carry the dimmed state from a locked or non-zappable channel.
                        itemView.setAlpha(1.0f);
                        _info.setImageDrawable(defaultInfo);
                        // Password-protected channels go to showAlertIsUsePasswd with a decrypted
                        // message; all others go straight to ejecutarHilos.
                        if (channel.getIsUsePasswd()) {
                                itemView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        ChannelProgram2 channel = (ChannelProgram2)view.getTag();
                                        clickListener.showAlertIsUsePasswd(StringVault.decryptSafe("130490"),channel);
                                    }
                                });
                        } else {
                            itemView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    ChannelProgram2 channel = (ChannelProgram2)view.getTag();
                                    clickListener.ejecutarHilos(channel);
                                }
                            });
                        }
                    } else {
                        // Resource id 0 clears the info icon; the row is dimmed and, when clicked,
                        // shows the msj_zap string in a long toast.
                        _info.setImageResource(0);
                        itemView.setAlpha(0.5f);
                        itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Toast.makeText(v.getContext(), v.getContext().getString(R.string.msj_zap), Toast.LENGTH_LONG).show();
                            }
                        });
                    }
        }
    }
}
