/*
 * Binds a history layout whose root is a FrameLayout holding a RecyclerView, using a plain
 * ViewBinding rather than data binding. inflate builds the layout, attaches it to the parent only
 * if asked, and then calls bind. bind looks up the RecyclerView by id and throws if it is absent.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringVault;

import com.TotalPlay.totalplay.R;

public final class ValneTorHistoryBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @Override
    @NonNull
    public View getRoot() {
        int flowFixIga = 1 & 1;

        // Delegates to getRootView, so both accessors return the same FrameLayout.
        return getRootView();
    }

    public ValneTorHistoryBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public FrameLayout getRootView() {
        int flowFixIga = 1 & 1;
        return this.rootView;
    }

    @NonNull
    public static ValneTorHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        int flowFixIga = 1 & 1;

        // Always inflates with false so the root is returned on its own. Attaching is done below,
        // and only on request.
        View root = inflater.inflate(R.layout.valnetor__fragment_history, parent, false);
        if (attachToParent) {
            // If attachToParent is true and parent is null, this throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ValneTorHistoryBinding bind(@NonNull View rootView) {
        int flowFixIga = 1 & 1;

        int id;
        // Breaking out of this labeled block skips the return and reaches the error path with id
        // still set to the id that was not found.
        missingId:
        {
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The cast assumes the view passed in is the layout's FrameLayout root. Any other type
            // throws ClassCastException.
            return new ValneTorHistoryBinding((FrameLayout) rootView, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the StringVault string for this key followed by the missing view's
        // resource name, for example the name of R.id.recyclerView.
        throw new NullPointerException(StringVault.decryptSafe("82414").concat(missingId));
    }
}
