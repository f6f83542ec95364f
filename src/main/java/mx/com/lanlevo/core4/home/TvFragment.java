/*
 * Shows the contents of one MenuItem: its submenusitems in a main list, plus a horizontal strip of
 * its submenus when the layout root is not itself a RecyclerView. newInstance stores the item in
 * the fragment arguments, onCreate reads it back, and onCreateView builds both lists from it. The
 * host's listener is captured in onAttach, passed to both adapters, and cleared in onDetach. With
 * the default spanCount of 2, the main list is a two-column staggered vertical grid.
 */
package mx.com.lanlevo.core4.home;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.menu.OnListFragmentInteractionListener;
import app.menu.HomeItemAdapter;
import app.menu.SubMenuAdapter;

import decoration.SpaceItemDecoration;

import com.TotalPlay.totalplay.R;

import java.util.ArrayList;

import mx.com.lanlevo.core4.home.model.MenuItem;

/**
 * A fragment representing a list of Items.
 * Activities containing this fragment MUST implement the {@link OnListFragmentInteractionListener}
 * interface.
 */
public class TvFragment extends Fragment {

    /**
     * The same key is used to write the item in newInstance and to read it in onCreate.
     */
    private static final String ARG_ITEM = "menuitem";
    /**
     * Any value of 1 or less switches the main list to a plain vertical LinearLayoutManager.
     */
    public int spanCount = 2;
    public OnListFragmentInteractionListener listener;
    public MenuItem menuItem;

    /**
     * Mandatory empty constructor for the fragment manager to instantiate the
     * fragment (e.g. upon screen orientation changes).
     */
    public TvFragment() {
    }

    /**
     * The item goes into the arguments Bundle rather than a constructor so the fragment manager
     * can restore it when it recreates the fragment.
     */
    public static TvFragment newInstance(MenuItem item) {
        TvFragment fragment = new TvFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_ITEM, item);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnListFragmentInteractionListener) {
            listener = (OnListFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnListFragmentInteractionListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments, menuItem stays null, and onCreateView, which dereferences it, fails;
        // build the fragment through newInstance.
        if (getArguments() != null) {
            menuItem = getArguments().getParcelable(ARG_ITEM);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.core4__home_fragment_item_list, container, false);
        Context context = view.getContext();
        RecyclerView rv;
        // If the inflated root is the RecyclerView itself, the submenu strip is skipped entirely.
        if (view instanceof RecyclerView) {
            rv = (RecyclerView) view;
        }else{
            rv = view.findViewById(R.id.list);
            // A null submenus list leaves the strip with no layout manager or adapter.
            if(menuItem.submenus != null) {
                RecyclerView subMenusRecycleView = view.findViewById(R.id.list_submenu);
                LinearLayoutManager layoutManagerSubMenu = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
                subMenusRecycleView.setLayoutManager(layoutManagerSubMenu);
                // The submenus are copied into a new ArrayList, so the adapter holds its own list
                // rather than the item's.
                subMenusRecycleView.setAdapter(new SubMenuAdapter(new ArrayList<>(menuItem.submenus), listener));
                subMenusRecycleView.addItemDecoration(new SpaceItemDecoration(50, 0));
            }
        }

        // For example, spanCount 2 gives StaggeredGridLayoutManager(2, VERTICAL), while 1 or 0
        // gives a single-column linear list.
        if (spanCount <= 1) {
            rv.setLayoutManager(new LinearLayoutManager(context));
        } else {
            rv.setLayoutManager(new StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL));
        }
        // submenusitems must not be null, since the ArrayList copy constructor throws on null.
        rv.setAdapter(new HomeItemAdapter(new ArrayList<>(menuItem.submenusitems), listener));
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clears the reference so the fragment no longer holds the detached host activity.
        listener = null;
    }
}
