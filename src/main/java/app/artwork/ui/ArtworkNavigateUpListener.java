/*
 * Bridges a Kotlin function to the navigation library's up listener. onNavigateUp casts the
 * function's result to Boolean and unboxes it, so a null or non-Boolean result throws.
 */
package app.artwork.ui;

import androidx.navigation.ui.AppBarConfiguration;

import kotlin.jvm.functions.Function0;

/**
 * Keeps a Function0 callback, fixed at construction, and answers navigate-up with its result.
 */
public final class ArtworkNavigateUpListener implements AppBarConfiguration.OnNavigateUpListener
{
  public final Function0 callback;

  public ArtworkNavigateUpListener (Function0 callback)
  {
    this.callback = callback;
  }

  @Override
  public boolean onNavigateUp ()
  {
    return (Boolean) this.callback.invoke ();
  }
}
