/*
 * Shows the focused account's saved payment cards in a list and leads either to paying with a
 * chosen card or to adding a new one. The static showFragment stores a string argument and adds
 * the fragment to the back stack. onViewCreated reads the account's entity from the
 * activity-scoped ZalviFenViewModel, shows a loading dialog and observes the payment methods from
 * ZalviFenBillingMV. On success it passes the cards to setCardAdapter, which closes the dialog and
 * fills the RecyclerView through the inner PaymentCardsListAdapter; on error it closes the dialog
 * and opens the error fragment. Tapping a card stores it in ZalviFenBillingMV before opening the
 * pay-selection fragment, which shares that selection through the activity scope.
 */
package mx.com.lanlevo.core41.cash;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.TotalPlay.totalplay.R;

import java.util.ArrayList;
import java.util.List;

import app.billing.model2.CardProvider;
import app.billing.model2.PaymentCard;
import app.billing.model2.ServiceResponse2;

import mx.vellarel.le27fa135.widget.LoadingDialog;
import mx.vellarel.le27fa135.model.Resource;
import mx.vellarel.le27fa135.model.ResourceStatus;
import mx.com.lanlevo.core41.cash.adapters.ZalviFenCreditTransactionsAdapter;
import mx.com.lanlevo.core41.cash.ui.ZalviFenErrorViewFragment;
import mx.com.lanlevo.core41.cash.vm.ZalviFenBillingMV;
import mx.com.lanlevo.core41.cash.vm.ZalviFenViewModel;

public class ZalviFenFragmentPaymentDebitCardsMethods extends Fragment {

