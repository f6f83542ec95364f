/*
 * Confirmation screen shown after an answer is accepted, or when the server reports the trivia as
 * already answered. A static factory puts the TriviaResponse into the fragment arguments and swaps
 * this fragment in for the top back-stack entry. onCreate reads the argument back. The close and
 * OK buttons both hand control to the activity's back handling, while the terms and privacy links
 * open URLs held in string resources.
 */
package app.trivia;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.TotalPlay.totalplay.R;

import app.util.AppUtils;
import app.util.StringResources;

import mx.com.lanlevo.core4.trivias.model.TriviaResponse;

public class AnswerSentFragment extends Fragment {

    /**
     * Pops the current top entry before adding, so when the question screen is on top it is
     * replaced rather than left underneath. The new entry reuses the "TRIVIA" tag and back-stack
     * name that the question screen uses.
     */
    public static void showAnswerSent(FragmentManager fragmentManager, TriviaResponse data) {
        Fragment fragment = new AnswerSentFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("argTrivia", data);
        fragment.setArguments(bundle);
        fragmentManager.popBackStack();
        fragmentManager.beginTransaction()
                .add(R.id.fragment, fragment, "TRIVIA")
                .addToBackStack("TRIVIA")
                .commit();
    }

    public View closeButton;
    public TextView description;
    public Button okButton;
    public View termsView;
    public View privacyView;

    public TriviaResponse trivia;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires the "argTrivia" argument set by showAnswerSent. Created any other way,
        // getArguments() returns null and this line throws.
        trivia =  getArguments().getParcelable("argTrivia");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.trivias__fragment_answer_sent, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        closeButton = view.findViewById(R.id.action_bar_close);
        description = view.findViewById(R.id.trivia__description);
        okButton = view.findViewById(R.id.trivia__ok_btn);
        termsView = view.findViewById(R.id.trivia__terms);
        privacyView = view.findViewById(R.id.trivia__privacy);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });
        termsView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the keyboard before leaving for the external viewer, then opens the terms
                // URL from a string resource with ACTION_VIEW.
                AppUtils.hideKeyboardFromActivity(getActivity());
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(StringResources.getString(R.string.trivia__terms_url)));
                startActivity(browserIntent);
            }
        });
        privacyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.hideKeyboardFromActivity(getActivity());
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(StringResources.getString(R.string.privacy_url)));
                startActivity(browserIntent);
            }
        });
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });
    }
}
