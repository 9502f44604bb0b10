/*
 * Inflates app layouts through DataBindingUtil under Robolectric and checks three things: that
 * each binding class's fields point at the right views, that bound expressions and click handling
 * work after executePendingBindings, and that the LCEE view shows one state at a time. The binding
 * class names don't follow the layout names, so each test pins which class a layout yields.
 */
package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;

import app.db.relation.EndQuestion;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.obnolor.androidtools.components.ui.LCEEView;
import org.obnolor.ecalman.R;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataBindingLayoutTest {
    /**
     * The app theme is applied because AppCompat widgets in these layouts need an AppCompat theme
     * to inflate.
     */
    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

    @Test
    public void mapperBindsTaggedViewsIdViewsAndItem() {
        ScrollActionBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_end_question, null, false);
        ViewGroup root = (ViewGroup) binding.getRoot();
        // Binding fields are checked against views found by position, so a reordered layout fails
        // here.
        ViewGroup scrolled = (ViewGroup) ((ViewGroup) root.findViewById(R.id.scrollView)).getChildAt(0);
        ViewGroup buttons = (ViewGroup) root.getChildAt(1);
        assertSame(scrolled.getChildAt(0), binding.shareButton);
        assertSame(scrolled.getChildAt(1), binding.message);
        assertSame(buttons.getChildAt(0), binding.cancelButton);
        assertSame(buttons.getChildAt(1), binding.confirmButton);

        // Binding the item fills the message from its first argument.
        binding.setItem(new EndQuestion("Well done", null, null));
        // Bindings otherwise wait for the next frame; this applies them now.
        binding.executePendingBindings();
        assertEquals("Well done", binding.message.getText().toString());

        AlbumDetailBinding artwork = DataBindingUtil.inflate(inflater, R.layout.fragment_artwork, null, false);
        assertSame(artwork.getRoot().findViewById(R.id.date), artwork.date);
        assertSame(artwork.getRoot().findViewById(R.id.description), artwork.description);
        // The image field is the view with id iconNavHeader.
        assertSame(artwork.getRoot().findViewById(R.id.iconNavHeader), artwork.image);
        // the expandable info row opens on a click
        artwork.info.mBinding.executePendingBindings();
        artwork.info.mBinding.iconButton.performClick();
        assertEquals(View.VISIBLE, artwork.info.mBinding.labelView.getVisibility());

        ProgressBaseBinding quizz = DataBindingUtil.inflate(inflater, R.layout.fragment_quizz, null, false);
        assertSame(quizz.getRoot().findViewById(R.id.toolbar), quizz.navigationBar.toolbar);
        // These are the toolbar and pager that QuizzFragment uses.
        assertSame(quizz.getRoot().findViewById(R.id.viewpager), quizz.viewPager);
    }

    @Test
    public void lceeViewSwitchesBetweenLoadingErrorAndContent() {
        AbstractRecyclerBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_list_home, null, false);
        LCEEView view = binding.rvRecord;
        assertSame(binding.getRoot().findViewById(R.id.lceeRecyclerView), view);
        View loading = view.findViewById(R.id.custom_overlay_view);
        View error = view.findViewById(R.id.custom_error_view);

        // Loading shows the overlay and hides the error.
        view.showLoading();
        assertEquals(View.VISIBLE, loading.getVisibility());
        assertEquals(View.GONE, error.getVisibility());

        view.showError("No network");
        assertEquals(View.GONE, loading.getVisibility());
        assertEquals(View.VISIBLE, error.getVisibility());
        // The error text is shown as given.
        assertEquals("No network", ((TextView) view.findViewById(R.id.error_msg_text)).getText().toString());

        // Content hides both overlays and shows the list.
        view.showContent();
        assertEquals(View.GONE, loading.getVisibility());
        assertEquals(View.GONE, error.getVisibility());
        assertEquals(View.VISIBLE, view.getRecyclerView().getVisibility());
    }
}
