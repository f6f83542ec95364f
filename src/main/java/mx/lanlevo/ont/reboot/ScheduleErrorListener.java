/*
 * Handles a failed availability request for ScheduleFragment: it closes the fragment's loading
 * dialog, shows an error dialog built from the Volley error, and passes a callback that pops the
 * activity's back stack.
 */
package mx.lanlevo.ont.reboot;

import static app.strings.StringVault.decryptSafe;

import com.TotalPlay.totalplay.R;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import mx.vellarel.le27fa135.model.VolleyUtils;
import app.util.AppUtils;

public class ScheduleErrorListener implements Response.ErrorListener {
    private final ScheduleFragment fragment;

    public ScheduleErrorListener(ScheduleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Allowing state loss keeps the dismiss from throwing if the error arrives after the
        // activity saved its state.
        fragment.dialog.dismissAllowingStateLoss();
        AppUtils.showErrorDialog(fragment.getActivity(), fragment.getString(R.string.new_login__try_after), VolleyUtils.getErrorMessage(error), decryptSafe("96785"), () -> fragment.getActivity().getSupportFragmentManager().popBackStack());
        error.printStackTrace();
    }
}
