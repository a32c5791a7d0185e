/*
 * Draws one MovieCard per item and highlights the card whose id is held in selectedId. Kind 0
 * casts the item to MovieEntity; any other kind casts it to SeriesEntity. Each branch fills the
 * item bits from composer.f, and calls composer.W() only when the masked bits equal 18 and
 * composer.F() returns true. Otherwise it builds two handlers per card. The select handler is an
 * ActionDispatcher over the item, selectedId and onSelect, rebuilt when the item bits equal 4 or
 * the stored value is w0.l_2.a. The click handler is also rebuilt when composer.h reports onClick
 * as changed. Movies pass a year and no season count; series pass the reverse.
 */
package app.playback2;

import com.dalridor.data.local.entity.MovieEntity;
import com.dalridor.data.local.entity.SeriesEntity;

import app.content.MovieActionHandler;

import app.dispatch2.ActionCallable;

import app.imagecache.AppHelpersKt;

import app.library.paging.MovieUiKt;

import app.movies.ChannelMapper;

import app.playlist.ActionDispatcher;

import k1.r_2;

import k7.d0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import p1.x_2;

import w0.p2_2;
import w0.u0_2;
import kotlin.text.StringsKt;
import androidx.compose.ui.Modifier;

/** Renders a movie or series card; the selected one gets the highlight modifier. */
public final class MovieSeriesRowContent implements Function3 {
    public final int kind; // 0 = Movie, 1 = Series
    /**
     * Applied through p1.d_2.k only to the card whose id matches selectedId.
     */
    public final x_2 highlight;
    public final d0_2 onClick;
    /**
     * Read through getValue() as a nullable Long; null means no card gets the highlight.
     */
    public final u0_2 selectedId;
    /**
     * Given to each ActionDispatcher together with selectedId; it is never read directly here.
     */
    public final u0_2 onSelect;

