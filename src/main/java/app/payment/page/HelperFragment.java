/*
 * Base fragment that gets presenters from two overridable factory methods and calls their
 * lifecycle methods from its own lifecycle callbacks. Both factories return null by default, so a
 * subclass overriding neither gets no calls. Each callback visits the array entries first,
 * skipping nulls, and then the single helper.
 */
package app.payment.page;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import mx.com.lanlevo.core41.delivery.webservices.BasePresenter;

public abstract class HelperFragment extends Fragment {

    public BasePresenter   helper;
    public BasePresenter[] helpers;

    /**
     * Subclasses override one or both factories. Each is called once, in onCreate, and a null
     * result means no helper of that kind.
     */
    public BasePresenter   createHelper()  {
        return null;
    }
    public BasePresenter[] createHelpers() {
        return null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both fields are assigned before any onStart call, so a helper's onStart can already see
        // the others.
        helper  = createHelper();
        helpers = createHelpers();

        if (helpers != null) {
            for (BasePresenter helper : helpers) {
                if (helper != null) {
                    helper.onStart();
                }
            }
        }

        if (helper != null) helper.onStart();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (helpers != null) {
            for (BasePresenter helper : helpers) {
                if (helper != null) {
                    helper.onDestroy();
                }
            }
        }

        if (helper != null) helper.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();

        if (helpers != null) {
            for (BasePresenter helper : helpers) {
                if (helper != null) {
                    helper.onPause();
                }
            }
        }

        if (helper != null) helper.onPause();
    }

    @Override
    public void onPause() {
        super.onPause();

        if (helpers != null) {
            for (BasePresenter helper : helpers) {
                if (helper != null) {
                    helper.onCreate();
                }
            }
        }

        if (helper != null) helper.onCreate();
    }

    @Override
    public void onStop() {
        super.onStop();

        // Outstanding requests of every non-null helper are cancelled when the fragment stops.
        if (helpers != null) {
            for (BasePresenter helper : helpers) {
                if (helper != null) {
                    helper.cancelRequests();
                }
            }
        }

        if (helper != null) helper.cancelRequests();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (helpers != null) {
            for (BasePresenter helper : helpers) {
                if (helper != null) {
                    helper.onStop();
                }
            }
        }

        if (helper != null) helper.onStop();

        // Only the single helper field is cleared; the helpers array keeps its references.
        helper = null;
    }
}
