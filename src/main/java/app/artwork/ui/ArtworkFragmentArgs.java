/*
 * Navigation argument holder for the artwork screen, carrying one int artworkId read from a Bundle
 * under the key "artworkId", or -1 when that key is absent. Equality, hash and text all depend
 * only on that id.
 */
package app.artwork.ui;

import android.os.Bundle;

import androidx.navigation.NavArgs;

public final class ArtworkFragmentArgs implements NavArgs
{
  public final int artworkId;

  public ArtworkFragmentArgs ()
  {
    this (-1);
  }

  public static final ArtworkFragmentArgs fromBundle (Bundle bundle)
  {
    // Setting the class loader before reading lets the bundle unparcel its values with this app's
    // classes.
    bundle.setClassLoader (ArtworkFragmentArgs.class.getClassLoader ());

    int artworkId;
    // containsKey tells a missing key from a stored 0, since getInt returns 0 in both cases; an
    // empty bundle therefore yields -1.
    if(bundle.containsKey ("artworkId"))
      artworkId = bundle.getInt ("artworkId");
    else
      artworkId = -1;

    return new ArtworkFragmentArgs (artworkId);
  }

  public ArtworkFragmentArgs (int artworkId)
  {
    this.artworkId = artworkId;
  }

  @Override
  public boolean equals (Object other)
  {
    if (this != other)
    {
      if (other instanceof ArtworkFragmentArgs)
      {
        ArtworkFragmentArgs otherArgs = (ArtworkFragmentArgs) other;
        if (this.artworkId == otherArgs.artworkId)
        {
          return true;
        }
      }

      return false;
    }
    else
    {
      return true;
    }
  }

  @Override
  public int hashCode ()
  {
    // Equal ids give equal hashes, which keeps hashCode consistent with equals.
    return this.artworkId;
  }

  @Override
  public String toString ()
  {
    StringBuilder builder = new StringBuilder ();
    builder.append ("ArtworkFragmentArgs(artworkId=").append (this.artworkId).append (")");
    return builder.toString ();
  }
}
