/*
 * Shows a root list of menu items passed in its arguments and opens submenus in the same list,
 * tracking depth in level. The adapter gets this fragment as its listener, so a submenu tap comes
 * back to onListFragmentInteraction(title, menu), which swaps the list and header. Item taps and
 * the search button go on to the host activity's listener. popMenu returns to the root list in one
 * step and reports through its result whether there was anything to pop. In a public session the
 * search button stays hidden.
 */
package mx.talrolor.core.onboarding.menu;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.strings.StringVault;

import com.TotalPlay.totalplay.R;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import mx.garrobex.mobile.onboarding.activation.SessionManager;
import mx.talrolor.core.onboarding.menu.adapter.MainMenuAdapter;
import mx.talbetia.model.MenuItem2;

/**
 * A fragment representing a list of Items.
 * <p/>
 * Activities containing this fragment MUST implement the {@link MenuInteractionListener}
 * interface.
 */
public class MainMenuFragment extends Fragment implements MenuInteractionListener{

    public final String SEARCH_MENU_ITEM = StringVault.decryptSafe("95379");
    /**
     * Host activity, set in onAttach and cleared in onDestroy; once it is null, forwarded taps are
     * dropped.
     */
    public MenuInteractionListener listener;

    /**
     * Submenu depth: one is added per submenu opened and popMenu resets it to zero. Zero means the
     * root list is showing.
     */
    public int level;
    /**
     * Root items read from the arguments in onCreate; popMenu puts the adapter back on this list.
     * Null if no arguments were set.
     */
    public List<MenuItem2> menu;
    public MainMenuAdapter adapter;
    public RecyclerView mRecyclerView;
    public TextView titleTv;
    public View viewBack, viewLogo,viewSearch;

    public View viewSeparator;

    /**
     * Mandatory empty constructor for the fragment manager to instantiate the
     * fragment (e.g. upon screen orientation changes).
     */
    public MainMenuFragment() {
    }

    public static MainMenuFragment newInstance(List<MenuItem2> menuItemList) {
        final MainMenuFragment fragment = new MainMenuFragment();
        Bundle args = new Bundle();
        // The items are copied into an ArrayList because putParcelableArrayList accepts only that
        // type.
        ArrayList<MenuItem2 > list = new ArrayList<>(menuItemList);
        args.putParcelableArrayList(StringVault.decryptSafe("95380"), list);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // onCreate runs before onViewCreated, so the list is already set when initRecyclerView
            // hands it to the adapter.
            menu = getArguments().getParcelableArrayList(StringVault.decryptSafe("95382"));
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.core4__fragment_main_menu, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initRecyclerView(view);
        viewLogo = view.findViewById(R.id.menu__logo);
        viewSearch = view.findViewById(R.id.menu__search);
        // Hides search from the start in a public session; popMenu checks the same flag, so
        // returning to the root list keeps it hidden.
        if(SessionManager.getInstance().isPublicSession()){
            viewSearch.setVisibility(View.GONE);
        }
        viewSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(listener!=null){
                    final Gson gson = new Gson();
                    // The search tap is turned into a MenuItem2 parsed by Gson from a JSON string
                    // held in StringVault, then sent to the activity like any other item.
                    final MenuItem2 menuItem2 = gson.fromJson(StringVault.decryptSafe("95355"),MenuItem2.class);
                    listener.onListFragmentInteraction(menuItem2);
                }
            }
        });
        titleTv = view.findViewById(R.id.menu_title);
        viewSeparator = view.findViewById(R.id.main_menu__separator);
        viewBack = view.findViewById(R.id.menu__back);
        viewBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popMenu();
            }
        });
        view.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.slide_right_in));
    }

    public final void initRecyclerView(final View view) {
        mRecyclerView = view.findViewById(R.id.menuList);
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);

        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setHasFixedSize(false);
        // Passing this makes the fragment the adapter's listener, so taps reach the two
        // onListFragmentInteraction overloads below rather than the activity directly.
        adapter = new MainMenuAdapter(menu, this);

        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void onAttach(final Activity context) {
        super.onAttach(context);
        try {
            listener = (MenuInteractionListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + StringVault.decryptSafe("95381"));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        listener = null;
    }

    @Override
    public void onListFragmentInteraction(String title, List<MenuItem2> menu) {
        // Swaps the logo and search for the title, back arrow and separator, then shows the
        // submenu items. Each call adds one to level, so opening two nested submenus gives level
        // 2.
        viewLogo.setVisibility(View.GONE);
        viewSearch.setVisibility(View.GONE);
        titleTv.setText(title);
        titleTv.setVisibility(View.VISIBLE);
        viewBack.setVisibility(View.VISIBLE);
        viewSeparator.setVisibility(View.VISIBLE);
        adapter.setItems(menu);
        level++;
    }

    @Override
    public void onListFragmentInteraction(MenuItem2 item) {
        if(listener!=null){
            listener.onListFragmentInteraction(item);
        }
    }

    /**
     * Pop the top of the menu stack
     * @return true if the menu is already at its top level
     */
    public boolean popMenu() {
        // Any depth goes straight back to the root list. For example, level 2 becomes 0 in one
        // call that returns false, and a second call returns true without changing the view.
        if (level > 0) {
            viewLogo.setVisibility(View.VISIBLE);
            if(!SessionManager.getInstance().isPublicSession()){
                viewSearch.setVisibility(View.VISIBLE);
            }
            titleTv.setVisibility(View.GONE);
            viewBack.setVisibility(View.GONE);
            viewSeparator.setVisibility(View.GONE);
            adapter.setItems(menu);
            level = 0;
            return false;
        } else {
            return true;
        }
    }
}
