/*
 * Shows a horizontal, page-snapping list of profiles in a dialog and reports which one the user
 * taps. Profiles arrive through the fragment's arguments, which newInstance fills. The listener is
 * the host context if it implements ProfileSelectorDialogListener, otherwise the target fragment.
 * A tap sets profileSet before dismissing, so onDismiss can tell a selection from a cancel and
 * calls onCancel only for the latter.
 */
package mx.com.lanlevo.core4.auth;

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

import app.pager.CircleIndicatorDecoration;

import app.resources2.DrawableIds;
import app.resources2.ResourceIds;
import app.resources2.ResLayout;
import app.resources2.ResStyle;

import coil.Coil;
import coil.request.ImageRequest;

import java.util.ArrayList;
import java.util.List;

import mx.com.lanlevo.core4.auth.model.TPProfile;

public class ProfileListDialogFragment extends DialogFragment {

    private static final String ARGS_PROFILES = "PROFILES";

    private ProfileSelectorDialogListener listener;
    /**
     * True once a profile was picked; onDismiss reads it to skip onCancel.
     */
    private boolean profileSet;

    public static ProfileListDialogFragment newInstance(List<TPProfile> profiles) {
        ProfileListDialogFragment fragment = new ProfileListDialogFragment();

        Bundle args = new Bundle();
        // putParcelableArrayList needs an ArrayList, so the list is copied into one; arguments are
        // kept when the fragment is recreated, unlike constructor fields.
        args.putParcelableArrayList(ARGS_PROFILES, new ArrayList(profiles));
        fragment.setArguments(args);
        return fragment;
    }

    public interface ProfileSelectorDialogListener {
        void onCancel();
        void onProfileSelected(int proID);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The context is preferred over the target fragment; if neither implements the interface
        // the cast throws ClassCastException, and a null target leaves listener null.
        if (context instanceof ProfileSelectorDialogListener) {
            listener = (ProfileSelectorDialogListener) context;
        } else {
            listener = (ProfileSelectorDialogListener) getTargetFragment();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle must run before the dialog is created, which is why it is called in onCreate.
        setStyle(STYLE_NO_TITLE, ResStyle.ProfileListDialog);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Taps outside the dialog do not close it.
        getDialog().setCanceledOnTouchOutside(false);
        return inflater.inflate(ResLayout.core4__dialogfragment_profiles, container);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // A dismiss caused by a configuration change, such as rotation, is not treated as a
        // cancel; a dismiss with no activity attached still counts as one.
        if (!profileSet && (getActivity() == null || !getActivity().isChangingConfigurations())) {
            listener.onCancel();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView profilesList = (RecyclerView) view.findViewById(ResourceIds.login__profiles_list);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(),
                LinearLayoutManager.HORIZONTAL, false);
        profilesList.setLayoutManager(linearLayoutManager);

        // PagerSnapHelper makes the list come to rest on one profile at a time.
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(profilesList);
        profilesList.addItemDecoration(new CircleIndicatorDecoration());
        // Reading the profiles from the arguments means a recreated dialog rebuilds the same list.
        profilesList.setAdapter(new ProfilesAdapter(getArguments().<TPProfile>getParcelableArrayList(ARGS_PROFILES)));
    }

    public static class ProfileViewHolder extends RecyclerView.ViewHolder {
        public ImageView avatarImg;
        public TextView avatar;

        public ProfileViewHolder(View itemView) {
            super(itemView);
            avatar = (TextView)itemView.findViewById(ResourceIds.texto_avatar);
            avatarImg = (ImageView)itemView.findViewById(ResourceIds.imagen_avatar);
        }
    }

    public class ProfilesAdapter extends RecyclerView.Adapter<ProfileViewHolder> {
        private final List<TPProfile> profiles;

        public ProfilesAdapter(List<TPProfile> profiles) {
            this.profiles = profiles;
        }

        @Override
        public void onBindViewHolder(@NonNull ProfileViewHolder holder, int position) {
            TPProfile profile = profiles.get(position);
            holder.avatar.setText(profile.alias);

            // The tag carries the bound profile to the click listener created once in
            // onCreateViewHolder, so recycled views report the profile they currently show.
            holder.avatarImg.setTag(profile);

            // The icon is loaded by Coil, which also fetches remote addresses. A null or unusable
            // icon URL falls back to the default login icon.
            try {
                // Exceptions thrown while the request is built, such as parsing a null URL, land
                // in the catch; failures during the asynchronous load are covered by the error
                // drawable.
                Coil.imageLoader(holder.avatarImg.getContext()).enqueue(new ImageRequest.Builder(holder.avatarImg.getContext())
                        .data(Uri.parse(profile.getIconUrl())).target(holder.avatarImg).error(DrawableIds.icn_login).build());
            } catch (Exception e) {
                holder.avatarImg.setImageResource(DrawableIds.icn_login);
            }
        }

        @NonNull
        @Override
        public ProfileViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(ResLayout.item_profile_selector, parent, false);
            ProfileViewHolder viewHolder = new ProfileViewHolder(view);

            viewHolder.avatarImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TPProfile profile = (TPProfile) v.getTag();

                    // The listener is told first, and profileSet is raised before dismiss so that
                    // onDismiss skips onCancel.
                    listener.onProfileSelected(profile.proId);
                    profileSet = true;
                    dismiss();
                }
            });

            return viewHolder;
        }

        @Override
        public int getItemCount() {
            return profiles.size();
        }
    }
}
