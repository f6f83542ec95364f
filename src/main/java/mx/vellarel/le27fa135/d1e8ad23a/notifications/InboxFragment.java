/*
 * Shows the inbox as a four-page ViewPager whose page is kept in step with a four-button
 * RadioGroup. When the view is created it reads the current snapshot from NotificationManager2's
 * shared instance and builds one NotificationAdapter per list. If a snapshot already exists, it
 * also registers as an observer so later snapshots rebuild the adapters. A swipe refresh on any
 * page asks the manager for notifications with this fragment as the callback. Destroying the view
 * removes the observer and calls requestSetView.
 */
package mx.vellarel.le27fa135.d1e8ad23a.notifications;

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
import androidx.fragment.app.FragmentTransaction;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import app.strings.StringVault;

import java.util.Observable;
import java.util.Observer;

import mx.talrolor.mobile.core.R;
import mx.talrolor.core.onboarding.menu.MenuInteractionListener;
import mx.vellarel.le27fa135.d1e8ad23a.c90d1c264.inbox.adapter.NotificationAdapter;
import mx.vellarel.le27fa135.d1e8ad23a.c90d1c264.inbox.adapter.InboxPagerAdapter;
import mx.vellarel.le27fa135.util.AnalyticsTracker;
import mx.belrivio.inbox.model.Notification;
import mx.belrivio.inbox.model.NotificationSnapshot;

/**
 * Inbox fragment
 */

