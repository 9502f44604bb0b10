/*
 * Stateless click listener, shared as a single instance, that navigates up through the
 * NavController found for the clicked view.
 */
package i.a.a.a.endquestion;

import android.view.View;

import androidx.navigation.Navigation;

public final class NavigateUpClickListener implements View.OnClickListener {
    public static final NavigateUpClickListener INSTANCE = new NavigateUpClickListener();

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // findNavController throws IllegalStateException when the view is not inside a navigation
        // host.
        Navigation.findNavController(view).navigateUp();
    }
}
