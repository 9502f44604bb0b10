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
import app.databinding.ScrollBaseBinding;
import app.db.relation.StartQuestion;

import kotlin.text.StringsKt;

import org.obnolor.ecalman.R;

public final class StartQuestionFragment extends Fragment implements BindingHost {

    public ScrollBaseBinding binding;

    public StartQuestion parameter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ScrollBaseBinding.inflate(inflater, container, false);
        // Without a context nothing is bound and no listeners are set; only the bare root view is
        // returned.
        if (getContext() != null) {
            Bundle arguments = getArguments();
            // When the argument is absent, parameter stays null, so the item binds null and the
            // image is hidden.
            if (arguments != null && arguments.containsKey("STARTQUESTIONPARAMETER")) {
                parameter = arguments.getParcelable("STARTQUESTIONPARAMETER");
            }

            binding.setItem(parameter);

            String originalImageUrl = parameter != null ? parameter.originalImageUrl : null;
            if (originalImageUrl == null || StringsKt.isBlank(originalImageUrl)) {
                binding.ivContent.setVisibility(View.GONE);
            } else {
                binding.ivContent.setVisibility(View.VISIBLE);

                // The click reads parameter again rather than reusing originalImageUrl.
                binding.setIconClickListener(v -> {
                    NavDirections actionPhotoFragment =
                            StartQuestionFragmentDirections.startQuestionFragmentToPhotoFragment(
                                    parameter != null ? parameter.originalImageUrl : null);
                    NavHostFragment.findNavController(this).navigate(actionPhotoFragment);
                });
            }
            // Goes back first, then moves the activity's answer pager one page on. The activity
            // layout must contain R.id.answerViewPager, or findViewById returns null and this
            // throws.
            binding.setButtonClickListener(v -> {
                NavHostFragment.findNavController(this).navigateUp();
                ViewPager pager = requireActivity().findViewById(R.id.answerViewPager);
                pager.setCurrentItem(pager.getCurrentItem() + 1);
            });
            setHasOptionsMenu(true);

            return binding.getRoot();
        } else return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}
