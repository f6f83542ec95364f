/*
 * Fills a RecyclerView with Referral rows, all shown under one ReferralStatus fixed at
 * construction. setReferrals replaces the list and refreshes every row. RecyclerView then calls
 * onCreateViewHolder to inflate rows and onBindViewHolder to fill them. onBindViewHolder reads
 * each item through getItem, so each referral's status is overwritten with the adapter's before
 * the row's icon, accent, texts and date are chosen.
 */
package mx.elreto.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import mx.garrobex.core.resources.R;
import mx.elreto.model2.Referral;
import mx.elreto.model2.ReferralStatus;

public class ReferralAdapter extends RecyclerView.Adapter<ReferralViewHolder> {

  public final ReferralStatus mStatus;
  /**
   * Public and mutable; a change made to it directly shows up only after the adapter is notified,
   * which setReferrals does.
   */
  public List<Referral> referrals = new ArrayList<>();

  public ReferralAdapter(ReferralStatus status) {
    mStatus = status;
  }

  @NonNull
  @Override
  public ReferralViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
    // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
    // lets the row's layout params apply.
    View view = layoutInflater.inflate(R.layout.referred__item_referred, parent, false);
    return new ReferralViewHolder(view);
  }

  @Override
  public void onBindViewHolder(@NonNull ReferralViewHolder holder, int position) {
    Referral referral = getItem(position);
    holder.referredName.setText(referral.nombreC);
    // Only SUCCESS shows the install date. Every other status hides it, and that matters because a
    // recycled row may still show a date from an earlier bind.
    if (referral.status == ReferralStatus.SUCCESS) {
      holder.statusIcon.setImageResource(R.drawable.referred__icn_face_green);
      holder.referredDate.setText(referral.fechaInstalacion);
      holder.referredDate.setVisibility(View.VISIBLE);
      holder.referredMessage.setText(R.string.referred_success_message2);
      holder.referredStatus.setText(R.string.referred_success);
      holder.referredStatusAccent.setBackgroundResource(R.drawable.referred__bg_instalado);
    } else {
      holder.referredDate.setVisibility(View.GONE);
      if (referral.status == ReferralStatus.PENDING) {
        holder.statusIcon.setImageResource(R.drawable.referred__icn_face_blue);
        holder.referredStatusAccent.setBackgroundResource(R.drawable.referred__bg_por_contactar);
        holder.referredMessage.setText(R.string.referred_pending_por_contactar_message);
        holder.referredStatus.setText(R.string.referred_pending_por_contactar);
      } else if (referral.status == ReferralStatus.PENDING_2) {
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

  // Every item takes the status this adapter was created for.
  public final Referral getItem(int position) {
    // This writes into the Referral object held in the list, which is the same object the caller
    // passed to setReferrals.
    Referral referral = referrals.get(position);
    referral.status = mStatus;
    return referral;
  }

  @Override
  public int getItemCount() {
    return referrals.size();
  }

  public void setReferrals(List<Referral> referrals) {
    // Copies the element references instead of keeping the caller's list, so a later change to
    // that list does not reach the adapter.
    this.referrals.clear();
    this.referrals.addAll(referrals);
    notifyDataSetChanged();
  }
}
