package app.contacts.picker;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import contacts.ContactType;

/**
 * Opens ContactPickerActivity for a result: the Builder collects the options, showPickerForResult
 * starts it; getContactsFromIntent reads the picked contacts from the result intent.
 */
public class ContactPicker {

    public static final String EXTRA_RESULT_SELECTION = "extra_result_selection";
    static final String EXTRA_THEME = "extra_theme";
    static final String EXTRA_HIDE_SCROLLBAR = "extra_hide_scrollbar";
    static final String EXTRA_SHOW_TRACK = "extra_show_track";
    static final String EXTRA_SEARCH_ICON_COLOR = "extra_search_icon_color";
    static final String EXTRA_CHOICE_MODE = "extra_choice_mode";
    static final String EXTRA_BUBBLE_TEXT_COLOR = "extra_bubble_text_color";
    static final String EXTRA_TITLE_TEXT = "extra_title_text";
    static final String EXTRA_LOADING_TYPE = "extra_loading_type";
    static final String EXTRA_COLUMN_LIMIT = "extra_column_limit";
    static final String EXTRA_ANIMATIONS = "extra_animations";

    /** setChoiceMode: several contacts, confirmed with the done button. */
    public static final int CHOICE_MODE_MULTIPLE = 0;
    /** setChoiceMode: the first tapped contact is the result. */
    public static final int CHOICE_MODE_SINGLE = 1;

    public static List<Contact> getContactsFromIntent(Intent data) {
        List<Contact> contacts = new ArrayList<>();
        if (data != null) {
            Serializable extra = data.getSerializableExtra(EXTRA_RESULT_SELECTION);
            if (extra instanceof List) {
                for (Object item : (List<?>) extra) {
                    if (item instanceof Contact) {
                        contacts.add((Contact) item);
                    }
                }
            }
        }
        return contacts;
    }

    public static class Builder {
        private final Activity activity;
        private final Fragment fragment;
        private final Intent options = new Intent();
        private int[] animations;

        public Builder(Activity activity) {
            this.activity = activity;
            this.fragment = null;
        }

        public Builder(Fragment fragment) {
            this.activity = fragment.requireActivity();
            this.fragment = fragment;
        }

        public Builder theme(int themeResId) {
            options.putExtra(EXTRA_THEME, themeResId);
            return this;
        }

        public Builder hideScrollbar(boolean hide) {
            options.putExtra(EXTRA_HIDE_SCROLLBAR, hide);
            return this;
        }

        public Builder showTrack(boolean show) {
            options.putExtra(EXTRA_SHOW_TRACK, show);
            return this;
        }

        public Builder searchIconColor(int color) {
            options.putExtra(EXTRA_SEARCH_ICON_COLOR, color);
            return this;
        }

        public Builder setChoiceMode(int choiceMode) {
            options.putExtra(EXTRA_CHOICE_MODE, choiceMode);
            return this;
        }

        public Builder bubbleTextColor(int color) {
            options.putExtra(EXTRA_BUBBLE_TEXT_COLOR, color);
            return this;
        }

        public Builder setTitleText(String title) {
            options.putExtra(EXTRA_TITLE_TEXT, title);
            return this;
        }

        public Builder setLoadingType(int loadingType) {
            options.putExtra(EXTRA_LOADING_TYPE, loadingType);
            return this;
        }

        public Builder limitToColumn(ContactType column) {
            options.putExtra(EXTRA_COLUMN_LIMIT, column);
            return this;
        }

        public Builder limitToColumn(ContactField column) {
            return limitToColumn(column.toContactType());
        }

        /**
         * The picker's open animation (enter, exit) and its close animation (enter, exit).
         */
        public Builder setActivityAnimations(int openEnter, int openExit, int closeEnter, int closeExit) {
            animations = new int[]{openEnter, openExit, closeEnter, closeExit};
            options.putExtra(EXTRA_ANIMATIONS, animations);
            return this;
        }

        public void showPickerForResult(int requestCode) {
            Intent intent = new Intent(activity, ContactPickerActivity.class);
            intent.putExtras(options);
            if (fragment != null) {
                fragment.startActivityForResult(intent, requestCode);
            } else {
                activity.startActivityForResult(intent, requestCode);
            }
            if (animations != null) {
                activity.overridePendingTransition(animations[0], animations[1]);
            }
        }
    }
}
