/*
 * Binds a settings list to the track rows of a ChannelLazyListItems. When the list has tracks, an
 * extra row at position 0 shows auto in mode 0 or none in any other mode. Position i above 0 shows
 * the track at index i - 1. Check marks come from the track group's trackSelected flags and from
 * the overrides in the selection read through the host's selection provider. Each row gets a click
 * listener holding this adapter. setTracks both replaces the tracks and refreshes the owner's
 * track button icon and description.
 */
package player.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dalridor.R;

import java.util.ArrayList;
import java.util.List;

import lists.TrackList;
import media.SelectionProvider;
import media.TrackGroupId;
import media.TrackGroupInfo;
import media.TrackSelectionState;
import playback.SelectionSource;
import recycler.RecyclerAdapter;
import recycler.ViewHolderBase;

/**
 * Adapter listing the tracks of a [ChannelLazyListItems] settings page,
 * with an extra first row for the auto (mode 0) or none (other modes) entry.
 */
public final class SettingsAdapter extends RecyclerAdapter {
    public final int mode;
    public List tracks; // IdLabel2

    public final ChannelLazyListItems owner;
    public final ChannelLazyListItems host;

    public SettingsAdapter(final ChannelLazyListItems host, final int mode) {
        this.tracks = new ArrayList();
        this.mode = mode;
        // owner and host are assigned the same instance, so either field reaches the same
        // ChannelLazyListItems.
        this.owner = host;
        this.host = owner;
    }

    private final void ignoreString(String s) {}

    @Override
    public final int getItemCount() {
        // With no tracks the list shows no rows at all, not even the auto or none row.
        if (this.tracks.isEmpty()) {
            return 0;
        }
        // One extra row for the entry at position 0.
        return tracks.size() + 1;
    }

    @Override
    public void onBindViewHolder(ViewHolderBase viewHolderBase, int i) {
        // Both branches bind through bindItem; the mode-specific handling happens there.
        switch (this.mode) {
            case 1:
                bindItem((TrackHolder) viewHolderBase, i);
                return;
            default:
                bindItem((TrackHolder) viewHolderBase, i);
                return;
        }
    }

    @Override
    public final ViewHolderBase onCreateViewHolder(final ViewGroup viewGroup) {
        // Inflates a fresh row for each holder without attaching it, since the RecyclerView
        // attaches rows itself.
        return new TrackHolder(LayoutInflater
                .from(this.host.getContext())
                .inflate(R.layout.exo_styled_sub_settings_list_item, viewGroup, false));
    }

    /**
     * Returns true as soon as the group of any listed track has an entry in parameters.overrides,
     * and false for an empty list.
     */
    public boolean hasOverrides(TrackSelectionState parameters) {
        for (int j = 0; j < tracks.size(); j++) {
            TrackGroupId trackGroupId = ((IdLabel2) tracks.get(j)).group.groupId;
            if (parameters.overrides.containsKey(trackGroupId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces the tracks and updates the owner's button to show whether any of them is selected.
     *
     * @param trackList A [List] of [IdLabel2]s.
     */
    public void setTracks(List trackList) { // IdLabel2
        // The list must be a TrackList, because the loop reads its size field and get directly.
        ChannelLazyListItems channelLazyListItems = this.owner;
        ImageView imageView = channelLazyListItems.trackButton;
        boolean z2 = false;
        int j2 = 0;
        // Stops at the first selected track; one selected track is enough to show the on state.
        while (j2 < ((TrackList) trackList).size) {
            IdLabel2 trak = (IdLabel2) ((TrackList) trackList).get(j2);
            if (trak.group.trackSelected[trak.trackIndex]) {
                z2 = true;
                break;
            }
            j2++;
        }
        // The button is optional; without it only the track list is replaced.
        if (imageView != null) {
            imageView.setImageDrawable(z2 ? channelLazyListItems.trackOnDrawable : channelLazyListItems.trackOffDrawable);
            imageView.setContentDescription(z2 ? channelLazyListItems.trackOnDescription : channelLazyListItems.trackOffDescription);
        }
        this.tracks = trackList;
    }

    public void bindItem(TrackHolder TrackHolder, int i) {
        switch (this.mode) {
            case 1:
                bindOption(TrackHolder, i);
                // In mode 1, track rows take their check mark from the group's selection flag
                // alone, overwriting the mark that bindOption set from overrides and selection.
                if (i > 0) {
                    IdLabel2 trak2 = (IdLabel2) this.tracks.get(i - 1);
                    // 0 is View.VISIBLE and 4 is View.INVISIBLE; invisible keeps the row's layout
                    // width stable.
                    TrackHolder.checkView.setVisibility(trak2.group.trackSelected[trak2.trackIndex] ? 0 : 4);
                }
                return;
            default:
                bindOption(TrackHolder, i);
                return;
        }
    }

    public final void bindOption(final TrackHolder holder, final int i) {
        SelectionProvider provider = this.host.selectionProvider;
        // Without a selection provider the holder keeps whatever it showed before, including any
        // stale click listener.
        if (provider == null) {
            return;
        }
        if (i == 0) {
            switch (this.mode) {
                case 0: {
                    holder.textView.setText(R.string.exo_track_selection_auto);
                    SelectionProvider ownerProvider = this.owner.selectionProvider;
                    ownerProvider.getClass();
                    TrackSelectionState trackSelectionState = ((SelectionSource) ownerProvider).getSelection();
                    // The auto row is checked only when none of the listed groups has an override.
                    holder.checkView.setVisibility(hasOverrides(trackSelectionState) ? 4 : 0);
                    holder.itemView.setOnClickListener(new AdapterClickListener(1, this));
                    break;
                }
                default: {
                    holder.textView.setText(R.string.exo_track_selection_none);
                    // The none row is checked only when no listed track is selected; the loop
                    // keeps scanning, but any one selected track clears the flag.
                    boolean z = true;
                    for (int j = 0; j < this.tracks.size(); j++) {
                        IdLabel2 trak = (IdLabel2) this.tracks.get(j);
                        if (trak.group.trackSelected[trak.trackIndex]) {
                            z = false;
                        }
                    }
                    holder.checkView.setVisibility(z ? 0 : 4);
                    holder.itemView.setOnClickListener(new AdapterClickListener(3, this));
                    break;
                }
            }
            return;
        }
        // Row positions are shifted by the leading row: position 3 shows tracks index 2.
        IdLabel2 trak2 = (IdLabel2) this.tracks.get(i - 1);
        TrackGroupId trackGroupId = trak2.group.groupId;
        Object trackSelectionOverride = ((SelectionSource) provider).getSelection().overrides.get(trackGroupId);
        // A track row is checked only when its group has an override and the track itself is
        // selected.
        boolean z2 = trackSelectionOverride != null && trak2.group.trackSelected[trak2.trackIndex];
        holder.textView.setText(trak2.label);
        holder.checkView.setVisibility(z2 ? 0 : 4);
        holder.itemView.setOnClickListener(new OptionItemClickListener(this, provider, trackGroupId, trak2));
    }
}
