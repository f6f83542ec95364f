/*
 * Caches the six views of one referral row so that ReferralAdapter can set them on each bind
 * without looking them up again.
 */
package mx.elreto.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import mx.garrobex.core.resources.R;

public class ReferralViewHolder extends RecyclerView.ViewHolder {

    public final TextView referredName;
    public final TextView referredStatus;
    public final TextView referredDate;
    public final TextView referredMessage;
    /**
     * Typed as a plain View because only its background is changed.
     */
    public final View referredStatusAccent;
    public final ImageView statusIcon;

    public ReferralViewHolder(View itemView) {
        super(itemView);
        // Each lookup returns null if the inflated row lacks that id, so these ids must exist in
        // referred__item_referred.
        referredName = itemView.findViewById(R.id.referred__name);
        referredStatus = itemView.findViewById(R.id.referred__status);
        referredDate = itemView.findViewById(R.id.referred__date);
        referredMessage = itemView.findViewById(R.id.referred__message);
        referredStatusAccent = itemView.findViewById(R.id.referred__status_accent);
        statusIcon = itemView.findViewById(R.id.referred__status_icon);
    }
}
