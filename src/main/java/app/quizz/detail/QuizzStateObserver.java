/*
 * Turns each quiz load result into updates on the quiz screen. A successful result with data sets
 * the fragment's title and refreshes its toolbar, then fills the view pager once with a start
 * page, one page per question and an end page. An error result shows its message in a long
 * snackbar anchored on the binding's root.
 */
package app.quizz.detail;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.snackbar.Snackbar;

import app.data.strategy.RequestResult;
import app.data.strategy.RequestResult.Status;
import app.databinding.ProgressBaseBinding;
import app.db.question.QuestionEntity;
import app.db.quizz.QuizzEntity;
import app.db.relation.EndQuestion;
import app.db.relation.QuizzWithQuestions;
import app.db.relation.StartQuestion;
import app.quizz.question.QuestionFragment;
import i.a.a.a.endquestion.EndQuestionFragment;
import app.ui.startquestion.StartQuestionFragment;
import app.ui.tabs.TabsAdapter;

import java.util.List;
import java.util.Objects;

import kotlin.text.StringsKt;

import org.obnolor.ecalman.R;
import org.obnolor.ecalman.feature.quizz.ui.detail.QuizzFragment;

public final class QuizzStateObserver<T> implements Observer<RequestResult<? extends QuizzWithQuestions>> {
    public final QuizzFragment fragment;
    public final ProgressBaseBinding binding;

    @Override
    public void onChanged(RequestResult<? extends QuizzWithQuestions> result) {
        // Only SUCCESS and ERROR are handled; any other status leaves the screen unchanged.
        if (result.status == Status.SUCCESS) {
            QuizzWithQuestions quizzWithQuestions = result.data;
            // A success without data changes nothing, not even the title.
            if (quizzWithQuestions != null) {
                QuizzEntity quiz = quizzWithQuestions.quizz;
                fragment.title = quiz != null ? quiz.title : null;
                // The title is stored before updateToolbar is called; a null quiz entity stores a
                // null title.
                fragment.updateToolbar();

                updateView(quizzWithQuestions);
            }
        } else if (result.status == Status.ERROR) {
            // requireNonNull makes an error result without a message throw NullPointerException
            // instead of showing a snackbar.
            Snackbar.make(
                    binding.getRoot(),
                    Objects.requireNonNull(result.message),
                    Snackbar.LENGTH_LONG
            ).show();
        }
    }

    /**
     * Fills the pager with the start page, one page per question and the end page.
     */
    private void updateView(QuizzWithQuestions quizzWithQuestions) {
        // Paging is disabled on every call, even when the pages already exist.
        fragment.binding.viewPager.setPagingEnabled(false);
        ViewPager viewPager = fragment.binding.viewPager;
        // Pages are built only while the pager has no adapter; later results update the title but
        // keep the existing pages, even if the questions changed.
        if (viewPager.getAdapter() == null) {
            fragment.pagerAdapter = new TabsAdapter(fragment.getChildFragmentManager());

            QuizzEntity quiz = quizzWithQuestions.quizz;
            String beginText = quiz != null ? quiz.beginText : null;
            // The start page is added only when the quiz has non-blank begin text; null or
            // whitespace-only text skips it.
            if (!(beginText == null || StringsKt.isBlank(beginText))) {
                TabsAdapter pagerAdapter = fragment.pagerAdapter;
                if (pagerAdapter != null) {
                    QuizzEntity startQuiz = quizzWithQuestions.quizz;
                    StartQuestion startQuestion = new StartQuestion(
                            startQuiz != null ? startQuiz.beginText : null,
                            startQuiz != null ? startQuiz.beginOriginalImageUrl : null);
                    Bundle bundle = new Bundle();
                    // StartQuestionFragment reads this parcelable back under the same key.
                    bundle.putParcelable("STARTQUESTIONPARAMETER", startQuestion);
                    Fragment startFragment = new StartQuestionFragment();
                    startFragment.setArguments(bundle);
                    pagerAdapter.addFragment("start", startFragment);
                }
            }

            List<QuestionEntity> questions = quizzWithQuestions.questions;
            // With no questions, neither the progress views, the question pages nor the end page
            // appear, so the pager holds only the start page or nothing.
            if (!(questions == null || questions.isEmpty())) {
                ProgressBar quizzProgressBar = fragment.binding.progressBar;
                quizzProgressBar.setVisibility(View.VISIBLE);
                TextView tvProgressionBar = fragment.binding.progressionText;
                tvProgressionBar.setVisibility(View.VISIBLE);

                for (QuestionEntity question : Objects.requireNonNull(quizzWithQuestions.questions)) {
                    TabsAdapter pagerAdapter = fragment.pagerAdapter;
                    if (pagerAdapter != null) {
                        Fragment questionFragment = new QuestionFragment();
                        Bundle bundle = new Bundle();
                        // Each question page gets only the question id; the question title becomes
                        // the page title.
                        bundle.putLong("QUESTION_ID", question.questionId);
                        questionFragment.setArguments(bundle);
                        pagerAdapter.addFragment(question.title, questionFragment);
                    }
                }

                QuizzEntity endQuiz = quizzWithQuestions.quizz;
                String endText = endQuiz != null ? endQuiz.endText : null;
                // The end page sits inside the question check and also needs non-blank end text;
                // for example, non-blank begin text, three questions and blank end text give four
                // pages: start plus three questions.
                if (!(endText == null || StringsKt.isBlank(endText))) {
                    TabsAdapter pagerAdapter = fragment.pagerAdapter;
                    if (pagerAdapter != null) {
                        QuizzEntity lastQuiz = quizzWithQuestions.quizz;
                        EndQuestion endQuestion = new EndQuestion(
                                lastQuiz != null ? lastQuiz.endText : null,
                                lastQuiz != null ? lastQuiz.endOriginalImageUrl : null,
                                lastQuiz != null ? lastQuiz.artworkId : null);
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("ENDQUESTIONPARAMETER", endQuestion);
                        Fragment endFragment = new EndQuestionFragment();
                        endFragment.setArguments(bundle);
                        pagerAdapter.addFragment("end", endFragment);
                    }
                }
            }
            // The adapter is attached only after all pages are added, so the pager first sees the
            // full page list.
            fragment.binding.viewPager.setAdapter(fragment.pagerAdapter);
        }
    }

    public QuizzStateObserver(QuizzFragment fragment, ProgressBaseBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }
}
