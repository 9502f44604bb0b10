/*
 * Adapts a NavController's navigateUp to a Kotlin Function0 that always reports true, whatever
 * navigateUp returns.
 */
package org.obnolor.ecalman.feature.home.ui;

import androidx.navigation.NavController;

import kotlin.jvm.functions.Function0;

public final class NavigateUpCallback implements Function0<Boolean> {
    public final NavController navController;

    public NavigateUpCallback(NavController navController) {
        this.navController = navController;
    }

    @Override
    public Boolean invoke() {
        navController.navigateUp();
        return Boolean.TRUE;
    }
}
