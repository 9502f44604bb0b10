/*
 * Click handler that shows or hides the label of an ExpandableInfoView, keeping the view's
 * expanded flag in step with that visibility.
 */
package app.ui.info;

import android.view.View;
import android.widget.TextView;

import org.obnolor.ecalman.ui.components.info.ExpandableInfoView;

public final class InfoToggleListener implements View.OnClickListener {

    public final ExpandableInfoView infoView;


    public InfoToggleListener(ExpandableInfoView infoView) {
        this.infoView = infoView;
    }


    @Override
    public final void onClick(View it) {
        TextView label = this.infoView.mBinding.labelView;
        // Expanded hides the text, collapsed shows it, then the flag flips.
        label.setVisibility(infoView.expanded ? View.GONE : View.VISIBLE);
        // XOR with true inverts the flag, so two clicks bring back the starting state.
        infoView.expanded ^= true;
    }
}