  public RecyclerView actPayMethodsCardRecycler;
  public View addcard;
  /**
   * Opened in onViewCreated and closed on both the success and error paths; any other status
   * leaves it showing.
   */
  public DialogFragment dialog;
  /**
   * Taken from the activity, so the card selected here is still there for the next fragment.
   */
  public ZalviFenBillingMV billingMV;

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    return inflater.inflate(R.layout.zalvifen_fragment_payment_debit_cards_methods, container, false);
  }

  /**
   * The same tag names the fragment and its back-stack entry, so one back press pops this
   * fragment.
   */
  public static void showFragment(FragmentManager fragmentManager,String act) {
    Bundle b = new Bundle();
    b.putString(app.strings.StringVault.decryptSafe("100189"), act);
    Fragment fragment = new ZalviFenFragmentPaymentDebitCardsMethods();
    fragment.setArguments(b);
    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction()
        .add(R.id.fragment, fragment, app.strings.StringVault.decryptSafe("100190"));
    fragmentTransaction.addToBackStack(app.strings.StringVault.decryptSafe("100190"));
    fragmentTransaction.commit();
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    ZalviFenViewModel zalviFenViewModel = new ViewModelProvider(requireActivity()).get(ZalviFenViewModel.class);
    // Requires that an account is already in focus; a null value here would fail before any view
    // is wired.
    String entidad = zalviFenViewModel.getAccountOnFocus().getValue().entidad;
    View btn_close = view.findViewById(R.id.action_bar_close);
    // Shown before the request starts so it covers the whole loading period.
    dialog = LoadingDialog.showIn(getActivity());
    addcard = view.findViewById(R.id.act_pay_methods_add_card_content);
    actPayMethodsCardRecycler = view.findViewById(R.id.act_pay_methods_card_recycler);
    billingMV = new ViewModelProvider(requireActivity()).get(ZalviFenBillingMV.class);

    btn_close.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        getActivity().onBackPressed();
      }
    });

    // Must run after addcard is assigned, because it sets the listener on that view.
    onClick();
    // The observer is bound to the view lifecycle, so it stops when the view is destroyed and is
    // added again if the view is rebuilt.
    billingMV.getPaymentMethods(entidad).observe(getViewLifecycleOwner(), new Observer<Resource<ServiceResponse2>>() {
      @Override
      public void onChanged(Resource<ServiceResponse2> r) {
        if (r.status == ResourceStatus.SUCCESS) {
          // Assumes every object in the response chain is non-null on success.
          setCardAdapter(r.data.responseVO.balanceDataVo.arrayCards);
        } else if (r.status == ResourceStatus.ERROR) {
          dialog.dismissAllowingStateLoss();
          ZalviFenErrorViewFragment.showFragment(requireActivity().getSupportFragmentManager(), app.strings.StringVault.decryptSafe("100187"));
        }
      }
    });
  }


  /**
   * A null list becomes an empty adapter list, so the screen shows no rows and the dialog still
   * closes.
   */
  public void setCardAdapter(List<PaymentCard> listItem) {
    dialog.dismissAllowingStateLoss();
    PaymentCardsListAdapter adapter = new PaymentCardsListAdapter(listItem, new ZalviFenCreditTransactionsAdapter.OnClickItem() {
      @Override
      public void onCLick(Object item) {
        billingMV.setSelectedCard((PaymentCard) item);
        // Uses the parent manager so the next screen is added to the same container and back stack
        // as this one.
        ZalviFenFragmentSelectPay.showFragment(getParentFragmentManager(), getArguments().getString(app.strings.StringVault.decryptSafe("100188")));
      }
    });
    LinearLayoutManager manager2 = new LinearLayoutManager(getContext());
    actPayMethodsCardRecycler.setLayoutManager(manager2);
    actPayMethodsCardRecycler.setAdapter(adapter);
  }

  public final void onClick() {
    addcard.setOnClickListener((v)-> {
      ZalviFenFragmentCardAddUpdate.showFragment(getParentFragmentManager(), getArguments().getString(app.strings.StringVault.decryptSafe("100186")));
    });
  }


  /**
   * Looks up the label and icon views once per inflated row, so binding does not search the view
   * tree again.
   */
  public static class ViewHolder extends RecyclerView.ViewHolder {
    public TextView bankAndNumberCard;
    public ImageView cardImage;

    public ViewHolder(@NonNull View itemView) {
      super(itemView);
      bankAndNumberCard = itemView.findViewById(R.id.item_card_list_bank_and_number);
      cardImage = itemView.findViewById(R.id.item_card_list_image_card);
    }
  }

  public class PaymentCardsListAdapter extends RecyclerView.Adapter<ViewHolder> {

    public List<PaymentCard> items;
    public ZalviFenCreditTransactionsAdapter.OnClickItem<PaymentCard> onClickItem;

    public PaymentCardsListAdapter(List<PaymentCard> items, ZalviFenCreditTransactionsAdapter.OnClickItem<PaymentCard> onClickItem) {
      // Replacing null with an empty list makes getItemCount return 0.
      this.items = items == null ? new ArrayList<>() : items;
      this.onClickItem = onClickItem;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.zalvifen__new_item_pay_card_list, parent, false);
      v.setOnClickListener((view) -> {
        PaymentCard card = (PaymentCard) view.getTag();
        billingMV.setSelectedCard(card);

      });
      return new ViewHolder(v);
    }

    // The label is the bank name followed by the card number; the icon follows the card provider.
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

      // Every label starts with this fixed text, even when nothing else is added.
      String bank = app.strings.StringVault.decryptSafe("100160");
      // For a card with no provider, the image is left empty and the label is only the prefix.
      holder.cardImage.setImageDrawable(null);
      if (items.get(position).aliasprovider != null) {

        if (items.get(position).getBank() != null) {
          bank = bank + items.get(position).getBank();
        }


        // VISA and MASTERCARD share a separator and drop the number's first character; the AMEX
        // variants drop two, so "a1234" shows as "1234" or "234". The number must be at least that
        // long, or substring throws.
        if (items.get(position).aliasprovider == CardProvider.VISA) {
          holder.cardImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_type_visa));
          bank = bank + app.strings.StringVault.decryptSafe("100161") + items.get(position).getCardnumber().substring(1);
        } else if (items.get(position).aliasprovider == CardProvider.AMEX || items.get(position).aliasprovider == CardProvider.AMEX2 || items.get(position).aliasprovider == CardProvider.AMEX3) {
          holder.cardImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_type_amex));
          bank = bank + app.strings.StringVault.decryptSafe("100162") + items.get(position).getCardnumber().substring(2);
        } else if (items.get(position).aliasprovider == CardProvider.MASTERCARD) {
          holder.cardImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_type_mastercard));
          bank = bank + app.strings.StringVault.decryptSafe("100161") + items.get(position).getCardnumber().substring(1);
        }

      }
      // The tag lets the listener from onCreateViewHolder read back the bound card.
      holder.itemView.setTag(items.get(position));
      holder.bankAndNumberCard.setText(bank);
      holder.itemView.setOnClickListener((v)->{
        // Reads the card at the position bound here, so a row must be rebound after the list
        // changes.
        onClickItem.onCLick(items.get(position));
      });
    }

    @Override
    public int getItemCount() {
      return items.size();
    }
  }


}
