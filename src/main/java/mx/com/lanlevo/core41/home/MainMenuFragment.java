/*
 * Builds the side menu screen: a fragment that shows a list of menu items from its arguments, plus
 * fixed header and footer actions, and forwards every selection to the hosting activity. Items
 * arrive through newInstance as a parcelable list. onCreate reads them back, and they go to the
 * adapter once the view is created. The adapter reports back through this fragment's two listener
 * methods. The one taking a title and a list swaps in a sub-list and raises level, while popMenu
 * and updateMenu put a root list back and reset level to 0. The host must implement
 * OnListFragmentInteractionListener, which onAttach checks, and it receives single-item selections
 * such as search, notifications or close session as items built by name.
 */
package mx.com.lanlevo.core41.home;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.menu.OnListFragmentInteractionListener;

import ui.menu.MainMenuAdapter;

import com.TotalPlay.totalplay.R;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import notifications.NotificationsManager;

import app.util.StringResources;
import app.util.AnalyticsTracker;

import mx.com.lanlevo.core4.auth.AuthManager;
import mx.com.lanlevo.core4.auth.model.AuthType;
import mx.com.lanlevo.core4.home.model.Image;
import mx.com.lanlevo.core4.home.model.MainMenuItem;
import mx.com.lanlevo.core4.home.model.MenuResponse;
import mx.com.lanlevo.core41.upsell.model.UpSellRequest;
import mx.com.lanlevo.core41.upsell.model.UpSellServiceResponse;
import mx.com.lanlevo.volley.GsonRequest;
import mx.com.lanlevo.volley.VolleyUtils;
import mx.com.lanlevo.widget.TotalBaseDrawee;

import app.config.RetryPolicies;

import app.session.CookieStore;

import mx.garrobex.mobile.onboarding.activation.SessionManager;

public class MainMenuFragment extends Fragment implements OnListFragmentInteractionListener {

    private RecyclerView mRecyclerView;
    private View mRecomiendaBtn;
    private TotalBaseDrawee mUpSellBtn;
    private TextView mAccount, mName, mNewNotifications;

    private static final String EXTRA_MENU = "EXTRA_MENU";
    /**
     * Root list of items: popMenu restores it and updateMenu replaces it.
     */
    private List<MainMenuItem> menu;
    private OnListFragmentInteractionListener listener;
    private MainMenuAdapter adapter;

    private TextView titleTv;
    private View viewBack, viewSeparator, viewNotifications, viewCloseSession, viewBank, viewDelivery;
    /**
     * Number of drill-downs since the root list was last shown, where 0 means the root is
     * displayed. It rises by one per drill-down but drops straight to 0, so the path back is not
     * kept step by step.
     */
    private int level;

