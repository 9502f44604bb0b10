/*
 * Shows a title and an HTML text passed as navigation arguments. The layout's app bar toolbar
 * becomes the activity's action bar with a back arrow, and the text is loaded directly into the
 * WebView.
 */
package org.obnolor.ecalman.feature.legalmentions;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.common.ui.BindingHost;
import app.databinding.AbstractWebBinding;
import i.a.a.a.legal.LegalMentionsFragmentArgs;

import org.obnolor.ecalman.R;

/**
 * Legal notices screen: the title from the arguments in the toolbar, the HTML content in a WebView.
 * Up and back return through the host activity.
 */
public final class LegalMentionsFragment extends Fragment implements BindingHost {
    public AbstractWebBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_legal_mentions, container, false);
        // requireArguments throws when the fragment was created without arguments.
        LegalMentionsFragmentArgs args = LegalMentionsFragmentArgs.fromBundle(requireArguments());
        AppCompatActivity activity = (AppCompatActivity) requireActivity();
        activity.setSupportActionBar(binding.mainAppBar.toolbar);
        ActionBar actionBar = activity.getSupportActionBar();
        actionBar.setTitle(args.title);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeAsUpIndicator(R.drawable.arrow_back_header);
        // With a null base URL the page loads as about:blank, so relative links in the HTML have
        // no site to resolve against. The text is read as UTF-8 HTML.
        binding.webView.loadDataWithBaseURL(null, args.content, "text/html", "UTF-8", null);
        return binding.getRoot();
    }
}
