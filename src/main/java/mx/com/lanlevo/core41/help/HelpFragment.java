/*
 * Builds the help screen: it inflates a list of help items, shows or hides each one according to
 * the current session and the selected profile's auth type, and wires each item to a navigation
 * action plus an analytics event. Session state is read from SessionManager and ProfilePrefs every
 * time it is needed, not cached. Most items hand a MenuItem2 to the host's
 * MenuInteractionListener, which is captured in onAttach. Some items instead push another help
 * fragment. For signed-in, non-guest, non-pre-registered profiles, it also embeds an InboxFragment
 * in the parent fragment manager.
 */
package mx.com.lanlevo.core41.help;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.strings.StringVault;

import com.TotalPlay.totalplay.R;

import mx.talrolor.core.onboarding.menu.MenuInteractionListener;
import mx.talbetia.model.MenuItem2;
import mx.talbetia.model.OrderRequest;
import mx.melvotor.ui.InboxFragment;
import mx.garrobex.mobile.onboarding.activation.SessionManager;
import mx.com.lanlevo.core4.auth.model.AuthType;
import mx.quanenix.app.mobile.app.prefs.ProfilePrefs;
import mx.vellarel.le27fa135.util.AnalyticsTracker;
import app.util.AppUtils;
import mx.vellarel.le27fa135.util.SC;
import mx.com.lanlevo.core41.delivery.view.RippleBackground;

public class HelpFragment extends Fragment{
    /**
     * Host callback assigned in onAttach; click handlers call it without a null check, so it must
     * be set before any item is tapped.
     */
    public MenuInteractionListener listener;

    public HelpFragment() {
        // Required empty public constructor
    }

    /**
     * Adds rather than replaces, so the screen underneath stays in place and Back pops this
     * fragment off because the transaction is on the back stack under the same tag.
     */
    public static void showFragment(FragmentManager fragmentManager){
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        HelpFragment helpFragment = new HelpFragment();
        String tag = StringVault.decryptSafe("113107");
        transaction.add(R.id.fragment_with_nav_bar, helpFragment, tag).addToBackStack(tag).commit();
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.core41__fragment_help, container, false);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Items 1 to 11 are all looked up here, and every one is dereferenced below, so the layout
        // must contain each id.
        View help_1 = view.findViewById(R.id.help__1),
                help_2 = view.findViewById(R.id.help__2),
                help_3 = view.findViewById(R.id.help__3),
                help_4 = view.findViewById(R.id.help__4),
                help_5 = view.findViewById(R.id.help__5),
                help_6 = view.findViewById(R.id.help__6),
                help_7 = view.findViewById(R.id.help__7),
                help_8 = view.findViewById(R.id.help__8),
                help_9 = view.findViewById(R.id.help__9),
                help_10 = view.findViewById(R.id.help__10),
                help_11 = view.findViewById(R.id.help__11);
        RippleBackground rippleBackground=(RippleBackground)view.findViewById(R.id.btn_ripple_help);
        // Starting only when not already running avoids restarting the ripple each time the view
        // is recreated, for example when returning from the back stack.
        if (!rippleBackground.isRippleAnimationRunning()) {
            rippleBackground.startRippleAnimation();
        }


        // Hidden for guests, public sessions, prepaid accounts and pre-registered profiles.
        // Example: a non-guest, non-public, prepaid session hides items 1 and 3, shows item 2, and
        // shows item 9.
        help_1.setVisibility(SessionManager.getInstance().isGuestUser() ||
                        SessionManager.getInstance().isPublicSession() ||
                        SessionManager.getInstance().isPrepaid() ||
                        ProfilePrefs.getPerfilSeleccionado().getProfileVO().authType == AuthType.PRE_REGISTRO ?
                View.GONE : View.VISIBLE);

        help_2.setVisibility(SessionManager.getInstance().isPrepaid() ? View.VISIBLE : View.GONE);

        help_3.setVisibility(SessionManager.getInstance().isGuestUser() ||
                SessionManager.getInstance().isPublicSession() ||
                SessionManager.getInstance().isPrepaid() ||
                ProfilePrefs.getPerfilSeleccionado().getProfileVO().authType == AuthType.PRE_REGISTRO ?
                View.GONE : View.VISIBLE);

        // Items 5, 6 and 8 appear only in a public session, and item 9 is shown in exactly the
        // opposite case.
        help_5.setVisibility(SessionManager.getInstance().isPublicSession() ? View.VISIBLE : View.GONE);
        help_6.setVisibility(SessionManager.getInstance().isPublicSession() ? View.VISIBLE : View.GONE);

        // Item 7 is hidden in every session, although it still gets a click handler below.
        help_7.setVisibility(View.GONE);

