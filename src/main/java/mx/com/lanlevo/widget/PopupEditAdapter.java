/*
 * Turns an editable text field into a pick-from-list control: typing is blocked by an input
 * filter, and a tap or focus gain hides the keyboard and opens a single-choice dialog built from
 * the ListAdapter. A pick writes the item's text into the field, stores its index in option,
 * notifies itemSelectedListener and can move focus to the next view below. The
 * savedFilters/noFilters pair lets the code's own setText calls get past the blocking filter and
 * then puts it back. dialogShowing is shared by the touch, focus and dialog callbacks, and
 * showDialog checks it before opening a dialog.
 */
package mx.com.lanlevo.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ListAdapter;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.FragmentManager;

import app.resources2.PopupEditTextAttrs;
import app.resources2.StringRes2;

import app.util.AppUtils;

public class PopupEditAdapter extends AppCompatEditText {

    /**
     * Index of the selected adapter item, passed to the dialog as the preselected row; -1 means
     * the field was cleared, and getSelectedItem then returns null.
     */
    public int option = 0;
    public ListAdapter adapter;
    /**
     * Set before a dialog is shown and cleared on a pick, a cancel, the OK button of the
     * empty-list alert or an exception; while true, showDialog returns at once and setAdapter
     * throws.
     */
    public boolean dialogShowing;
    public String title;
    public SingleChoiceDialog dialog;
    public String idPopUp;
    /**
     * When non-empty, a released touch no longer opens the dialog, and the text becomes the
     * empty-list message if the tag is null.
     */
    public String disabledMessage = "";
    public boolean selectNextFocusable = true;
    public PopupItem[] items;
    public OnPopUpItemClickListener popUpItemClickListener;

    public InputFilter[] noFilters = new InputFilter[0];

    public final SingleChoiceDialog.ItemSelectionListener dialogListener = new SingleChoiceDialog.ItemSelectionListener() {
        @Override
        public void onItemSelected(int index) {
            // Filters are lifted for setText because the blocking filter would replace the
            // inserted text with nothing.
            disableFilters();
            setText(adapter.getItem(index).toString());
            restoreFilters();

            option = index;
            if (itemSelectedListener != null) itemSelectedListener.onItemSelected(index);
            dialogShowing = false;
            View nextFocusable = focusSearch(FOCUS_DOWN);
            if (selectNextFocusable && nextFocusable != null && nextFocusable.isEnabled()) {
                nextFocusable.requestFocus();
            }
            // This is the only place the field becomes focusable again after onFocusChanged turns
            // it off, so after a cancel the dialog can still be opened by touch but not by focus.
            setFocusable(true);
        }

        @Override
        public void onCancel() {
            dialogShowing = false;
        }
    };

    /**
     * A null savedFilters means the stashed filters are applied; restoreFilters reinstalls them
     * and disableFilters stashes them, and each does nothing when already in that state.
     */
    public final void restoreFilters() {
        if (savedFilters == null) return;

        setFilters(savedFilters);
        savedFilters = null;
    }

    public final void disableFilters() {
        if (savedFilters != null) return;
        savedFilters = getFilters();
        setFilters(noFilters);
    }

    public void readAttributes(AttributeSet attrs) {
        // The one-argument constructor passes null attrs; SelectNextFocusable defaults to true,
        // and title stays null when SelectionTitle is not set.
        TypedArray a = getContext().obtainStyledAttributes(attrs, PopupEditTextAttrs.PopupEditAdapter);
        selectNextFocusable = a.getBoolean(PopupEditTextAttrs.PopupEditAdapter_SelectNextFocusable, true);
        title = a.getString(PopupEditTextAttrs.PopupEditAdapter_SelectionTitle);
        a.recycle();
    }

