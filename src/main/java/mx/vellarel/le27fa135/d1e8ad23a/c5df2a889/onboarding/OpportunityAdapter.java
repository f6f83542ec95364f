/*
 * Binds a list of onboarding opportunities to RecyclerView rows, each showing a full name and a
 * multi-line address. Every row is inflated from one layout and gets the adapter's single click
 * listener when it is created. The bound Opportunity is stored as the row's tag, so that one
 * listener can tell which item was clicked.
 */
package mx.vellarel.le27fa135.d1e8ad23a.c5df2a889.onboarding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.strings.StringVault;

import com.TotalPlay.totalplay.R;

import java.util.ArrayList;

import mx.talrolor.onboarding.model.Opportunity;

public class OpportunityAdapter extends RecyclerView.Adapter<OpportunityAdapter.OpportunityViewHolder> {

    public final ArrayList<Opportunity>     opportunities;
    public View.OnClickListener             mOnClickListener;

    /**
     * The list is kept by reference, not copied, so later edits to it show on screen only after
     * the adapter is told the data changed.
     */
    public OpportunityAdapter(@NonNull ArrayList<Opportunity> opportunities) {
        this.opportunities = opportunities;
    }

    @NonNull
    @Override
    public OpportunityViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.onboarding__item_opportunity, parent, false);
        OpportunityViewHolder mViewHolder = new OpportunityViewHolder(view);
        // The listener is read when the row is created, so setOnClickListener must run before rows
        // exist; rows made earlier keep whatever listener, possibly null, was set at that time.
        view.setOnClickListener(mOnClickListener);
        return mViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull OpportunityViewHolder holder, int position) {
        Opportunity mOpportunity = opportunities.get(position);
        // The tag lets the shared click listener get this row's Opportunity back from the clicked
        // view.
        holder.itemView.setTag(mOpportunity);
        // One fetched separator joins the three name parts and also the street, exterior and
        // interior fields.
        String separator = StringVault.get("96489");
        holder.mOnboardingName.setText(mOpportunity.nombre + separator
                + mOpportunity.apellidoPaterno + separator
                + mOpportunity.apellidoMaterno);
        StringBuilder mBuilder = new StringBuilder();
        mBuilder.append(mOpportunity.calle).append(separator)
                .append(mOpportunity.numExt).append(separator);
        // The interior number appears only when present; its suffix always follows.
        if (mOpportunity.numInt != null) {
            mBuilder.append(mOpportunity.numInt);
        }
        mBuilder.append(StringVault.get("96490"));
        // Second and third lines: colonia, then delegacion and estado joined by a fetched string,
        // then a fetched prefix before the postal code.
        mBuilder.append(mOpportunity.colonia).append('\n')
                .append(mOpportunity.delegacion).append(StringVault.get("96491"))
                .append(mOpportunity.estado).append('\n')
                .append(StringVault.get("96492")).append(mOpportunity.codigoPostal);
        holder.mOnboardingAddress.setText(mBuilder.toString());
    }

    @Override
    public int getItemCount() {
        return opportunities.size();
    }

    public void setOnClickListener(View.OnClickListener mOnClickListener) {
        this.mOnClickListener = mOnClickListener;
    }

    public static class OpportunityViewHolder extends RecyclerView.ViewHolder {

        public final TextView mOnboardingName;
        public final TextView mOnboardingAddress;

        public OpportunityViewHolder(@NonNull View itemView) {
            super(itemView);
            mOnboardingName = itemView.findViewById(R.id.onboarding__name);
            mOnboardingAddress = itemView.findViewById(R.id.onboarding__address);
        }
    }
}
