/*
 * Shows the notification inbox as a four-page ViewPager kept in step with a RadioGroup of tabs.
 * When the view is created, it builds the pager and fills it from the response cached in the
 * NotificationsManager singleton. Only when such a cache exists does it register itself as an
 * observer, so later changes in the manager arrive through update. Each fill builds one
 * NotificationAdapter per list and hands all four to the pager adapter. Pull-to-refresh asks the
 * manager to fetch the inbox again with this fragment as listener, and destroying the view stops
 * observing and marks the new notifications as viewed.
 */
package notifications;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import app.menu.OnListFragmentInteractionListener;

import app.resources2.ColorResources;
import app.resources2.ResLayout;
import app.resources2.ResourceIds;
import app.resources2.StringRes2;

import app.util.AnalyticsTracker;

import inbox.InboxPagerAdapter;
import inbox.NotificationAdapter;

import java.util.Observable;
import java.util.Observer;

import mx.com.lanlevo.core4.notifications.model.Notification;
import mx.com.lanlevo.core4.notifications.model.ResponseVO;

public class InboxFragment extends Fragment implements NotificationListener, Observer, SwipeRefreshLayout.OnRefreshListener {
    public RadioGroup tabs;
    public InboxPagerAdapter adapter;
    public OnListFragmentInteractionListener mListener;

