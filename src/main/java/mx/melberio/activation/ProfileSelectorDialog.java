/*
 * Modal dialog that lists user profiles in a horizontal, snapping carousel and reports which one
 * the user taps. The profiles travel in the arguments bundle as a parcelable list, and
 * onViewCreated hands them to ProfileAdapter. The listener comes from the host context or, failing
 * that, the target fragment set by the caller; a tap sends the parsed id to it, marks profileSet
 * and dismisses, while any other dismissal outside a configuration change calls onCancel.
 */
package mx.melberio.activation;

import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.strings.StringVault;

import coil.Coil;
import coil.request.ImageRequest;

import java.util.ArrayList;
import java.util.List;

import mx.indicator.decoration.ItemSpacingDecoration;
import mx.melberio.client.res.R;
import mx.almenex.app.data.app.model.UserProfile;

public class ProfileSelectorDialog extends DialogFragment {

    private static final String ARGS_PROFILES = StringVault.decryptSafe("94560");
    private ProfileSelectorListener listener;
    /**
     * Set just before dismiss in the click handler so onDismiss can tell a selection from a
     * cancel.
     */
    private boolean profileSet;

    public static ProfileSelectorDialog newInstance(List<UserProfile> profiles) {
        ProfileSelectorDialog dialog = new ProfileSelectorDialog();
        Bundle args = new Bundle();
        // putParcelableArrayList needs an ArrayList, so the incoming list is copied into one; each
        // UserProfile must be Parcelable.
        ArrayList<UserProfile> data = new ArrayList<>(profiles);
        args.putParcelableArrayList(StringVault.decryptSafe("94561"), data);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Removes the title and applies the ProfileListDialog theme; it has to run in onCreate,
        // before the dialog is built.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.ProfileListDialog);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Touches outside do not close the dialog; back still dismisses it and reaches onCancel
        // through onDismiss.
        getDialog().setCanceledOnTouchOutside(false);
        return inflater.inflate(R.layout.core4__dialogfragment_profiles, container);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView recyclerView = view.findViewById(R.id.login__profiles_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // PagerSnapHelper makes each fling settle on a single profile.
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(recyclerView);
        recyclerView.addItemDecoration(new ItemSpacingDecoration());
        recyclerView.setAdapter(new ProfileAdapter(getArguments().getParcelableArrayList(StringVault.decryptSafe("94562"))));
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host activity wins when it implements the listener; otherwise the target fragment is
        // cast, which throws if it is not a ProfileSelectorListener.
        if (context instanceof ProfileSelectorListener) {
            listener = (ProfileSelectorListener) context;
        }
        else {
            listener = (ProfileSelectorListener) getTargetFragment();
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // A configuration change destroys and recreates the dialog, so that dismissal is not
        // reported as a cancel; a dismissal with no activity attached is still reported.
        if (!profileSet && (getActivity() == null || !getActivity().isChangingConfigurations())) {
            listener.onCancel();
        }
    }

    public class ProfileAdapter extends RecyclerView.Adapter<ProfileViewHolder> {

        private final List<UserProfile> profiles;

        public ProfileAdapter(List<UserProfile> profiles) {
            super();
            this.profiles = profiles;
        }

        @NonNull
        @Override
        public ProfileViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_profile_selector, parent, false);
            ProfileViewHolder t = new ProfileViewHolder(view);
            // Created once per holder, the listener reads the profile from the view tag at click
            // time, so a recycled holder reports whichever profile was bound last.
            t.avatarImg.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    UserProfile profile = (UserProfile) v.getTag();
                    // The profile id must be a decimal integer string, or parseInt throws
                    // NumberFormatException.
                    listener.onProfileSelected(Integer.parseInt(profile.getId()));
                    profileSet = true;
                    dismiss();
                }
            });
            return t;
        }

        @Override
        public void onBindViewHolder(@NonNull ProfileViewHolder holder, int position) {
            UserProfile profile = profiles.get(position);
            holder.avatar.setText(profile.getAlias());
            // The click listener reads this tag back to know which profile was tapped.
            holder.avatarImg.setTag(profile);
            // The icon is loaded by Coil, which also fetches remote addresses. A null or unusable
            // icon URL falls back to the default login icon instead of failing the bind.
            try {
                Uri uri = Uri.parse(profile.getIconUrl());
                Coil.imageLoader(holder.avatarImg.getContext()).enqueue(new ImageRequest.Builder(holder.avatarImg.getContext())
                        .data(uri).target(holder.avatarImg).error(R.drawable.icn_login).build());
            }
            catch (Exception e) {
                holder.avatarImg.setImageResource(R.drawable.icn_login);
            }
        }

        @Override
        public int getItemCount() {
            return profiles.size();
        }
    }

    public static class ProfileViewHolder extends RecyclerView.ViewHolder {

        public TextView avatar;
        public ImageView avatarImg;

        /**
         * Views are looked up once per holder and reused on every bind.
         */
        public ProfileViewHolder(View view) {
            super(view);
            avatar = view.findViewById(R.id.texto_avatar);
            avatarImg = view.findViewById(R.id.imagen_avatar);
        }
    }

    public interface ProfileSelectorListener {

        /**
         * Receives the tapped profile's id as parsed from its string form.
         */
        void onProfileSelected(int profileId);

        /**
         * Called when the dialog closes without a selection, except during a configuration change.
         */
        void onCancel();
    }

}
