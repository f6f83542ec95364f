package mx.com.lanlevo.widget;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.ListAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/**
 * A dialog with a title and a list of options of which one is marked: picking an option reports
 * its index to the listener and closes the dialog; closing it otherwise reports a cancel.
 */
public class SingleChoiceDialog extends DialogFragment {

    public interface ItemSelectionListener {
        void onItemSelected(int index);

        void onCancel();
    }

    public String title;
    public int checkedItem;
    public ListAdapter adapter;
    public ItemSelectionListener listener;

    public static SingleChoiceDialog newInstance(String title, int checkedItem, ListAdapter adapter, ItemSelectionListener listener) {
        SingleChoiceDialog dialog = new SingleChoiceDialog();
        dialog.title = title;
        dialog.checkedItem = checkedItem;
        dialog.adapter = adapter;
        dialog.listener = listener;
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter and listener live only in this instance: a dialog rebuilt by the system has
        // neither, so it closes.
        if (adapter == null) dismissAllowingStateLoss();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setTitle(title)
                .setSingleChoiceItems(adapter, checkedItem, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ItemSelectionListener l = listener;
                        listener = null;
                        dismiss();
                        if (l != null) l.onItemSelected(which);
                    }
                })
                .create();
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        if (listener != null) listener.onCancel();
    }
}
