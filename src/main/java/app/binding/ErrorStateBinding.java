/*
 * Holds the image, message text and retry button of an error-state layout under a LinearLayout
 * root. bind looks them up by id in that order and throws NullPointerException naming the first id
 * it cannot find.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.obnolor.ecalman.R;

public final class ErrorStateBinding {
    public final LinearLayout root;

    public final ImageView image;

    public final TextView message;

    public final Button retryButton;

    public ErrorStateBinding(LinearLayout rootView, ImageView errorImage,
                             TextView errorMsgText, Button retryButton) {
        this.root = rootView;
        this.image = errorImage;
        this.message = errorMsgText;
        this.retryButton = retryButton;
    }

    public static ErrorStateBinding bind(View rootView) {
        int id;

        // Each failed lookup records its id and leaves this labeled block for the throw at the
        // end. Only a complete set of three views returns a binding.
        lookup:
        {
            ImageView imageView = (ImageView) rootView.findViewById(R.id.error_image);
            if (imageView == null) {
                // No break is needed here, because nothing else in the block runs after this else
                // chain.
                id = R.id.error_image;
            } else {
                TextView textView = (TextView) rootView.findViewById(R.id.error_msg_text);
                if (textView == null) {
                    id = R.id.error_msg_text;
                    break lookup;
                }
                Button button = (Button) rootView.findViewById(R.id.retry_button);
                if (button != null) {
                    return new ErrorStateBinding((LinearLayout) rootView, imageView, textView, button);
                } else {
                    id = R.id.retry_button;
                }
            }
        }
        // Every path that reaches this line has assigned id above, so getResourceName always gets
        // a real layout id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
