package app.listeners;

import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import app.ui2.LoadingDialog;

import mx.vellarel.le27fa135.ndacea8d0.le27fa135.useredit.BasePanel;

/**
 * A panel of the TV screens (guide, rentals, profile editor): BasePanel with the owning activity,
 * the root view that a subclass inflates (rootView, or view) and its loading dialog, under the
 * names these panels use. getView and createView give the inflated root.
 */
public class BaseGuideView extends BasePanel {

    protected final FragmentActivity activity;
    protected ViewGroup rootView;
    protected ViewGroup view;
    protected LoadingDialog dialog;
    /** The rentals panel's loading dialog (UserCallbacks.setLoading). */
    protected LoadingDialog progressDialog;

    protected BaseGuideView(FragmentActivity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public ViewGroup getV() {
        return getView();
    }

    public ViewGroup getView() {
        return rootView != null ? rootView : view;
    }

    public ViewGroup createView() {
        return getView();
    }
}