public class InboxFragment
    extends Fragment
    implements NotificationCallbacks, Observer, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Set in onAttach from the host activity and handed to every NotificationAdapter. onAttach
     * runs before the view exists, so it is ready when the adapters are built.
     */
    public MenuInteractionListener      listener;
    /**
     * Created in onCreateView; it holds the four page adapters and forwards refresh gestures to
     * this fragment.
     */
    public InboxPagerAdapter            mInboxPagerAdapter;
    /**
     * Tab strip whose checked button mirrors the pager page; it is assigned after the first
     * snapshot has been applied.
     */
    public RadioGroup                   mTabs;

    /**
     * Creates a show fragment transaction and pushes it to the fragment stack
     * @param fragmentManager the fragment manager
     */
    public static void showFragment(FragmentManager fragmentManager) {
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        InboxFragment fragment = new InboxFragment();
        // One tag names both the fragment and its back-stack entry, so popping the stack removes
        // this inbox.
        String tag = StringVault.decryptSafe("96201");
        fragmentTransaction.add(R.id.fragment, fragment, tag).addToBackStack(tag).commit();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Must exist before onViewCreated, which attaches it to the pager and fills it.
        mInboxPagerAdapter = new InboxPagerAdapter(getActivity());

        // Reports the inbox screen to analytics each time the view is created.
        AnalyticsTracker.getInstance(getActivity()).setCurrentScreen(getActivity(),
                StringVault.decryptSafe("96203"), null);

        return inflater.inflate(R.layout.notifications__fragment_inbox, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        View closeButton = view.findViewById(R.id.action_bar_close);
        final RadioButton newNotifications = view.findViewById(R.id.new_notifications);
        final RadioButton allNotifications = view.findViewById(R.id.all_notifications);
        final RadioButton notReadNotifications = view.findViewById(R.id.not_read_notifications);
        final RadioButton readNotifications = view.findViewById(R.id.read_notifications);


        ((TextView)view.findViewById(R.id.txt_title_header)).setText(R.string.notifications);

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing delegates to the activity's back handling rather than removing the
                // fragment itself.
                getActivity().onBackPressed();
            }
        });

        final ViewPager viewPager = (ViewPager)view.findViewById(R.id.viewpager);
        viewPager.setAdapter(mInboxPagerAdapter);

        NotificationSnapshot snapshot = NotificationManager2.getsInstance().getNotifications();

        // A null snapshot skips both the first fill and the observer registration. In that case
        // manager updates never reach update(), and the pages stay empty until a refresh answers.
        if (snapshot != null) {
            onReceiveNotifications(snapshot);
            NotificationManager2.getsInstance().addObserver(this);
        }

        mTabs = view.findViewById(R.id.tabs);
        mTabs.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                // The checked tab turns its label white and the other three dark gray, then moves
                // the pager: new 0, all 1, not read 2, read 3. onPageSelected applies the same
                // mapping in reverse.
                if (id == R.id.new_notifications) {
                    newNotifications.setTextColor(getResources().getColor(R.color.white));
                    allNotifications.setTextColor(getResources().getColor(R.color.dark_gray));
                    notReadNotifications.setTextColor(getResources().getColor(R.color.dark_gray));
                    readNotifications.setTextColor(getResources().getColor(R.color.dark_gray));
                    viewPager.setCurrentItem(0);
                }
                else if (id == R.id.all_notifications) {
                    allNotifications.setTextColor(getResources().getColor(R.color.white));
                    newNotifications.setTextColor(getResources().getColor(R.color.dark_gray));
                    notReadNotifications.setTextColor(getResources().getColor(R.color.dark_gray));
                    readNotifications.setTextColor(getResources().getColor(R.color.dark_gray));
                    viewPager.setCurrentItem(1);
                }
                else if (id == R.id.not_read_notifications) {
                    notReadNotifications.setTextColor(getResources().getColor(R.color.white));
                    newNotifications.setTextColor(getResources().getColor(R.color.dark_gray));
                    allNotifications.setTextColor(getResources().getColor(R.color.dark_gray));
                    readNotifications.setTextColor(getResources().getColor(R.color.dark_gray));
                    viewPager.setCurrentItem(2);
                }
                else if (id == R.id.read_notifications) {
                    readNotifications.setTextColor(getResources().getColor(R.color.white));
                    newNotifications.setTextColor(getResources().getColor(R.color.dark_gray));
                    allNotifications.setTextColor(getResources().getColor(R.color.dark_gray));
                    notReadNotifications.setTextColor(getResources().getColor(R.color.dark_gray));
                    viewPager.setCurrentItem(3);
                }
            }
        });

        // Swiping checks the matching tab, which runs the listener above to recolor the labels.
        // Its setCurrentItem call then targets the page already shown.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only positions 0 to 3 exist in this mapping; any other position leaves the tabs
                // as they are.
                switch (position) {
                    case 0:
                        mTabs.check(R.id.new_notifications);
                        break;
                    case 1:
                        mTabs.check(R.id.all_notifications);
                        break;
                    case 2:
                        mTabs.check(R.id.not_read_notifications);
                        break;
                    case 3:
                        mTabs.check(R.id.read_notifications);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        mInboxPagerAdapter.setOnRefreshListener(this);
    }

    @Override
    public void onReceiveNotifications(NotificationSnapshot notificationSnapshot) {
        // All four adapters share one background color and the listener from onAttach. Each
        // snapshot replaces the adapters outright rather than updating them, so a snapshot with
        // three unread items yields a new adapter over that three-item list.
        int backgroundColor = getResources().getColor(R.color.dark);

        mInboxPagerAdapter.setAllNotificationsAdapter(
                new NotificationAdapter(backgroundColor, listener, notificationSnapshot.allNotifications));

        mInboxPagerAdapter.setNotReadNotificationsAdapter(
                new NotificationAdapter(backgroundColor, listener, notificationSnapshot.notReadNotifications));

        mInboxPagerAdapter.setReadNotificationsAdapter(
                new NotificationAdapter(backgroundColor, listener, notificationSnapshot.readNotifications));

        mInboxPagerAdapter.setNewNotificationsAdapter(
                new NotificationAdapter(backgroundColor, listener, notificationSnapshot.newNotifications));

        // Ends the refresh indicator whether the data came from the first load, an observer update
        // or a refresh request.
        mInboxPagerAdapter.setRefreshing(false);
    }

    /**
     * Blue notifications and alarms are ignored here; the inbox only shows the four lists.
     */
    @Override
    public void onReceiveBlueNotification(Notification notification) {
        //No-op
    }

    @Override
    public void onReceiveAlarm(int selectedTab, String source) {
        //No-op
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // The host activity must implement MenuInteractionListener. Otherwise the cast fails
            // and is rethrown with the activity's description at the start of the message.
            listener = (MenuInteractionListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() +
                    StringVault.decryptSafe("96202"));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops update() calls once the view is gone, because update() would rebuild adapters for
        // a pager that no longer exists.
        NotificationManager2.getsInstance().deleteObserver(this);
        // Runs on every teardown of the inbox view, including when no snapshot was ever shown.
        NotificationManager2.getsInstance().requestSetView();
    }

    @Override
    public void update(Observable observable, Object o) {
        // Ignores the observable and its argument and rereads the manager's current snapshot; a
        // null snapshot leaves the pages unchanged.
        NotificationSnapshot snapshot = NotificationManager2.getsInstance().getNotifications();
        if (snapshot != null) {
            onReceiveNotifications(snapshot);
        }
    }

    @Override
    public void onRefresh() {
        // Passes this fragment as the callback. A snapshot delivered through
        // onReceiveNotifications clears the refresh indicator via setRefreshing(false).
        NotificationManager2.getsInstance().requestNotifications(this);
    }
}
