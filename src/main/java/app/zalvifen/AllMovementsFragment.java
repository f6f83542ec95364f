/*
 * Lists account movements grouped by period, with a period selector above a transactions list.
 * onViewCreated binds the views, shows a loading dialog and starts observing the activity-scoped
 * ZalviFenViewModel. Each settled account emission rebuilds both adapters in onAccountLoaded and
 * dismisses the dialog. Picking a period through CategoryAdapter calls onPeriodSelected, which
 * swaps the list data, so it relies on onAccountLoaded having created transactionsAdapter first.
 * Tapping a movement stores it in the shared view model and opens the detail screen.
 */
package app.zalvifen;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.TotalPlay.totalplay.R;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.payments.adapters.CategoryAdapter;
import app.payments.adapters.TransactionAdapter2;
import app.beldevel.ZalviFenViewModel;
import app.ui2.FullscreenDialogFragment;

import mx.com.lanlevo.core41.cash.model.ZalviFenDetailsCard;
import mx.com.lanlevo.core41.cash.model.ZalviFenImageName;
import mx.com.lanlevo.core41.cash.model.ZalviFenResources;
import mx.com.lanlevo.core41.cash.model.ZalviFenTransactionsBundle;

public class AllMovementsFragment extends Fragment implements CategoryAdapter.OnPeriodSelectedListener {
    public ZalviFenViewModel viewModel;
    public DialogFragment loadingDialog;

    public RecyclerView transactionsList;
    public RecyclerView categoriesList;
    public LinearLayout emptyView;
    /**
     * Maps each period key to that period's transactions. It starts empty and is replaced
     * wholesale on each account load, so onPeriodSelected always reads the latest grouping.
     */
    public Map<String, ArrayList<ZalviFenTransactionsBundle.Response.ZalviFenTransaction>> transactionsByPeriod = new HashMap<>();
    public TransactionAdapter2 transactionsAdapter;

    /**
     * The transaction travels through the shared view model because
     * ZalviFenMovementDetailsFragment.showFragment takes only the fragment manager, so it must be
     * set before the detail screen is shown.
     */
    private void openTransactionDetail(ZalviFenTransactionsBundle.Response.ZalviFenTransaction transaction) {
        viewModel.setTransaction(transaction);
        ZalviFenMovementDetailsFragment.showFragment(requireActivity().getSupportFragmentManager());
    }

    private void onAccountLoaded(ZalviFenDetailsCard.ZalviFenDataDetailAccount zalviFenDataDetailPhysicAccount) {
        // Emissions with isRefreshing set are ignored, so the loading dialog stays up until a
        // settled account arrives.
        if (zalviFenDataDetailPhysicAccount != null && !zalviFenDataDetailPhysicAccount.isRefreshing) {
            ArrayList<String> periods = new ArrayList<>();
            // Only the first card's transactions are used, so the list must hold at least one
            // card.
            transactionsByPeriod = zalviFenDataDetailPhysicAccount.transactions.tarjetas.get(0).sortTransactionsByPeriod();
            // Builds the period order. The current-period key goes to index 0, and any other key
            // is inserted at index 1 once the list has an entry. For map iteration A, ACT, B (ACT
            // being the current key), the list goes [A], then [ACT, A], then [ACT, B, A]. The
            // order of the other periods follows HashMap iteration, which is not specified.
            for (String key : transactionsByPeriod.keySet()) {
                if (key != null && key.equals(ZalviFenTransactionsBundle.Response.ZalviFenTransaction.PERIOD_ACTUAL_KEY)) {
                    periods.add(0, key);
                } else if (periods.size() >= 1) {
                    periods.add(1, key);
                } else {
                    periods.add(key);
                }
            }
            CategoryAdapter categoryAdapter = new CategoryAdapter(periods, this);
            categoriesList.setAdapter(categoryAdapter);

            // Starts on the current period, and TRUE matches the flag onPeriodSelected computes
            // for that key. The map needs an entry for PERIOD_ACTUAL_KEY here and at the isEmpty
            // check below.
            transactionsAdapter = new TransactionAdapter2(transactionsByPeriod.get(ZalviFenTransactionsBundle.Response.ZalviFenTransaction.PERIOD_ACTUAL_KEY), Boolean.TRUE, this::openTransactionDetail);
            transactionsList.setAdapter(transactionsAdapter);

            // Shows the empty placeholder instead of the list when the current period has no
            // movements.
            if (transactionsByPeriod.get(ZalviFenTransactionsBundle.Response.ZalviFenTransaction.PERIOD_ACTUAL_KEY).isEmpty()) {
                emptyView.setVisibility(View.VISIBLE);
                transactionsList.setVisibility(View.GONE);
            } else {
                emptyView.setVisibility(View.GONE);
                transactionsList.setVisibility(View.VISIBLE);
            }

            loadingDialog.dismissAllowingStateLoss();
        }
    }

    /**
     * Adds this screen on top of R.Ids.fragment and records it on the back stack, so the close
     * button's back press removes it and reveals the previous screen.
     */
    public static void showFragment(FragmentManager fragmentManager) {
        fragmentManager.
                beginTransaction().
                add(R.Ids.fragment, new AllMovementsFragment(), "TpPayallMovements").
                addToBackStack("TpPayallMovements").
                commit();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        transactionsList = view.findViewById(R.Ids.rv_transactions_f);
        emptyView = view.findViewById(R.Ids.empty_transactions);
        SimpleDraweeView emptyImage = emptyView.findViewById(R.Ids.iv_empty_transactions);
        emptyImage.setImageURI(ZalviFenResources.getResource(ZalviFenImageName.TP_PAY_EMPTY_TRANSACTIONS));
        viewModel = new ViewModelProvider(requireActivity()).get(ZalviFenViewModel.class);
        // Shown before observing so it covers the wait for the first settled account;
        // onAccountLoaded dismisses it.
        loadingDialog = FullscreenDialogFragment.showIn(getActivity());

        categoriesList = view.findViewById(R.Ids.rv_categories);

        ImageView closeButton = view.findViewById(R.Ids.btn_close);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().onBackPressed();
            }
        });

        observer();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.zalvifen_fragment_all_movements, container, false);
    }

    @Override
    public void onPeriodSelected(String period) {
        // Reuses the adapter built in onAccountLoaded. The flag is true only for the current
        // period's key, and notifyDataSetChanged redraws the whole list.
        transactionsAdapter.updateData(transactionsByPeriod.get(period), period.equals(ZalviFenTransactionsBundle.Response.ZalviFenTransaction.PERIOD_ACTUAL_KEY));
        transactionsAdapter.notifyDataSetChanged();
        if (transactionsByPeriod.get(period).isEmpty()) {
            emptyView.setVisibility(View.VISIBLE);
            transactionsList.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.GONE);
            transactionsList.setVisibility(View.VISIBLE);
        }
        loadingDialog.dismissAllowingStateLoss();
    }

    public void observer() {
        // Bound to the view lifecycle, so emissions stop when the view is destroyed and each
        // recreated view registers again.
        viewModel.getDetailAccountLiveData().observe(getViewLifecycleOwner(), physicAccountLiveDataResource -> onAccountLoaded(physicAccountLiveDataResource));
    }
}
