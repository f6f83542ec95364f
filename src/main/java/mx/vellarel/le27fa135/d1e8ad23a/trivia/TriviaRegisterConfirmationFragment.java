/*
 * Shows a trivia question and collects the user's answer. showFragment packs a Trivia into the
 * arguments and adds this fragment on top of the container, onCreate reads it back, and
 * onViewCreated binds views, attaches handlers and fills the screen. What appears depends on
 * participationEnabled: when true, the answer field, question text and send label are shown; when
 * false, the field is hidden and the button only closes the screen. A non-empty answer goes to
 * TriviaRequests.sendTriviaAnswer along with the hosting activity and the Trivia.
 */
package mx.vellarel.le27fa135.d1e8ad23a.trivia;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.strings.StringDecoder;

import com.TotalPlay.totalplay.R;
import com.google.android.material.textfield.TextInputLayout;

import mx.garrobex.core.features.trivia.model.Trivia;
import mx.vellarel.le27fa135.widget.FrescoImageView;
import mx.vellarel.le27fa135.util.SC;
import app.util.AppUtils;

public class TriviaRegisterConfirmationFragment extends Fragment {
    public Trivia mTrivia;
    public View actionBarClose;
    public FrescoImageView triviaBackground;
    public TextView triviaTitle;
    public TextView triviaDescription;
    public TextInputLayout triviaAnswerInputLayout;
    public AppCompatEditText triviaAnswer;
    public Button triviaSendBtn;
    public View triviaTerms;
    public View triviaPrivacy;

    public static void showFragment(FragmentManager fragmentManager, Trivia trivia){
        Fragment fragment = new TriviaRegisterConfirmationFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(StringDecoder.getString("99185"), trivia);
        fragment.setArguments(bundle);
        // Nothing is popped first here, unlike the answer-sent screen, so this screen stacks over
        // the current one and going back returns to it.
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        String TAG = StringDecoder.getString("99186");
        transaction.add(R.id.fragment, fragment, TAG).addToBackStack(TAG).commit();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before onViewCreated, whose setup and handlers all dereference mTrivia;
        // getArguments() is assumed non-null.
        mTrivia = getArguments().getParcelable(StringDecoder.getString("99187"));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.trivias__fragment_register_confirmation, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The views exist only after onCreateView has inflated the layout, so they are looked up
        // here.
        actionBarClose = view.findViewById(R.id.action_bar_close);
        triviaBackground = view.findViewById(R.id.trivia__background);
        triviaTitle = view.findViewById(R.id.trivia__title);
        triviaDescription = view.findViewById(R.id.trivia__description);
        triviaAnswerInputLayout = view.findViewById(R.id.trivia__answer_input_layout);
        triviaAnswer = view.findViewById(R.id.trivia__answer);
        triviaSendBtn = view.findViewById(R.id.trivia__send_btn);
        triviaTerms = view.findViewById(R.id.trivia__terms);
        triviaPrivacy = view.findViewById(R.id.trivia__privacy);

        actionBarClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });

        triviaTerms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.hideActivityKeyboard(getActivity());
                Uri address = Uri.parse(SC.getString(R.string.trivia__terms_url));
                String action = StringDecoder.getString("99078");
                Intent intent = new Intent(action, address);
                startActivity(intent);
            }
        });

        triviaPrivacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.hideActivityKeyboard(getActivity());
                Uri address = Uri.parse(SC.getString(R.string.privacy_url));
                String action = StringDecoder.getString("99091");
                Intent intent = new Intent(action, address);
                startActivity(intent);
            }
        });

        triviaSendBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When participation is closed, the button works as a close control, which matches
                // the restyled button set up below.
                if (!mTrivia.participationEnabled){
                    getActivity().onBackPressed();
                    return;
                }
                // Only the length is checked, so whitespace-only text such as " " is sent, while
                // an empty field does nothing. The host must be an AppCompatActivity, or the cast
                // throws ClassCastException.
                if (triviaAnswer.getText().length() > 0)
                    TriviaRequests.sendTriviaAnswer((AppCompatActivity) getActivity(), mTrivia,
                            triviaAnswer.getText().toString());
            }
        });

        // Done, send or the enter key submit the answer
        triviaAnswer.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Routing through performClick applies the same participation and empty-text rules
                // as a tap. True consumes the action. Any other action, or an Enter key-up event,
                // returns false so the default handling proceeds.
                if (actionId == EditorInfo.IME_ACTION_DONE ||
                        actionId == EditorInfo.IME_ACTION_SEND ||
                        (event != null &&
                        event.getAction() == KeyEvent.ACTION_DOWN &&
                        event.getKeyCode() == KeyEvent.KEYCODE_ENTER))
                    triviaSendBtn.performClick();
                else
                    return false;
                return true;
            }
        });

        // This runs after the listeners are attached. The question text comes from a lookup in
        // questions under a decoded key, and the title is a decoded string.
        if (mTrivia.participationEnabled) {
            triviaAnswerInputLayout.setVisibility(View.VISIBLE);
            triviaSendBtn.setText(mTrivia.messages.textButton2);
            triviaDescription.setText(mTrivia.questions.get(StringDecoder.getString("99188")));
            triviaTitle.setText(StringDecoder.getString("99189"));
        } else {
            // GONE removes the field from the layout without leaving blank space. The title keeps
            // the layout's default text, and the button keeps its label.
            triviaAnswerInputLayout.setVisibility(View.GONE);
            triviaDescription.setText(mTrivia.messages.textDescription2);
            triviaSendBtn.setBackgroundResource(R.drawable.trivia_blue_white_btn);
            triviaSendBtn.setTextColor(getResources().getColor(R.color.water_blue));
        }

        try {
            // A NullPointerException anywhere in this chain, such as a null images object, is
            // swallowed, so the screen still shows, just without a background image.
            triviaBackground.setImageURI(mTrivia.images.getBackUrl());
        } catch (NullPointerException ignore) {}
    }
}
