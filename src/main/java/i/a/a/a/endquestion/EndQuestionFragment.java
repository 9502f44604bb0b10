/*
 * Shows the end-of-question screen for an EndQuestion read from the fragment arguments.
 * onCreateView inflates the layout, binds the item, and sets three buttons: the share button
 * depends on the end image URL, the cancel button appears only with a non-null artworkId, and the
 * confirm button is hidden in a two-pane MainMasterDetailActivity and navigates up. Without a
 * context, the inflated layout is returned with nothing bound.
 */
package i.a.a.a.endquestion;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.common.ui.BindingHost;
import app.databinding.ScrollActionBinding;
import app.db.relation.EndQuestion;

import kotlin.text.StringsKt;

import org.obnolor.ecalman.R;
import org.obnolor.ecalman.activity.MainMasterDetailActivity;

import unnamed.EndQuestionClickListener;

public final class EndQuestionFragment extends Fragment implements BindingHost {
    /**
     * Assigned in onCreateView; null before the view has been created.
     */
    public ScrollActionBinding binding;
    /**
     * Stays null when the arguments lack the key, leaving the binding's item null and both the
     * share and cancel buttons hidden.
     */
    public EndQuestion endQuestion;

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_end_question, container, false);
        // With no attached context the layout is returned unbound, with no listeners or
        // visibilities set.
        if (getContext() != null) {
            Bundle arguments = getArguments();
            if (arguments != null && arguments.containsKey("ENDQUESTIONPARAMETER")) {
                this.endQuestion = arguments.getParcelable("ENDQUESTIONPARAMETER");
            }
            this.binding.setItem(this.endQuestion);
            EndQuestion endQuestion = this.endQuestion;
            String endImageUrl = endQuestion != null ? endQuestion.endImageUrl : null;
            // The image button is only shown when there is an image to display
            if (endImageUrl == null || StringsKt.isBlank(endImageUrl)) {
                this.binding.shareButton.setVisibility(View.GONE);
            } else {
                this.binding.shareButton.setVisibility(View.VISIBLE);
                this.binding.setShareClickListener(new EndQuestionClickListener(0, this));
            }
            // Visibility depends on artworkId, but the cancel listener below is set in either
            // case.
            if ((endQuestion != null ? endQuestion.artworkId : null) == null) {
                this.binding.cancelButton.setVisibility(View.GONE);
            } else {
                this.binding.cancelButton.setVisibility(View.VISIBLE);
            }
            this.binding.setCancelClickListener(new EndQuestionClickListener(1, this));
            FragmentActivity activity = getActivity();
            // Any other activity becomes null, so outside MainMasterDetailActivity the confirm
            // button keeps the visibility from its layout.
            if (!(activity instanceof MainMasterDetailActivity)) {
                activity = null;
            }
            MainMasterDetailActivity mainMasterDetailActivity = (MainMasterDetailActivity) activity;
            if (mainMasterDetailActivity != null && mainMasterDetailActivity.isTwoPane) {
                this.binding.confirmButton.setVisibility(View.GONE);
            }
            // Set even when the confirm button was hidden above.
            this.binding.setConfirmClickListener(NavigateUpClickListener.INSTANCE);
            setHasOptionsMenu(true);
            return this.binding.getRoot();
        }
        return this.binding.getRoot();
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
    }
}
