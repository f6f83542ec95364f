/*
 * Shows a list of bank payment references taken from a BillingSummary. The summary comes from the
 * launching intent, or is fetched through a PrepaidPresenter when the intent carries none.
 * updateReferences filters the summary's references, dropping SPEI entries and cleaning the Banco
 * Azteca reference text, then hands them to ReferenceBankAdapter, which sorts them by bank and
 * binds each to a row. The presenter exists only while a fetch is pending: it is created in
 * onCreate, asked for data in each onResume, stopped in onPause, and cleared by the callback once
 * a result or error arrives.
 */
package mx.evdania.commerces;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.strings.StringVault;
import app.provider.ActivityTracker;

import com.TotalPlay.totalplay.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import selsarex.sistemastpe.com.paymentandservices.model.statements.BankAlias;

import mx.com.fenvomex.commerces.prepaid.presenter.PrepaidPresenter;
import mx.com.fenvomex.commerces.prepaid.presenter.RoutedCallback;
import mx.talrolor.prepaid.core.commerces.model.BannerImages;
import mx.talrolor.prepaid.core.commerces.model.BillingSummary;
import mx.talrolor.prepaid.core.commerces.model.BankReference;
import mx.vellarel.le27fa135.widget.FrescoImageView;

public class BankReferenceActivity extends AppCompatActivity {

    public RecyclerView referencesRecycler;
    public BillingSummary mBalanceDataVo;
    public PrepaidPresenter mRoutedPresenter;
    public ReferenceBankAdapter mReferenceBankAdapter;
    /**
     * Both callbacks null the presenter so later onResume calls stop requesting data; on success
     * the fetched summary replaces the intent copy before the list is rebuilt.
     */
    public RoutedCallback routedCallback = new RoutedCallback() {
        @Override
        public void successRouted(BillingSummary balanceDataVo) {
            mBalanceDataVo = balanceDataVo;
            updateReferences();
            mRoutedPresenter = null;
        }

        @Override
        public void errorRouted() {
            mRoutedPresenter = null;
        }


    };

    /**
     * Launches for a result with request code 1234, so the caller's onActivityResult sees this
     * screen's result under that code.
     */
    public static void startActivity(Activity activity, BillingSummary balanceDataVo) {

        Intent startIntent = new Intent(activity, BankReferenceActivity.class);
        startIntent.putExtra(StringVault.getString("97220"), balanceDataVo);

        activity.startActivityForResult(startIntent, 1234);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ActivityTracker.notifyCreate(this, savedInstanceState);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.prepaid__activity_bank_reference);
        overridePendingTransition(R.anim.trans_left_in, R.anim.fade_out);

        Intent intent = getIntent();
        mBalanceDataVo = intent.getParcelableExtra(StringVault.getString("97221"));

        TextView title = findViewById(R.id.txt_title_header);

        title.setText(R.string.act_alternative_payment_forms_title);

        referencesRecycler =
                (RecyclerView) findViewById(R.id.act_alternative_payment_forms_references_recycler);

        // Cerrar
        findViewById(R.id.action_bar_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        referencesRecycler.setLayoutManager(new LinearLayoutManager(this));
        // The adapter must exist before updateReferences runs below, because that method writes
        // into mReferenceBankAdapter and would throw NullPointerException on a null field.
        mReferenceBankAdapter = new ReferenceBankAdapter();
        referencesRecycler.setAdapter(mReferenceBankAdapter);

        // Falls back to the presenter only when the summary or its reference list is missing; the
        // fetch itself starts in onResume, which runs after onCreate.
        if (mBalanceDataVo != null && mBalanceDataVo.arrayReferences != null) {
            updateReferences();
        } else {
            mRoutedPresenter = new PrepaidPresenter(this, routedCallback);
            mRoutedPresenter.onCreate();
        }
    }

    @Override
    public void onResume() {
        ActivityTracker.notifyResume(this);
        super.onResume();
        // A non-null presenter means no data has arrived yet, so every resume asks again until the
        // callback clears it.
        if (mRoutedPresenter != null) {
            mRoutedPresenter.getRouted();
        }
    }

    @Override
    public void onPause() {
        ActivityTracker.notifyPause(this);
        super.onPause();
        // Stops the pending request while the screen is paused; the next onResume asks again.
        if (mRoutedPresenter != null) {
            mRoutedPresenter.onStop();
        }
    }

