/*
 * Lists bank payment references for a balance. start puts the balance data in an extra and
 * launches this screen for a result. onCreate shows the references at once when they are present;
 * otherwise it creates a RouteCheckPresenter whose listener stores the fetched data and shows it.
 * The nested adapter holds the filtered references, breaks the text of each before the
 * BANCO_AZTECA reference number, and sorts entries by BankAlias ordinal.
 */
package mx.com.lanlevo.core4.billing;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.TotalPlay.totalplay.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import app.billing.RouteCheckPresenter;

import mx.com.lanlevo.billing.model.PaymentsImage;
import mx.com.lanlevo.widget.TotalBaseDrawee;

import selsarex.sistemastpe.com.paymentandservices.model.statements.BalanceDataVo;
import selsarex.sistemastpe.com.paymentandservices.model.statements.BankAlias;
import selsarex.sistemastpe.com.paymentandservices.model.statements.Reference;
import selsarex.sistemastpe.com.paymentandservices.model.statements.ResponseBilling;

public class BankReferencesActivity extends AppCompatActivity {

    public static void start(Activity act, BalanceDataVo balanceDataVo) {
        Intent intent = new Intent(act, BankReferencesActivity.class);
        intent.putExtra("extraBalanceData", balanceDataVo);
        act.startActivityForResult(intent, 1234);
    }

    public RecyclerView referencesRecycler;

    public BalanceDataVo balanceData;

    public ReferencesAdapter referencesAdapter;

    public RouteCheckPresenter billingPresenter;

    /**
     * Both callbacks clear billingPresenter, which ends the fetch-on-resume cycle whether the load
     * succeeded or failed.
     */
    public RouteCheckPresenter.RouteView billingListener = new RouteCheckPresenter.RouteView() {
        @Override
        public void onBillingLoaded(ResponseBilling responseBilling) {
            balanceData = responseBilling.responseVO.balanceDataVo;
            showReferences();
            billingPresenter = null;
        }

        @Override
        public void errorRouted() {
            billingPresenter = null;
        }
    };

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.fade_in, R.anim.trans_left_out);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.core4__activity_bank_reference);

        overridePendingTransition(R.anim.trans_left_in, R.anim.fade_out);
        // Null when the extra is missing; the else branch below then loads the data.
        balanceData = getIntent().getParcelableExtra("extraBalanceData");
        referencesRecycler = findViewById(R.id.act_alternative_payment_forms_references_recycler);
        TextView txtTitleActionBar = findViewById(R.id.txt_title_header);
        txtTitleActionBar.setText(R.string.act_alternative_payment_forms_title);

        findViewById(R.id.action_bar_close)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onBackPressed();
                    }
                });

        referencesRecycler.setLayoutManager(new LinearLayoutManager(this));
        referencesRecycler.setAdapter(referencesAdapter = new ReferencesAdapter());
        if (this.balanceData != null && this.balanceData.arrayReferences != null) {
            showReferences();
        } else {
            // Only onStart runs here; the fetch itself starts in onResume, which follows onCreate.
            billingPresenter = new RouteCheckPresenter(this, billingListener);
            billingPresenter.onStart();
        }
    }

    public final void showReferences() {
        List<Reference> filteredReferences = new ArrayList<>();
        // A BANCO_AZTECA reference supplies the reference number, with every character other than
        // digits and dots removed; if several are present, the last one wins. SPEI references are
        // left out of the list entirely.
        for (Reference reference : balanceData.arrayReferences) {
            if (reference.aliasbank == BankAlias.BANCO_AZTECA) {
                referencesAdapter.setRefNumber(reference.reference.replaceAll("[^\\d.]", ""));
                filteredReferences.add(reference);
            } else if (reference.aliasbank != BankAlias.SPEI) {
                filteredReferences.add(reference);
            }
        }

        referencesAdapter.setReferences(filteredReferences);
    }

    /**
     * Pending requests are cancelled while paused, and onResume fetches again, so the fetch
     * repeats on each return until a callback clears the presenter.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (billingPresenter != null) {
            billingPresenter.cancelRequests();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (billingPresenter != null) {
            billingPresenter.fetchRouted();
        }
    }

    public static class ReferenceViewHolder extends RecyclerView.ViewHolder {

        public TextView aztecaLabel;
        public TotalBaseDrawee bankImage;
        public TextView referenceText;

        public ReferenceViewHolder(View view) {
            super(view);

            aztecaLabel = view.findViewById(R.id.mReferenceBankAztecaTextview);
            bankImage = view.findViewById(R.id.mBankImageview);
            referenceText = view.findViewById(R.id.mReferenceBankTextview);
        }
    }

    public static class ReferencesAdapter extends RecyclerView.Adapter<ReferenceViewHolder> {

        public List<Reference> references = new ArrayList<>();
        public String refNumber;

        public ReferencesAdapter() {

        }

        public void setRefNumber(String refNumber) {
            this.refNumber = refNumber;
        }

        @NonNull
        @Override
        public ReferenceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ReferenceViewHolder viewHolder = new ReferenceViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.payments__item_bank_reference_dark, parent, false));


            return viewHolder;
        }

        @Override
        public void onBindViewHolder(ReferenceViewHolder holder, int position) {
            Reference reference = references.get(position);
            // Inserts a line break before "Ref: " followed by the stored number; texts that don't
            // contain it stay unchanged.
            holder.referenceText.setText(reference.reference.replace("Ref: " + refNumber, "\nRef: " + refNumber));
            // INVISIBLE, unlike GONE, keeps the label's space in the layout.
            holder.aztecaLabel.setVisibility(reference.aliasbank.equals(BankAlias.BANCO_AZTECA) ? View.VISIBLE : View.INVISIBLE);
            if (reference.images != null) {
                // Show the first image that has a URL
                for (PaymentsImage paymentsImage : reference.images) {
                    // Uses the first image that has a url3X3; if none has one, setImageURI is not
                    // called for this row.
                    if (paymentsImage.url3X3 != null) {
                        holder.bankImage.setImageURI(paymentsImage.url3X3);
                        break;
                    }
                }
            }
        }

        /**
         * Copies the given items into the adapter's own list, then sorts and refreshes.
         */
        public void setReferences(List<Reference> references) {
            this.references.clear();
            this.references.addAll(references);
            Comparator<Reference> sortAztecaFirst = new Comparator<Reference>() {
                @Override
                public int compare(Reference reference1, Reference reference2) {
                    // Ordinals are small and non-negative, so this subtraction cannot overflow.
                    // Items end up in BankAlias declaration order, and Collections.sort is stable,
                    // so items with equal aliases keep their filtered order.
                    return reference1.aliasbank.ordinal() - reference2.aliasbank.ordinal();
                }
            };
            Collections.sort(this.references, sortAztecaFirst);
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return references.size();
        }
    }

}
