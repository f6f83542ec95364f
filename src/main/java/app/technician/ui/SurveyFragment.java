/*
 * Shows one page of a rating survey and chains pages by adding a new SurveyFragment for each page
 * on the back stack. Questions form pages by runs of equal tipo. Each instance gets the full quiz
 * list, otId and a pageIndex, and builds one QuestionView per question on its page plus a strip of
 * numbered page labels. The button writes the page's answers into the quiz items and then either
 * opens the next page or, on the last page, sends the whole list as JSON in a type=698 request.
 * Demo-flavor builds show the confirmation at once instead, and SurveySentFragment pops one
 * back-stack entry per page.
 */
package app.technician.ui;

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

import com.TotalPlay.totalplay.R;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import app.config.AppBuildInfo;
import app.config.RetryPolicies;
import app.dialog.LoadingDialog;

import mx.com.lanlevo.core4.seguimiento.model.Answer;
import mx.com.lanlevo.core4.seguimiento.model.QuizItem;
import mx.com.lanlevo.core4.seguimiento.model.ResponseTP;
import mx.com.lanlevo.core4.seguimiento.model.ResponseVO;
import mx.com.lanlevo.core4.seguimiento.widget.QuestionView;
import mx.com.lanlevo.volley.GsonRequest;
import mx.com.lanlevo.volley.VolleyUtils;
import mx.com.lanlevo.widget.HTMLTextView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;

import app.util.RecyclerHelper;

public class SurveyFragment extends Fragment implements Response.ErrorListener, Response.Listener<ResponseTP> {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM3 = "param3";
    private static final String ARG_PARAM4 = "param4";

    /**
     * Order id as text, sent as idOT with the answers.
     */
    public String otId;
    /**
     * Zero-based index of this instance's page, counted in tipo runs.
     */
    public int pageIndex;
    public HTMLTextView headerText;
    /**
     * Every question of every page; trySaveAnswers writes only into the items of the current page.
     */
    public ArrayList<QuizItem> quizItems;
    /**
     * QuestionViews of this page, added in the same order as their items in quizItems, which
     * trySaveAnswers depends on.
     */
    public List<Answer> answers = new ArrayList<>();

    public RequestQueue requestQueue;


    public SurveyFragment() {
    }

