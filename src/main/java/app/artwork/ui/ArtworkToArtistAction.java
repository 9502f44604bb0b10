/*
 * Navigation direction from the artwork screen to the artist screen. It names the action id, packs
 * the artist id into a Bundle under "artistId" as a long, and compares, hashes and prints by that
 * id alone.
 */
package app.artwork.ui;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import org.obnolor.ecalman.R;

public final class ArtworkToArtistAction implements NavDirections
{
  public final long artistId;

  public ArtworkToArtistAction (long artistId)
  {
    super ();
    this.artistId = artistId;
  }

  @Override
  public Bundle getArguments ()
  {
    Bundle result = new Bundle ();
    // The key and the long type must match what the artist screen reads from its arguments.
    result.putLong ("artistId", this.artistId);
    return result;
  }

  @Override
  public int getActionId ()
  {
    return R.id.action_artworkFragment_to_artistFragment;
  }

  @Override
  public boolean equals (Object other)
  {
    if (this != other)
    {
      if (other instanceof ArtworkToArtistAction)
      {
        ArtworkToArtistAction otherAction = (ArtworkToArtistAction) other;
        if (this.artistId == otherAction.artistId)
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
    // Long.hashCode folds the upper and lower 32 bits together, so 5 hashes to 5.
    return Long.hashCode (this.artistId);
  }

  @Override
  public String toString ()
  {
    StringBuilder builder = new StringBuilder ();
    builder.append ("ActionArtworkFragmentToArtistFragment(artistId=").append (this.artistId).append (")");
    return builder.toString ();
  }
}
