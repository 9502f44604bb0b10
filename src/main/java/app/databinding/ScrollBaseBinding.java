/*
 * Abstract base for a start-question screen with an action button, an icon button and a title. Its
 * public item and listener fields are written by the subclass setters and read during binding.
 * inflate() builds the binding for R.layout.fragment_start_question through DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.db.relation.StartQuestion;

import org.obnolor.ecalman.R;

public abstract class ScrollBaseBinding extends ViewDataBinding {

    public static final int defaultVariable = 0;
    public final Button actionButton;
    public final ImageButton iconButton;
    public final TextView titleView;
    /**
     * Null until setItem() runs; in ScrollLayoutBindingImpl a null item leaves the text and image
     * values null during binding.
     */
    public StartQuestion item;
    public View.OnClickListener iconClickListener;
    public View.OnClickListener buttonClickListener;

    public ScrollBaseBinding(Object bindingComponent, View root, int localFieldCount,
                             Button actionButton, ImageButton iconButton, ScrollView scrollView,
                             TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.iconButton = iconButton;
        this.titleView = titleView;
    }

    public abstract void setIconClickListener(View.OnClickListener iconClickListener);

    public abstract void setItem(StartQuestion item);

    public abstract void setButtonClickListener(View.OnClickListener buttonClickListener);

    public static ScrollBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The return type fixes the inferred type, so this layout's binding must be a
        // ScrollBaseBinding or a ClassCastException follows.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_start_question, root, attachToRoot);
    }
}
