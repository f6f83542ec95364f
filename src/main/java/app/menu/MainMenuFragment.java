/*
 * A menu screen that lists root MainMenuItems taken from its arguments and drills into sub-lists
 * in place. The fragment is the adapter's listener. Chosen leaf items and search taps go to the
 * host activity. A request to open a sub-list swaps the adapter's items and switches the header to
 * a title with a back control. Call order matters: onAttach captures the host as listener,
 * onCreate reads the menu from the arguments, and onViewCreated builds the list from those items.
 * popMenu restores the root list and header.
 */
package app.menu;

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

import com.TotalPlay.totalplay.R;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import mx.com.lanlevo.core4.auth.AuthManager;
import mx.com.lanlevo.core4.home.model.MainMenuItem;

import ui.menu.MainMenuAdapter;

public class MainMenuFragment extends Fragment implements OnListFragmentInteractionListener {
    /**
     * Counts drill-downs. popMenu returns straight to the root and resets it to 0, so back never
     * steps through intermediate levels.
     */
    private int menuDepth;
    private List<MainMenuItem> menuItems;
    private RecyclerView recyclerView;
    private OnListFragmentInteractionListener listener;
    private TextView titleView;
    private View separatorView;
    private View backView;
    private View logoView;
    private View searchView;
    private MainMenuAdapter adapter;

    /**
     * On each search tap this JSON is parsed into a MainMenuItem and sent to the host like any
     * other selection.
     */
    private final String searchItem = "{\"index\":0,\"isLoked\":false,\"name\":\"Búsqueda\",\"link\":{\"ref\":\"search\",\"type\":\"S\"}}";

    public MainMenuFragment() {
        // Required empty public constructor
    }

    public static MainMenuFragment newInstance(List<MainMenuItem> menuItems) {
        MainMenuFragment menuFragment = new MainMenuFragment();
        Bundle args = new Bundle();
        // The list is copied into an ArrayList because putParcelableArrayList needs one. A null
        // menuItems throws here.
        args.putParcelableArrayList("EXTRA_MENU", new ArrayList<>(menuItems));
        menuFragment.setArguments(args);
        return menuFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.core4__fragment_main_menu, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // This must run after onCreate has set menuItems, which become the adapter's root items.
        initRecyclerView(view);

        logoView = view.findViewById(R.id.menu__logo);
        searchView = view.findViewById(R.id.menu__search);
        AuthManager am = AuthManager.getInstance();
        // Search is hidden for public sessions. popMenu applies the same check when it shows
        // search again.
        if (am.isPublicSession()) {
            searchView.setVisibility(View.GONE);
        }
        searchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onListFragmentInteraction(new Gson().fromJson(searchItem, MainMenuItem.class));
                }
            }
        });

        titleView = view.findViewById(R.id.menu_title);
        separatorView = view.findViewById(R.id.main_menu__separator);

        backView = view.findViewById(R.id.menu__back);
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popMenu();
            }
        });

        view.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.slide_right_in));
    }

    private void initRecyclerView(View v) {
        recyclerView = v.findViewById(R.id.menuList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(false);
        // The adapter reports to this fragment, not to the host, so sub-list requests are handled
        // here and leaf selections are forwarded.
        adapter = new MainMenuAdapter(menuItems, this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        try {
            listener = (OnListFragmentInteractionListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement OnHeadlineSelectedListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            menuItems = getArguments().getParcelableArrayList("EXTRA_MENU");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this, search taps and forwarded selections become no-ops because both check
        // listener for null.
        listener = null;
    }

    @Override
    public void onListFragmentInteraction(MainMenuItem item) {
        if (listener != null) {
            listener.onListFragmentInteraction(item);
        }
    }

    @Override
    public void onListFragmentInteraction(String title, List<MainMenuItem> subItems) {
        logoView.setVisibility(View.GONE);
        searchView.setVisibility(View.GONE);
        titleView.setText(title);
        titleView.setVisibility(View.VISIBLE);
        backView.setVisibility(View.VISIBLE);
        separatorView.setVisibility(View.VISIBLE);
        adapter.setItems(subItems);
        menuDepth++;
    }

    /**
     * Returns true when already at the root so the caller handles back itself; otherwise restores
     * the root header and items, resets menuDepth to 0 and returns false.
     */
    public boolean popMenu() {
        if (menuDepth > 0) {
            logoView.setVisibility(View.VISIBLE);
            AuthManager am = AuthManager.getInstance();
            if (!am.isPublicSession()) {
                searchView.setVisibility(View.VISIBLE);
            }
            titleView.setVisibility(View.GONE);
            backView.setVisibility(View.GONE);
            separatorView.setVisibility(View.GONE);
            adapter.setItems(menuItems);
            menuDepth = 0;
            return false;
        }

        return true;
    }
}
