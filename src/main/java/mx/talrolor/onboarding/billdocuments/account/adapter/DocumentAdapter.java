/*
 * Shows a list of DocumentAvailability entries and reports a tapped row to a listener. Each row
 * shows the document type, a period range built from the entry's start and end dates, and an icon
 * chosen by type. Rows read the list by position each time they are bound, and rechargeDocuments
 * points the adapter at a new list. Both dates pass through getNameMonth, which parses with one
 * pattern and reformats with another, both fetched from StringVault.
 */
package mx.talrolor.onboarding.billdocuments.account.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.strings.StringVault;

import com.TotalPlay.totalplay.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import mx.talrolor.onboarding.billdocuments.account.model.DocumentAvailability;

public class DocumentAdapter extends RecyclerView.Adapter<DocumentAdapter.DocumentViewHolder> {

    /**
     * Implemented by the hosting screen to receive the DocumentAvailability of the row that was
     * tapped.
     */
    public interface DocumentSelectListener {
        void OnClickedListener(DocumentAvailability documentAvailability);
    }

    /**
     * Backing list, read by position in onBindViewHolder and notifyDocumentClicked and sized by
     * getItemCount.
     */
    public List<DocumentAvailability> docsAvailability;

    public final DocumentSelectListener listener;

    public DocumentAdapter(List<DocumentAvailability> docsAvailability, DocumentSelectListener listener) {
        this.docsAvailability = docsAvailability;
        this.listener = listener;
    }

    @NonNull
    @Override
    public DocumentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.core4__item_documents_account, parent, false);
        return new DocumentViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull DocumentViewHolder holder, int position) {
        // The type label is written only when the entry's url differs from a value held in
        // StringVault; otherwise the TextView is left as it is.
        if (!Objects.equals(docsAvailability.get(position).url, StringVault.decryptSafe("95591"))) {
            holder.txtNameDocument.setText(docsAvailability.get(position).type);
        }
        // Start and end periods are each reformatted by getNameMonth with the same input and
        // output patterns, then joined by a separator string; all of these come from StringVault.
        holder.txtDateDocument.setText(getNameMonth(docsAvailability.get(position).startPeriod, StringVault.decryptSafe("95592"), StringVault.decryptSafe("95593"))
                + StringVault.decryptSafe("95594") + getNameMonth(docsAvailability.get(position).endPeriod, StringVault.decryptSafe("95592"), StringVault.decryptSafe("95593")));
        // The handler captures the position at bind time, and notifyDocumentClicked looks the
        // entry up again in the current list with it.
        holder.clDocument.setOnClickListener(view -> notifyDocumentClicked(position, view));

        // Entries whose type equals a StringVault value get the icn_xlm drawable; every other type
        // gets the PDF icon.
        if (docsAvailability.get(position).type.equals(StringVault.decryptSafe("95595"))) {
            holder.pdfIcon.setImageDrawable(holder.pdfIcon.getResources().getDrawable(R.drawable.icn_xlm));
        } else {
            holder.pdfIcon.setImageDrawable(holder.pdfIcon.getResources().getDrawable(R.drawable.ic_pdf));
        }
    }

    /**
     * Passes the entry at position to the listener; the view argument is not read.
     */
    private void notifyDocumentClicked(int position, View view) {
        listener.OnClickedListener(docsAvailability.get(position));
    }

    @Override
    public int getItemCount() {
        return docsAvailability.size();
    }

    /**
     * Replaces the list reference, so later counts and binds read the new list.
     */
    public void rechargeDocuments(List<DocumentAvailability> docsAvailability) {
        this.docsAvailability = docsAvailability;
    }

    /**
     * Looks up the four row views once per inflated row, so binding does no view searches.
     */
    public static class DocumentViewHolder extends RecyclerView.ViewHolder {
        public TextView txtNameDocument;
        public TextView txtDateDocument;
        public ConstraintLayout clDocument;
        public ImageView pdfIcon;

        public DocumentViewHolder(View v) {
            super(v);
            txtNameDocument = (TextView) v.findViewById(R.id.txt_name_document);
            txtDateDocument = (TextView) v.findViewById(R.id.txt_date_document);
            clDocument = (ConstraintLayout) v.findViewById(R.id.cl_document);
            pdfIcon = (ImageView) v.findViewById(R.id.pdf_icon);
        }
    }

    /**
     * Parses strDate with pattern and formats the resulting Date with format, both in the device's
     * default locale. On a ParseException the stack trace is printed and the initial StringVault
     * value is returned in place of a formatted date.
     */
    public String getNameMonth(String strDate, String pattern, String format) {
        String time = StringVault.decryptSafe("95590");
        SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.getDefault());
        try {
            Date date = sdf.parse(strDate);
            SimpleDateFormat myFormat = new SimpleDateFormat(format, Locale.getDefault());
            time = myFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return time;
    }
}
