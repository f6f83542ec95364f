/*
 * Turns a text field into a picker that is opened by touch or focus instead of typed into.
 * Touching or focusing the field hides the soft keyboard and opens a StateSelectionDialog built
 * from a ListAdapter, or a plain alert when there is nothing to pick. The picked index comes back
 * through stateSelectedListener, which writes the item's text, stores optionSelected, notifies an
 * ItemSelectedListener and may move focus onward. Typing is blocked by swapping input filters, so
 * each setText in the class sits between enableInput and disableInput. isDialogVisible keeps a
 * second dialog from opening and is cleared on selection, dismissal, alert confirmation or
 * failure.
 */
package mx.vellarel.le27fa135.widget;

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
import androidx.fragment.app.FragmentManager;

import app.strings.StringDecoder;

import mx.talrolor.core.resources.R;
import mx.vellarel.le27fa135.util.NetworkUtils;

/**
 * Extension of Edittext to show a StateSelectionDialog with
 * a custom adapter
 */

public class PopupEditText extends androidx.appcompat.widget.AppCompatEditText {
    /**
     * Set as soon as showDialog proceeds; cleared by the dialog callbacks, the alert's button or a
     * failure while showing. setAdapter refuses to swap adapters while it is true.
     */
    public boolean isDialogVisible;
    public ListAdapter adapter;
    /**
     * Set by setAdapter; showDialog builds a new dialog when this is true or dialog is still null.
     */
    public boolean adapterHasChanged;
    public StateSelectionDialog dialog;
    /**
     * Index into adapter of the current choice. With -1, setOption writes a fixed decoded text and
     * getSelectedItem returns null.
     */
    public int optionSelected = 0;
    public String disabledMessage;

    public PopupEditText(Context context) {
        super(context);
        disabledMessage = StringDecoder.decode("130491");
        mSelectNextFocus = true;
        // initView reads the styled attributes afterwards, so XML values replace the defaults set
        // above; with null attrs only theme values apply.
        initView(null);
    }

