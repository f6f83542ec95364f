/*
 * Shows bank payment references in a RecyclerView, one row per BankPayment with its reference
 * text, a marker for one bank alias, and the bank's logo. Callers set a text fragment with
 * setTextReference and supply data through update. update copies the list, orders it by alias enum
 * order and refreshes the view. onBindViewHolder then reads the shared itemsReferences list and
 * textReference each time a row is bound.
 */
package payment.cards.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import selsarex.sistemastpe.com.paymentandservices.model.statements.BankAlias;
import app.billing.model2.BankPayment;

import app.strings.StringDecoder;

import com.TotalPlay.totalplay.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import mx.torbedex.mobile.billing.dto.ImageUrls;

import mx.vellarel.le27fa135.widget.FrescoImageView;

public class BankReferenceAdapter extends RecyclerView.Adapter<BankReferenceAdapter.BankReferenceViewHolder>
{
    /**
     * The adapter owns this list: update clears and refills this same instance and does not keep
     * the caller's list.
     */
    public List<BankPayment> itemsReferences = new ArrayList<>();
    /**
     * Read on every bind and appended to a decoded prefix to form the substring that is replaced
     * in each reference, so set it before rows are bound.
     */
    public String textReference;

    public void setTextReference(String reference){
        this.textReference=reference;
    }

    @Override
    public BankReferenceViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View view=LayoutInflater.from(parent.getContext()).inflate(R.layout.payments__item_bank_reference,parent,false);
        return new BankReferenceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BankReferenceViewHolder holder, int position)
    {
        final BankPayment itemBank=itemsReferences.get(position);
        // Every literal occurrence of the decoded prefix plus textReference is replaced by a
        // second decoded string; String.replace matches plain text, not a regex.
        holder.mReferenceBankTextview.setText(itemBank.reference.replace(StringDecoder.decryptSafe("139644")+textReference, StringDecoder.decryptSafe("139645")));
        // INVISIBLE rather than GONE keeps the marker's space, so the row layout is the same
        // whichever bank the item belongs to.
        holder.mReferenceBankAztecaTextview.setVisibility(itemBank.aliasbank.equals(BankAlias.BANCO_AZTECA)?View.VISIBLE:View.INVISIBLE);
        // The logo is cleared first so a recycled row does not keep another bank's image when this
        // item has no usable URL.
        holder.mBankImageview.setImageDrawable(null);
        if (itemBank.images == null) return;
        // Only the first image with a non-null url3X3 is loaded; if none has one, the view stays
        // empty.
        for(ImageUrls image : itemBank.images)
        {
            if (image.url3X3 !=null) {
                holder.mBankImageview.setImageURI(image.url3X3);
                break;
            }
        }
    }

    @Override
    public int getItemCount() {
        return itemsReferences.size();
    }

    public void update(List<BankPayment> itemsReferences){
        this.itemsReferences.clear();
        this.itemsReferences.addAll(itemsReferences);

        // Subtracting ordinals orders items by the declaration order of their alias enum
        // constants; for example, ordinals 2 and 0 give 2, so the second item comes first.
        // Ordinals are small, so the difference cannot overflow.
        Comparator<BankPayment> logicComparator = new Comparator<BankPayment>() {
            @Override
            public int compare(BankPayment o1, BankPayment o2) {
                return (o1.aliasbank.ordinal()- o2.aliasbank.ordinal());
            }
        };

        // Collections.sort is stable, so items with the same alias keep their incoming order.
        Collections.sort(this.itemsReferences, logicComparator);
        notifyDataSetChanged();
    }

    public static class BankReferenceViewHolder extends RecyclerView.ViewHolder{
        public TextView mReferenceBankAztecaTextview;
        public FrescoImageView mBankImageview;
        public TextView mReferenceBankTextview;

        public BankReferenceViewHolder(View itemView)
        {
            super(itemView);
            mReferenceBankAztecaTextview=(TextView)itemView.findViewById(R.id.mReferenceBankAztecaTextview);
            mBankImageview=(FrescoImageView) itemView.findViewById(R.id.mBankImageview);
            mReferenceBankTextview=(TextView) itemView.findViewById(R.id.mReferenceBankTextview);
        }

    }
}