        help_8.setVisibility(SessionManager.getInstance().isPublicSession() ? View.VISIBLE : View.GONE);

        help_9.setVisibility(SessionManager.getInstance().isPublicSession() ? View.GONE : View.VISIBLE);
        // Needs both a non-guest session and the add-on named by the vault key; either failing
        // hides the item.
        help_10.setVisibility((!SessionManager.getInstance().isGuestUser()) &&
                SessionManager.getInstance().hasAddOnn(StringVault.decryptSafe("113110")) ? View.VISIBLE : View.GONE);
        // Both arms of the conditional yield GONE, so item 11 is hidden whatever the session or
        // auth type.
        help_11.setVisibility((SessionManager.getInstance().isPublicSession()
                        || ProfilePrefs.getPerfilSeleccionado().getProfileVO().authType == AuthType.PRE_REGISTRO ) ?
                View.GONE : View.GONE);

        // Same audience that sees the full help list: not public, not guest, and not
        // pre-registered.
        if(!SessionManager.getInstance().isPublicSession() &&
                !SessionManager.getInstance().isGuestUser() &&
                ProfilePrefs.getPerfilSeleccionado().getProfileVO().authType != AuthType.PRE_REGISTRO){

            // Reusing an inbox found by tag keeps repeated view creation from stacking duplicate
            // inbox fragments in the container.
            Fragment existing = getParentFragmentManager().findFragmentByTag(StringVault.decryptSafe("113111"));
            InboxFragment fragment = existing instanceof InboxFragment ? (InboxFragment) existing : new InboxFragment();
            // The listener is set on both a reused and a new inbox, so a recreated view always
            // passes on the current host callback.
            fragment.setListener(listener);
            if (fragment != existing) {
                // Committed on the parent manager into fragment_container, not into this
                // fragment's own layout.
                getParentFragmentManager().beginTransaction().add(R.id.fragment_container, fragment, StringVault.decryptSafe("113111")).commit();
            }

        }

        // Opens the menu entry first, then logs one of two events depending on whether the profile
        // is DOUBLE_PLAY or ACCOUNT; any other auth type logs nothing.
        help_1.setOnClickListener(v -> {
            listener.onListFragmentInteraction(MenuItem2.loadSampleWithRef(StringVault.decryptSafe("113061")));
            String action = StringVault.decryptSafe("113062");
            String paramsName = StringVault.decryptSafe("113063");
            if (ProfilePrefs.getPerfilSeleccionado().getProfileVO().authType == AuthType.DOUBLE_PLAY) {
                Bundle params = new Bundle();
                params.putString(paramsName, action);
                AnalyticsTracker.getInstance(getContext()).logEvent(StringVault.decryptSafe("113064"), params);
            } else if (ProfilePrefs.getPerfilSeleccionado().getProfileVO().authType == AuthType.ACCOUNT) {
                Bundle params = new Bundle();
                params.putString(paramsName, action);
                AnalyticsTracker.getInstance(getContext()).logEvent(StringVault.decryptSafe("113065"), params);
            }
        });
        help_2.setOnClickListener(v -> {
            listener.onListFragmentInteraction(MenuItem2.loadSampleWithRef(StringVault.decryptSafe("113066")));
            String action = StringVault.decryptSafe("113067");
            String paramsName = StringVault.decryptSafe("113068");
            // The event also depends on the prepaid flag. A DOUBLE_PLAY profile that is prepaid,
            // or an ACCOUNT profile that is not, matches neither branch and logs no event.
            if (ProfilePrefs.getPerfilSeleccionado().getProfileVO().authType == AuthType.DOUBLE_PLAY && !SessionManager.getInstance().isPrepaid()) {
                Bundle params = new Bundle();
                params.putString(paramsName, action);
                AnalyticsTracker.getInstance(getContext()).logEvent(StringVault.decryptSafe("113069"), params);
            } else if (ProfilePrefs.getPerfilSeleccionado().getProfileVO().authType == AuthType.ACCOUNT && SessionManager.getInstance().isPrepaid()) {
                Bundle params = new Bundle();
                params.putString(paramsName, action);
                AnalyticsTracker.getInstance(getContext()).logEvent(StringVault.decryptSafe("113070"), params);
            }
        });
        help_3.setOnClickListener(v -> {
            listener.onListFragmentInteraction(MenuItem2.loadSampleWithRef(StringVault.decryptSafe("113072")));
            String action = StringVault.decryptSafe("113073");
            String paramsName = StringVault.decryptSafe("113074");
            if (ProfilePrefs.getPerfilSeleccionado().getProfileVO().authType == AuthType.DOUBLE_PLAY) {
                Bundle params = new Bundle();
                params.putString(paramsName, action);
                AnalyticsTracker.getInstance(getContext()).logEvent(StringVault.decryptSafe("113075"), params);
            } else if (ProfilePrefs.getPerfilSeleccionado().getProfileVO().authType == AuthType.ACCOUNT) {
                Bundle params = new Bundle();
                params.putString(paramsName, action);
                AnalyticsTracker.getInstance(getContext()).logEvent(StringVault.decryptSafe("113076"), params);
            }
        });

