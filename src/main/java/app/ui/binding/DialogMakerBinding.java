/*
 * Holds typed references to the ten child views of the dialog layout under a ConstraintLayout
 * root: a feedback text field, three radio buttons, four text views, a progress bar and a feedback
 * container. Callers either use one of the two inflate overloads, which both end in bind, or call
 * bind on a view they already inflated. bind finds every child by id before it builds the object,
 * so an instance exists only when all ten views were found. Otherwise bind throws a
 * NullPointerException naming the missing resource.
 */
package app.ui.binding;

import acfc889b8.e1d93adb1.g64b849e0.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringVault;

/**
 * ViewBinding for some dialog maker layout.
 */
public final class DialogMakerBinding implements ViewBinding {
    /**
     * Root of the inflated layout. It is exposed with its concrete ConstraintLayout type through
     * getRootView and as a plain View through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final EditText addFeedbackEt;
    @NonNull
    public final RadioButton changeOrder;

    @NonNull
    public final TextView dialogDescriptionTv;

    @NonNull
    public final TextView dialogNegativeTv;

    @NonNull
    public final ProgressBar dialogPb;

    @NonNull
    public final TextView dialogPositiveTv;

    @NonNull
    public final TextView dialogTitleTv;

    @NonNull
    public final LinearLayout feedbackContainer;

    @NonNull
    public final RadioButton preferNotSay;

    @NonNull
    public final RadioButton somethingNotRight;

    /**
     * Meets the ViewBinding contract by delegating to getRootView, so both accessors return the
     * same object.
     */
    @Override
    @NonNull
    public View getRoot() {
        if (1 == 0) {
            int i = 1 & 1;
        }
        return getRootView();
    }

    /**
     * Only bind calls this constructor, and only after every lookup has succeeded, so no field is
     * ever null.
     */
    private DialogMakerBinding(@NonNull ConstraintLayout rootView,
                              @NonNull EditText addFeedbackEt,
                              @NonNull RadioButton changeOrder,
                              @NonNull TextView dialogDescriptionTv,
                              @NonNull TextView dialogNegativeTv,
                              @NonNull ProgressBar dialogPb,
                              @NonNull TextView dialogPositiveTv,
                              @NonNull TextView dialogTitleTv,
                              @NonNull LinearLayout feedbackContainer,
                              @NonNull RadioButton preferNotSay,
                              @NonNull RadioButton somethingNotRight) {
        this.rootView = rootView;
        this.addFeedbackEt = addFeedbackEt;
        this.changeOrder = changeOrder;
        this.dialogDescriptionTv = dialogDescriptionTv;
        this.dialogNegativeTv = dialogNegativeTv;
        this.dialogPb = dialogPb;
        this.dialogPositiveTv = dialogPositiveTv;
        this.dialogTitleTv = dialogTitleTv;
        this.feedbackContainer = feedbackContainer;
        this.preferNotSay = preferNotSay;
        this.somethingNotRight = somethingNotRight;
    }

    @NonNull
    public ConstraintLayout getRootView() {
        if (1 == 0) {
            int i = 1 & 1;
        }
        return rootView;
    }

    @NonNull
    public static DialogMakerBinding inflate(@NonNull LayoutInflater inflater) {
        if (1 == 0) {
            int i = 1 & 1;
        }
        // Inflates with no parent, so the root gets no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogMakerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        if (1 == 0) {
            int i = 1 & 1;
        }
        // attachToRoot is false even when attachToParent is true. The parent then only supplies
        // layout params, and the inflater returns the layout's own root rather than the parent.
        // Attaching is done separately by addView below.
        View root = inflater.inflate(R.layout.dialog_maker_layout, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, so parent must be non-null in that case.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogMakerBinding bind(@NonNull View rootView) {
        if (1 == 0) {
            int i = 1 & 1;
        }
        // Looks up each child in turn; the first missing one is reported by its resource name.
        int id;
        // Each failed lookup stores its id and breaks out of this labeled block, so code after the
        // block runs only on failure. For example, if change_order is absent, the first lookup
        // succeeds, id becomes R.id.change_order, and the remaining eight lookups are skipped.
        missingId: {
            int addFeedbackEtId = R.id.add_feedback_et;
            // If a view with this id exists but is not an EditText, the cast throws
            // ClassCastException instead of the NullPointerException used for absence. The same
            // holds for each typed lookup below.
            EditText addFeedbackEt = (EditText) ViewBindings.findChildViewById(rootView, addFeedbackEtId);
            if (addFeedbackEt == null) {
                id = addFeedbackEtId;
                break missingId;
            }
            int changeOrderId = R.id.change_order;
            RadioButton changeOrder = (RadioButton) ViewBindings.findChildViewById(rootView, changeOrderId);
            if (changeOrder == null) {
                id = changeOrderId;
                break missingId;
            }
            int dialogDescriptionTvId = R.id.dialog_description_tv;
            TextView dialogDescriptionTv = (TextView) ViewBindings.findChildViewById(rootView, dialogDescriptionTvId);
            if (dialogDescriptionTv == null) {
                id = dialogDescriptionTvId;
                break missingId;
            }
            int dialogNegativeTvId = R.id.dialog_negative_tv;
            TextView dialogNegativeTv = (TextView) ViewBindings.findChildViewById(rootView, dialogNegativeTvId);
            if (dialogNegativeTv == null) {
                id = dialogNegativeTvId;
                break missingId;
            }
            int dialogPbId = R.id.dialog_pb;
            ProgressBar dialogPb = (ProgressBar) ViewBindings.findChildViewById(rootView, dialogPbId);
            if (dialogPb == null) {
                id = dialogPbId;
                break missingId;
            }
            int dialogPositiveTvId = R.id.dialog_positive_tv;
            TextView dialogPositiveTv = (TextView) ViewBindings.findChildViewById(rootView, dialogPositiveTvId);
            if (dialogPositiveTv == null) {
                id = dialogPositiveTvId;
                break missingId;
            }
            int dialogTitleTvId = R.id.dialog_title_tv;
            TextView dialogTitleTv = (TextView) ViewBindings.findChildViewById(rootView, dialogTitleTvId);
            if (dialogTitleTv == null) {
                id = dialogTitleTvId;
                break missingId;
            }
            int feedbackContainerId = R.id.feedback_container;
            LinearLayout feedbackContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, feedbackContainerId);
            if (feedbackContainer == null) {
                id = feedbackContainerId;
                break missingId;
            }
            int preferNotSayId = R.id.prefer_not_say;
            RadioButton preferNotSay = (RadioButton) ViewBindings.findChildViewById(rootView, preferNotSayId);
            if (preferNotSay == null) {
                id = preferNotSayId;
                break missingId;
            }
            int somethingNotRightId = R.id.something_not_right;
            RadioButton somethingNotRight = (RadioButton) ViewBindings.findChildViewById(rootView, somethingNotRightId);
            if (somethingNotRight == null) {
                id = somethingNotRightId;
                break missingId;
            }
            // The cast requires the layout's top-level element to be a ConstraintLayout; any other
            // root type fails here even after all children were found.
            return new DialogMakerBinding((ConstraintLayout) rootView, addFeedbackEt, changeOrder, dialogDescriptionTv, dialogNegativeTv, dialogPb, dialogPositiveTv, dialogTitleTv, feedbackContainer, preferNotSay, somethingNotRight);
        }
        // Turns the stored numeric id into its full resource name, so the message identifies the
        // child the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        // Appends the resource name to a message prefix fetched from StringVault by key. The
        // exception replaces any partially bound result.
        throw new NullPointerException(StringVault.decryptSafe("77267").concat(missingId));
    }
}
