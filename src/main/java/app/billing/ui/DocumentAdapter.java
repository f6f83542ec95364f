/*
 * Shows one billing document per row with its type name, a period made of the full month names of
 * its start and end dates, and an icon chosen by type. Tapping a row's card passes that document
 * to an OnDocumentClickListener. setDocuments replaces the list reference without notifying the
 * adapter.
 */
package app.billing.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.TotalPlay.totalplay.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import mx.com.lanlevo.core4.billing.model.DocsAvailability;

public class DocumentAdapter extends RecyclerView.Adapter<DocumentAdapter.DocumentViewHolder> {

    private List<DocsAvailability> documents;
    private final OnDocumentClickListener listener;

    public DocumentAdapter(List<DocsAvailability> documents, OnDocumentClickListener listener) {
        this.documents = documents;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull DocumentViewHolder holder, final int position) {

        // The name is set only when url is not exactly "". A null url also passes this check.
        // Otherwise the name is cleared.
        if(!"".equals(documents.get(position).url)){
            holder.nameText.setText(documents.get(position).type);
        } else {
            holder.nameText.setText("");
        }

        // Each date is read as yyyy-MM-dd and shown as a full month name; e.g. "2021-03-01" and
        // "2021-04-30" give "March - April" under an English locale. A date that fails to parse
        // leaves its side of the dash empty.
        holder.dateText.setText(formatDate(documents.get(position).startPeriod, "yyyy-MM-dd", "MMMM") + " - "
                + formatDate(documents.get(position).endPeriod, "yyyy-MM-dd", "MMMM"));

        // The listener gets the document at the position captured when this row was bound.
        holder.cardLayout.setOnClickListener((view) -> {
            onItemClick(position, view);
        });

        // Only the exact type "Nota de crédito" gets the icn_xlm drawable, and every other type
        // gets ic_pdf. type must be non-null here, because equals is called on it.
        if(documents.get(position).type.equals("Nota de crédito")) {
            holder.pdfIcon.setImageDrawable(holder.pdfIcon.getResources().getDrawable(R.drawable.icn_xlm));
        } else {
            holder.pdfIcon.setImageDrawable(holder.pdfIcon.getResources().getDrawable(R.drawable.ic_pdf));
        }

    }

    /**
     * Looks up the document at the bound position and hands it to the listener.
     */
    private void onItemClick(int position, View view) {
        listener.onDocumentSelected(documents.get(position));
    }

    @NonNull
    @Override
    public DocumentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.core4__item_documents_account, parent, false);
        return new DocumentViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return this.documents.size();
    }

    /**
     * Reads date with the pattern current and writes it with the pattern format, both in the
     * device locale, so month names follow the device language. On a ParseException the stack
     * trace is printed and "" is returned.
     */
    public String formatDate(String date, String current, String format){
        Date dt;
        try {
            dt = new SimpleDateFormat(current, Locale.getDefault()).parse(date);
            SimpleDateFormat inputFormatter = new SimpleDateFormat(format, Locale.getDefault());
            return inputFormatter.format(dt);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return  "";
    }

    /**
     * Replaces only the reference and calls no notify method, so the rows on screen change only
     * when the adapter is next notified or rebound.
     */
    public void setDocuments (List<DocsAvailability> docs){
        this.documents = docs;
    }

    public static class DocumentViewHolder extends RecyclerView.ViewHolder {
        private TextView dateText;
        private TextView nameText;
        private ConstraintLayout cardLayout;
        private ImageView pdfIcon;

        /**
         * Caches the four row views found in the inflated item layout.
         */
        public DocumentViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.ViewIds.txt_name_document);
            dateText = itemView.findViewById(R.ViewIds.txt_date_document);
            cardLayout = itemView.findViewById(R.ViewIds.cl_document);
            pdfIcon = itemView.findViewById(R.ViewIds.pdf_icon);
        }
    }

    public interface OnDocumentClickListener {
        void onDocumentSelected(DocsAvailability docs);
    }

}
