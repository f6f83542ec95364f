/*
 * Shows bank payment references, each with its reference text, a bank logo and a marker shown for
 * only one bank alias. setReferences copies the given list, sorts it by bank alias and refreshes
 * every row. setReferencePrefix sets the text that is stripped from each reference at bind time,
 * so it needs to be set before rows are bound.
 */
package app.payment.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.TotalPlay.totalplay.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import mx.com.lanlevo.billing.model.PaymentsImage;
import mx.com.lanlevo.widget.TotalBaseDrawee;

import selsarex.sistemastpe.com.paymentandservices.model.statements.BankAlias;
import selsarex.sistemastpe.com.paymentandservices.model.statements.Reference;

public class ReferenceListAdapter extends RecyclerView.Adapter<ReferenceListAdapter.ReferenceViewHolder> {

    private List<Reference> references = new ArrayList<>();
    /**
     * Null until it is set; string concatenation then makes "Ref: null" the text that gets
     * stripped.
     */
    private String referencePrefix;

    public static class ReferenceViewHolder extends RecyclerView.ViewHolder {

        private TextView referenceText, aztecaText;
        private TotalBaseDrawee bankImage;

        public ReferenceViewHolder(View itemView){
            super(itemView);

            aztecaText = (TextView) itemView.findViewById(R.id.mReferenceBankAztecaTextview);
            bankImage = (TotalBaseDrawee) itemView.findViewById(R.id.mBankImageview);
            referenceText = (TextView) itemView.findViewById(R.id.mReferenceBankTextview);
        }

        /** The reference's text; subclasses (ZalviFen's bank references) set it again. */
        public TextView getReferenceText() {
            return referenceText;
        }

        /** The Azteca-bank line of the row (R.id.mReferenceBankAztecaTextview). */
        public TextView getMReferenceBankAztecaTextview() {
            return aztecaText;
        }

    }

    @Override
    public int getItemCount() {
        return references.size();
    }

    public void setReferencePrefix(String rp) {
        referencePrefix = rp;
    }

    @Override
    public ReferenceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.payments__item_bank_reference, parent, false);
        return new ReferenceViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ReferenceViewHolder holder, int position) {

        final Reference r = references.get(position);
        // Removes every occurrence of "Ref: " followed by the prefix; e.g. prefix "AB" turns "Ref:
        // AB123" into "123". Text without that exact sequence is shown unchanged.
        holder.referenceText.setText(r.reference.replace("Ref: " + referencePrefix, ""));
        // INVISIBLE, unlike GONE, keeps the marker's space in the row layout.
        holder.aztecaText.setVisibility(r.aliasbank.equals(BankAlias.BANCO_AZTECA)?View.VISIBLE:View.INVISIBLE);

        if (r.images == null) {
            return;
        }

        // Only the first image with a non-null url3X3 is loaded.
        for (PaymentsImage i : r.images) {
            if (i.url3X3 != null) {
                holder.bankImage.setImageURI(i.url3X3);
                break;
            }
        }
    }

    /** The references shown, sorted by bank alias. */
    public List<Reference> getReferences() {
        // Returns the adapter's own list and not a copy, so changes made through it are not
        // signalled to the view.
        return references;
    }

    public void setReferences(List<Reference> references) {
        // Copies into the adapter's own list, so sorting never reorders the caller's list.
        this.references.clear();
        this.references.addAll(references);

        Comparator<Reference> cByName = new Comparator<Reference>() {
            @Override
            public int compare(Reference r1, Reference r2) {
                // Orders by the declaration order of the bank alias enum. Collections.sort is
                // stable, so references with the same bank keep their incoming order. Ordinals are
                // small non-negative ints, so the subtraction cannot overflow.
                return r1.aliasbank.ordinal() - r2.aliasbank.ordinal();
            }
        };

        Collections.sort(this.references, cByName);

        notifyDataSetChanged();
    }
}
