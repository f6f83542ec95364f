/*
 * Shows the screen that follows a sent trivia answer. showFragment packs a Trivia into the
 * arguments, pops the current back stack entry, and adds this fragment over the container.
 * onCreate reads the Trivia back, and onViewCreated binds the views and attaches click handlers.
 * Close and OK both go back, while the terms and privacy links hide the keyboard and open a URL
 * from string resources through an Intent.
 */
package mx.vellarel.le27fa135.d1e8ad23a.trivia;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.strings.StringDecoder;

import com.TotalPlay.totalplay.R;

import mx.garrobex.core.features.trivia.model.Trivia;
import mx.vellarel.le27fa135.util.SC;
import app.util.AppUtils;

public class TriviaAnswerSentFragment extends Fragment {
    public Trivia mTrivia;
    public View actionBarClose;
    public TextView triviaDescription;
    public Button triviaOkBtn;
    public View triviaTerms;
    public View triviaPrivacy;

    public static void showFragment(FragmentManager fragmentManager, Trivia trivia) {
        Fragment fragment = new TriviaAnswerSentFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(StringDecoder.getString("99069"), trivia);
        fragment.setArguments(bundle);
        // The pop is queued before the add transaction and runs first, so the entry that was on
        // top is removed and going back from here lands on the entry below it.
        fragmentManager.popBackStack();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        String TAG = StringDecoder.getString("99070");
        // Adding instead of replacing keeps the fragment beneath in the container, and the same
        // tag names both the fragment and its back stack entry.
        transaction.add(R.id.fragment, fragment, TAG).addToBackStack(TAG).commit();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is dereferenced without a check, so the fragment must be created through
        // showFragment or otherwise be given arguments.
        mTrivia = getArguments().getParcelable(StringDecoder.getString("99071"));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.trivias__fragment_answer_sent, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // These views exist only after onCreateView has inflated the layout, so they are looked up
        // here rather than in onCreate.
        actionBarClose = view.findViewById(R.id.action_bar_close);
        triviaDescription = view.findViewById(R.id.trivia__description);
        triviaOkBtn = view.findViewById(R.id.trivia__ok_btn);
        triviaTerms = view.findViewById(R.id.trivia__terms);
        triviaPrivacy = view.findViewById(R.id.trivia__privacy);

        actionBarClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This fragment was added to the back stack, so going back pops its entry and
                // removes the screen.
                getActivity().onBackPressed();
            }
        });

        triviaTerms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds an Intent from a decoded action and the terms URL resource; startActivity
                // throws ActivityNotFoundException if no app can handle it.
                AppUtils.hideActivityKeyboard(getActivity());
                Uri address = Uri.parse(SC.getString(R.string.trivia__terms_url));
                String action = StringDecoder.getString("99056");
                Intent intent = new Intent(action, address);
                startActivity(intent);
            }
        });

        triviaPrivacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.hideActivityKeyboard(getActivity());
                Uri address = Uri.parse(SC.getString(R.string.privacy_url));
                String action = StringDecoder.getString("99057");
                Intent intent = new Intent(action, address);
                startActivity(intent);
            }
        });

        triviaOkBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });
    }
}
