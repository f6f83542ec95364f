/*
 * Shows the bank payment references for an account balance. The balance arrives as an intent
 * extra. When it or its reference list is missing, a RoutedRequest loads it instead: the request
 * is created in onCreate, asked for data on each resume and stopped on each pause, until one of
 * its callbacks clears it. updateReferences filters the references, hands one reference text to
 * ReferenceAdapter and passes the kept items to update, which sorts them by bank alias. The
 * adapter then binds each item to a ReferenceViewHolder row showing its reference text, an
 * optional label and a bank image.
 */
package mx.vellarel.le27fa135.d1e8ad23a.billdocuments;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.strings.StringDecoder;
import app.provider.ActivityTracker;

import com.TotalPlay.totalplay.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import app.card.edit.RoutedRequest;
import app.billing.model2.AccountBalance;
import selsarex.sistemastpe.com.paymentandservices.model.statements.BankAlias;
import app.billing.model2.ServiceResponse2;
import app.billing.model2.BankPayment;

import mx.vellarel.le27fa135.widget.FrescoImageView;
import mx.torbedex.mobile.billing.dto.ImageUrls;

public class BankReferenceActivity extends AppCompatActivity {

    /**
     * Balance whose arrayReferences feed the list; it comes from the intent, or is replaced by the
     * balance in a routed response.
     */
    public AccountBalance mBalanceDataVo;

    /**
     * Non-null only while a routed load is pending; both callbacks set it back to null, so later
     * resumes make no new request.
     */
    public RoutedRequest mRoutedPresenter;
    public ReferenceAdapter mReferenceBankAdapter;
    public RecyclerView referencesRecycler;


    public RoutedRequest.RoutedCallback routedCallback = new RoutedRequest.RoutedCallback() {
        @Override
        public void successRouted(ServiceResponse2 response) {
            // Overwrites any balance read from the intent before the list is rebuilt from it.
            mBalanceDataVo = response.responseVO.balanceDataVo;
            updateReferences();
            mRoutedPresenter = null;
        }

        @Override
        public void errorRouted() {
            mRoutedPresenter = null;
        }
    };