    /**
     * Expects mBalanceDataVo and its arrayReferences to be set. Banco Azteca entries are kept and
     * also store a cleaned copy of their reference in the adapter; with several such entries the
     * last one's text wins. Every other entry is kept unless its alias is SPEI.
     */
    public final void updateReferences() {
        List<BankReference> items = new ArrayList<>();
        for (BankReference item : mBalanceDataVo.arrayReferences) {
            if (item.aliasbank == BankAlias.BANCO_AZTECA) {
                // replaceAll treats the first vault string as a regular expression, and every
                // match is replaced by the second.
                String cleanReference = item.reference.replaceAll(StringVault.getString("97222"), StringVault.getString("97223"));

                mReferenceBankAdapter.setTextReference(cleanReference);

                items.add(item);
            } else if (item.aliasbank != BankAlias.SPEI) {
                // SPEI references are left out
                items.add(item);
            }
        }
        mReferenceBankAdapter.update(items);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.fade_in, R.anim.trans_left_out);
    }

    /**
     * Looks up the three row views once per inflated row, so binding does not repeat findViewById.
     */
    public static class ReferenceViewHolder extends RecyclerView.ViewHolder {

        public TextView mReferenceBankAztecaTextview;
        public FrescoImageView mBankImageview;
        public TextView mReferenceBankTextview;

        public ReferenceViewHolder(View itemView) {
            super(itemView);
            mReferenceBankAztecaTextview =
                    (TextView) itemView.findViewById(R.id.mReferenceBankAztecaTextview);
            mBankImageview = (FrescoImageView) itemView.findViewById(R.id.mBankImageview);
            mReferenceBankTextview = (TextView) itemView.findViewById(R.id.mReferenceBankTextview);
        }
    }

    public static class ReferenceBankAdapter extends RecyclerView.Adapter<ReferenceViewHolder> {

        public List<BankReference> itemsReferences = new ArrayList<>();

        /**
         * Set by updateReferences before update is called, so it is already in place when rows
         * bind.
         */
        public String textReference;

        public void setTextReference(String reference) {
            this.textReference = reference;
        }

        @Override
        public ReferenceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View rootView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.payments__item_bank_reference_dark, parent, false);

            return new ReferenceViewHolder(rootView);
        }

        @Override
        public void onBindViewHolder(ReferenceViewHolder holder, int position) {

            BankReference item = itemsReferences.get(position);

            // Every row's reference, not only Azteca's, has the first prefix plus the cleaned
            // reference swapped for the second prefix plus the same text; rows without that
            // substring show unchanged.
            holder.mReferenceBankTextview.setText(item.reference.replace(StringVault.getString("97215") + textReference, StringVault.getString("97216") +
                    textReference));

            // INVISIBLE rather than GONE keeps the label's space, so rows keep the same layout
            // whether or not the label shows.
            holder.mReferenceBankAztecaTextview.setVisibility(
                    (item.aliasbank != null && item.aliasbank.equals(BankAlias.BANCO_AZTECA))
                            ? View.VISIBLE : View.INVISIBLE);

            // A recycled holder may still show an earlier row's image, so a missing image set is
            // cleared explicitly before returning.
            if (item.images == null) {
                holder.mBankImageview.setImageDrawable(null);
                return;
            }

            holder.mBankImageview.setImageURI(item.images.getDarkUrl());
        }

        /**
         * Copies into the adapter's own list, so later changes to the caller's list do not alter
         * the rows. Sorting by ordinal follows the declaration order of BankAlias, and
         * Collections.sort is stable, so references of one bank keep their filtered order.
         * Example: ordinals 3 and 1 give 2, placing the second item first.
         */
        public void update(List<BankReference> items) {
            itemsReferences.clear();
            itemsReferences.addAll(items);
            // Sort references by bank
            Collections.sort(itemsReferences, new Comparator<BankReference>() {
                @Override
                public int compare(BankReference first, BankReference second) {
                    return first.aliasbank.ordinal() - second.aliasbank.ordinal();
                }
            });
            // The whole list was replaced, so a full refresh is signalled rather than per-item
            // changes.
            this.notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return itemsReferences.size();
        }
    }
}