    /**
     * Adds a fresh instance to the fragment container and records the transaction on the back
     * stack under the same tag, so a back press or the close button pops it again.
     */
    public static void showFragment(FragmentManager fm) {
        fm.beginTransaction().add(ResourceIds.fragment, new InboxFragment(), "InboxFragment")
                .addToBackStack("InboxFragment").commit();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        try {
            // The host activity must implement OnListFragmentInteractionListener; a failed cast is
            // rethrown with the activity's description, and the stored listener is handed to every
            // NotificationAdapter so item interactions reach the activity.
            mListener = (OnListFragmentInteractionListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement OnHeadlineSelectedListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The pager adapter must exist before onViewCreated attaches it to the ViewPager and
        // onReceiveNotifications fills it; a new one is made each time the view is recreated.
        adapter = new InboxPagerAdapter(getActivity());
        AnalyticsTracker.getInstance(getActivity()).trackScreen(getActivity(), "NotificationsInboxFragment", null);

        return inflater.inflate(ResLayout.notifications__fragment_inbox, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The four radio buttons map, in order, to pager pages 0 to 3: new, all, not read and
        // read.
        View btnClose = view.findViewById(ResourceIds.action_bar_close);
        RadioButton rb1 = (RadioButton) view.findViewById(ResourceIds.new_notifications);
        RadioButton rb2 = (RadioButton) view.findViewById(ResourceIds.all_notifications);
        RadioButton rb3 = (RadioButton) view.findViewById(ResourceIds.not_read_notifications);
        RadioButton rb4 = (RadioButton) view.findViewById(ResourceIds.read_notifications);
        TextView titulo = (TextView) view.findViewById(ResourceIds.txt_title_header);
        titulo.setText(StringRes2.notifications);
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing behaves like a back press, which pops the back-stack entry added in
                // showFragment.
                getActivity().onBackPressed();
            }
        });

        final ViewPager viewPager = (ViewPager) view.findViewById(ResourceIds.viewpager);
        viewPager.setAdapter(adapter);

        // The cache is null until the manager's first successful inbox fetch, in which case the
        // pager starts without list adapters.
        ResponseVO response = NotificationsManager.getInstance().getResponse();
        if (response != null) {
            onReceiveNotifications(response);

            // Observer registration happens only inside this branch.
            NotificationsManager.getInstance().addObserver(this);
        }

        tabs = (RadioGroup) view.findViewById(ResourceIds.tabs);
        // Selecting a tab paints its button white and the other three dark gray, then moves the
        // pager to the matching page, e.g. checking not_read_notifications shows page 2.
        tabs.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == ResourceIds.new_notifications) {
                    rb1.setTextColor(getResources().getColor(ColorResources.white));
                    rb2.setTextColor(getResources().getColor(ColorResources.dark_gray));
                    rb3.setTextColor(getResources().getColor(ColorResources.dark_gray));
                    rb4.setTextColor(getResources().getColor(ColorResources.dark_gray));
                    viewPager.setCurrentItem(0);
                } else if (checkedId == ResourceIds.all_notifications) {
                    rb2.setTextColor(getResources().getColor(ColorResources.white));
                    rb1.setTextColor(getResources().getColor(ColorResources.dark_gray));
                    rb3.setTextColor(getResources().getColor(ColorResources.dark_gray));
                    rb4.setTextColor(getResources().getColor(ColorResources.dark_gray));
                    viewPager.setCurrentItem(1);
                } else if (checkedId == ResourceIds.not_read_notifications) {
                    rb3.setTextColor(getResources().getColor(ColorResources.white));
                    rb1.setTextColor(getResources().getColor(ColorResources.dark_gray));
                    rb2.setTextColor(getResources().getColor(ColorResources.dark_gray));
                    rb4.setTextColor(getResources().getColor(ColorResources.dark_gray));
                    viewPager.setCurrentItem(2);
                } else if (checkedId == ResourceIds.read_notifications) {
                    rb4.setTextColor(getResources().getColor(ColorResources.white));
                    rb1.setTextColor(getResources().getColor(ColorResources.dark_gray));
                    rb2.setTextColor(getResources().getColor(ColorResources.dark_gray));
                    rb3.setTextColor(getResources().getColor(ColorResources.dark_gray));
                    viewPager.setCurrentItem(3);
                }
            }
        });

        // Swiping the pager checks the matching tab, which fires the checked-change listener
        // above; that recolours the buttons and sets the page already shown. Positions outside 0
        // to 3 leave the tabs unchanged.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                switch (position) {
                    case 0:
                        tabs.check(ResourceIds.new_notifications);
                        break;
                    case 1:
                        tabs.check(ResourceIds.all_notifications);
                        break;
                    case 2:
                        tabs.check(ResourceIds.not_read_notifications);
                        break;
                    case 3:
                        tabs.check(ResourceIds.read_notifications);
                        break;
                }
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }

        });
        // Refresh gestures reach onRefresh through the pager adapter, which holds the swipe
        // layouts.
        adapter.setRefreshListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Observing stops before markNewAsViewed, which itself notifies observers, so this
        // fragment, whose view is gone, is not refilled by that notification.
        NotificationsManager.getInstance().deleteObserver(this);
        NotificationsManager.getInstance().markNewAsViewed();
    }

    /**
     * Replaces all four list adapters with new ones that share one text colour and the activity
     * listener, then turns the refresh indicator off. It runs both as the fetch listener and
     * through update, so a refresh started here while observing fills the pager twice with the
     * same response.
     */
    @Override
    public void onReceiveNotifications(final ResponseVO response) {
        // One colour value, resolved once, is shared by all four adapters.
        int refs = getResources().getColor(ColorResources.dark);
        NotificationAdapter allAdapter = new NotificationAdapter(refs, mListener,
                response.allNotifications);

        NotificationAdapter notReadAdapter = new NotificationAdapter(refs, mListener,
                response.notReadNotifications);

        NotificationAdapter readAdapter = new NotificationAdapter(refs, mListener,
                response.readNotifications);

        NotificationAdapter newAdapter = new NotificationAdapter(refs, mListener,
                response.newNotifications);

        adapter.setAllAdapter(allAdapter);
        adapter.setUnreadAdapter(notReadAdapter);
        adapter.setReadAdapter(readAdapter);
        adapter.setNewAdapter(newAdapter);
        adapter.setRefreshing(false);
    }

    /**
     * Alarms are not shown on this screen.
     */
    @Override
    public void onReceiveAlarm(int type, String v) {
        // do nothing
    }

    /**
     * The blue notification is not shown on this screen; only the lists are.
     */
    @Override
    public void onReceiveBlueNotification(Notification notification) {
        // do nothing
    }

    /**
     * The manager calls notifyObservers without an argument, so the current response is reread
     * from the singleton instead of using arg; a null cache is skipped.
     */
    @Override
    public void update(Observable o, Object arg) {
        ResponseVO response = NotificationsManager.getInstance().getResponse();
        if (response != null) {
            onReceiveNotifications(response);
        }
    }

    /**
     * The result comes back through onReceiveNotifications, which also stops the refresh
     * indicator; the error path of fetchInbox only prints the error.
     */
    @Override
    public void onRefresh() {
        // Fetch new notifications from the server
        NotificationsManager.getInstance().fetchInbox(InboxFragment.this);
    }
}
