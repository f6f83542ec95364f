/*
 * Shows one page of a survey whose questions are split into pages by runs of equal tipo, and opens
 * a new instance of itself for each following page. Every instance gets the full question list
 * plus its own page index, and getFloorIndex, getPageItems and getPages walk that list to find the
 * page's first question, its size and the page count. Before moving on, isAnswered copies each
 * view's rating and text back into its question. The last page then either posts all questions as
 * JSON or, for a matching build flavor, goes straight to the sent screen.
 */
package mx.vellarel.le27fa135.d1e8ad23a.survey;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.strings.StringVault;

import com.TotalPlay.totalplay.R;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import payments.client.com.services.ui.util.DialogUtils;

import mx.talrolor.onboarding.AppBuildConfig;
import mx.talrolor.onboarding.RetryPolicies;
import mx.vellarel.le27fa135.d1e8ad23a.survey.model.RatedAnswer;
import mx.vellarel.le27fa135.d1e8ad23a.survey.model.ResponseData;
import mx.vellarel.le27fa135.d1e8ad23a.survey.model.ResponseWrapper;
import mx.vellarel.le27fa135.d1e8ad23a.survey.model.SurveyQuestion;
import mx.talrolor.onboarding.survey.view.QuestionAnswerView;
import mx.com.lanlevo.volley.GsonRequest;
import mx.vellarel.le27fa135.model.VolleyUtils;
import mx.vellarel.le27fa135.util.DimenUtils;
import mx.vellarel.le27fa135.widget.HtmlTextView;

public class SurveyFragment extends Fragment implements Response.ErrorListener, Response.Listener<ResponseWrapper> {

    public String mOtId;
    /**
     * Zero-based page index, that is, the position of one run of equal tipo among all the runs.
     */
    public int mIndex;

    public HtmlTextView mHeaderTextView;
    public ArrayList<SurveyQuestion> mQuestions;
    /**
     * Holds the rating views of this page only, in the same order as their questions starting at
     * getFloorIndex. isAnswered relies on that order.
     */
    public List<RatedAnswer> mAnswers = new ArrayList<>();
    public RequestQueue mRequestQueue;

