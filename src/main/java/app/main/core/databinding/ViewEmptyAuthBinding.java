/*
 * Holds the authorization card's views: a CardView root with an activate button and Bluetooth and
 * location texts. The constructor is private, so inflate is the only way to build it. inflate
 * inflates the layout, optionally adds it to the parent, then looks up each child by id.
 */
package app.main.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import org.obnolor.ecalman.R;

/**
 * View binding of view_empty_auth (the authorization card), written as the view-binding
 * generator would.
 */
public final class ViewEmptyAuthBinding implements ViewBinding {
    public final CardView authView;
    public final Button btActivate;
    public final TextView bluetooth;
    public final TextView location;

    private ViewEmptyAuthBinding(CardView authView, Button btActivate, TextView bluetooth, TextView location) {
        this.authView = authView;
        this.btActivate = btActivate;
        this.bluetooth = bluetooth;
        this.location = location;
    }

    @Override
    public CardView getRoot() {
        return authView;
    }

    public static ViewEmptyAuthBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false and adding the view by hand makes inflate return the
        // card itself rather than the parent, so the CardView cast holds.
        View root = inflater.inflate(R.layout.view_empty_auth, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must not be null.
            parent.addView(root);
        }
        return new ViewEmptyAuthBinding((CardView) root, root.findViewById(R.id.btActivate),
                root.findViewById(R.id.bluetooth), root.findViewById(R.id.location));
    }
}