    /**
     * Each page is added over the previous one and pushed on the back stack with no name, so back
     * returns to the previous page and SurveySentFragment can pop the pages by count.
     */
    public static void showSurvey(FragmentManager manager, ArrayList<? extends Parcelable> quizItems, int pageIndex, String otId) {
        Fragment fragment = new SurveyFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, otId);
        args.putParcelableArrayList(ARG_PARAM3, quizItems);
        args.putInt(ARG_PARAM4, pageIndex);
        fragment.setArguments(args);
        manager.beginTransaction()
                .setCustomAnimations(R.anim.slide_in_up, R.anim.fade_out, R.anim.fade_in, R.anim.slide_out_down)
                .add(R.Ids.fragment, fragment)
                .addToBackStack(null)
                .commit();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            otId = getArguments().getString(ARG_PARAM1);
            pageIndex = getArguments().getInt(ARG_PARAM4);
            quizItems = getArguments().getParcelableArrayList(ARG_PARAM3);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (requestQueue == null) {
            requestQueue = VolleyUtils.createRequestQueue(getActivity());
        }
        return inflater.inflate(R.layout.seguimiento__fragment_survey, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels a pending submit so its listeners are not called after destruction.
        requestQueue.cancelAll("SurveyFragment");
        requestQueue.stop();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.Ids.action_bar_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });
        headerText = view.findViewById(R.Ids.seguimiento__survey_header);
        LinearLayout questions = view.findViewById(R.Ids.content_questions);

        // count and index mark this page's slice of quizItems; the bounds check skips positions
        // past the end of the list.
        int count = getPageQuestionCount();
        int index = getPageStartIndex();
        for (int i = 0; i < count; i++) {
            if (index + i < quizItems.size()) {
                QuestionView question = new QuestionView(getActivity());
                QuizItem quizItem = quizItems.get(index + i);
                question.setHint("Escribe un comentario");
                question.setTitle(quizItem.pregunta);
                // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, giving each question full width,
                // natural height and a 50 dp top margin.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
                layoutParams.setMargins(0, RecyclerHelper.dpToPx(getActivity(), 50), 0, 0);
                question.setLayoutParams(layoutParams);
                answers.add(question);
                questions.addView(question);
                // All items on a page share one tipo, so the header text follows the page's tipo;
                // a tipo outside 1 to 5 leaves the layout's header text.
                if (quizItem.tipo == 1) {
                    headerText.setHtmlText("¿Cómo califica el servicio brindado por nuestro ejecutivo de ventas?");
                } else if (quizItem.tipo == 2) {
                    headerText.setHtmlText("¿Cómo califica la instalación realizada por nuestro técnico especializado?");
                } else if (quizItem.tipo == 3) {
                    headerText.setHtmlText("¿Cómo califica el proceso de instalación realizado por Nexovia?");
                } else if (quizItem.tipo == 4) {
                    headerText.setHtmlText("¿Cómo califica la asistencia técnica que le brindó nuestro especialista?");
                } else if (quizItem.tipo == 5) {
                    headerText.setHtmlText("¿Cómo califica el proceso para añadir un servicio adicional a su paquete?");
                }
            }
        }
        int pages = getPageCount();
        LinearLayout pagesLayout = view.findViewById(R.Ids.pages_layout);
        for (int i = 0; i < pages; i++) {
            TextView page = new TextView(getActivity());
            page.setText(String.valueOf(i + 1));
            // Labels up to and including the current page use azulguia; e.g. at pageIndex 1 of 3,
            // labels 1 and 2 are azulguia and label 3 is gray100.
            page.setTextColor(getResources().getColor(i <= pageIndex ? R.color.azulguia : R.color.gray100));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-2, -2);
            params.setMargins(RecyclerHelper.dpToPx(getActivity(), 10), 0, RecyclerHelper.dpToPx(getActivity(), 10), 0);
            page.setLayoutParams(params);
            pagesLayout.addView(page);
        }

        // With 3 pages, indices 0 and 1 show Next and index 2 gets the send action.
        boolean hasNext = pages - 1 > pageIndex;

        TextView send = view.findViewById(R.Ids.seguimiento__btn_send);
        if (hasNext) {
            send.setText(R.string.siguiente);
            send.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (trySaveAnswers()) {
                        SurveyFragment.showSurvey(getFragmentManager(), quizItems, pageIndex + 1, otId);
                    }
                }
            });
        } else {
            send.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (trySaveAnswers()) {
                        // Demo builds skip the network and show the confirmation straight away.
                        if (AppBuildInfo.flavor.startsWith("demo")) {
                            // The page count tells SurveySentFragment how many survey pages to
                            // pop.
                            int t = getPageCount();
                            SurveySentFragment.showFragment(getFragmentManager(), t);
                        } else {
                            submitSurvey();
                        }
                    }
                }
            });
        }
    }

    // A page is a run of consecutive questions with the same tipo; returns the index of the current page's first question.
    public final int getPageStartIndex() {
        // s counts tipo runs and t starts at -1, so the first item opens page 0. For tipos
        // [2,2,3,3,3,5], pages start at 0, 2 and 5, and pageIndex 1 returns 2. Past the last page
        // the loop ends and the list size is returned.
        int i = 0, t = -1, s = 0;
        for (QuizItem item : quizItems) {
            if (item.tipo != t) {
                s++;
                if ((s - 1) == pageIndex) {
                    return i;
                } else {
                    t = item.tipo;
                }
            }
            i++;
        }
        return i;
    }

    // Number of questions on the current page.
    public final int getPageQuestionCount() {
        // For [2,2,3,3,3,5] and pageIndex 1, q resets at index 2, counts to 3 and is returned when
        // tipo 5 opens page 2. The last page's count comes from the final return, and an empty
        // list gives 0.
        int q = 0, s = 0, t = -1;
        for (QuizItem item : quizItems) {
            if (item.tipo != t) {
                s++;
                if ((s - 1) > pageIndex) {
                    return q;
                } else {
                    t = item.tipo;
                    q = 0;
                }
            }
            q++;
        }
        return q;
    }

    /**
     * Counts tipo runs, e.g. 3 for [2,2,3,3,3,5]; a tipo that comes back later, as in [2,3,2],
     * starts another page.
     */
    public final int getPageCount() {
        int s = 0;
        int t = -1;
        for (QuizItem item : quizItems) {
            if (item.tipo != t) {
                s++;
                t = item.tipo;
            }
        }
        return s;
    }

    // Copies the answers of this page into the quiz items; false if a question has no rating yet.
    public final boolean trySaveAnswers() {
        // s starts at this page's first item and moves up with each answer, which relies on
        // answers matching this page's items one to one.
        int s = getPageStartIndex();

        for (Answer answer : answers) {
            // A negative rate means not yet rated; answers before it on the page have already been
            // written when this returns false.
            if (answer.getRate() < 0) {
                return false;
            }
            QuizItem item = quizItems.get(s);
            item.observaciones = answer.getAnswer().toString();
            item.idRespuesta = answer.getRate();
            s++;
        }
        return true;
    }

    public final void submitSurvey() {
        ResponseVO vo = new ResponseVO();
        vo.quiz = quizItems;
        // The answers parameter is the Gson JSON of a new ResponseVO whose quiz field holds every
        // page's items; account is a fixed literal.
        String body = "type=698&account=fakeaccount&idOT=" + otId + "&answers=" + new Gson().toJson(vo);
        Request request = new GsonRequest<>(RetryPolicies.serviceUrl, body, ResponseTP.class, null, this, this);
        final String tag = "SurveyFragment";
        request.setTag(tag);
        request.setRetryPolicy(RetryPolicies.defaultPolicy);
        requestQueue.add(request);
        LoadingDialog.show(getActivity(), R.string.dialog_loading_service);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        LoadingDialog.dismiss();
        LoadingDialog.showMessage(getActivity(), VolleyUtils.getErrorMessage(error));
    }

    @Override
    public void onResponse(ResponseTP response) {
        LoadingDialog.dismiss();
        // Status 0 shows the confirmation; any other value shows the server's message and keeps
        // the survey open.
        if (response.responseVO.status == 0) {
            int t = getPageCount();
            SurveySentFragment.showFragment(getFragmentManager(), t);
        } else {
            LoadingDialog.showMessage(getActivity(), response.responseVO.message);
        }
    }
}