        // Three independent checks, but authType holds one value, so at most one event fires.
        // Example: an ACCOUNT profile that is prepaid skips the first chain, matches the second
        // branch of the second chain, and skips the third.
        help_4.setOnClickListener(v -> {
            listener.onListFragmentInteraction(MenuItem2.loadSampleWithRef(StringVault.decryptSafe("113077")));
            String action = StringVault.decryptSafe("113078");
            String paramsName = StringVault.decryptSafe("113079");
            if (ProfilePrefs.getPerfilSeleccionado().getProfileVO().authType == AuthType.DOUBLE_PLAY && !SessionManager.getInstance().isPrepaid()) {
                Bundle params = new Bundle();
                params.putString(paramsName, action);
                AnalyticsTracker.getInstance(getContext()).logEvent(StringVault.decryptSafe("113080"), params);
            } else if (ProfilePrefs.getPerfilSeleccionado().getProfileVO().authType == AuthType.DOUBLE_PLAY && SessionManager.getInstance().isPrepaid()) {
                Bundle params = new Bundle();
                params.putString(paramsName, action);
                AnalyticsTracker.getInstance(getContext()).logEvent(StringVault.decryptSafe("113081"), params);
            }
            if (ProfilePrefs.getPerfilSeleccionado().getProfileVO().authType == AuthType.ACCOUNT && !SessionManager.getInstance().isPrepaid()) {
                Bundle params = new Bundle();
                params.putString(paramsName, action);
                AnalyticsTracker.getInstance(getContext()).logEvent(StringVault.decryptSafe("113082"), params);
            } else if (ProfilePrefs.getPerfilSeleccionado().getProfileVO().authType == AuthType.ACCOUNT && SessionManager.getInstance().isPrepaid()) {
                Bundle params = new Bundle();
                params.putString(paramsName, action);
                AnalyticsTracker.getInstance(getContext()).logEvent(StringVault.decryptSafe("113083"), params);
            }
            // Unlike the other branches, this one logs its own action string instead of the shared
            // one.
            if (ProfilePrefs.getPerfilSeleccionado().getProfileVO().authType == AuthType.PRE_REGISTRO) {
                Bundle params = new Bundle();
                params.putString(paramsName, StringVault.decryptSafe("113084"));
                AnalyticsTracker.getInstance(getContext()).logEvent(StringVault.decryptSafe("113085"), params);
            }
        });

