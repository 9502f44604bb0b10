/*
 * Shows one quiz by wiring a QuizzViewModel, keyed by the quiz id from the navigation arguments,
 * to a QuizzStateObserver that receives this fragment and its binding and writes the public title
 * and pagerAdapter fields. The toolbar is set up once the view exists. The progress bar is
 * recomputed both when the pager's adapter changes and on each goToNextPage. Progress reaching 100
 * is what triggers submitQuizz. The injector has to fill viewModelFactory before onCreateView
 * runs.
 */
package org.obnolor.ecalman.feature.quizz.ui.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.NavigationUI;

import app.common.ui.BindingHost;
import app.databinding.ProgressBaseBinding;
import app.quizz.detail.QuizzFragmentArgs;
import app.quizz.detail.QuizzStateObserver;
import app.quizz.detail.QuizzViewModel;
import app.quizz.detail.SetQuizzFinishedBlockKt;
import app.quizz.question.QuestionFragment;
import app.ui.tabs.TabsAdapter;

import javax.inject.Inject;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

import org.obnolor.ecalman.R;

/**
 * One quiz: its start page, one page per question and its end page, in a pager that only the
 * pages' buttons move on, under the progress through the questions. QuizzStateObserver fills the
 * pager and the title once the quiz is loaded.
 */
public final class QuizzFragment extends Fragment implements BindingHost {
    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    public QuizzViewModel viewModel;
    public ProgressBaseBinding binding;
    /**
     * Null until the observer sets it; isLastPage and showProgress treat null as a pager with no
     * pages.
     */
    public TabsAdapter pagerAdapter;
    /** The quiz's title, shown in the toolbar. */
    public String title;
    /**
     * Kept for the finishing write as well as for the view model's id.
     */
    public long quizzId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Not attached here: the root is returned and the fragment manager adds it to the
        // container.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_quizz, container, false);
        quizzId = QuizzFragmentArgs.fromBundle(requireArguments()).quizzId;
        // Scoped to the fragment, not to its view, so the loaded state outlives a view rebuilt
        // after onDestroyView.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(QuizzViewModel.class);
        // Sets the view model's delegated id property to this quiz before its data is observed
        // below.
        viewModel.id.setValue(viewModel, QuizzViewModel.delegatedProperties[0], quizzId);
        ((LiveData) viewModel.data.getValue()).observe(getViewLifecycleOwner(), new QuizzStateObserver<>(this, binding));
        // The observer sets the pages once loaded, and the pager then returns to a page it kept.
        binding.viewPager.addOnAdapterChangeListener((pager, oldAdapter, newAdapter) -> showProgress());

        AppCompatActivity activity = (AppCompatActivity) requireActivity();
        // The toolbar has to be the support action bar before setupActionBarWithNavController,
        // which drives the title and up button through it.
        activity.setSupportActionBar(binding.navigationBar.toolbar);
        // Up leaves the quiz: the start destination is the only top-level one.
        NavigationUI.setupActionBarWithNavController(activity, NavHostFragment.findNavController(this));
        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeAsUpIndicator(R.drawable.arrow_back_header);
        }
        // On a first view the title is still null, so the toolbar starts blank; a view rebuilt
        // later shows the title the fragment kept.
        updateToolbar();
        return binding.getRoot();
    }

    /** Shows the quiz's title in this screen's toolbar. */
    public void updateToolbar() {
        binding.navigationBar.toolbar.setTitle(title);
    }

    /** Whether the current page is the pager's last: the last question of a quiz without end page. */
    public boolean isLastPage() {
        // Example: five pages with the pager on index 4 gives true; no adapter gives false.
        return pagerAdapter != null && binding.viewPager.getCurrentItem() == pagerAdapter.getCount() - 1;
    }

    /** Moves the pager on one page (swiping is off); moving onto the end page finishes the quiz. */
    public void goToNextPage() {
        // ViewPager keeps the index within its pages, so asking past the last page leaves the
        // pager there.
        binding.viewPager.setCurrentItem(binding.viewPager.getCurrentItem() + 1);
        // 100 needs the current page to lie after every question page, so only a page after the
        // last question reaches it. Example: start, three questions, end; moving onto index 4
        // counts 3 of 3.
        if (showProgress() == 100) {
            submitQuizz();
        }
    }

    /**
     * Shows the share of the questions that lie before the current page, and returns it (-1 when
     * the quiz has no question).
     */
    private int showProgress() {
        int questions = 0;
        int done = 0;
        // The null check sits in the loop condition, so without an adapter no page is counted and
        // the method returns -1.
        for (int i = 0; pagerAdapter != null && i < pagerAdapter.getCount(); i++) {
            if (pagerAdapter.getItem(i) instanceof QuestionFragment) {
                questions++;
                // A question counts as done once the pager is past it; the question on screen
                // doesn't count.
                if (i < binding.viewPager.getCurrentItem()) {
                    done++;
                }
            }
        }
        if (questions == 0) {
            // The bar and text keep their last values, and -1 never triggers submitQuizz.
            return -1;
        }
        // Integer division rounds down: pages start, Q, Q, Q, end with the pager on index 2 give
        // 100 * 1 / 3 = 33.
        int progression = 100 * done / questions;
        binding.progressBar.setProgress(progression);
        // Shown as the localized label, a colon and the percentage, e.g. "label: 33%".
        binding.progressionText.setText(getString(R.string.progression) + ": " + progression + "%");
        return progression;
    }

    /**
     * Marks the quiz as finished in the database. The write isn't tied to this screen, so leaving
     * the quiz right away doesn't cancel it.
     */
    public void submitQuizz() {
        // The block comes from setQuizzFinishedBlock for the current viewModel and quizzId. The
        // returned Job is dropped, so nothing awaits or cancels it, and each call starts a new
        // write.
        BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                SetQuizzFinishedBlockKt.setQuizzFinishedBlock(viewModel, quizzId));
    }
}
