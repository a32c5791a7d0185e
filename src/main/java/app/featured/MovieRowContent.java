/*
 * Renders one card of a lazy row or grid of ResumeItem entries. invoke receives the item scope,
 * the index, the composer and the change flags, and chooses its behaviour by kind. Kind 0 comes
 * from the first constructor: it matches the focus target by movie id or by item key, and wires
 * play, info and more callbacks from caller functions. Kind 1 comes from the second constructor:
 * it reads the selection and the column count from holders, adds a key handler to the first card
 * of each row, and builds actions that use the navigator. Both paths fall back to defaultModifier
 * on index 0 and end in MovieUiKt.MovieCard.
 */
package app.featured;

import java.util.List;

import app.content.EpisodeDetailAction;
import app.melnenia.ResumeItem;
import app.favorites.KeyEventHandler;
import app.library.paging.MovieUiKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import w0.p2_2;
import w0.u0_2;
import androidx.compose.ui.Modifier;

public final class MovieRowContent implements Function4 {
   /**
    * Selects the branch in invoke: 0 for the callback row, 1 for the grid. Only the constructors
    * set it.
    */
   public final int kind;
   public final List items;
   public final p1.x_2 modifier;
   /**
    * The last five fields are typed Object because each constructor stores different values in
    * them; invoke casts them back according to kind.
    */
   public final Object extra;
   public final Object itemKey;
   public final p1.x_2 defaultModifier;
   public final Object onPlay;
   public final Object onInfo;
   public final Object onMore;

   /**
    * Row form: extra holds the movie id to match and itemKey the contentType_contentId string to
    * match. A null movieId, itemKey, onPlay or onInfo simply disables that match or action.
    */
   public MovieRowContent(List items, p1.x_2 modifier, Long movieId, String itemKey, p1.x_2 defaultModifier, Function1 onPlay, Function1 onInfo, Function1 onMore) {
      this.kind = 0;
      this.items = items;
      this.modifier = modifier;
      this.extra = movieId;
      this.itemKey = itemKey;
      this.defaultModifier = defaultModifier;
      this.onPlay = onPlay;
      this.onInfo = onInfo;
      this.onMore = onMore;
   }

   /**
    * Grid form: the fields are reused, with extra holding rowTarget, itemKey the selected-key
    * holder, onPlay the navigator, onInfo the column-count holder and onMore a further holder
    * handed to the play action; modifier styles the selected card.
    */
   public MovieRowContent(List items, p1.x_2 modifier, p1.x_2 defaultModifier, p1.x_2 rowTarget, u0_2 selectedKey, k7.d0_2 navigator, p2_2 columns, u0_2 extraState) {
      this.kind = 1;
      this.items = items;
      this.modifier = modifier;
      this.defaultModifier = defaultModifier;
      this.extra = rowTarget;
      this.itemKey = selectedKey;
      this.onPlay = navigator;
      this.onInfo = columns;
      this.onMore = extraState;
   }

