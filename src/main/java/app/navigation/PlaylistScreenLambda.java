/*
 * Holds every argument for one call of SidebarKt.SidebarList and replays it when invoked with a
 * composer and an Integer. The second argument must be non-null: getClass throws on null before
 * anything else runs. The stored flags, with the lowest bit set, go through
 * RecomposeScopeImplKt.updateChangedFlags before being passed on, and the call returns Unit.
 */
package app.navigation;

import java.util.List;
import java.util.Map;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class PlaylistScreenLambda implements xd.n_2 {
   public final int variant;
   public final a8.r0_2 state;
   public final NavItem items;
   public final k7.d0_2 owner;
   public final Map itemMap;
   public final boolean hasPlaylist;
   public final List itemList;
   public final int index;
   public final xd.a_2 onClick;
   /**
    * These are the change flags from the original call; they are adjusted in invoke rather than
    * passed on as stored.
    */
   public final int flags;

   public PlaylistScreenLambda(a8.r0_2 state, NavItem items, k7.d0_2 owner, Map itemMap, boolean hasPlaylist, List itemList, int index, xd.a_2 onClick, int flags, int variant) {
      this.variant = variant;
      this.state = state;
      this.items = items;
      this.owner = owner;
      this.itemMap = itemMap;
      this.hasPlaylist = hasPlaylist;
      this.itemList = itemList;
      this.index = index;
      this.onClick = onClick;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changed) {
      // All three branches make the identical SidebarList call, so variant does not change the
      // result.
      switch(this.variant) {
      case 0: {
         w0.p_2 composer = (w0.p_2)composerArg;
         ((Integer)changed).getClass();
         // Setting the lowest bit first means, for example, that stored flags 6 are passed to
         // updateChangedFlags as 7.
         int $altered = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
         SidebarKt.SidebarList(this.state, this.items, this.owner, this.itemMap, this.hasPlaylist, this.itemList, this.index, this.onClick, composer, $altered);
         break;
      }
      case 1: {
         w0.p_2 composer = (w0.p_2)composerArg;
         ((Integer)changed).getClass();
         int $altered = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
         SidebarKt.SidebarList(this.state, this.items, this.owner, this.itemMap, this.hasPlaylist, this.itemList, this.index, this.onClick, composer, $altered);
         break;
      }
      default: {
         w0.p_2 composer = (w0.p_2)composerArg;
         ((Integer)changed).getClass();
         int $altered = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
         SidebarKt.SidebarList(this.state, this.items, this.owner, this.itemMap, this.hasPlaylist, this.itemList, this.index, this.onClick, composer, $altered);
         break;
      }
      }

      // Unit is returned after the sidebar call for every variant.
      return Unit.INSTANCE;
   }
}
