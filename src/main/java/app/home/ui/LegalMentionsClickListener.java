/*
 * Handles a tap on the legal-notice button. It builds a LegalMentionNavAction from the localized
 * title string and the captured museum's notices, then navigates with the controller found from
 * the tapped view.
 */
package app.home.ui;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import app.cache.museum.MuseumEntity;

import app.utils.AppUtils;

import org.obnolor.ecalman.R;
import org.obnolor.ecalman.feature.home.ui.HomeFragment;

public final class LegalMentionsClickListener implements View.OnClickListener {
    public final HomeFragment fragment;
    public final MuseumEntity item;

    @Override
    public final void onClick(View view) {
        String title = fragment.getResources().getString(R.string.legal_mentions);
        // The notices are read at click time from the item captured when the listener was made.
        String content = item.legalNotices;
        LegalMentionNavAction action = new LegalMentionNavAction(title, content);
        // The lookup walks up from the clicked view and throws IllegalStateException if no
        // navigation controller is found.
        NavController controller = Navigation.findNavController(view);
        AppUtils.navigate(controller, action);
    }

    public LegalMentionsClickListener(HomeFragment fragment, MuseumEntity item) {
        this.fragment = fragment;
        this.item = item;
    }
}
