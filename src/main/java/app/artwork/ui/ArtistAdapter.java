/*
 * Shows ArtistEntity items in a RecyclerView as CardItemBinding cards. ListAdapter diffs submitted
 * lists with ArtistDiffCallback: it matches items by artistId and redraws a row when equals
 * reports a change. Each bind gives the card a new ArtistClickListener tied to this adapter and
 * the item, and that listener calls the ArtistSelectionListener held here. The item is also stored
 * as the row view's tag.
 */
package app.artwork.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CardItemBinding;
import app.cache.artistartwork.ArtistEntity;

import java.util.Objects;

public final class ArtistAdapter extends ListAdapter
{
  @Override
  public void onBindViewHolder (RecyclerView.ViewHolder viewHolder, int position)
  {
    ArtistViewHolder holder = (ArtistViewHolder) viewHolder;

    ArtistEntity artistItem = (ArtistEntity) getItem (position);

    // A new listener per bind keeps the click tied to the item now in this row, since holders are
    // recycled across positions.
    ArtistClickListener clickListener = new ArtistClickListener (this, artistItem);

    CardItemBinding binding = holder.binding;
    binding.setClickListener (clickListener);
    binding.setContent (artistItem);
    // Applies the bound variables immediately instead of on the next frame, so a recycled row does
    // not briefly show the previous artist.
    binding.executePendingBindings ();

    View view = holder.itemView;
    view.setTag (artistItem);
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder (ViewGroup parent, int viewType)
  {
    LayoutInflater layoutInflater = LayoutInflater.from (parent.getContext ());
    // Passing false for attach leaves adding the view to the RecyclerView itself.
    CardItemBinding binding = CardItemBinding.inflate (layoutInflater, parent, false);

    return new ArtistViewHolder (binding);
  }

  public final ArtistSelectionListener listener;

  /**
   * Allows clients to set the {@link ArtistSelectionListener}.
   */
  public ArtistAdapter (ArtistSelectionListener onArtistItemPressed)
  {
    super (new ArtistAdapter.ArtistDiffCallback ());
    this.listener = onArtistItemPressed;
  }

  /**
   * ViewHolder for [ArtistEntity] items. All work is done by data binding.
   */
  public static final class ArtistViewHolder extends RecyclerView.ViewHolder
  {
    public final CardItemBinding binding;

    public ArtistViewHolder (CardItemBinding binding)
    {
      super (binding.getRoot ());
      this.binding = binding;
    }
  }

  /*
   * Allows the RecyclerView to determine which items have changed when[ArtistEntity]s
   * have been updated.
   */
  public static final class ArtistDiffCallback extends DiffUtil.ItemCallback <ArtistEntity>
  {
    @Override
    public boolean areContentsTheSame (ArtistEntity oldItem, ArtistEntity newItem)
    {
      // Objects.equals also copes with null on either side.
      return Objects.equals (oldItem, newItem);
    }

    @Override
    public boolean areItemsTheSame (ArtistEntity oldItem, ArtistEntity newItem)
    {
      // Matching on artistId means a row with the same id but changed fields is updated in place
      // rather than removed and re-added.
      return oldItem.artistId == newItem.artistId;
    }
  }

  // Interface Definition for a callback to be invoked when a artist is selected.
  public interface ArtistSelectionListener
  {
    void onArtistSelected (long artistId);
  }
}