    /**
     * Uses the root list read in onCreate, so it must run after onCreate. Nested scrolling is
     * turned off for the list so that it does not take part in an enclosing scrolling parent.
     */
    private void initRecyclerView(View view) {
        mRecyclerView = view.findViewById(R.id.menuList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setHasFixedSize(false);
        adapter = new MainMenuAdapter(this.menu, this);
        mRecyclerView.setAdapter(adapter);
        ViewCompat.setNestedScrollingEnabled(mRecyclerView, false );

    }

    /**
     * Copies the items into a new ArrayList because Bundle stores parcelable lists only as
     * ArrayList. onCreate reads them back under EXTRA_MENU.
     */
    public static MainMenuFragment newInstance(List<MainMenuItem> menuItems) {
        MainMenuFragment fragment = new MainMenuFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList(EXTRA_MENU, new ArrayList<>(menuItems));
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Posts an UPSELL banner request carrying the session cookie and the fin-tech headers, and the
     * UI changes happen in the Volley callbacks.
     */
    private void requestBanners(){
        UpSellRequest upSellRequest = new UpSellRequest();
        upSellRequest.session = CookieStore.getSessionCookie();
        upSellRequest.bannerSections = "UPSELL";
        Request<UpSellServiceResponse> request = new GsonRequest<>(Request.Method.POST,
                StringResources.getString(R.string.home__upsell_banners_url), new Gson().toJson(upSellRequest),
                UpSellServiceResponse.class, AuthManager.getInstance().getFinTechHeaders(), new Response.Listener<UpSellServiceResponse>() {
            @Override
            public void onResponse(UpSellServiceResponse response) {
                boolean isUpSell = false;
                if (response.banners != null && response.banners.upSell != null) {
                    // The first banner whose link ref is upsell or call replaces the recommend
                    // button with an image button that forwards that banner item to the host. The
                    // loop then stops, so later matches are ignored.
                    for (final MainMenuItem item : response.banners.upSell) {
                        if (item.link != null && item.link.ref != null &&
                                (item.link.ref.equals("upsell") || item.link.ref.equals("call"))) {
                            isUpSell = true;
                            mRecomiendaBtn.setVisibility(View.GONE);
                            mUpSellBtn.setVisibility(View.VISIBLE);
                            mUpSellBtn.setImageURI(item.getMobileBanner());
                            mUpSellBtn.setOnClickListener(view -> {
                                listener.onListFragmentInteraction(item);
                            });
                            break;
                        }
                    }
                }
                // With no matching banner, or on a request error, the recommend button is shown
                // only when the account has seniority.
                if (!isUpSell) {
                    mRecomiendaBtn.setVisibility(AuthManager.getInstance().hasSeniority() ? View.VISIBLE : View.GONE);
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                mRecomiendaBtn.setVisibility(AuthManager.getInstance().hasSeniority() ? View.VISIBLE : View.GONE);
                error.printStackTrace();
            }
        });
        request.setRetryPolicy(RetryPolicies.DEFAULT);
        VolleyUtils.createRequestQueue(getActivity()).add(request);
    }

    /**
     * Adds the fragment rather than replacing what is there, and puts it on the back stack, so
     * back removes the menu and reveals the screen beneath.
     */
    public static void showFragment(FragmentManager fm, List<MainMenuItem> menuItems) {
        fm.beginTransaction().add(R.id.fragment_with_nav_bar, newInstance(menuItems), "MENU")
                .addToBackStack("MENU")
                .commit();
    }

    /**
     * Fails fast with ClassCastException when the host does not implement the listener, since
     * every menu action is forwarded to it.
     */
    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        try {
            listener = (OnListFragmentInteractionListener) context;
        } catch (ClassCastException ex) {
            throw new ClassCastException(context.toString() + " must implement OnHeadlineSelectedListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            menu = getArguments().getParcelableArrayList(EXTRA_MENU);
            // Appends one extra entry for accounts with this add-on. The list is read fresh from
            // the arguments each time onCreate runs, so the entry is added once per creation.
            if (AuthManager.getInstance().hasAddOnn("AUDIA")){
                MainMenuItem mainMenuItem = MainMenuItem.createMenuItem("Audia");
                mainMenuItem.setImageIcon(new Image("android.resource://com.TotalPlay.totalplay/raw/mm_ic_audia"));
                menu.add(mainMenuItem);
            }

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.core41__fragment_main_menu, container, false);
        return view;

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared so that the single-item callback at the end stops forwarding once the fragment
        // is destroyed.
        listener = null;
    }


    /**
     * Shows the header (title, back and separator), swaps the adapter to the sub-list and raises
     * level so that popMenu knows it is off the root. For example, two drill-downs leave level at
     * 2, and one popMenu returns straight to the root.
     */
    @Override
    public void onListFragmentInteraction(String title, List<MainMenuItem> items) {
        titleTv.setText(title);
        titleTv.setVisibility(View.VISIBLE);
        viewBack.setVisibility(View.VISIBLE);
        viewSeparator.setVisibility(View.VISIBLE);
        adapter.setItems(items);
        level++;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initRecyclerView(view);
        // The click handler is wired, but the view is hidden right after, so edit profile cannot
        // be reached from this screen.
        view.findViewById(R.id.mm__edit_profile).setOnClickListener(view1 -> listener.onListFragmentInteraction(MainMenuItem.createMenuItem("login")));
        view.findViewById(R.id.mm__edit_profile).setVisibility(View.GONE);
        mRecomiendaBtn = view.findViewById(R.id.mm__recomienda);
        viewBank =  view.findViewById(R.id.mm__bank);
        viewDelivery =  view.findViewById(R.id.mm__delivery);
        mUpSellBtn = view.findViewById(R.id.mm__upsell);

        mRecomiendaBtn.setOnClickListener(view1 -> listener.onListFragmentInteraction(MainMenuItem.createMenuItem("referidos")));
        viewBank.setOnClickListener(view1 -> listener.onListFragmentInteraction(MainMenuItem.createMenuItem("tp_bank")));

        viewDelivery.setOnClickListener(view1 -> listener.onListFragmentInteraction(MainMenuItem.createMenuItem("delivery")));


        titleTv = view.findViewById(R.id.menu_title);
        mAccount = view.findViewById(R.id.mm__account);
        mName = view.findViewById(R.id.mm__name);
        // Any exception while reading the profile is swallowed, and both labels keep their layout
        // text.
        try {
            mAccount.setText("No. de cuenta " + SessionManager.getInstance().getProfileVO().getAccount());
            mName.setText(SessionManager.getInstance().getProfileVO().getAlias());
        } catch (Exception e) {

        }

        viewSeparator =  view.findViewById(R.id.main_menu__separator);
        viewNotifications = view.findViewById(R.id.mm__notifications);
        mNewNotifications = view.findViewById(R.id.mm_new_notifications);
        viewCloseSession =  view.findViewById(R.id.mm__close_session);


        viewCloseSession.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onListFragmentInteraction(MainMenuItem.createMenuItem("close_session"));
                // After forwarding close session, logs a pre-registration analytics event when the
                // profile's auth type is PRE_REGISTRO.
                if (SessionManager.getInstance().getProfileVO().authType == AuthType.PRE_REGISTRO) {
                    Bundle bundle = new Bundle();
                    bundle.putString("section", "cerrar sesion");
                    AnalyticsTracker.getInstance(getContext()).logEvent("preregistro", bundle);
                }
            }
        });
        viewBack = view.findViewById(R.id.menu__back);
        viewBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popMenu();
            }
        });

        // For the badge text, a count of 3 gives "3 nuevas" and a count of 1 gives "1 nueva". A
        // missing response or an empty list hides the badge.
        if (NotificationsManager.getInstance().getResponse() != null && NotificationsManager.getInstance().getResponse().newNotifications.size() > 0) {
            mNewNotifications.setText(NotificationsManager.getInstance().getResponse().newNotifications.size() > 1 ? NotificationsManager.getInstance().getResponse().newNotifications.size() + " nuevas" : "1 nueva");
        } else {
            mNewNotifications.setVisibility(View.GONE);
        }
        viewNotifications.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onListFragmentInteraction(MainMenuItem.createMenuItem("notifications"));
                if (SessionManager.getInstance().getProfileVO().authType == AuthType.PRE_REGISTRO) {
                    Bundle bundle = new Bundle();
                    bundle.putString("section", "notificaciones");
                    AnalyticsTracker.getInstance(getContext()).logEvent("preregistro", bundle);
                }
            }
        });

        view.findViewById(R.id.menu__search).setOnClickListener(view1 -> listener.onListFragmentInteraction(MainMenuItem.createMenuItem("search")));

        TextView txt = view.findViewById(R.id.txt_version);
        // If the package lookup fails, the trace is printed and the version label keeps its layout
        // text.
        try {
            txt.setText("Versión: " + getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // Opens the terms URL from string resources in whichever app handles ACTION_VIEW.
        view.findViewById(R.id.txt_terms).setOnClickListener(view1 -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(StringResources.getString(R.string.terms_conditions_url)))));
    }

    /**
     * Returns true only when already at the root, so the caller can handle back itself. Otherwise
     * it hides the header views, shows the root list and resets level to 0.
     */
    public boolean popMenu() {
        boolean result = false;
        if (level > 0) {
            titleTv.setVisibility(View.GONE);
            viewBack.setVisibility(View.GONE);
            viewSeparator.setVisibility(View.GONE);
            adapter.setItems(menu);
            level = 0;
        } else {
            result = true;
        }
        return result;
    }

    /**
     * Replaces the root list with the server's main menu, shows it and resets level to 0, so a
     * later popMenu returns to this new list.
     */
    public void updateMenu(MenuResponse response) {
        this.menu = response.mainMenu;
        adapter.setItems(menu);
        level = 0;
    }

    /**
     * Single-item selections from the adapter reach the host only while the listener is set,
     * between onAttach and onDestroy.
     */
    @Override
    public void onListFragmentInteraction(MainMenuItem item) {
        if (this.listener != null) {
            this.listener.onListFragmentInteraction(item);
        }
    }
}
