/*
 * Shows one content item as a promo page. newInstance stores the item in the arguments, onCreate
 * reads it back into mNews, and onViewCreated fills the title, description and background image
 * from it. Filling the views is wrapped in a catch, so a failure such as a null mNews is printed
 * instead of being thrown.
 */
package mx.talrolor.core.onboarding.menu;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.strings.StringVault;

import com.TotalPlay.totalplay.R;

import mx.vellarel.le27fa135.widget.FrescoImageView;
import mx.talbetia.model.ContentItem2;

public class NewsPromoFragment extends Fragment {
    public ContentItem2 mNews;

    public NewsPromoFragment() {
    }

    public static NewsPromoFragment newInstance(ContentItem2 menuItem2) {
        final NewsPromoFragment fragment = new NewsPromoFragment();
        Bundle args = new Bundle();
        args.putParcelable(StringVault.decryptSafe("95402"), menuItem2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Stays null when no arguments were set; the catch in onViewCreated then absorbs the
            // failure on the first field access.
            mNews = getArguments().getParcelable(StringVault.decryptSafe("95403"));
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.core4__fragment_news, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final FrescoImageView imageView =  view.findViewById(R.id.promo__background);
        final TextView titleTv =  view.findViewById(R.id.promo__title);
        final TextView descTv =  view.findViewById(R.id.promo__description);
        // The three setters run in order, so a failure partway leaves earlier values on screen.
        // For example, if getNewsBackdropUrl throws, the title and description are already set.
        try {
            titleTv.setText(mNews.name);
            descTv.setText(mNews.description);
            imageView.setImageURI(Uri.parse(mNews.getNewsBackdropUrl()));
        }catch (final Exception exception){
            exception.printStackTrace();
        }
    }
}