    public MovieSeriesRowContent(x_2 highlight, d0_2 onClick, u0_2 selectedId, u0_2 onSelect, int kind) {
        this.kind = kind;
        this.highlight = highlight;
        this.onClick = onClick;
        this.selectedId = selectedId;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        w0.p_2 composer;
        int intValue;
        switch (this.kind) {
            case 0: {
                MovieEntity movieEntity = (MovieEntity) obj;
                composer = (w0.p_2) obj2;
                intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(movieEntity, "movie");
                if ((intValue & 6) == 0) {
                    intValue |= composer.f(movieEntity) ? 4 : 2;
                }
                if ((intValue & 19) == 18 && composer.F()) {
                    composer.W();
                } else {
                    // Movies are matched by rowId and series by id. For example, rowId 42 with
                    // selectedId holding 42L adds the highlight, while null or 7L leaves plain
                    // Modifier.Companion.
                    long movieId = movieEntity.rowId;
                    p2_2 selectedState = this.selectedId;
                    Long selected = (Long) selectedState.getValue();
                    r_2 modifier = Modifier.Companion;
                    r_2 cardModifier = (selected != null && movieId == selected.longValue()) ? p1.d_2.k(modifier, this.highlight) : modifier;
                    String posterUrl = movieEntity.posterUrl;
                    String displayTitle = ChannelMapper.displayTitleOf(movieEntity);
                    String rawName = movieEntity.rawName;
                    // A blank rawName, including whitespace only such as "  ", makes the subtitle
                    // fall back to name.
                    String subtitle = StringsKt.isBlank(rawName) ? movieEntity.name : rawName;
                    Integer year = movieEntity.year;
                    String quality = movieEntity.quality;
                    composer.c0(1645195514);
                    // The select handler is rebuilt only on item changes: changes to selectedId or
                    // onSelect are not checked before the stored ActionDispatcher is reused.
                    boolean itemChanged = (intValue & 14) == 4;
                    Object rememberedValue = composer.Q();
                    u0_2 onSelectState = this.onSelect;
                    if (itemChanged || rememberedValue == w0.l_2.a) {
                        // ActionDispatcher code 14 is used for movies and code 15 for series.
                        rememberedValue = new ActionDispatcher(movieEntity, selectedState, onSelectState, 14);
                        composer.n0(rememberedValue);
                    }
                    Function0 selectAction = (Function0) rememberedValue;
                    composer.p(false);
                    composer.c0(1645203065);
                    d0_2 playlistActions = this.onClick;
                    // The non-short-circuit | makes composer.h run even when the item bits already
                    // force a rebuild.
                    boolean changed = composer.h(playlistActions) | ((intValue & 14) == 4);
                    Object rememberedValue2 = composer.Q();
                    if (changed || rememberedValue2 == w0.l_2.a) {
                        // Movie clicks go to MovieActionHandler with code 1; series clicks go to
                        // ActionCallable with code 29.
                        rememberedValue2 = new MovieActionHandler(playlistActions, movieEntity, 1);
                        composer.n0(rememberedValue2);
                    }
                    Function0 clickAction = (Function0) rememberedValue2;
                    composer.p(false);
                    // Movies fill the fourth argument with year and leave the sixth argument null.
                    MovieUiKt.MovieCard(posterUrl, displayTitle, subtitle, year, quality, null, null, false, cardModifier, 0.0f, false, false, selectAction, null, null, clickAction, composer, 0, 0, 28384);
                }
                break;
            }
            default: {
                SeriesEntity seriesEntity = (SeriesEntity) obj;
                composer = (w0.p_2) obj2;
                intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(seriesEntity, "series");
                if ((intValue & 6) == 0) {
                    intValue |= composer.f(seriesEntity) ? 4 : 2;
                }
                if ((intValue & 19) == 18 && composer.F()) {
                    composer.W();
                } else {
                    long seriesId = seriesEntity.id;
                    p2_2 selectedState2 = this.selectedId;
                    Long selected2 = (Long) selectedState2.getValue();
                    r_2 modifier2 = Modifier.Companion;
                    r_2 cardModifier2 = (selected2 != null && seriesId == selected2.longValue()) ? p1.d_2.k(modifier2, this.highlight) : modifier2;
                    String posterUrl2 = seriesEntity.posterUrl;
                    // The subtitle here is plain name, with no rawName fallback as in the movie
                    // branch.
                    String displayTitle2 = AppHelpersKt.getDisplayTitle(seriesEntity);
                    String name = seriesEntity.name;
                    int seasonCount = seriesEntity.seasonCount;
                    Integer seasons = Integer.valueOf(seasonCount);
                    // A zero or negative season count is passed as null, so no count is given. For
                    // example, 3 stays 3, while 0 or -1 becomes null.
                    if (seasonCount <= 0) {
                        seasons = null;
                    }
                    String quality2 = seriesEntity.quality;
                    composer.c0(1645249085);
                    boolean itemChanged2 = (intValue & 14) == 4;
                    Object rememberedValue3 = composer.Q();
                    u0_2 onSelectState2 = this.onSelect;
                    if (itemChanged2 || rememberedValue3 == w0.l_2.a) {
                        rememberedValue3 = new ActionDispatcher(seriesEntity, selectedState2, onSelectState2, 15);
                        composer.n0(rememberedValue3);
                    }
                    Function0 selectAction2 = (Function0) rememberedValue3;
                    composer.p(false);
                    composer.c0(1645256731);
                    d0_2 playlistActions2 = this.onClick;
                    boolean changed2 = composer.h(playlistActions2) | ((intValue & 14) == 4);
                    Object rememberedValue4 = composer.Q();
                    if (changed2 || rememberedValue4 == w0.l_2.a) {
                        rememberedValue4 = new ActionCallable(playlistActions2, 29, seriesEntity);
                        composer.n0(rememberedValue4);
                    }
                    Function0 clickAction2 = (Function0) rememberedValue4;
                    composer.p(false);
                    // Series put null where movies put year, and pass seasons in the sixth
                    // argument.
                    MovieUiKt.MovieCard(posterUrl2, displayTitle2, name, null, quality2, seasons, null, false, cardModifier2, 0.0f, false, false, selectAction2, null, null, clickAction2, composer, 0, 0, 28360);
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
