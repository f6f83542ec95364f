/*
 * Lists inbox notifications as a timeline grouped by month and handles the delete, options and
 * open taps on each row. The adapter keeps its own copy of the notifications. onBindViewHolder
 * compares each item's month name with its neighbours to decide which timeline circles and month
 * header to show, then fills in the title, body, category, date and an optional validity text. The
 * click handlers are set once per holder in NotificationViewHolder and read the row's state from
 * view tags written at bind time: the position on the delete button and the Notification on the
 * content panel. Deleting and opening also go through the NotificationsManager singleton, and
 * opening hands the listener a MainMenuItem that carries the link.
 */
package inbox;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.menu.OnListFragmentInteractionListener;

import app.resources2.ResLayout;
import app.resources2.ResourceIds;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import notifications.NotificationsManager;

import mx.com.lanlevo.core4.home.model.MainMenuItem;
import mx.com.lanlevo.core4.notifications.model.Notification;
import mx.com.lanlevo.widget.SwipeRevealLayout;

import bank.BankNames;

public class NotificationAdapter  extends RecyclerView.Adapter<NotificationAdapter.NotificationViewHolder> {
    /**
     * These shared Spanish (Mexico) formats cover the row date as day and full month, the expiry
     * as day and short month, and the month alone for segment comparison and the month header.
     */
    private static final SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMMM", new Locale("es", "MX"));
    private static final SimpleDateFormat dateFormatShort = new SimpleDateFormat("dd MMM", new Locale("es", "MX"));
    private static final SimpleDateFormat dateMonth = new SimpleDateFormat("MMMM", new Locale("es", "MX"));
    /**
     * The adapter owns this list; the delete handler removes from it directly, so the positions of
     * later rows shift after each delete.
     */
    public final ArrayList<Notification> notifications = new ArrayList<>();
    private final OnListFragmentInteractionListener listener;
    private final int mBackgroundColor;

    /**
     * A null items list leaves the adapter empty; otherwise the items are copied in, so later
     * changes to the caller's list do not appear here.
     */
    public NotificationAdapter(@ColorInt int backgroundColor, OnListFragmentInteractionListener listener, List<Notification> items) {
        this.listener = listener;
        if (items != null)
            notifications.addAll(items);
        mBackgroundColor = backgroundColor;
    }


    /**
     * Returns true for the last row, or when the next row's month name differs, which means this
     * row closes its month group.
     */
    private boolean isEndSegment(int position) {
        if (position == getItemCount() - 1) {
            return true;
        }
        Notification item = notifications.get(position);
        Notification next = notifications.get(position + 1);
        return !dateMonth.format(new Date(next.date)).equals(dateMonth.format(new Date(item.date)));
    }

    /**
     * Returns true for the first row, or when the previous row's month name differs, which means
     * this row opens its month group.
     */
    private boolean isStartSegment(int position) {
        if (position == 0) {
            return true;
        }
        Notification item = notifications.get(position);
        Notification prev = notifications.get(position - 1);
        return !dateMonth.format(new Date(prev.date)).equals(dateMonth.format(new Date(item.date)));
    }

    @Override
    public void onBindViewHolder(@NonNull NotificationViewHolder holder, int position) {
        Notification item = notifications.get(position);
        holder.contentPanel.setTag(item);
        // The position is stored on the delete button because that handler is created once per
        // holder and needs the index of the row currently shown.
        holder.deleteButton.setTag(position);
        holder.topPanel.setBackgroundColor(mBackgroundColor);

        // For example, with rows in months A, A, B: row 0 starts but does not end, so it shows the
        // top circle and the header. Row 1 ends, so it shows the center and bottom circles. Row 2
        // both starts and, as the last row, ends, so it shows the top and bottom circles and the
        // header.
        if (isStartSegment(position)) {
            holder.topCircle.setVisibility(View.VISIBLE);
            holder.centerCircle.setVisibility(View.GONE);
            holder.bottomCircle.setVisibility(isEndSegment(position) ?
                    View.VISIBLE : View.GONE);
            holder.monthText.setVisibility(View.VISIBLE);
            holder.monthText.setText(BankNames.capitalize(dateMonth.format(new Date(item.date))));
        } else if (isEndSegment(position)) {
            holder.topCircle.setVisibility(View.GONE);
            holder.centerCircle.setVisibility(View.VISIBLE);
            holder.bottomCircle.setVisibility(View.VISIBLE);
            holder.monthText.setVisibility(View.GONE);
        } else {
            holder.topCircle.setVisibility(View.GONE);
            holder.centerCircle.setVisibility(View.VISIBLE);
            holder.bottomCircle.setVisibility(View.GONE);
            holder.monthText.setVisibility(View.GONE);
        }
        holder.bodyText.setText(item.body);
        // The dot is made INVISIBLE rather than GONE, so read rows keep the same layout space as
        // unread ones.
        holder.redCircle.setVisibility(item.read ? View.INVISIBLE : View.VISIBLE);
        holder.titleText.setText(item.title);
        holder.typeText.setText(item.category);
        holder.dateText.setText(dateFormat.format(new Date(item.date)));
        // The validity text appears only when the category starts with "promo", in any letter
        // case, and expirationDate is positive; otherwise it is cleared so a reused holder shows
        // no stale text.
        if (item.category.toLowerCase().startsWith("promo") && item.expirationDate > 0)
            holder.expireText.setText("Vigencia " + dateFormatShort.format(new Date(item.expirationDate)));
        else
            holder.expireText.setText("");

    }

