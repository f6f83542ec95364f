/*
 * Lists the banks where a prepaid balance can be paid, each with its reference number. The data
 * comes from the PrepaidResponse extra, or from a PrepaidBalancePresenter when the extra or its
 * reference array is missing; the presenter's callback stores the answer and fills the list.
 * fillReferences drops SPEI entries, gives the Banco Azteca number to ReferenceAdapter and passes
 * the remaining entries on. The adapter sorts them by bank and binds each to a row. The presenter
 * field is set only while a load runs: onPause cancels its requests and onResume calls
 * loadBundleInfo on it again.
 */
package mx.com.lanlevo.core4.prepaid;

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

import com.TotalPlay.totalplay.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import app.prepaid.PrepaidBalancePresenter;
import app.prepaid.PrepaidCallback;

import mx.com.lanlevo.core4.prepaid.model.PrepaidResponse;
import mx.com.lanlevo.core4.prepaid.model.Reference;
import mx.com.lanlevo.widget.TotalBaseDrawee;

import selsarex.sistemastpe.com.paymentandservices.model.statements.BankAlias;

public class PrepaidBankReferencesActivity extends AppCompatActivity {

  /**
   * The response may be null; onCreate then loads the data through the presenter instead.
   */
  public static void start(Activity activity, PrepaidResponse prepaidResponse) {
    Intent intent = new Intent(activity, PrepaidBankReferencesActivity.class);
    intent.putExtra("extraBalanceData", prepaidResponse);
    activity.startActivityForResult(intent, 1234);
  }

  public ReferenceAdapter adapter;
  public PrepaidResponse response;
  public RecyclerView recyclerView;
  /**
   * Non-null only between onCreate starting a load and one of the callbacks below, which clear it
   * so onPause and onResume leave a finished presenter alone.
   */
  public PrepaidBalancePresenter loader;
  public PrepaidCallback loadCallback = new PrepaidCallback() {
    @Override
    public void onPrepaidLoaded(PrepaidResponse response) {
      PrepaidBankReferencesActivity.this.response = response;
      fillReferences();
      loader = null;
    }

    @Override
    public void errorRouted() {
      loader = null;
    }
  };

  // SPEI references are left out; the Banco Azteca reference number is kept for the item labels.
  public final void fillReferences() {
    List<Reference> references = new ArrayList<>();
    // Needs response and its reference array to be non-null; onCreate calls this directly only
    // when both are set, while the callback passes the presenter's answer on unchecked.
    for(Reference reference: response.arrayReferences){
      if(reference.aliasbank == BankAlias.BANCO_AZTECA) {
        // Keeps only digits and dots, so "Ref: 12 34" becomes "1234". The adapter looks for this
        // number in each label. If several Azteca entries exist, the last one wins.
        adapter.setReference(reference.reference.replaceAll("[^\\d.]", ""));
        references.add(reference);
      }
      else {
        if (reference.aliasbank != BankAlias.SPEI)
          references.add(reference);
      }
    }
    // Replaces the adapter's whole list, so a later load does not append duplicates.
    adapter.showReferences(references);
  }

  @Override public void onBackPressed(){
    super.onBackPressed();
    overridePendingTransition(R.anim.fade_in, R.anim.trans_left_out);

  }
  @Override public void onCreate(Bundle savedInstanceState){
      super.onCreate(savedInstanceState);
      setContentView(R.layout.prepaid__activity_bank_reference);
      overridePendingTransition(R.anim.trans_left_in, R.anim.fade_out);
      response = getIntent().getParcelableExtra("extraBalanceData");
      TextView title = findViewById(R.id.txt_title_header);
      title.setText(R.string.act_alternative_payment_forms_title);
      recyclerView = findViewById(R.id.act_alternative_payment_forms_references_recycler);
      findViewById(R.id.action_bar_close).setOnClickListener( view -> onBackPressed());

      recyclerView.setLayoutManager(new LinearLayoutManager(this));
      adapter = new ReferenceAdapter();
      recyclerView.setAdapter(adapter);
      // Missing data starts a network load; otherwise the extra is shown at once.
      if (response == null || response.arrayReferences == null) {
        loader = new PrepaidBalancePresenter(this, loadCallback);
        loader.onStart();
      } else {
        fillReferences();
      }
    }
  @Override
  public void onPause() {
    super.onPause();
    // onResume also runs right after onCreate, so a new loader gets loadBundleInfo after onStart,
    // and a load cut off by a pause is asked for again on return.
    if (loader != null)
      loader.cancelRequests();
  }

  @Override
  public void onResume() {
    super.onResume();
    if (loader != null)
      loader.loadBundleInfo();
  }
  /**
   * Holds the logo, the reference label and the Azteca-only text of one row.
   */
  public static class ReferenceViewHolder extends RecyclerView.ViewHolder{
    public TotalBaseDrawee bankImage;
    public TextView referenceText;
    public TextView bancoAztecaText;
    public ReferenceViewHolder(View itemView){
      super(itemView);
      bancoAztecaText = itemView.findViewById(R.id.mReferenceBankAztecaTextview);
      bankImage = itemView.findViewById(R.id.mBankImageview);
      referenceText = itemView.findViewById(R.id.mReferenceBankTextview);
    }
  }
  public static class ReferenceAdapter extends RecyclerView.Adapter<ReferenceViewHolder>{
     public List<Reference> references;
     /**
      * Digits of the Banco Azteca reference, set through setReference during fillReferences; it
      * stays null when no Azteca entry exists.
      */
     public String reference;

    public ReferenceAdapter(){
      references = new ArrayList<>();
    }

    @Override
    public ReferenceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.payments__item_bank_reference_dark, parent, false);
      return new ReferenceViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ReferenceViewHolder holder, int position) {
      Reference ref = references.get(position);
      String labelReference = ref.reference;
      // Moves the "Ref: <number>" part onto its own line; with reference "123", "Banco Ref: 123"
      // becomes "Banco\nRef: 123". A label without that exact text is shown unchanged. When
      // reference is null, the text searched for is "Ref: null".
      String finalLabel = labelReference.replace("Ref: " + reference, "\nRef: " + reference);

      holder.referenceText.setText(finalLabel);
      // INVISIBLE rather than GONE keeps the Azteca text's space in every row's layout.
      holder.bancoAztecaText.setVisibility((ref.aliasbank != null
        && ref.aliasbank.equals(BankAlias.BANCO_AZTECA))?View.VISIBLE:View.INVISIBLE);
      // Rows without image data skip setting a logo.
      if(ref.images == null)
        return;
      holder.bankImage.setImageURI(ref.images.getDarkUrl());
    }

    @Override
    public int getItemCount() {
      return references.size();
    }

    public void showReferences(final List<Reference> listReferences){
      references.clear();
      references.addAll(listReferences);
      // Orders by BankAlias declaration order; references without an aliasbank go last.
      // Collections.sort is stable, so references of the same bank keep their incoming
      // order.
      Comparator<Reference> comparator = new Comparator<Reference>() {
        @Override
        public int compare(Reference obj1, Reference obj2) {
          int last = BankAlias.values().length;
          int rank1 = obj1.aliasbank == null ? last : obj1.aliasbank.ordinal();
          int rank2 = obj2.aliasbank == null ? last : obj2.aliasbank.ordinal();
          // Both ranks lie between 0 and the number of aliases, so the subtraction cannot
          // overflow; ranks 0 and 3 give -3, which puts the first reference ahead.
          return rank1 - rank2;
        }

      };
      Collections.sort(references,comparator);
      notifyDataSetChanged();
    }

    public void setReference(String reference){
      this.reference = reference;
    }

  }
}
