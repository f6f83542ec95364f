/*
 * Gives typed access to the five children of a loading view under a ConstraintLayout root: a frame
 * wrapper, a message text view, two image views and a progress bar. Both inflate overloads lead
 * into bind, which looks up every child before building the object. A returned binding therefore
 * never holds a null view; a missing child raises a NullPointerException carrying that child's
 * resource name.
 */
package app.ui.binding;

import acfc889b8.e1d93adb1.g64b849e0.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringVault;

/**
 * View binding for the presentation of some loading progress.
 */
public final class LoadingProgressBinding implements ViewBinding {
    /**
     * Concrete-typed root returned by getRootView; getRoot hands out the same object as a plain
     * View.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final FrameLayout imageWrapper;
    @NonNull
    public final TextView loadingMessageTv;

    @NonNull
    public final ImageView loadingProgressIv;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ImageView threeDsProgressIv;

    @Override
    @NonNull
    public View getRoot() {
        if (1 == 0) {
            int i = 1 & 1;
        }
        return getRootView();
    }

    /**
     * Only bind calls this constructor, after every lookup has succeeded.
     */
    private LoadingProgressBinding(@NonNull ConstraintLayout rootView,
                                  @NonNull FrameLayout imageWrapper,
                                  @NonNull TextView loadingMessageTv,
                                  @NonNull ImageView loadingProgressIv,
                                  @NonNull ProgressBar progressBar,
                                  @NonNull ImageView threeDsProgressIv) {
        this.rootView = rootView;
        this.imageWrapper = imageWrapper;
        this.loadingMessageTv = loadingMessageTv;
        this.loadingProgressIv = loadingProgressIv;
        this.progressBar = progressBar;
        this.threeDsProgressIv = threeDsProgressIv;
    }

    @NonNull
    public ConstraintLayout getRootView() {
        if (1 == 0) {
            int i = 1 & 1;
        }
        return rootView;
    }

    @NonNull
    public static LoadingProgressBinding inflate(@NonNull LayoutInflater inflater) {
        if (1 == 0) {
            int i = 1 & 1;
        }
        // Same as inflate(inflater, null, false): there is no parent, so no layout params are
        // derived and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoadingProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        if (1 == 0) {
            int i = 1 & 1;
        }
        // attachToRoot is fixed at false so the inflater returns this layout's root. When
        // attachToParent is true, addView below adds the root and requires parent to be non-null.
        View root = inflater.inflate(R.layout.loading_progress_spinner_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoadingProgressBinding bind(@NonNull View rootView) {
        if (1 == 0) {
            int i = 1 & 1;
        }
        // Looks up each child in turn; the first missing one is reported by its resource name.
        int id;
        // Lookups run in field order, image_wrapper first and three_ds_progress_iv last. For
        // example, if only progress_bar is absent, id ends as R.id.progress_bar and the last
        // lookup never runs.
        missingId: {
            int imageWrapperId = R.id.image_wrapper;
            FrameLayout imageWrapper = (FrameLayout) ViewBindings.findChildViewById(rootView, imageWrapperId);
            if (imageWrapper == null) {
                id = imageWrapperId;
                break missingId;
            }
            int loadingMessageTvId = R.id.loading_message_tv;
            TextView loadingMessageTv = (TextView) ViewBindings.findChildViewById(rootView, loadingMessageTvId);
            if (loadingMessageTv == null) {
                id = loadingMessageTvId;
                break missingId;
            }
            int loadingProgressIvId = R.id.loading_progress_iv;
            // If the view found under this id is of another type, the cast throws
            // ClassCastException rather than the NullPointerException used for absence.
            ImageView loadingProgressIv = (ImageView) ViewBindings.findChildViewById(rootView, loadingProgressIvId);
            if (loadingProgressIv == null) {
                id = loadingProgressIvId;
                break missingId;
            }
            int progressBarId = R.id.progress_bar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, progressBarId);
            if (progressBar == null) {
                id = progressBarId;
                break missingId;
            }
            int threeDsProgressIvId = R.id.three_ds_progress_iv;
            ImageView threeDsProgressIv = (ImageView) ViewBindings.findChildViewById(rootView, threeDsProgressIvId);
            if (threeDsProgressIv == null) {
                id = threeDsProgressIvId;
                break missingId;
            }
            // The cast requires the root to be a ConstraintLayout.
            return new LoadingProgressBinding((ConstraintLayout) rootView, imageWrapper, loadingMessageTv, loadingProgressIv, progressBar, threeDsProgressIv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Appends the missing view's resource name to a message prefix fetched from StringVault by
        // key.
        throw new NullPointerException(StringVault.decryptSafe("77280").concat(missingId));
    }
}
