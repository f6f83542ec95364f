/*
 * Base for panels built around a host activity: subclasses fill the view group and the loading
 * dialog, and callers read the view through getV.
 */
package mx.vellarel.le27fa135.ndacea8d0.le27fa135.useredit;

import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import mx.vellarel.le27fa135.widget.LoadingDialog;

public class BasePanel {

    protected final FragmentActivity activity_ref;
    protected ViewGroup mViewGroup			= null;
    protected LoadingDialog dialog			= null;

    protected BasePanel(FragmentActivity activity_referencia) {
        activity_ref = activity_referencia;
    }

    public ViewGroup getV() {

        return mViewGroup;
    }
}
