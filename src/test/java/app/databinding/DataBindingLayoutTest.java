package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;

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
    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

    @Test
    public void bindingMapsTaggedViewsAndItem() {
        // through the binding's constructor, as DataBindingUtil needs the app's mapper, whose
        // HomeBinding waits for AuthorizationView (home screen)
        ScrollActionBinding binding = new ScrollActionLayoutBinding(null, inflater.inflate(R.layout.fragment_end_question, null, false));
        ViewGroup root = (ViewGroup) binding.getRoot();
        ViewGroup scrolled = (ViewGroup) ((ViewGroup) root.findViewById(R.id.scrollView)).getChildAt(0);
        ViewGroup buttons = (ViewGroup) root.getChildAt(1);
        assertSame(scrolled.getChildAt(0), binding.shareButton);
        assertSame(scrolled.getChildAt(1), binding.message);
        assertSame(buttons.getChildAt(0), binding.cancelButton);
        assertSame(buttons.getChildAt(1), binding.confirmButton);

        binding.setItem(new EndQuestion("Well done", null, null));
        binding.executePendingBindings();
        assertEquals("Well done", binding.message.getText().toString());
    }

    @Test
    public void lceeViewSwitchesBetweenLoadingErrorAndContent() {
        AbstractRecyclerBinding binding = new RecyclerBinding(null, inflater.inflate(R.layout.fragment_list_home, null, false));
        LCEEView view = binding.rvRecord;
        assertSame(binding.getRoot().findViewById(R.id.lceeRecyclerView), view);
        View loading = view.findViewById(R.id.custom_overlay_view);
        View error = view.findViewById(R.id.custom_error_view);

        view.showLoading();
        assertEquals(View.VISIBLE, loading.getVisibility());
        assertEquals(View.GONE, error.getVisibility());

        view.showError("No network");
        assertEquals(View.GONE, loading.getVisibility());
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals("No network", ((TextView) view.findViewById(R.id.error_msg_text)).getText().toString());

        view.showContent();
        assertEquals(View.GONE, loading.getVisibility());
        assertEquals(View.GONE, error.getVisibility());
        assertEquals(View.VISIBLE, view.getRecyclerView().getVisibility());
    }
}