        // Items 5 to 8 push a dedicated help fragment and then log a fixed event, with no
        // dependence on auth type.
        help_5.setOnClickListener(v -> {
            HelpLoginFragment.showFragment(getFragmentManager());
            Bundle params = new Bundle();
            params.putString(StringVault.decryptSafe("113086"), StringVault.decryptSafe("113087"));
            AnalyticsTracker.getInstance(getContext()).logEvent(StringVault.decryptSafe("113088"), params);
        });
        help_6.setOnClickListener(v -> {
            HelpSignInFragment.showFragment(getFragmentManager());
            Bundle params = new Bundle();
            params.putString(StringVault.decryptSafe("113089"), StringVault.decryptSafe("113090"));
            AnalyticsTracker.getInstance(getContext()).logEvent(StringVault.decryptSafe("113091"), params);
        });
        help_7.setOnClickListener(v -> {
            HelpPWRecoveryFragment.showFragment(getFragmentManager());
            Bundle params = new Bundle();
            params.putString(StringVault.decryptSafe("113092"), StringVault.decryptSafe("113093"));
            AnalyticsTracker.getInstance(getContext()).logEvent(StringVault.decryptSafe("113094"), params);
        });
        help_8.setOnClickListener(v -> {
            HelpFindAccountFragment.showFragment(getFragmentManager());
            Bundle params = new Bundle();
            params.putString(StringVault.decryptSafe("113095"), StringVault.decryptSafe("113096"));
            AnalyticsTracker.getInstance(getContext()).logEvent(StringVault.decryptSafe("113097"), params);
        });
        // Runs after item 4's first handler is set. A view keeps only one click listener, so for
        // pre-registered profiles this handler replaces the analytics handler above.
        if (null != ProfilePrefs.getPerfilSeleccionado() &&
                null != ProfilePrefs.getPerfilSeleccionado().getProfileVO() &&
                ProfilePrefs.getPerfilSeleccionado().getProfileVO().authType == AuthType.PRE_REGISTRO) {
            help_4.setOnClickListener(v -> {
                MenuItem2 menuItem = MenuItem2.loadSampleWithRef(StringVault.decryptSafe("113098"));
                // The menu link gets a fresh OrderRequest carrying the profile's account before it
                // goes to the host.
                menuItem.link.parameters = new OrderRequest();
                menuItem.link.parameters.account = ProfilePrefs.getPerfilSeleccionado().getProfileVO().account;
                listener.onListFragmentInteraction(menuItem);
            });
            // Item 4's label is also changed for pre-registered profiles only.
            TextView textView=(TextView)view.findViewById(R.id.help__seguimiento_tv);
            textView.setText(StringVault.decryptSafe("113112"));

        }
        // Hands off to isInstalled, then logs an event chosen by auth type and prepaid flag,
        // following the same pattern as item 4.
        help_9.setOnClickListener(v -> {
            isInstalled(getActivity(), StringVault.decryptSafe("113099"));
            String action = StringVault.decryptSafe("113100");
            String paramsName = StringVault.decryptSafe("113101");
            if (ProfilePrefs.getPerfilSeleccionado().getProfileVO().authType == AuthType.DOUBLE_PLAY && !SessionManager.getInstance().isPrepaid()) {
                Bundle params = new Bundle();
                params.putString(paramsName, action);
                AnalyticsTracker.getInstance(getContext()).logEvent(StringVault.decryptSafe("113102"), params);
            } else if (ProfilePrefs.getPerfilSeleccionado().getProfileVO().authType == AuthType.DOUBLE_PLAY && SessionManager.getInstance().isPrepaid()) {
                Bundle params = new Bundle();
                params.putString(paramsName, action);
                AnalyticsTracker.getInstance(getContext()).logEvent(StringVault.decryptSafe("113103"), params);
            }
            if (ProfilePrefs.getPerfilSeleccionado().getProfileVO().authType == AuthType.ACCOUNT && !SessionManager.getInstance().isPrepaid()) {
                Bundle params = new Bundle();
                params.putString(paramsName, action);
                AnalyticsTracker.getInstance(getContext()).logEvent(StringVault.decryptSafe("113104"), params);
            } else if (ProfilePrefs.getPerfilSeleccionado().getProfileVO().authType == AuthType.ACCOUNT && SessionManager.getInstance().isPrepaid()) {
                Bundle params = new Bundle();
                params.putString(paramsName, action);
                AnalyticsTracker.getInstance(getContext()).logEvent(StringVault.decryptSafe("113105"), params);
            }
            if (ProfilePrefs.getPerfilSeleccionado().getProfileVO().authType == AuthType.PRE_REGISTRO) {
                Bundle params = new Bundle();
                params.putString(paramsName, action);
                AnalyticsTracker.getInstance(getContext()).logEvent(StringVault.decryptSafe("113106"), params);
            }
        });

        help_10.setOnClickListener(v -> {
            MenuItem2 menuItem = MenuItem2.loadSampleWithRef(StringVault.decryptSafe("113071"));
            // The link gets an empty OrderRequest, with no account set, unlike the pre-registered
            // item 4 handler.
            menuItem.link.parameters = new OrderRequest();
            listener.onListFragmentInteraction(menuItem);
        });

        help_11.setOnClickListener(v -> {

            // Shown through the parent fragment manager.
            HelpCreateTicketFragment.showFragment(getParentFragmentManager());
        });
    }

    /**
     * Uses the Activity overload, so the host activity itself must implement
     * MenuInteractionListener.
     */
    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        try {
            listener = (MenuInteractionListener)context;
        } catch (ClassCastException castException) {
            // Rethrows with the host's description plus a vault message, so a wrong host fails at
            // attach time rather than on the first tap.
            throw new ClassCastException(context.toString()+ StringVault.decryptSafe("113109"));
        }
    }

    /**
     * Returns nothing and acts in one of two ways. On API level Q or lower, when
     * AppUtils.isPackageEnabled reports the package as not enabled, it calls AppUtils.launchApp.
     * In every other case it starts an intent built from a vault action and a URL from string
     * resources.
     */
    public final void isInstalled(Activity activity, String packageName) {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q&&!AppUtils.isPackageEnabled(activity,packageName)) {
            AppUtils.launchApp(getActivity(), packageName);
        } else {
            // startActivity is called without checking for a matching activity, so it throws if
            // nothing on the device handles this action and URL.
            Intent uriLink = new Intent(StringVault.decryptSafe("113108"));
            uriLink.setData(Uri.parse(SC.getString(R.string.whatsapp_url)));
            startActivity(uriLink);
        }
    }


}
