/*
 * Question screen for a trivia: it either collects a text answer and passes it to
 * TriviaManager.sendAnswer, or, when participation is closed, shows a message and turns the send
 * button into a plain exit. showTrivia puts the TriviaResponse into the fragment arguments and
 * pushes the fragment onto the back stack. onCreate reads it back, and onViewCreated binds the
 * views, wires the click and keyboard handlers, then fills the content according to
 * trivia.participationEnabled.
 */
package app.trivia;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.TotalPlay.totalplay.R;
import com.google.android.material.textfield.TextInputLayout;

import app.util.AppUtils;
import app.util.StringResources;

import mx.com.lanlevo.core4.trivias.model.TriviaResponse;
import mx.com.lanlevo.widget.TotalBaseDrawee;

public class TriviaFragment extends Fragment {

    /**
     * Unlike showAnswerSent, nothing is popped first, so the previous screen stays underneath and
     * back returns to it.
     */
    public static void showTrivia(FragmentManager fragmentManager, TriviaResponse data) {
        Fragment fragment = new TriviaFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("argTrivia", data);
        fragment.setArguments(bundle);
        fragmentManager.beginTransaction()
                .add(R.id.fragment, fragment, "TRIVIA")
                .addToBackStack("TRIVIA")
                .commit();
    }

    public View closeButton;
    public TotalBaseDrawee background;
    public TextView title;
    public TextView description;
    public TextInputLayout answerInputLayout;
    public AppCompatEditText answerInput;
    public Button sendButton;
    public View termsView;
    public View privacyView;

    public TriviaResponse trivia;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Throws if the fragment was built without the "argTrivia" argument, because
        // getArguments() is then null.
        trivia = getArguments().getParcelable("argTrivia");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.trivias__fragment_register_confirmation, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        closeButton = view.findViewById(R.id.action_bar_close);
        background = view.findViewById(R.id.trivia__background);
        title = view.findViewById(R.id.trivia__title);
        description = view.findViewById(R.id.trivia__description);
        answerInputLayout = view.findViewById(R.id.trivia__answer_input_layout);
        answerInput = view.findViewById(R.id.trivia__answer);
        sendButton = view.findViewById(R.id.trivia__send_btn);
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
                // Hides the soft keyboard, which may be open over the answer field, before opening
                // the terms URL from string resources in an external viewer.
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
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With participation closed the button only dismisses the screen, and nothing is
                // sent.
                if (!trivia.participationEnabled) {
                    getActivity().onBackPressed();
                    return;
                }
                // An empty field makes the click do nothing. Any non-empty text, even spaces only,
                // is sent as the answer to question "1".
                if (answerInput.getText().length() > 0) {
                    TriviaManager.sendAnswer((AppCompatActivity) getActivity(), trivia, answerInput.getText().toString());
                }
            }
        });
        // The keyboard's send/done action or the Enter key submits the answer
        answerInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Enter counts only on ACTION_DOWN, so the up event of the same key press does not
                // submit a second time. Returning true consumes the action.
                if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_DONE || (event != null &&
                        event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    sendButton.performClick();
                    return true;
                }
                return false;
            }
        });
        // The question shown is the entry under key "1", the same key sendAnswer uses when storing
        // the answer. The input is made visible only in this branch.
        if (trivia.participationEnabled) {
            answerInputLayout.setVisibility(View.VISIBLE);
            sendButton.setText(trivia.messages.textButton2);
            description.setText(trivia.questions.get("1"));
            title.setText("Pregunta:");
        } else {
            // With the input hidden, the description shows the closed-participation message. The
            // send button gets the trivia_blue_white_btn background and water_blue text, and its
            // label keeps the layout's default.
            answerInputLayout.setVisibility(View.GONE);
            description.setText(trivia.messages.textDescription2);
            sendButton.setBackgroundResource(R.drawable.trivia_blue_white_btn);
            sendButton.setTextColor(getResources().getColor(R.color.water_blue));
        }
        // If trivia.images is null, the NullPointerException is swallowed and the background stays
        // as the layout defines it.
        try {
            background.setImageURI(trivia.images.getBackUrl());
        } catch (NullPointerException e) {

        }
    }
}