    /**
     * Started for result with request code 1234, the same code that InvoiceActivity and
     * PayDifferentAmountActivity check in onActivityResult.
     */
    public static void startActivity(Activity activity, AccountBalance balanceDataVo) {
        Intent caller = new Intent(activity, BankReferenceActivity.class);
        caller.putExtra(StringDecoder.getString("95398"), balanceDataVo);
        activity.startActivityForResult(caller, 1234);
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        ActivityTracker.notifyCreate(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.core4__activity_bank_reference);

        // The custom enter animation runs only above API 28; onBackPressed applies the matching
        // exit animation under the same condition.
        if(Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            overridePendingTransition(R.anim.trans_left_in, R.anim.fade_out);
        }

        mBalanceDataVo = getIntent().getParcelableExtra(StringDecoder.getString("95399"));
        referencesRecycler = (RecyclerView) findViewById(R.id.act_alternative_payment_forms_references_recycler);
        TextView txtTitleHeader =  findViewById(R.id.txt_title_header);
        txtTitleHeader.setText(R.string.act_alternative_payment_forms_title);

        findViewById(R.id.action_bar_close).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                onBackPressed();
            }
        });

        referencesRecycler.setLayoutManager(new LinearLayoutManager(this));
        mReferenceBankAdapter = new ReferenceAdapter();
        referencesRecycler.setAdapter(mReferenceBankAdapter);

        // Without references in the extras, load them through the routed presenter
        if(mBalanceDataVo == null || mBalanceDataVo.arrayReferences == null) {
            mRoutedPresenter = new RoutedRequest(this, routedCallback);
            mRoutedPresenter.onCreate();
        }
        else {
            updateReferences();
        }
    }

    @Override
    public void onResume() {
        ActivityTracker.notifyResume(this);
        super.onResume();
        // Calls getRouted on every resume until a callback arrives, paired with onStop in onPause.
        if (mRoutedPresenter != null)
            mRoutedPresenter.getRouted();
    }

    @Override
    public void onPause() {
        ActivityTracker.notifyPause(this);
        super.onPause();
        if (mRoutedPresenter != null)
            mRoutedPresenter.onStop();
    }

    /**
     * Needs mBalanceDataVo and its arrayReferences to be non-null; it runs after the onCreate
     * check or after a routed success.
     */
    public final void updateReferences() {
        final String pattern = StringDecoder.getString("95400");
        final String replacement = StringDecoder.getString("95401");

        List<BankPayment> itemsReferences = new ArrayList<>();

        // SPEI references are left out of the list
        for (BankPayment item : mBalanceDataVo.arrayReferences) {
            // Items with the first-checked alias are kept and also set the adapter's textReference
            // from their reference, rewritten by a regex replaceAll. With several such items the
            // last one wins. Items with any other alias except SPEI are kept unchanged.
            if (item.aliasbank == BankAlias.BANCO_AZTECA) {
                mReferenceBankAdapter.setTextReference(item.reference.replaceAll(pattern, replacement));
                itemsReferences.add(item);
            } else if (item.aliasbank != BankAlias.SPEI) {
                itemsReferences.add(item);
            }
        }

        // update sorts the items, so the order they are collected in here matters only among items
        // with the same alias.
        mReferenceBankAdapter.update(itemsReferences);
    }

    @Override public void onBackPressed() {
        super.onBackPressed();
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            overridePendingTransition(R.anim.fade_in, R.anim.trans_left_out);
        }
    }



    public static class ReferenceAdapter extends RecyclerView.Adapter<ReferenceViewHolder> {

        /**
         * The adapter keeps this one list object and refills it in update rather than replacing
         * it.
         */
        public List<BankPayment> itemsReferences;
        /**
         * Set by updateReferences before update runs. If no item set it, it stays null and the
         * concatenation in onBindViewHolder uses the text "null".
         */
        public String textReference;

        public ReferenceAdapter() {
            itemsReferences = new ArrayList<>();
        }

        public void setTextReference(String textReference) {
            this.textReference = textReference;
        }

        @Override
        public ReferenceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.payments__item_bank_reference_dark, parent, false);
            return new ReferenceViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ReferenceViewHolder holder, int position) {
            final String searchPrefix = StringDecoder.getString("95384");
            final String replacementPrefix = StringDecoder.getString("95385");
            BankPayment item = itemsReferences.get(position);
            // A literal replace, not a regex: searchPrefix followed by textReference becomes
            // replacementPrefix followed by textReference, so only the prefix changes.
            holder.mReferenceBankTextview.setText(item.reference.replace((searchPrefix + textReference), (replacementPrefix + textReference)));
            // INVISIBLE rather than GONE keeps the label's space, so the row layout is the same
            // with or without it.
            holder.mReferenceBankAztecaTextview.setVisibility(item.aliasbank.equals(BankAlias.BANCO_AZTECA) ? View.VISIBLE : View.INVISIBLE);

            // Given a null URI before any url is chosen, so an item with no images, or with no 3x3
            // url, does not keep the url this recycled holder showed before.
            holder.mBankImageview.setImageURI((Uri) null);
            if (item.images == null)
                return;

            // Use the first image that has a 3x3 url
            for(ImageUrls url : item.images) {
                if (url.url3X3 != null) {
                    holder.mBankImageview.setImageURI(url.url3X3);
                    break;
                }
            }
        }

        public void update(List<BankPayment> itemsReferences) {
            this.itemsReferences.clear();
            this.itemsReferences.addAll(itemsReferences);
            // Order items by bank alias declaration order
            Comparator<BankPayment> comparator = new Comparator<BankPayment>() {
                @Override
                public int compare(BankPayment a1, BankPayment a2) {
                    // Enum ordinals are small non-negative ints, so this subtraction cannot
                    // overflow. Collections.sort is stable: ordinals 3, 0, 3 become 0, 3, 3, with
                    // the two 3s in their original order.
                    return a1.aliasbank.ordinal() - a2.aliasbank.ordinal();
                }
            };
            Collections.sort(this.itemsReferences, comparator);
            // The whole list is redrawn because sorting can move any item.
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return itemsReferences.size();
        }
    }

    /**
     * Holds the three views of one reference row, looked up once per inflated view.
     */
    public static class ReferenceViewHolder extends RecyclerView.ViewHolder {

        public TextView mReferenceBankAztecaTextview;
        public FrescoImageView mBankImageview;
        public TextView mReferenceBankTextview;

        public ReferenceViewHolder(View view) {
            super(view);
            mReferenceBankAztecaTextview = view.findViewById(R.id.mReferenceBankAztecaTextview);
            mBankImageview = view.findViewById(R.id.mBankImageview);
            mReferenceBankTextview = view.findViewById(R.id.mReferenceBankTextview);
        }
    }

}