    public final void selectItemAt(final int index) {
        if (items != null) {
            PopupItem popupItem;
            if (this.isEnabled()) {
                try {
                    // An index outside items is not caught here; setItemPopUp checks the range
                    // before calling.
                    popupItem = items[index];
                    this.setError(null);
                    // PopupItem carries no text, so reading the item always fails
                    throw new NullPointerException();
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }

            } else {
                try {
                    popupItem = items[index];
                    this.setError(null);
                    // PopupItem carries no text, so reading the item always fails
                    throw new NullPointerException();
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public final void filterOnTouch() {
    }

    // Always reports the click as handled.
    @Override
    public boolean performClick() {

        super.performClick();

        return true;
    }

    public void showDialog() {
        if (dialogShowing) {
            return;
        }

        try {
            InputMethodManager manager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(getWindowToken(), 0);
            dialogShowing = true;
            // adapterSet is never reset, so once setAdapter has been called, every call builds a
            // new dialog.
            if (adapterSet || dialog == null) {
                String text = (String) getTag();

                if (adapter != null && adapter.getCount() > 0) {
                    AppCompatActivity activity = (AppCompatActivity) AppUtils.getHostActivity(this);
                    dialog = SingleChoiceDialog.newInstance(title, option, adapter, dialogListener);
                    FragmentManager manager2 = activity.getSupportFragmentManager();

                    dialog.show(manager2, "states");
                } else {
                    // With no adapter or an empty one, the tag text is shown. If the tag is null too,
                    // disabledMessage is used, or the fixed text when it is empty.
                    if (text == null) {
                        if (disabledMessage.isEmpty()) {
                            text = "Lista vacía";
                        } else {
                            text = disabledMessage;
                        }
                    }
                    AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                    builder.setMessage(text)
                            .setCancelable(false)
                            .setPositiveButton(getContext().getString(StringRes2.aceptar), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialogShowing = false;
                                    dialog.cancel();
                                }
                            });
                    AlertDialog alert11 = builder.create();
                    alert11.show();
                }
            }
        } catch (Exception e) {
            // Any failure, such as the cast throwing when the host activity is not an
            // AppCompatActivity, clears the flag so a later tap can try again.
            dialogShowing = false;
            e.printStackTrace();
        }
    }

    @Override
    public void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);

        if (focused) {
            restoreFilters();
            // When the soft keyboard is taking input, it is hidden first and the dialog is posted
            // 600 ms later on the main thread instead of being shown at once.
            if (AppUtils.isImeAcceptingText(getContext())) {
                AppUtils.hideKeyboard(this);
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showDialog();
                    }
                }, 600);
            } else {
                showDialog();
            }
            setFocusable(false);
        } else {
            setFocusable(false);
            // On focus loss, the blocking filter is stashed again, leaving no filters while
            // unfocused.
            disableFilters();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (isEnabled()) {
                // A release inside the right padding clears the selection instead of opening the
                // dialog: with width 300 and right padding 40, any x above 260 counts.
                int rightEdgeOfEditText = getWidth() - getPaddingRight();

                if (event.getX() > rightEdgeOfEditText) {
                    // Records whether filters were applied so that clearing leaves them in the
                    // same state afterward.
                    boolean filtersOn = savedFilters == null;
                    disableFilters();
                    this.setText("");
                    if (filtersOn) restoreFilters();
                    this.option = -1;
                    return true;
                }
            }


        }
        // Only ACTION_UP opens the dialog, and only while disabledMessage is empty; every event
        // returns true and super.onTouchEvent is never called, so the EditText's own cursor and
        // selection handling does not run.
        if (this.isEnabled() && disabledMessage.length() == 0 && event.getAction() == MotionEvent.ACTION_UP) {
            if (AppUtils.isImeAcceptingText(getContext())) {
                AppUtils.hideKeyboard(this);
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showDialog();
                    }
                }, 600);
            } else {
                showDialog();
            }

        } else if (this.isEnabled() && disabledMessage.length() > 0 && event.getAction() == MotionEvent.ACTION_UP) {
            filterOnTouch();
        }
        return true;
    }

    public Object getSelectedItem() {
        // Returns null for a cleared selection (option -1) or before an adapter is set.
        if (adapter != null && option >= 0) return adapter.getItem(option);
        return null;
    }

    public boolean adapterSet;

    public void setAdapter(ListAdapter adapter) {
        // adapterSet makes the next showDialog rebuild the dialog with the new adapter; the
        // current text and option are left unchanged.
        if (dialogShowing)
            throw new IllegalStateException("Don't call setAdapter when the dialog is show");
        adapterSet = true;
        this.adapter = adapter;
    }

    public void setOption(int i) {
        if (adapter == null)
            throw new IllegalStateException("Don't call setOption without an adapter");

        // -1 clears the text, and any other value writes that item's toString(); filters are
        // lifted around setText as in the dialog listener.
        disableFilters();
        if (i == -1) {
            setText("");
        } else {
            setText(adapter.getItem(i).toString());
        }
        restoreFilters();
        this.option = i;
    }

    public void setItemById(final String id) {
        for (int i = 0; i < items.length; i++) {
            PopupItem item = items[i];
            try {
                // PopupItem carries no id, so the comparison always fails
                throw new NullPointerException();
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }
    }

    public void setItemPopUp(int index) {

        if (items != null && items.length > 0) {
            // Out-of-range indexes are ignored: with three items, index 3 or -1 does nothing.
            if (index >= 0 && index < items.length) {
                selectItemAt(index);
            }
        }
    }

    public int getOption() {
        return option;
    }

    public String getIdPopUp() {
        return idPopUp;
    }

    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    public OnItemSelectedListener itemSelectedListener;

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        itemSelectedListener = listener;
    }

    public void setOnPopUpItemClickListener(OnPopUpItemClickListener listener) {
        popUpItemClickListener = listener;
    }

    public PopupEditAdapter(Context context) {
        super(context);
        readAttributes(null);
    }

    public PopupEditAdapter(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs);
    }

    public PopupEditAdapter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(attrs);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setdisabledMessage(String disabledMessage) {
        this.disabledMessage = disabledMessage;
    }

    public interface OnPopUpItemClickListener {
    }

    public class PopupItem {
    }

    /**
     * Starts out holding the blocking filter, so the first restoreFilters, on focus gain, installs
     * it. The filter undoes deletions by returning the removed text and drops insertions by
     * returning an empty string: deleting the last o of Foo (empty source, dstart 2, dend 3)
     * returns o, and the text stays Foo.
     */
    public InputFilter[] savedFilters = new InputFilter[]{
            new InputFilter() {
                @Override
                public CharSequence filter(CharSequence charSequence, int start, int end, Spanned spanned, int dstart, int dend) {
                    if (charSequence.length() < 1) {
                        return spanned.subSequence(dstart, dend);
                    } else {
                        return "";
                    }
                }
            }
    };
}
