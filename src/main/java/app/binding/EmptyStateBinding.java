/*
 * Holds the root layout, image and message views of an empty-state layout, found by id in bind. A
 * missing child view aborts binding with the resource name of its id.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.obnolor.ecalman.R;

public final class EmptyStateBinding {
    public final LinearLayout root;

    public final ImageView image;

    public final TextView message;

    public EmptyStateBinding(LinearLayout rootView, ImageView image,
                             TextView message) {
        this.root = rootView;
        this.image = image;
        this.message = message;
    }

    /**
     * Looks up the image first, then the message. rootView must itself be a LinearLayout, or the
     * cast in the return throws ClassCastException.
     */
    public static EmptyStateBinding bind(View rootView) {
        int id;

        ImageView image = rootView.findViewById(R.id.empty_image);
        if (image == null) {
            id = R.id.empty_image;
        } else {
            TextView message = rootView.findViewById(R.id.emptyMessage);
            if (message != null) {
                return (new EmptyStateBinding((LinearLayout) rootView, image, message));
            } else {
                id = R.id.emptyMessage;
            }
        }
        // id holds whichever lookup failed first, so the error names only that resource. For
        // example, if the image is found but the message is not, it names the message id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