   @Override
   public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
      switch (this.kind) {
         case 0: {
            b0.c_2 scope = (b0.c_2) scopeArg;
            int index = ((Number) indexArg).intValue();
            w0.p_2 composer = (w0.p_2) composerArg;
            int changed = ((Number) changedArg).intValue();
            Function1 onMore = (Function1) this.onMore;
            Function1 onPlay = (Function1) this.onPlay;
            int dirty;
            // When the caller leaves the scope bits (mask 6) unset, the scope is probed and 4 or 2
            // is merged in; the index bits (mask 48) get 32 or 16 the same way.
            if ((changed & 6) == 0) {
               dirty = (composer.f(scope) ? 4 : 2) | changed;
            } else {
               dirty = changed;
            }

            if ((changed & 48) == 0) {
               dirty |= composer.d(index) ? 32 : 16;
            }

            // Example: changed 0 with both probes false gives dirty 2|16 = 18, and 18 & 147 = 18,
            // which is not 146, so true is passed. Only when bit 128 also arrives in changed does
            // dirty reach 146 and pass false.
            if (composer.T(dirty & 1, (dirty & 147) != 146)) {
               ResumeItem item = (ResumeItem) this.items.get(index);
               composer.c0(944223512);
               String contentType = item.contentType;
               long contentId = item.contentId;
               // Key form is contentType, underscore, id; a MOVIE with id 42 gives MOVIE_42.
               String key = contentType + "_" + contentId;
               k1.r_2 cardModifier = Modifier.Companion;
               p1.x_2 target = this.modifier;
               Long movieId;
               // Requires a non-null target, then either a MOVIE whose id equals extra or a key
               // equal to itemKey. For example, movieId 42 matches MOVIE_42 but not SERIES_42
               // unless itemKey is SERIES_42. Otherwise index 0 takes defaultModifier even when
               // another card matched.
               if (target != null && (Intrinsics.areEqual(contentType, "MOVIE") && (movieId = (Long) this.extra) != null && contentId == movieId.longValue()
                     || Intrinsics.areEqual(key, (String) this.itemKey))) {
                  cardModifier = p1.d_2.k(cardModifier, target);
               } else if (index == 0) {
                  cardModifier = p1.d_2.k(cardModifier, this.defaultModifier);
               }

               String posterUrl = item.posterUrl;
               String title = item.title;
               String rawName = item.rawName;
               Integer year = item.year;
               String quality = item.quality;
               String seasonEpisode = item.seasonEpisode;
               float progressPercent = item.progressPercent;
               composer.c0(169045475);
               // Play is offered only for MOVIE items and only when onPlay was given; every other
               // content type gets a null play action.
               boolean isMovie = Intrinsics.areEqual(contentType, "MOVIE");
               w0.e_2 empty = w0.l_2.a;
               Function0 playAction;
               if (isMovie && onPlay != null) {
                  composer.c0(169047923);
                  boolean invalid = composer.f(onPlay) | composer.f(item);
                  Object remembered = composer.Q();
                  // The wrapper is rebuilt only when onPlay or the item reports a change, or the
                  // value read back still equals the empty marker. Otherwise the earlier instance
                  // is reused across recompositions.
                  if (invalid || remembered == empty) {
                     remembered = new ResultFailure(onPlay, item, 0);
                     composer.n0(remembered);
                  }

                  playAction = (Function0) remembered;
                  composer.p(false);
               } else {
                  playAction = null;
               }

               composer.p(false);
               composer.c0(169051128);
               Function1 onInfo = (Function1) this.onInfo;
               Function0 infoAction;
               // A null onInfo leaves the info action null instead of building a wrapper.
               if (onInfo == null) {
                  infoAction = null;
               } else {
                  composer.c0(-316987543);
                  boolean invalid = composer.f(onInfo) | composer.f(item);
                  Object remembered = composer.Q();
                  if (invalid || remembered == empty) {
                     remembered = new ResultFailure(onInfo, item, 1);
                     composer.n0(remembered);
                  }

                  infoAction = (Function0) remembered;
                  composer.p(false);
               }

               composer.p(false);
               composer.c0(169052915);
               // The more action is always built, tagged 2, under the same rebuild rule as play.
               boolean invalid = composer.f(onMore) | composer.f(item);
               Object remembered = composer.Q();
               if (invalid || remembered == empty) {
                  remembered = new ResultFailure(onMore, item, 2);
                  composer.n0(remembered);
               }

               Function0 moreAction = (Function0) remembered;
               composer.p(false);
               MovieUiKt.MovieCard(
                  posterUrl,
                  title,
                  rawName,
                  year,
                  quality,
                  null,
                  seasonEpisode,
                  true,
                  cardModifier,
                  progressPercent,
                  false,
                  false,
                  playAction,
                  null,
                  infoAction,
                  moreAction,
                  composer,
                  12582912,
                  0,
                  11296
               );
               composer.p(false);
            } else {
               composer.W();
            }

            return Unit.INSTANCE;
         }
         // Grid branch, reached for kind 1; the constructors only ever set 0 or 1.
         default: {
            c0.l_2 scope = (c0.l_2) scopeArg;
            int index = ((Number) indexArg).intValue();
            w0.p_2 composer = (w0.p_2) composerArg;
            int changed = ((Number) changedArg).intValue();
            k7.d0_2 navigator = (k7.d0_2) this.onPlay;
            p1.x_2 rowTarget = (p1.x_2) this.extra;
            u0_2 selectedKey = (u0_2) this.itemKey;
            int dirty;
            if ((changed & 6) == 0) {
               dirty = (composer.f(scope) ? 4 : 2) | changed;
            } else {
               dirty = changed;
            }

            if ((changed & 48) == 0) {
               dirty |= composer.d(index) ? 32 : 16;
            }

            // Example: with 4 columns, indexes 0, 4 and 8 keep firstInRow true, while index 5
            // clears it.
            boolean firstInRow = true;
            if (composer.T(dirty & 1, (dirty & 147) != 146)) {
               ResumeItem item = (ResumeItem) this.items.get(index);
               composer.c0(-383638033);
               // only the first item of each grid row gets the extra key handling
               if (index % ((Number) ((p2_2) this.onInfo).getValue()).intValue() != 0) {
                  firstInRow = false;
               }

               String key = item.contentType + "_" + item.contentId;
               // The key is compared with selectedKey's current value. A match gets modifier;
               // otherwise index 0 gets defaultModifier.
               boolean isSelected = Intrinsics.areEqual(key, (String) selectedKey.getValue());
               k1.r_2 cardModifier = Modifier.Companion;
               if (isSelected) {
                  cardModifier = p1.d_2.k(cardModifier, this.modifier);
               } else if (index == 0) {
                  cardModifier = p1.d_2.k(cardModifier, this.defaultModifier);
               }

               composer.c0(541825100);
               w0.e_2 empty = w0.l_2.a;
               // The key handler around rowTarget is attached only when rowTarget is non-null, and
               // it is rebuilt when rowTarget reports a change.
               if (firstInRow && rowTarget != null) {
                  composer.c0(541827917);
                  boolean invalid = composer.f(rowTarget);
                  Object remembered = composer.Q();
                  if (invalid || remembered == empty) {
                     remembered = new KeyEventHandler(rowTarget, 1);
                     composer.n0(remembered);
                  }

                  Function1 keyHandler = (Function1) remembered;
                  composer.p(false);
                  cardModifier = c2.c_2.e(cardModifier, keyHandler);
               }

               composer.p(false);
               String posterUrl = item.posterUrl;
               String title = item.title;
               String rawName = item.rawName;
               Integer year = item.year;
               String quality = item.quality;
               String seasonEpisode = item.seasonEpisode;
               float progressPercent = item.progressPercent;
               composer.c0(541853284);
               // The play action also carries the onMore field, yet it is rebuilt only when
               // selectedKey, the key or the item reports a change, or when the slot holds the
               // empty marker.
               boolean invalid = composer.f(selectedKey) | composer.f(key) | composer.f(item);
               Object remembered = composer.Q();
               if (invalid || remembered == empty) {
                  remembered = new EpisodeDetailAction(key, item, selectedKey, (u0_2) this.onMore, 2);
                  composer.n0(remembered);
               }

               Function0 playAction = (Function0) remembered;
               composer.p(false);
               composer.c0(541859363);
               // The open action also watches the navigator, through composer.h rather than
               // composer.f, and is tagged 3.
               boolean invalidOpen = composer.f(selectedKey) | composer.f(key) | composer.h(navigator) | composer.f(item);
               Object rememberedOpen = composer.Q();
               if (invalidOpen || rememberedOpen == empty) {
                  EpisodeDetailAction openAction = new EpisodeDetailAction(key, navigator, item, selectedKey, 3);
                  composer.n0(openAction);
                  rememberedOpen = openAction;
               }

               Function0 moreAction = (Function0) rememberedOpen;
               composer.p(false);
               // Unlike kind 0, the grid card passes false as its eighth argument and no info
               // action, and its last action slot holds the open action.
               MovieUiKt.MovieCard(
                  posterUrl,
                  title,
                  rawName,
                  year,
                  quality,
                  null,
                  seasonEpisode,
                  false,
                  cardModifier,
                  progressPercent,
                  false,
                  false,
                  playAction,
                  null,
                  null,
                  moreAction,
                  composer,
                  0,
                  0,
                  27808
               );
               composer.p(false);
            } else {
               composer.W();
            }

            return Unit.INSTANCE;
         }
      }
   }
}
