/*
 * Shows the quiz's opening page inside the quiz pager. It reads a StartQuestion from its
 * arguments, binds it to the layout, shows an image button only when the start image URL is
 * non-blank, and wires the main button to advance the pager of the parent fragment, which must be
 * a QuizzFragment or the click fails with ClassCastException.
 */
package app.ui.startquestion;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewpager.widget.ViewPager;

import app.common.ui.BindingHost;
import app.base.BaseActivity;
import app.databinding.ScrollBaseBinding;
import app.db.relation.StartQuestion;
import app.gallery.MediaGalleryFragment;
import app.gallery.model.MediaItem;

import java.util.ArrayList;

import kotlin.jvm.JvmClassMappingKt;

import kotlin.text.StringsKt;

import org.obnolor.androidtools.activity.FragmentContentActivity;
import org.obnolor.ecalman.R;
import org.obnolor.ecalman.feature.quizz.ui.detail.QuizzFragment;

public final class StartQuestionFragment extends Fragment implements BindingHost {

    /**
     * Inflated anew on each onCreateView.
     */
    public ScrollBaseBinding binding;

    /**
     * Stays null until arguments carrying STARTQUESTIONPARAMETER are read in onCreateView.
     */
    public StartQuestion startQuestion;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ScrollBaseBinding.inflate(inflater, container, false);
        // Without a context the inflated root is returned with no item, listeners or visibility
        // changes.
        if (getContext() != null) {
            Bundle arguments = getArguments();
            // When the argument is absent, startQuestion stays null, so the item binds null and the
            // image is hidden.
            if (arguments != null && arguments.containsKey("STARTQUESTIONPARAMETER")) {
                startQuestion = arguments.getParcelable("STARTQUESTIONPARAMETER");
            }

            binding.setItem(startQuestion);

            String originalImageUrl = startQuestion != null ? startQuestion.startImageUrl : null;
            // A missing or whitespace-only URL hides the button, and no icon click listener is
            // set.
            if (originalImageUrl == null || StringsKt.isBlank(originalImageUrl)) {
                binding.iconButton.setVisibility(View.GONE);
            } else {
                binding.iconButton.setVisibility(View.VISIBLE);

                // The click reads startQuestion again rather than reusing originalImageUrl.
                binding.setIconClickListener(v -> {
                    // The image opens in the gallery, as on the question and end pages.
                    ArrayList<MediaItem> items = new ArrayList<>();
                    items.add(new MediaItem(startQuestion != null ? startQuestion.startImageUrl : null));
                    // The gallery opens at index 0 of a one-item list; the cast requires the host
                    // activity to be a BaseActivity.
                    FragmentContentActivity.startFragment(JvmClassMappingKt.getKotlinClass(MediaGalleryFragment.class),
                            (BaseActivity) requireActivity(), MediaGalleryFragment.newInstance(items, 0));
                });
            }
            // Moves the quiz pager, this page's parent, on to the first question.
            binding.setButtonClickListener(v -> {
                ((QuizzFragment) requireParentFragment()).goToNextPage();
            });
            // Registers this fragment as contributing to the options menu.
            setHasOptionsMenu(true);

            return binding.getRoot();
        } else return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}
