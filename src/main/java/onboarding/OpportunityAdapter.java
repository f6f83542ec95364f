/*
 * Lists Opportunity records in a RecyclerView, with each row showing the full name and a
 * multi-line postal address. Every row view gets the adapter's single click listener. Each bind
 * stores that row's Opportunity as the view's tag, so the listener can read the tapped record from
 * the view it receives.
 */
package onboarding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.TotalPlay.totalplay.R;

import java.util.ArrayList;

import mx.com.lanlevo.core4.onboarding.model.Opportunity;

public class OpportunityAdapter extends RecyclerView.Adapter<OpportunityAdapter.OpportunityViewHolder>
{
    /**
     * Held by reference, not copied; changes to it need the matching notify calls to appear.
     */
    public final ArrayList<Opportunity> opportunities;

    /**
     * Read only when holders are created, so setClickListener must run before rows are first
     * created; existing holders keep the listener they were given.
     */
    public View.OnClickListener clickListener;

    public OpportunityAdapter(@NonNull ArrayList<Opportunity> opportunities)
    {
        this.opportunities = opportunities;
    }

    @NonNull
    @Override
    public OpportunityViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.onboarding__item_opportunity, parent, false);
        OpportunityViewHolder viewHolder = new OpportunityViewHolder(view);
        // A null listener leaves the row with no click handling.
        view.setOnClickListener(clickListener);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull OpportunityViewHolder holder, int position)
    {
        Opportunity opportunity = opportunities.get(position);
        // The tag is refreshed on every bind because a holder is reused for other positions.
        holder.itemView.setTag(opportunity);

        // Concatenation turns a null name part into the text "null".
        OpportunityViewHolder.getNameView(holder).setText(opportunity.nombre + " " + opportunity.apellidoPaterno + " " + opportunity.apellidoMaterno);
        //noinspection StringBufferReplaceableByString
        StringBuilder address = new StringBuilder()
                .append(opportunity.calle).append(" ")
                .append(opportunity.numExt).append(" ");
        // Only numInt is null-checked. For example, calle "Reforma", numExt "10" and a null numInt
        // give the first line "Reforma 10 ".
        if (opportunity.numInt != null)
            address.append(opportunity.numInt);
        address.append("\n");

        // The remaining lines are colonia, then "delegacion, estado", then "C.P. " with the postal
        // code; no newline follows the last line.
        address.append(opportunity.colonia).append('\n')
                .append(opportunity.delegacion).append(", ")
                .append(opportunity.estado).append('\n')
                .append("C.P. ").append(opportunity.codigoPostal);

        OpportunityViewHolder.getAddressView(holder).setText(address.toString());
    }

    @Override
    public int getItemCount()
    {
        return this.opportunities.size();
    }

    public void setClickListener(View.OnClickListener clickListener)
    {
        this.clickListener = clickListener;
    }

    /**
     * Finds the two TextViews once per row view and keeps them for every later bind.
     */
    public static class OpportunityViewHolder extends RecyclerView.ViewHolder
    {
        public final TextView nameView;
        public final TextView addressView;

        public OpportunityViewHolder(@NonNull View itemView)
        {
            super(itemView);
            this.nameView = itemView.findViewById(R.id.onboarding__name);
            this.addressView = itemView.findViewById(R.id.onboarding__address);
        }

        /**
         * Static accessors that return the cached views of the given holder.
         */
        public static TextView getNameView(OpportunityViewHolder viewHolder)
        {
            return viewHolder.nameView;
        }

        public static TextView getAddressView(OpportunityViewHolder viewHolder)
        {
            return viewHolder.addressView;
        }
    }
}
