/*
 * Renders one card of a lazy row of FeaturedItem entries for the given index. It looks the item's
 * id up in favoriteIds or watchedIds according to its kind, and chooses a focus modifier by movie
 * id. It then builds play, info and more callbacks as remembered RowCallback instances and hands
 * everything to MovieUiKt.MovieCard.
 */
package app.featured;

import java.util.List;
import java.util.Set;

import app.library.paging.MovieUiKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import androidx.compose.ui.Modifier;

public final class SelectableRowContent implements Function4 {
   public final List items;
   public final Set favoriteIds;
   public final Set watchedIds;
   public final Long movieId;
   public final p1.x_2 modifier;
   public final p1.x_2 defaultModifier;
   public final Function1 onPlay;
   public final Function1 onInfo;
   public final Function1 onMore;

   public SelectableRowContent(List items, Set favoriteIds, Set watchedIds, Long movieId, p1.x_2 modifier, p1.x_2 defaultModifier, Function1 onPlay, Function1 onInfo, Function1 onMore) {
      this.items = items;
      this.favoriteIds = favoriteIds;
      this.watchedIds = watchedIds;
      this.movieId = movieId;
      this.modifier = modifier;
      this.defaultModifier = defaultModifier;
      this.onPlay = onPlay;
      this.onInfo = onInfo;
      this.onMore = onMore;
   }

   @Override
   public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
      b0.c_2 scope = (b0.c_2) scopeArg;
      int index = ((Number) indexArg).intValue();
      w0.p_2 composer = (w0.p_2) composerArg;
      int changed = ((Number) changedArg).intValue();
      int dirty;
      // Same flag handling as the row content: unset scope bits (mask 6) add 4 or 2, unset index
      // bits (mask 48) add 32 or 16, and drawing is skipped when the test below fails.
      if ((changed & 6) == 0) {
         dirty = (composer.f(scope) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 48) == 0) {
         dirty |= composer.d(index) ? 32 : 16;
      }

      if (composer.T(dirty & 1, (dirty & 147) != 146)) {
         FeaturedItem item = (FeaturedItem) this.items.get(index);
         composer.c0(562870402);
         MediaKind kind = item.kind;
         long id = item.id;
         // Ordinal 0 looks in favoriteIds and ordinal 1 in watchedIds; any further MediaKind
         // constant throws d9.e_2, so a new kind needs its own branch here.
         int ordinal = kind.ordinal();
         boolean contains;
         if (ordinal != 0) {
            if (ordinal != 1) {
               throw new d9.e_2();
            }

            contains = this.watchedIds.contains(id);
         } else {
            contains = this.favoriteIds.contains(id);
         }

         k1.r_2 cardModifier = Modifier.Companion;
         Long movieId = this.movieId;
         p1.x_2 target;
         // Only the id is compared, whatever the kind, and a highlight needs a non-null modifier;
         // movieId 7 highlights every item with id 7. Otherwise index 0 falls back to
         // defaultModifier.
         if (movieId != null && id == movieId.longValue() && (target = this.modifier) != null) {
            cardModifier = p1.d_2.k(cardModifier, target);
         } else if (index == 0) {
            cardModifier = p1.d_2.k(cardModifier, this.defaultModifier);
         }

         String posterUrl = item.posterUrl;
         String name = item.name;
         Integer year = item.year;
         String quality = item.quality;
         composer.c0(-674547486);
         Function1 onPlay = this.onPlay;
         boolean invalid = composer.f(onPlay) | composer.f(item);
         Object remembered = composer.Q();
         w0.e_2 empty = w0.l_2.a;
         // Each RowCallback is rebuilt only when its function or the item reports a change, or
         // when the slot holds the empty marker. A null onInfo yields no info action at all.
         if (invalid || remembered == empty) {
            remembered = new RowCallback(onPlay, item, 0);
            composer.n0(remembered);
         }

         Function0 playAction = (Function0) remembered;
         composer.p(false);
         composer.c0(-674545211);
         Function1 onInfo = this.onInfo;
         Function0 infoAction;
         if (onInfo == null) {
            infoAction = null;
         } else {
            composer.c0(312939318);
            boolean invalidInfo = composer.f(onInfo) | composer.f(item);
            Object rememberedInfo = composer.Q();
            if (invalidInfo || rememberedInfo == empty) {
               rememberedInfo = new RowCallback(onInfo, item, 1);
               composer.n0(rememberedInfo);
            }

            infoAction = (Function0) rememberedInfo;
            composer.p(false);
         }

         composer.p(false);
         composer.c0(-674543392);
         Function1 onMore = this.onMore;
         boolean invalidMore = composer.f(onMore) | composer.f(item);
         Object rememberedMore = composer.Q();
         if (invalidMore || rememberedMore == empty) {
            rememberedMore = new RowCallback(onMore, item, 2);
            composer.n0(rememberedMore);
         }

         Function0 moreAction = (Function0) rememberedMore;
         composer.p(false);
         // The name fills both the second and third arguments, progress is fixed at 0, and the
         // lookup result goes in the twelfth argument. playAction sits in the fourteenth slot, one
         // later than in MovieRowContent.
         MovieUiKt.MovieCard(posterUrl, name, name, year, quality, null, null, true, cardModifier, 0.0F, false, contains, null, playAction, infoAction, moreAction, composer, 12582912, 0, 5728);
         composer.p(false);
      } else {
         composer.W();
      }

      return Unit.INSTANCE;
   }
}
