/*
 * Reacts to each RequestResult for the current question and updates the question screen. The
 * status ordinal picks the branch: 1 fills the title, description and answer list; 2 shows the
 * message in a Snackbar and then an error or the current content; 3 shows loading while the list
 * is empty; any other ordinal changes nothing. The adapter's current list decides whether the
 * error and loading states may replace what is on screen. Each pass with data ends by asking the
 * fragment to refresh its answer count.
 */
package app.quizz.question;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.databinding.QuestionBaseBinding;
import app.cache.answer.AnswerEntity;
import app.db.question.QuestionEntity;
import app.db.relation.QuestionWithAnswers;
import app.data.strategy.RequestResult;

import com.google.android.material.snackbar.Snackbar;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class QuizzObserver<T> implements Observer {
    public final QuestionFragment fragment;
    public final QuestionBaseBinding binding;
    /**
     * Its current list is the test for whether answers are already on screen in the error and
     * loading branches.
     */
    public final AnswerAdapter adapter;

    public QuizzObserver(QuestionFragment fragment, QuestionBaseBinding binding, AnswerAdapter adapter) {
        this.fragment = fragment;
        this.binding = binding;
        this.adapter = adapter;
    }

    @Override // androidx.lifecycle.Observer
    public void onChanged(Object value) {
        RequestResult requestResult = (RequestResult) value;
        // The branches depend on the enum's declaration order, so reordering the status constants
        // changes which branch runs.
        int ordinal = requestResult.status.ordinal();
        int emptyFlag = 1;
        if (ordinal != 1) {
            if (ordinal != 2) {
                if (ordinal == 3) {
                    Collection currentList = this.adapter.getCurrentList();
                    // A null or empty list counts as empty, and only then does loading replace the
                    // view; a refresh over existing answers keeps them visible.
                    if ((currentList != null && !currentList.isEmpty() ? 0 : emptyFlag) != 0) {
                        this.binding.recyclerView.showLoading();
                    }
                }
            } else {
                View view = this.binding.getRoot();
                String message = requestResult.message;
                // Throws if a result of this status carries no message, before the Snackbar is
                // built.
                Intrinsics.checkNotNull(message);
                Snackbar.make(view, message, Snackbar.LENGTH_LONG).show();
                Collection currentList = this.adapter.getCurrentList();
                // With answers already present the error is shown only as the Snackbar and the
                // list stays; with none, the recycler shows the error text instead.
                if ((currentList != null && !currentList.isEmpty() ? 0 : emptyFlag) != 0) {
                    this.binding.recyclerView.showError(requestResult.message);
                } else {
                    this.binding.recyclerView.showContent();
                }
            }
        } else {
            QuestionWithAnswers questionWithAnswers = (QuestionWithAnswers) requestResult.data;
            String noDescription = null;
            Collection collection = questionWithAnswers != null ? questionWithAnswers.answers : null;
            // Content is shown only when there is at least one answer; with null data or an empty
            // list the recycler keeps whatever state it had.
            if ((collection != null && !collection.isEmpty() ? 0 : 1) == 0) {
                this.binding.recyclerView.showContent();
            }
            QuestionWithAnswers questionWithAnswers2 = (QuestionWithAnswers) requestResult.data;
            if (questionWithAnswers2 != null) {
                QuestionBaseBinding questionBaseBinding = this.binding;
                TextView tvTitle = questionBaseBinding.titleView;
                QuestionEntity question = questionWithAnswers2.question;
                // A null question sets the title to null, which a TextView shows as empty text.
                tvTitle.setText(question != null ? question.title : null);
                QuestionEntity question2 = questionWithAnswers2.question;
                String description = question2 != null ? question2.description : null;
                TextView tvDescription;
                int visibility;
                // Null or blank descriptions hide the view with GONE; its text is still set just
                // below in both cases.
                if ((description != null && !StringsKt.isBlank(description) ? 0 : 1) != 0) {
                    tvDescription = questionBaseBinding.descriptionView;
                    visibility = View.GONE;
                } else {
                    tvDescription = questionBaseBinding.descriptionView;
                    visibility = View.VISIBLE;
                }
                tvDescription.setVisibility(visibility);
                TextView tvDescription2 = questionBaseBinding.descriptionView;
                QuestionEntity question3 = questionWithAnswers2.question;
                tvDescription2.setText(question3 != null ? question3.description : noDescription);
                // submitList diffs against the current list in the background and may apply later,
                // so the count check below reads the entity list directly, not the adapter.
                this.adapter.submitList(questionWithAnswers2.answers);
                List<AnswerEntity> answers = questionWithAnswers2.answers;
                TextView tvNbQuestion;
                if (answers != null) {
                    QuestionFragment questionFragment = this.fragment;
                    Intrinsics.checkNotNull(answers);
                    // The count view appears only when countAnswers returns more than 1; a null
                    // list or a count of 0 or 1 hides it.
                    if (questionFragment.countAnswers(answers) > 1) {
                        TextView tvNbQuestion2 = this.binding.questionCountView;
                        tvNbQuestion2.setVisibility(View.VISIBLE);
                    } else {
                        tvNbQuestion = this.binding.questionCountView;
                        tvNbQuestion.setVisibility(View.GONE);
                    }
                } else {
                    tvNbQuestion = this.binding.questionCountView;
                    tvNbQuestion.setVisibility(View.GONE);
                }
                // Runs on every pass with non-null data, including when its answer list is null.
                this.fragment.updateAnswerCount();
            }
        }
    }
}
