/*
 * Navigates up on the NavController held in a shared reference, read at call time, and returns
 * true whatever navigateUp reports. The reference must hold a controller by then.
 */
package org.obnolor.ecalman.feature.artworks.ui.detail;

import androidx.navigation.NavController;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class ArtworkNavigateUpCallback extends Lambda<Boolean> implements Function0<Boolean> {
    
    public final Ref.ObjectRef navControllerRef;
    
    @Override
    public Boolean invoke() {
        ((NavController)this.navControllerRef.element).navigateUp();
        return Boolean.TRUE;
    }
    
    public ArtworkNavigateUpCallback(final Ref.ObjectRef navControllerRef) {
        super(0);
        this.navControllerRef = navControllerRef;
    }

}