    /**
     * Adds the new page on top of the current fragment and records a back-stack entry, so Back
     * returns to the previous page.
     */
    public static void newInstance(FragmentManager manager, ArrayList<? extends Parcelable> questions, int index, String mOtId) {
        Fragment fragment = new SurveyFragment();
        Bundle args = new Bundle();
        args.putString(StringVault.getString("97766"), mOtId);
        args.putParcelableArrayList(StringVault.getString("97767"), questions);
        args.putInt(StringVault.getString("97768"), index);
        fragment.setArguments(args);

        manager.beginTransaction()
            .setCustomAnimations(R.anim.slide_in_up, R.anim.fade_out, R.anim.fade_in, R.anim.slide_out_down)
            .add(R.id.fragment, fragment)
            .addToBackStack(null)
            .commit();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // These values come from the arguments; without arguments, mQuestions stays null.
            mOtId = getArguments().getString(StringVault.getString("97769"));
            mIndex = getArguments().getInt(StringVault.getString("97770"));
            mQuestions = getArguments().getParcelableArrayList(StringVault.getString("97771"));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        mRequestQueue = VolleyUtils.newRequestQueue(getActivity());
        return inflater.inflate(R.layout.seguimiento__fragment_survey, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        view.findViewById(R.id.action_bar_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });

        mHeaderTextView = view.findViewById(R.id.seguimiento__survey_header);

        LinearLayout content = view.findViewById(R.id.content_questions);
        // Example: with tipos [1,1,2,2,2,3] and mIndex 1, start is 2 and len is 3, so questions 2
        // to 4 are shown.
        int len = getPageItems(), start = getFloorIndex();
        for(int i = 0; i < len; i++){
            // Keeps the loop from reading past the end of the list.
            if(start + i < mQuestions.size()){
                final QuestionAnswerView answerView = new QuestionAnswerView(getActivity());
                final SurveyQuestion question = mQuestions.get(start + i);
                Objects.requireNonNull(question);
                answerView.setHint(StringVault.getString("97773"));
                answerView.setTitle(question.pregunta);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(0, DimenUtils.dpToPx(getActivity(), 50), 0 , 0);
                answerView.setLayoutParams(layoutParams);
                // Views are added in display order, which isAnswered uses to map the view at
                // position n back to question start + n.
                mAnswers.add(answerView);

                content.addView(answerView);

                // All questions on a page share one tipo, so the header ends up with that tipo's
                // text. A tipo outside 1 to 5 leaves the header as the layout set it.
                if(question.tipo == 1){
                    mHeaderTextView.setHtmlText(StringVault.getString("97774"));
                }else if (question.tipo == 2){
                    mHeaderTextView.setHtmlText(StringVault.getString("97775"));
                }else if (question.tipo == 3){
                    mHeaderTextView.setHtmlText(StringVault.getString("97776"));
                }else if (question.tipo == 4){
                    mHeaderTextView.setHtmlText(StringVault.getString("97777"));
                }else if (question.tipo == 5){
                    mHeaderTextView.setHtmlText(StringVault.getString("97778"));
                }

            }
        }

        int itPages = getPages();

        LinearLayout pagesLayout = view.findViewById(R.id.pages_layout);
        for(int i = 0; i < itPages; i++){
            TextView tv = new TextView(getActivity());
            tv.setText(String.valueOf(i + 1));
            // Pages up to and including the current one use azulguia, and later pages use gray100.
            // With 3 pages and mIndex 1, labels 1 and 2 are highlighted.
            tv.setTextColor(getResources().getColor( i <= mIndex  ? R.color.azulguia : R.color.gray100));
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(DimenUtils.dpToPx(getActivity(), 10), 0, DimenUtils.dpToPx(getActivity(), 10), 0);
            tv.setLayoutParams(layoutParams);
            pagesLayout.addView(tv);
        }

        // Example: with 3 pages and mIndex 1, 2 > 1 is true, so the button leads to the next page.
        // At mIndex 2 the button sends instead.
        boolean hasNext = itPages - 1 > mIndex;
        TextView sendTextView = view.findViewById(R.id.seguimiento__btn_send);
        if(hasNext){
            sendTextView.setText(R.string.siguiente);
            sendTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (isAnswered()) {
                        // The next page gets the same question list, which now holds this page's
                        // answers, along with the index plus one.
                        SurveyFragment.newInstance(getFragmentManager(), mQuestions, mIndex + 1, mOtId);
                    }
                }
            });
        }else{
            sendTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isAnswered()) {
                        // For builds whose flavor starts with this prefix, the survey is not
                        // posted and the sent screen appears right away.
                        if (AppBuildConfig.FLAVOR.startsWith(StringVault.getString("97457"))) {
                            int pages = getPages();
                            SurveySentFragment.showFragment(getFragmentManager(), pages);
                            return;
                        }
                        sendSurvey();
                    }
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels pending requests that carry this tag on this instance's own queue.
        mRequestQueue.cancelAll(StringVault.getString("97772"));
    }

    /**
     * Sends every question in mQuestions, serialized with Gson under ResponseData.quiz. The
     * answers copied by isAnswered travel inside the question objects.
     */
    public final void sendSurvey() {
        ResponseData responseData = new ResponseData();
        responseData.quiz = mQuestions;

        // The body is the fixed prefix, the order id, a second fixed piece and the JSON, joined
        // with no encoding here.
        String raw = StringVault.getString("97779") + mOtId + StringVault.getString("97780") + new Gson().toJson(responseData);
        GsonRequest<ResponseWrapper> request = new GsonRequest<>(RetryPolicies.CORE4_URL_ADMIN_SERVICES, raw, ResponseWrapper.class, null, this, this);
        request.setTag(StringVault.getString("97781"));
        request.setRetryPolicy(RetryPolicies.TotalplayRetryPolicy);
        // The progress dialog is hidden in onResponse or in onErrorResponse.
        mRequestQueue.add(request);
        DialogUtils.progress(getActivity(), R.string.dialog_loading_service);
    }

    // Copies the answers of the current page into their questions; false if one is still unrated.
    public final boolean isAnswered() {

        int start = getFloorIndex();
        for (RatedAnswer a : mAnswers) {
            // A negative rate means unrated. When false is returned, questions for the views
            // before this one have already been updated.
            if (a.getRate() < 0) {
                return false;
            }
            // start moves forward once per view, so the n-th view writes to question
            // getFloorIndex() + n.
            SurveyQuestion question = mQuestions.get(start);
            question.observaciones = a.getAnswer().toString();
            question.idRespuesta = a.getRate();
            start ++;
        }

        return true;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        DialogUtils.hideProgress();
        DialogUtils.toast(getActivity(), VolleyUtils.getErrorMessage(error));
    }

    @Override
    public void onResponse(ResponseWrapper response) {
        DialogUtils.hideProgress();
        // Only status 0 counts as success here; the valid flag is not checked.
        if (response.responseVO.status == 0) {
            int pages = getPages();
            SurveySentFragment.showFragment(getFragmentManager(), pages);
        }else {
            DialogUtils.toast(getActivity(), response.responseVO.message);
        }
    }

    // Pages are consecutive runs of questions with the same tipo; returns the first question index of the current page.
    public final int getFloorIndex(){
        int segment = 0;
        int index = 0;
        int group = -1;
        for(SurveyQuestion q : mQuestions){
            // A change of tipo opens a new page. segment counts the pages seen so far, so segment
            // - 1 is the zero-based page that begins at index.
            if(group != q.tipo){
                group = q.tipo;
                segment++;
                if(segment - 1 == mIndex){
                    return index;
                }
            }
            index++;
        }

        // When mIndex is past the last page, the list size is returned, so onViewCreated shows no
        // questions.
        return index;
    }

    // Number of questions on the current page.
    public final int getPageItems(){
        int segment = 0;
        int count = 0;
        int group = -1;
        for(SurveyQuestion q : mQuestions){
            if(group != q.tipo){
                group = q.tipo;
                segment++;
                // Stops at the first question of the page after mIndex. Because count was reset at
                // the start of each page up to mIndex, it holds that page's size. Example: tipos
                // [1,1,2,2,2,3] with mIndex 1 return 3.
                if(segment - 1 > mIndex){
                    break;
                }
                count = 0;
            }
            count++;
        }

        return count;
    }

    /**
     * Counts runs of equal tipo. Tipos [1,1,2,1] give 3 pages, because a tipo that repeats after a
     * different one opens a new page. An empty list gives 0.
     */
    public final int getPages(){
        int segment = 0;
        int group = -1;
        for(SurveyQuestion q : mQuestions){
            if(group != q.tipo){
                group = q.tipo;
                segment++;
            }
        }

        return segment;
    }
}
