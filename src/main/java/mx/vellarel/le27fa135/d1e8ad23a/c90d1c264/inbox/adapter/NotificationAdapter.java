/*
 * Binds a list of Notification items into swipeable rows laid out along a timeline grouped by
 * month. The adapter copies the caller's list into its own notifications field, and
 * onBindViewHolder compares each item's formatted month with its neighbours to decide which
 * timeline circles and which month header to show. Each view holder wires three clicks: delete
 * removes the row locally and asks NotificationManager2 to delete it, options toggles the swipe
 * panel, and a tap on the content marks the item read and forwards its link to the
 * MenuInteractionListener. Grouping compares only adjacent items, so one month forms one group
 * only when its items sit next to each other.
 */
package mx.vellarel.le27fa135.d1e8ad23a.c90d1c264.inbox.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.strings.StringDecoder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import mx.garrobex.core.resources.R;
import mx.talrolor.onboarding.AppConstants;
import mx.vellarel.le27fa135.d1e8ad23a.notifications.NotificationManager2;
import mx.talrolor.core.onboarding.menu.MenuInteractionListener;
import mx.belrivio.inbox.model.Notification;
import mx.talbetia.model.MenuItem2;
import mx.com.lanlevo.widget.SwipeRevealLayout;

import org.apache.commons.lang3.StringUtils;

/**
 * {@link RecyclerView.Adapter} that displays {@link Notification} items and makes a call to the
 * specified {@link mx.talrolor.core.onboarding.menu.MenuInteractionListener}.
 */
public class NotificationAdapter extends RecyclerView.Adapter<mx.vellarel.le27fa135.d1e8ad23a.c90d1c264.inbox.adapter.NotificationAdapter.NotificationViewHolder> {
    private final MenuInteractionListener listener;
    /**
     * Public and changed by the delete click; the positions stored in view tags index into this
     * list.
     */
    public final ArrayList<Notification> notifications = new ArrayList<>();
    private final int mBackgroundColor;
    /**
     * These formats are static, so every adapter instance shares them; dateMonth's output serves
     * both as the visible month header and as the key that groups items by month.
     */
    private static final SimpleDateFormat dateFormat = new SimpleDateFormat(StringDecoder.decryptSafe("96341"), AppConstants.LOCALE_MX);
    private static final SimpleDateFormat dateFormatShort = new SimpleDateFormat(StringDecoder.decryptSafe("96342"), AppConstants.LOCALE_MX);
    private static final SimpleDateFormat dateMonth = new SimpleDateFormat(StringDecoder.decryptSafe("96343"), AppConstants.LOCALE_MX);

    public NotificationAdapter(@ColorInt int backgroundColorArg, MenuInteractionListener listener, List<Notification> notifications) {
        this.listener = listener;
        // A null list leaves the adapter empty instead of failing.
        if (notifications != null) {
            this.notifications.addAll(notifications);
        }
        mBackgroundColor = backgroundColorArg;
    }

