package app.artwork.ui;

import androidx.navigation.ui.AppBarConfiguration;

import kotlin.jvm.functions.Function0;

/**
 * Keeps a Function0 callback, fixed at construction, for the l.u.a0.c.b interface.
 */
public final class CallbackHolder implements AppBarConfiguration.OnNavigateUpListener
{
  public final Function0 callback;

  public CallbackHolder (Function0 callback)
  {
    this.callback = callback;
  }

  @Override
  public boolean onNavigateUp ()
  {
    return (Boolean) this.callback.invoke ();
  }
}
