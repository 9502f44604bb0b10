/*
 * Renders museum load results on the home screen. On success, it fills the description, records
 * the museum name on the fragment and toggles the legal-notice button. It then hides the LCEE
 * overlay once data is present. An error shows its message only while no name has been recorded,
 * and loading shows the overlay's loading state. Any other status ordinal, such as 0, changes
 * nothing.
 */
package app.home.ui;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.cache.museum.MuseumEntity;
import app.data.strategy.RequestResult;
import app.databinding.AbstractHomeBinding;

import kotlin.text.StringsKt;

import org.obnolor.androidtools.components.ui.LCEEView;
import org.obnolor.ecalman.feature.home.ui.HomeFragment;

public final class HomeStateObserver<T> implements Observer {
    public final HomeFragment fragment;
    public final AbstractHomeBinding binding;

    @Override
    public void onChanged(Object o) {
        RequestResult result = (RequestResult) o;
        int ordinal = result.status.ordinal();
        // The flags use 0 for a non-blank string and 1 for a null or blank one; this variable
        // supplies the 1.
        int blank = 1;
        if (ordinal != 1) {
            if (ordinal != 2) {
                // loading
                if (ordinal == 3) {
                    binding.lceeView.showLoading();
                }
            } else {
                // error, shown only while nothing has been displayed yet
                String label = fragment.label;
                // A null or blank label means no museum has been displayed yet.
                if ((label != null && !StringsKt.isBlank(label) ? 0 : blank) != 0) {
                    LCEEView lceeView = binding.lceeView;
                    String message = result.message;
                    lceeView.showError(message);
                }
            }
        } else {
            // Success with null data skips filling the views and also skips hideAll below, so the
            // overlay stays as it was.
            MuseumEntity item = (MuseumEntity) result.data;
            if (item != null) {
                HomeFragment fragment = this.fragment;
                AbstractHomeBinding binding = this.binding;
                // Setting the label here is what suppresses error overlays in later error results.
                fragment.label = item.name;
                TextView description = binding.tvDescription;
                description.setText(item.description);
                String legalNotices = item.legalNotices;
                // The button is shown, with a listener for this item, only when legal notices are
                // non-blank.
                if ((legalNotices != null && !StringsKt.isBlank(legalNotices) ? 0 : blank) != 0) {
                    Button legalNoticeButton = binding.btnLegalNotice;
                    // GONE also hides a button that earlier data had shown.
                    legalNoticeButton.setVisibility(View.GONE);
                } else {
                    Button legalNoticeButton = binding.btnLegalNotice;
                    legalNoticeButton.setVisibility(View.VISIBLE);
                    // A new listener capturing this item is attached each time, so a click uses
                    // the latest notices.
                    binding.btnLegalNotice.setOnClickListener(new LegalMentionsClickListener(fragment, item));
                }
            }
            if (result.data != null) {
                binding.lceeView.hideAll();
            }
        }
    }

    public HomeStateObserver(HomeFragment fragment, AbstractHomeBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }
}