    @NonNull
    @Override
    public NotificationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new NotificationViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.notifications__item_inbox, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final NotificationAdapter.NotificationViewHolder holder, int position) {
        final Notification notification = notifications.get(position);

        // The tags carry what the click listeners read back: the Notification on the content view
        // and the bound position on the delete view.
        holder.mContent.setTag(notification);
        holder.mDeleteView.setTag(position);
        holder.mTopPanel.setBackgroundColor(mBackgroundColor);

        // Example with three March items at positions 0 to 2 and one April item at 3: position 0
        // is a start, showing the top circle and the header; 1 is neither, showing the center
        // circle only; 2 ends March, showing center and bottom circles; 3 is both start and end,
        // showing top and bottom circles plus the header.
        if (isStartSegment(position)) {
            holder.mNotificationCircleTop.setVisibility(View.VISIBLE);
            holder.mNotificationCircleCenter.setVisibility(View.GONE);
            holder.mNotificationCircleBottom.setVisibility(isEndSegment(position) ? View.VISIBLE : View.GONE);
            holder.mNotificationMonth.setVisibility(View.VISIBLE);
            // StringUtils.capitalize changes only the first character of the formatted month to
            // title case.
            holder.mNotificationMonth.setText(StringUtils.capitalize(dateMonth.format(new Date(notification.date))));
        } else if (isEndSegment(position)) {
            holder.mNotificationCircleTop.setVisibility(View.GONE);
            holder.mNotificationCircleCenter.setVisibility(View.VISIBLE);
            holder.mNotificationCircleBottom.setVisibility(View.VISIBLE);
            holder.mNotificationMonth.setVisibility(View.GONE);
        } else {
            holder.mNotificationCircleTop.setVisibility(View.GONE);
            holder.mNotificationCircleCenter.setVisibility(View.VISIBLE);
            holder.mNotificationCircleBottom.setVisibility(View.GONE);
            holder.mNotificationMonth.setVisibility(View.GONE);
        }

        holder.mNotificationBody.setText(notification.body);
        // INVISIBLE rather than GONE keeps the red dot's layout space on read items.
        holder.mNotificationCircleRed.setVisibility(notification.read ? View.INVISIBLE : View.VISIBLE);
        holder.mNotificationTitle.setText(notification.title);
        holder.mNotificationType.setText(notification.category);
        holder.mNotificationDate.setText(dateFormat.format(new Date(notification.date)));
        // The expiry line appears only when the lower-cased category starts with the StringDecoder
        // prefix and expirationDate is positive; a zero or negative value, or any other category,
        // gets the fixed StringDecoder text instead.
        if (notification.category.toLowerCase().startsWith(StringDecoder.decryptSafe("96344")) &&
                notification.expirationDate > 0) {
            holder.mNotificationExpire.setText(StringDecoder.decryptSafe("96345") + dateFormatShort.format(new Date(notification.expirationDate)));
        } else {
            holder.mNotificationExpire.setText(StringDecoder.decryptSafe("96346"));
        }
    }

    /**
     * True at position 0 or when the previous item's month text differs from this one's; position
     * must be within the list.
     */
    private boolean isStartSegment(int position) {
        if (position == 0) return true;
        Notification n1 = notifications.get(position - 1);
        Notification n2 = notifications.get(position);
        return !dateMonth.format(new Date(n1.date)).equals(dateMonth.format(new Date(n2.date)));
    }

    /**
     * True at the last position or when the next item's month text differs, so position + 1 is
     * read only when it exists.
     */
    private boolean isEndSegment(int position) {
        if (position == getItemCount() - 1) return true;
        Notification n1 = notifications.get(position);
        Notification n2 = notifications.get(position + 1);
        return !dateMonth.format(new Date(n2.date)).equals(dateMonth.format(new Date(n1.date)));
    }

    @Override
    public int getItemCount() {
        return notifications.size();
    }

    /**
     * An inner class, so its click listeners can reach the enclosing adapter's notifications list,
     * notify methods and listener.
     */
    public class NotificationViewHolder extends RecyclerView.ViewHolder {
        public View mTopPanel;
        public View mLeftPanel;
        public View mOptions;
        public View mContent;
        public View mNotificationCircleCenter;
        public View mNotificationCircleTop;
        public View mNotificationCircleBottom;
        public View mNotificationCircleRed;
        public TextView mNotificationType;
        public TextView mNotificationTitle;
        public TextView mNotificationBody;
        public TextView mNotificationDate;
        public TextView mNotificationExpire;
        public TextView mNotificationMonth;
        public View mDeleteView;
        public SwipeRevealLayout mSwipeRevealLayout;

        /**
         * Looks up only within this row's itemView.
         */
        public final View findViewById(int id) {
            return itemView.findViewById(id);
        }

        public final void assignViews() {
            this.mSwipeRevealLayout = (SwipeRevealLayout) findViewById(R.id.notification__swipe_reveal_layout);
            this.mDeleteView = findViewById(R.id.notification__delete);
            // Order matters: the swipe panel closes, the item at the tagged position leaves the
            // list, the removal is announced, NotificationManager2 is asked to delete the removed
            // item, and a full refresh rebinds every row.
            this.mDeleteView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mSwipeRevealLayout.toggle();
                    // The position was stored at bind time; the closing notifyDataSetChanged
                    // rebinds rows so later tags match the shortened list.
                    int position = (int) v.getTag();
                    Notification notification = notifications.remove(position);
                    notifyItemRemoved(position);
                    NotificationManager2.getsInstance().requestDelete(notification);
                    notifyDataSetChanged();
                }
            });

            this.mTopPanel = findViewById(R.id.notification__top_panel);

            this.mLeftPanel = findViewById(R.id.notification__left_panel);
            this.mOptions = findViewById(R.id.notification__options);

            // Options just opens or closes the swipe panel that holds the delete view.
            this.mOptions.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mSwipeRevealLayout.toggle();
                }
            });


            this.mContent = findViewById(R.id.notification__content);
            this.mContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only notifications with a link respond: the item is marked read through
                    // NotificationManager2, and a MenuItem2 from loadSample carries the link to
                    // the listener.
                    Notification notification = (Notification) v.getTag();
                    if (notification.link != null) {
                        NotificationManager2.getsInstance().requestSetRead(notification);
                        MenuItem2 menuItem = MenuItem2.loadSample();
                        menuItem.link = notification.link;
                        listener.onListFragmentInteraction(menuItem);
                    }
                }
            });

            this.mNotificationCircleCenter = findViewById(R.id.notification__circle_center);
            this.mNotificationMonth = (TextView) findViewById(R.id.notification__month);
            this.mNotificationCircleTop = findViewById(R.id.notification__circle_top);
            this.mNotificationCircleBottom = findViewById(R.id.notification__circle_bottom);
            this.mNotificationCircleRed = findViewById(R.id.notification__circle_red);
            this.mNotificationType = (TextView) findViewById(R.id.notification__type);
            this.mNotificationTitle = (TextView) findViewById(R.id.notification__title);
            this.mNotificationBody = (TextView) findViewById(R.id.notification__body);
            this.mNotificationDate = (TextView) findViewById(R.id.notification__date);
            this.mNotificationExpire = (TextView) findViewById(R.id.notification__expire);
        }

        /**
         * Every view is found once per holder, so binding only sets values.
         */
        public NotificationViewHolder(View view) {
            super(view);
            assignViews();
        }
    }
}