    public PopupEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        disabledMessage = StringDecoder.decode("130492");
        mSelectNextFocus = true;
        initView(attrs);
    }

    public PopupEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        disabledMessage = StringDecoder.decode("130493");
        mSelectNextFocus = true;
        initView(attrs);
    }

    /**
     * When true, a selection moves focus to the next enabled view below this one.
     */
    public boolean mSelectNextFocus;
    /**
     * Title handed to the dialog, taken from the SelectionTitle attribute or setTitle.
     */
    public String mTitle;


    public void initView(AttributeSet attrs) {
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.PopupEditAdapter);                   //Cargamos el XML
        mSelectNextFocus = a.getBoolean(R.styleable.PopupEditAdapter_SelectNextFocusable, true);             //Cargamos el selectNextFocus
        mTitle = a.getString(R.styleable.PopupEditAdapter_SelectionTitle);                                 //Cargamos el título
        // The TypedArray is returned to the pool here and must not be read after this call.
        a.recycle();
    }
    //region Layout

    @Override
    public void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        // Gaining focus blocks typing and opens the picker. If the keyboard is up, it is hidden
        // first and the dialog is posted 600 ms later on the main looper, so it appears after the
        // keyboard has gone.
        if(focused) {
            disableInput();
            if(NetworkUtils.isVisibleKeyboard(getContext())) {
                NetworkUtils.hideKeyboard(this);
                final Handler handlerShowKeyboard = new Handler(Looper.getMainLooper());
                handlerShowKeyboard.postDelayed(new Runnable(){
                    @Override
                    public void run() {
                        showDialog();
                    }
                }, 600);
            } else {
                showDialog();
            }
            // Focusability is dropped in both branches; notifyStateSelection sets it back after a
            // pick, so a focus gain opens the picker once until then.
            setFocusable(false);
        } else {
            setFocusable(false);
            enableInput();
        }
    }


    @Override
    public boolean performClick() {
        // super still runs click listeners and accessibility events; the click is always reported
        // as handled.
        super.performClick();
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && isEnabled()) {
            // A release inside the right padding strip clears the text: with width 400 and
            // paddingRight 48, any x above 352 counts.
            final int rightDrawableStartBounds = getWidth() - getPaddingRight();
            if (event.getX() > rightDrawableStartBounds) {
                // A null savedInputFilters means the blocking filter is installed, so the
                // read-only state is restored after the text is cleared.
                boolean readOnly = savedInputFilters == null;
                enableInput();
                setText(StringDecoder.decode("130494"));
                if (readOnly) {
                    disableInput();
                }
                return true;
            }
        }
        // Any other release on an enabled view opens the picker when disabledMessage is empty, or
        // calls showDisabledDialog otherwise. Every event returns true, so the view consumes all
        // touches itself.
        if (isEnabled() && disabledMessage.length() == 0 && event.getAction() == MotionEvent.ACTION_UP){
            if(NetworkUtils.isVisibleKeyboard(getContext())) {
                NetworkUtils.hideKeyboard(this);
                final Handler handlerShowKeyboard = new Handler(Looper.getMainLooper());
                handlerShowKeyboard.postDelayed(new Runnable(){
                    @Override
                    public void run() {
                        showDialog();
                    }
                }, 600);
            } else {
                showDialog();
            }

        } else {
            if(isEnabled() && disabledMessage.length() > 0 && event.getAction() == MotionEvent.ACTION_UP) {
                showDisabledDialog();
            }
        }
        return true;
    }

    //endregion
    public final void showDisabledDialog() {
    }

    //region Adapter Functions

    /**
     * Obtiene el valor seleccionado de la lista
     */
    public Object getSelectedItem() {
        // Only a negative index or a missing adapter yields null; any other index goes straight to
        // getItem.
        if (adapter != null && optionSelected >= 0) {
            return adapter.getItem(optionSelected);
        } else
            return null;
    }

    /**
     * Obtiene la opción seleccionada del adaptador
     */
    public int getOption() {
        return optionSelected;
    }

    /**
     * Establece la opción seleccionada del spinner por el índice de la lista del adaptador
     */
    public void setOption(int option) {
        // Throws when no adapter is set. optionSelected changes only after the text is written, so
        // if getItem throws, the old index is kept. The ItemSelectedListener is not called from
        // here.
        if (adapter == null) {
            throw new IllegalStateException(StringDecoder.decode("130497"));
        } else {
            enableInput();
            if(option == -1) {
                setText(StringDecoder.decode("130496"));
            } else {
                setText(adapter.getItem(option).toString());
            }
            disableInput();
            optionSelected = option;
        }
    }

    /**
     * Establece el adaptador a mostrar
     */
    public void setAdapter(ListAdapter adapter) {
        // Blocked while a dialog is showing. The flag makes the next showDialog build a dialog
        // with the new adapter.
        if (isDialogVisible) {
            throw new IllegalStateException(StringDecoder.decode("130495"));
        }
        adapterHasChanged = true;
        this.adapter = adapter;
    }

    /**
     * Establece el mensaje a mostrar cuando el campo está deshabilitado
     */
    public void setdisabledMessage(String message) {
        // An empty message makes touches open the picker. showDialog also uses it as alert text
        // when there is no adapter and no tag.
        disabledMessage = message;
    }

    /**
     * Muestra el diálogo con la lista de opciones
     */
    public void showDialog() {
        // Returning early keeps a single dialog on screen.
        if (isDialogVisible) {
            return;
        }
        try {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(StringDecoder.decode("130498"));
            imm.hideSoftInputFromWindow(getWindowToken(), 0);
            isDialogVisible = true;
            // A dialog is built only when the adapter changed or none exists yet, and the current
            // mTitle and optionSelected are used only at that point.
            if (adapterHasChanged || dialog == null) {
                // The view tag must be a String or null; any other tag makes the cast throw, and
                // the catch below resets the flag.
                String message = (String) getTag();
                if (adapter != null && adapter.getCount() > 0) {
                    // The cast requires this view to sit inside an AppCompatActivity, since the
                    // dialog is shown through its support fragment manager.
                    AppCompatActivity activity = (AppCompatActivity) NetworkUtils.getActivity(this);
                    dialog = StateSelectionDialog.newInstance(mTitle, optionSelected, adapter, stateSelectedListener);

                    FragmentManager fragmentManager = activity.getSupportFragmentManager();
                    dialog.show(fragmentManager, StringDecoder.decode("130499"));
                } else {
                    // Reached when the adapter is null or empty. The alert text is the tag when
                    // set. With no adapter and no tag it is disabledMessage, or a decoded default
                    // when that message is empty. With an empty adapter and no tag, message stays
                    // null.
                    if (adapter == null && message == null) {
                        if (disabledMessage.isEmpty()) {
                            message = StringDecoder.decode("130500");
                        } else {
                            message = disabledMessage;
                        }
                    }
                    AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                    builder.setMessage(message)
                            .setCancelable(false)
                            .setPositiveButton(getContext().getString(R.string.aceptar), new DialogInterface.OnClickListener() {
                                // setCancelable(false) leaves this button as the only way to close
                                // the alert, so the flag is always cleared through it.
                                public void onClick(final DialogInterface dialog, final int id) {
                                    isDialogVisible = false;
                                    dialog.cancel();
                                }
                            });
                    AlertDialog alert = builder.create();
                    alert.show();
                }
            }
        } catch (Exception e) {
            // Any failure, such as a missing activity or a bad cast, clears the flag so that a
            // later touch can try again.
            isDialogVisible = false;
            e.printStackTrace();
        }
    }

    /**
     * Installed by enableInput so that setText goes through unfiltered.
     */
    public InputFilter[] emptyInputFilter = new InputFilter[0];
    /**
     * Holds the filters to restore while input is enabled, and is null while the blocking filter
     * is installed. A deletion (empty source) returns the removed span of dest, undoing it:
     * deleting "b" from "abc" returns "b". Any insertion is replaced by a fixed decoded text.
     */
    public InputFilter[] savedInputFilters = new InputFilter[]{new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end,
                                   Spanned dest, int dstart, int dend) {
            return (source.length() < 1) ? dest.subSequence(dstart,
                    dend) : StringDecoder.decode("130480");
        }
    }};

    public final void disableInput() {
        // Installs the saved filters and nulls the field. A second call does nothing until
        // enableInput runs again.
        if (savedInputFilters != null) {
            setFilters(savedInputFilters);
            savedInputFilters = null;
        }
    }

    public final void enableInput() {
        // Saves the current (blocking) filters and clears them. The null check makes repeated
        // calls harmless.
        if (savedInputFilters == null) {
            savedInputFilters = getFilters();
            setFilters(emptyInputFilter);
        }
    }

    /**
     * Implementation of Dialog's state selection listener
     */
    public final StateSelectionDialog.StateSelectionListener stateSelectedListener = new StateSelectionDialog.StateSelectionListener() {
        @Override
        public void notifyStateSelection(int fragmentOp) {
            enableInput();
            // The text is written first. The listener then sees optionSelected already updated, so
            // getSelectedItem returns the new item.
            setText(adapter.getItem(fragmentOp).toString());
            disableInput();
            optionSelected = fragmentOp;
            if (onItemSelectedListener != null) {
                onItemSelectedListener.notifySelection(fragmentOp);
            }
            isDialogVisible = false;
            // Focus moves to the view found below only if mSelectNextFocus is set and that view is
            // enabled.
            View view = focusSearch(FOCUS_DOWN);
            if (mSelectNextFocus && view != null && view.isEnabled()) {
                view.requestFocus();
            }
            // Restores the focusability that onFocusChanged removed.
            setFocusable(true);
        }

        @Override
        public void notifyDismiss() {
            // Only the flag is cleared. The existing dialog is reused on the next touch unless the
            // adapter has changed.
            isDialogVisible = false;
        }

    };

    public PopUpItemClickListener onPopUpItemClickListener;

    public void setOnPopUpItemClickListener(PopUpItemClickListener onPopUpItemClickListener) {
        this.onPopUpItemClickListener = onPopUpItemClickListener;
    }

    public interface PopUpItemClickListener {
    }

    public class PopUpItem {
    }

    /***********************
     * Ítem Pop Up
     </><><><><><><>**********************/

    public String idPopUp;
    public PopUpItem[] array;
    
    public String getIdPopUp() {
        return idPopUp;
    }

    /**
     * Affects only dialogs built after this call, because the title is passed when the dialog is
     * created.
     */
    public void setTitle(String title) {
        mTitle = title;
    }

    public void setItemById(String id) {
        for (int i = 0; i < array.length; i++) {
            PopUpItem item = array[i];
            // Items hold no value to match, so every lookup fails and is only logged
            try {
                throw null;
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }
    }

    public void setItemPopUp(int index) {
        // Null or empty arrays and indexes outside 0..length-1 are ignored.
        if (array != null && array.length > 0) {
            if (index >= 0 && index < array.length) {
                onclickItem(index);
            }
        }
    }


    public final void onclickItem(final int index) {
        if (array != null) {
            if (isEnabled()) {
                PopUpItem item;
                try {
                    item = array[index];
                    setError(null);
                    throw null;
                } catch (final NullPointerException e) {
                    e.printStackTrace();
                    return;
                }
            } else {
                PopUpItem item;
                try {
                    item = array[index];
                    setError(null);
                    throw null;
                } catch (final NullPointerException e) {
                    e.printStackTrace();
                    return;
                }
            }
        }
    }

    /**
     * Called only after a pick in the dialog, not from setOption.
     */
    public ItemSelectedListener onItemSelectedListener;

    public void setOnItemSelectedListener(ItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    public interface ItemSelectedListener {
        /**
         * Receives the adapter index of the picked item.
         */
        void notifySelection(int position);
    }


}
