package app.ui.info;

import android.view.View;
import android.widget.TextView;

import org.obnolor.ecalman.ui.components.info.ExpandableInfoView;

public final class InfoToggleListener implements View.OnClickListener {

    public final ExpandableInfoView $info;


    public InfoToggleListener(ExpandableInfoView $info) {
        this.$info = $info;
    }


    @Override
    public final void onClick(View it) {
        TextView info = this.$info.mBinding.labelView;
        // 8 is View.GONE and 0 is View.VISIBLE: expanded hides the text, collapsed shows it, then
        // the flag flips.
        info.setVisibility($info.expanded ? 8 : 0);
        $info.expanded ^= true;
    }
}
