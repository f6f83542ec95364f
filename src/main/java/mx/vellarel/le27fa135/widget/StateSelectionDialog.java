package mx.vellarel.le27fa135.widget;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import app.strings.StringVault;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import mx.talrolor.client.resources.R;

/**
 * Class: StateSelectionDialog Implements: OnItemClickListener Purpose: Manage
 * state selection in a bottom sheet list.
 */
public class StateSelectionDialog extends BottomSheetDialogFragment implements AdapterView.OnItemClickListener {

	/**
	 * notifyStateSelection receives a list position, not an item value.
	 */
	public interface StateSelectionListener {
		void notifyStateSelection(int state);
		void notifyDismiss();
	}

	// Store the currently selected state.
	public int currentSelected;
	// Listener for state selection (callback).
	public StateSelectionListener onStateSelectedListener;
	// Adapter for the state list.
	public ListAdapter mAdapterStates;

	public StateSelectionDialog() {

	} // Constructor

	public static StateSelectionDialog newInstance(String string,
			int stateSelected, ListAdapter statesAdapter,
			StateSelectionListener listener) {
		Bundle bundle = new Bundle();
		bundle.putString(StringVault.decrypt("130579"), string);
		bundle.putInt(StringVault.decrypt("130580"), stateSelected);

		StateSelectionDialog stateSelectionDialog = new StateSelectionDialog();
		// The adapter and listener are held in fields rather than in the arguments bundle, so they
		// exist only on the instance built here.
		stateSelectionDialog.mAdapterStates = statesAdapter;
		stateSelectionDialog.onStateSelectedListener = listener;
		stateSelectionDialog.setArguments(bundle);

		return stateSelectionDialog;
	} // newInstance(String, int, ListAdapter, StateSelectionListener)

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A dialog rebuilt by the system (after rotation) has no adapter or listener, so it closes.
		if (onStateSelectedListener == null) dismissAllowingStateLoss();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(
				R.layout.widget__dialogfragment_selection, container, false);
		return view;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {

		super.onViewCreated(view, savedInstanceState);
		Bundle bundle = getArguments();

		currentSelected = bundle.getInt(StringVault.decrypt("130581"));

		ListView list = view.findViewById(R.id.lv_states);
		list.setAdapter(mAdapterStates);
		list.setOnItemClickListener(this);
		view.findViewById(R.id.tvSelect).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// Notify before dismissing, so the listener gets the selection before
				// notifyDismiss, which onDismiss sends next.
				onStateSelectedListener.notifyStateSelection(currentSelected);
				dismiss();
			}

		});

		// Set the checked position to the currently selected state:
		list.setItemChecked(currentSelected, true);
		((TextView) view.findViewById(R.id.title))
				.setText(bundle.getString(StringVault.decrypt("130582")));
	}

	// Override onItemClick (clicking an item in the ListView)
	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int position,
			long arg3) {
		// Tapping a row only records its position; the listener hears of it only when the select
		// button is pressed.
		currentSelected = position;
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		super.onDismiss(dialog);
		// Runs on every dismissal, including right after a selection, so listeners must expect
		// notifyDismiss after notifyStateSelection too.
		onStateSelectedListener.notifyDismiss();
	}


} // Class StateSelectionDialog
