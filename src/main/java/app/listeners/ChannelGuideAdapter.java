/*
 * Flattens a list of categories into one ordered list of channels and shows each as a guide row
 * with preview, logo, current program, schedule and progress. The constructor walks every
 * category's channel list in order, filling channels and working out selectedPosition from the
 * requested channel number. Each bind picks one of three row states from the channel's lock and
 * zap flags, and sets the row's dimming and click handler to match. Clicks go out through
 * ChannelGuideListener, and the handlers read the channel back from the view tag set during bind.
 */
package app.listeners;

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

import java.util.ArrayList;
import java.util.List;

import app.resources4.DrawableIds;
import app.resources4.LayoutRes2;
import app.resources4.ResourceIds2;
import app.resources4.StringIds;

import mx.com.lanlevo.video.totalplay.model.CatVO;
import mx.com.lanlevo.video.totalplay.model.ChanVO;
import mx.com.lanlevo.widget.TotalBaseDrawee;

public class ChannelGuideAdapter extends RecyclerView.Adapter<ChannelGuideAdapter.ChannelViewHolder> {

    public final List<ChanVO> channels = new ArrayList<>();
    public final ChannelGuideListener listener;
    /**
     * Row index one before the last row whose number equals the requested channel. It stays 0 when
     * nothing matches or when the only match is row 0.
     */
    public int selectedPosition;

    public ChannelGuideAdapter(String channel, ArrayList<CatVO> categorias, ChannelGuideListener listener) {
        this.listener = listener;

        int position = 0;

        for (int i = 0; i < categorias.size(); i++) {
            ArrayList<ChanVO> canales = categorias.get(i).getListaDeCanales();

            for (int h = 0; h < canales.size(); h++) {
                String canalAct = canales.get(h).getNumber();
                // position counts rows across all categories. With categories of 2 and 3 channels,
                // a match on the second channel of the second category is row 3 and gives
                // selectedPosition 2. A match on row 0 is skipped by the position > 0 check.
                if (canalAct.equals(channel) && position > 0) {
                    selectedPosition = position - 1;
                }

                channels.add(canales.get(h));

                position += 1;
            }
        }
    }

    @NonNull
    @Override
    public ChannelViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(LayoutRes2.item_live_guide, viewGroup, false);
        return new ChannelViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ChannelViewHolder channelViewHolder, int position) {
        ChanVO channelItem = channels.get(position);
        channelViewHolder.bind(listener, channelItem);
    }

    @Override
    public int getItemCount() {
        return channels.size();
    }

    public static class ChannelViewHolder extends RecyclerView.ViewHolder {
        public final TotalBaseDrawee previewImage;
        public final ImageView infoIcon;
        public final ProgressBar progressBar;
        public final TextView programName;
        public final TotalBaseDrawee channelLogo;
        public final TextView scheduleTime;
        private final Drawable defaultInfoIcon;

        public ChannelViewHolder(View itemView) {
            super(itemView);

            previewImage = itemView.findViewById(ResourceIds2.img_preview);
            infoIcon = itemView.findViewById(ResourceIds2.img_info);
            defaultInfoIcon = infoIcon.getDrawable();
            progressBar = itemView.findViewById(ResourceIds2.program_current_progress);
            programName = itemView.findViewById(ResourceIds2.program_name);
            channelLogo = itemView.findViewById(ResourceIds2.img_channel_logo);
            scheduleTime = itemView.findViewById(ResourceIds2.schedule_time);
        }

        public void bind(ChannelGuideListener listener, ChanVO channelItem) {
            // The row and the info icon both carry the bound channel as their tag, and the click
            // handlers below read it with v.getTag().
            itemView.setTag(channelItem);

            previewImage.setImageURI(channelItem.getChannelImageGuide());

            infoIcon.setTag(channelItem);
            // The info icon reports onChannelSelected in every row state, including locked and
            // non-zap rows.
            infoIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ChanVO dataParam = (ChanVO) v.getTag();
                    listener.onChannelSelected(dataParam);
                }
            });

            String actPercent = channelItem.getActLeftPorcent();
            // The percent text is parsed as a float and truncated toward zero, so "37.9" sets
            // progress 37. Text that is not a number makes parseFloat throw NumberFormatException
            // out of bind.
            float progress = Float.parseFloat(actPercent);
            int progressInt = (int) progress;
            progressBar.setProgress(progressInt);

            programName.setText(channelItem.getActProgName());
            scheduleTime.setText(channelItem.getActStartTime() + " - " + channelItem.getActEndTime());
            channelLogo.setImageURI(channelItem.getChannelImageUrlS());

            // Lock is tested before zap, so a locked channel is dimmed and shows the lock toast
            // even when it is zappable. Each branch sets its own click listener, which replaces
            // the one left by an earlier bind of this reused row.
            if (channelItem.getActIsLocked()) {
                infoIcon.setImageResource(DrawableIds.ico_canalbloqueo);
                itemView.setAlpha(.5f);
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Toast.makeText(v.getContext(), "No se puede reproducir este canal por la clasificacion asignada.", Toast.LENGTH_SHORT).show();
                    }
                });
            } else if (channelItem.getIsZap()) {
                // Alpha is reset to full here because a reused row may have been dimmed for a
                // locked or non-zap channel. The info icon gets back its layout image.
                itemView.setAlpha(1f);
                infoIcon.setImageDrawable(defaultInfoIcon);
                // A zappable channel that needs a password is handed to onPasswordRequired with a
                // fixed prompt instead of being zapped directly.
                if (channelItem.getIsUsePasswd()) {
                    itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ChanVO object = (ChanVO) v.getTag();
                            listener.onPasswordRequired("Para continuar es necesario que ingreses el NIP del root.", object);
                        }
                    });
                } else {
                    itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ChanVO object = (ChanVO) v.getTag();
                            listener.onZapChannel(object);
                        }
                    });
                }
            } else {
                // A channel that is neither locked nor zappable gets its info icon cleared with
                // resource 0 and its row dimmed. A tap on it only shows the msj_zap string.
                infoIcon.setImageResource(0);

                itemView.setAlpha(.5f);
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Toast.makeText(v.getContext(), v.getContext().getString(StringIds.msj_zap), Toast.LENGTH_LONG).show();
                    }
                });
            }

        }
    }

    public interface ChannelGuideListener {

        void onChannelSelected(ChanVO channel);

        void onZapChannel(ChanVO channel);

        void onPasswordRequired(String message, ChanVO channel);

    }

}
