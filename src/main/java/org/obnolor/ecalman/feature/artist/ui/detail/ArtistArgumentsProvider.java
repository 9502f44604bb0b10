/*
 * Hands over a fragment's argument bundle when invoked. It reads getArguments at call time rather
 * than at construction, so arguments attached after the fragment is built are seen. A missing
 * bundle throws IllegalStateException naming the fragment.
 */
package org.obnolor.ecalman.feature.artist.ui.detail;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ArtistArgumentsProvider extends Lambda<Bundle> implements Function0<Bundle> {

    public final Fragment fragment;

    @Override
    public Bundle invoke() {
        Bundle arguments = this.fragment.getArguments();
        if (arguments == null)
            throw new IllegalStateException(
                    new StringBuilder("Fragment ").append(this.fragment).append(" has null arguments").toString());

        return arguments;
    }

    public ArtistArgumentsProvider(final Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

}
