package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.TotalPlay.totalplay.R;

import java.util.ArrayList;
import java.util.List;

import mx.com.lanlevo.referred.model.Referred;
import mx.com.lanlevo.referred.model.Status;
import mx.elreto.ui.ReferralViewHolder;

/**
 * The referrals of one status (the "my referrals" lists), drawn as ReferralAdapter draws its rows:
 * every row shows the adapter's status, whatever status the server sent for the item.
 */
public class ReferredAdapter extends RecyclerView.Adapter<ReferralViewHolder> {

    public final Status mStatus;
    public List<Referred> items = new ArrayList<>();

    public ReferredAdapter(Status status) {
        mStatus = status;
    }

    @NonNull
    @Override
    public ReferralViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.referred__item_referred, parent, false);
        return new ReferralViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ReferralViewHolder holder, int position) {
        Referred referred = items.get(position);
        holder.referredName.setText(referred.nombreC);
        if (mStatus == Status.SUCCESS) {
            holder.statusIcon.setImageResource(R.drawable.referred__icn_face_green);
            holder.referredDate.setText(referred.fechaInstalacion);
            holder.referredDate.setVisibility(View.VISIBLE);
            holder.referredMessage.setText(R.string.referred_success_message2);
            holder.referredStatus.setText(R.string.referred_success);
            holder.referredStatusAccent.setBackgroundResource(R.drawable.referred__bg_instalado);
        } else {
            holder.referredDate.setVisibility(View.GONE);
            if (mStatus == Status.PENDING) {
                holder.statusIcon.setImageResource(R.drawable.referred__icn_face_blue);
                holder.referredStatusAccent.setBackgroundResource(R.drawable.referred__bg_por_contactar);
                holder.referredMessage.setText(R.string.referred_pending_por_contactar_message);
                holder.referredStatus.setText(R.string.referred_pending_por_contactar);
            } else if (mStatus == Status.PENDING_2) {
                holder.statusIcon.setImageResource(R.drawable.referred__icn_face_orange);
                holder.referredStatusAccent.setBackgroundResource(R.drawable.referred__bg_por_instalar);
                holder.referredMessage.setText(R.string.referred_pending_por_instalar_message);
                holder.referredStatus.setText(R.string.referred_pending_por_instalar);
            } else {
                holder.statusIcon.setImageResource(R.drawable.referred__icn_face_red);
                holder.referredStatusAccent.setBackgroundResource(R.drawable.referred__bg_no_exitoso);
                holder.referredMessage.setText(R.string.referred_canceled_message);
                holder.referredStatus.setText(R.string.referred_canceled);
            }
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** Copies the given referrals into the adapter's own list and redraws every row. */
    public void setItems(List<Referred> referrals) {
        items.clear();
        items.addAll(referrals);
        notifyDataSetChanged();
    }
}