    @NonNull
    @Override
    public NotificationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new NotificationViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(ResLayout.notifications__item_inbox, parent, false));
    }

    @Override
    public int getItemCount() {
        return notifications.size();
    }

    /**
     * The holder is an inner class, not static, so its click handlers can reach the adapter's
     * list, its listener and its notify methods.
     */
    public class NotificationViewHolder extends RecyclerView.ViewHolder {
        public View centerCircle;
        public View topCircle;
        public View bottomCircle;
        public View redCircle;
        public TextView typeText;
        public TextView titleText;
        public TextView bodyText;
        public TextView dateText;
        public TextView expireText;
        public TextView monthText;

        public View leftPanel;
        public View topPanel;
        public View contentPanel;
        public View optionsButton;
        public View deleteButton;
        public SwipeRevealLayout swipeLayout;


        public NotificationViewHolder(@NonNull View itemView) {
            super(itemView);
            initViews();
        }

        public final void initViews() {
            swipeLayout = (SwipeRevealLayout) findViewById(ResourceIds.notification__swipe_reveal_layout);
            deleteButton = findViewById(ResourceIds.notification__delete);
            // Closes the swipe, removes the item at the tagged position, asks NotificationsManager
            // to delete it, and then rebinds every row. The full refresh rewrites every delete tag
            // and recomputes the month circles, which change for the rows next to the removed one.
            deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    swipeLayout.close();
                    int position = (int) view.getTag();
                    Notification item = notifications.remove(position);
                    notifyItemRemoved(position);
                    NotificationsManager.getInstance().deleteNotification(item);
                    notifyDataSetChanged();
                }
            });
            topPanel = findViewById(ResourceIds.notification__top_panel);
            leftPanel = findViewById(ResourceIds.notification__left_panel);
            optionsButton = findViewById(ResourceIds.notification__options);

            optionsButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    swipeLayout.close();
                }
            });
            contentPanel = findViewById(ResourceIds.notification__content);
            // Only notifications with a link respond to a tap: the item is marked read through
            // NotificationsManager, and its link is sent to the listener inside a new
            // MainMenuItem.
            contentPanel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Notification notification = (Notification) view.getTag();
                    if (notification.link != null) {
                        NotificationsManager.getInstance().markAsRead(notification);
                        MainMenuItem menuItem = MainMenuItem.createMenuItem();
                        menuItem.link = notification.link;
                        listener.onListFragmentInteraction(menuItem);
                    }
                }
            });

            centerCircle = findViewById(ResourceIds.notification__circle_center);
            monthText = (TextView) findViewById(ResourceIds.notification__month);
            topCircle = findViewById(ResourceIds.notification__circle_top);
            bottomCircle = findViewById(ResourceIds.notification__circle_bottom);
            redCircle = findViewById(ResourceIds.notification__circle_red);
            typeText = (TextView) findViewById(ResourceIds.notification__type);
            titleText = (TextView) findViewById(ResourceIds.notification__title);
            bodyText = (TextView) findViewById(ResourceIds.notification__body);
            dateText = (TextView) findViewById(ResourceIds.notification__date);
            expireText = (TextView) findViewById(ResourceIds.notification__expire);
        }


        /**
         * Searches only within this holder's row view.
         */
        public final View findViewById(int id) {
            return itemView.findViewById(id);
        }
    }


}
