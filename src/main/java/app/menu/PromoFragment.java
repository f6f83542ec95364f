/*
 * Shows a single promo Submenu, passed in through the arguments, as a title, a description and a
 * background image. newInstance stores the Submenu as a parcelable under "EXTRA_NEWS", and
 * onCreate reads it back. onViewCreated fills the inflated views from it.
 */
package app.menu;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.TotalPlay.totalplay.R;

import mx.com.lanlevo.core4.home.model.Submenu;
import mx.com.lanlevo.widget.TotalBaseDrawee;

public class PromoFragment extends Fragment {
    private Submenu submenu;

    public PromoFragment() {
    }

    public static PromoFragment newInstance(Submenu submenu) {
        PromoFragment promoFragment = new PromoFragment();
        Bundle args = new Bundle();
        // The key must match the one read in onCreate. Without it, submenu stays null.
        args.putParcelable("EXTRA_NEWS", submenu);
        promoFragment.setArguments(args);
        return promoFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            submenu = getArguments().getParcelable("EXTRA_NEWS");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.core4__fragment_news, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        TotalBaseDrawee imgView = view.findViewById(R.id.promo__background);
        TextView titleView = view.findViewById(R.id.promo__title);
        TextView descriptionView = view.findViewById(R.id.promo__description);

        // Any failure, such as a missing submenu, is printed and leaves the views as inflated.
        // Views set before the failure keep their values.
        try {
            titleView.setText(submenu.name);
            descriptionView.setText(submenu.description);
            Uri backgroundUri = Uri.parse(submenu.getNewsBackdropUrl());
            imgView.setImageURI(backgroundUri);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
