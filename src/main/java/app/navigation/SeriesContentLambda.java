/*
 * Draws one of five Compose layouts, chosen by variant: a full-size box holding the movies screen
 * and its view model (0), a text panel with close and switch buttons (1), a fixed-size toggle tile
 * (2), a delete confirmation card (3), and a playlist card with cancel, enable or disable, and
 * delete buttons (any other value). Each constructor stores its arguments in the generic slots
 * first to fourth plus action, and invoke casts those slots back to the types its branch expects,
 * so a slot's meaning depends on the variant. Every branch first checks whether the composer may
 * skip, and otherwise emits layout nodes whose start and end groups must stay balanced.
 */
package app.navigation;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.k_2;

import app.imageloader.LogFormat;
import app.movies.ChannelMapper;
import app.movies.ReplaySearchHit;
import app.playlist.NavigationSpecs;
import app.series.sync.ModifierFactory;
import app.theme.M3UColorScheme;
import app.theme.Typography;
import app.ui.ComposeUtils;
import app.ui2.ComposeLambda;
import app.util.compat.EntityMappers;

import com.google.android.gms.internal.play_billing.e1_2;
import com.dalridor.R;
import com.dalridor.data.local.entity.PlaylistEntity;

import actions.PlaylistActions;

import ec.ui.ChannelLambda;

import checks.Intrinsics;

import composable.ComposableLambda;
import composable.ComposableLambdaImpl;

import corner.CornerFactory;
import corner.CornerSize;

import extras.CreationExtras;
import extras.CreationExtrasEmpty;

import factory.HiltViewModelFactory;

import filter.Filter;
import filter.FilterModifiers;

import font.FontFamily;
import font.FontWeight;

import format.DbUtil;

import functions.Function0;
import functions.Function1;
import functions.Function2;

import graphics.ColorUtils;

import lang.Unit;

import layout.Arrangement;
import layout.Arrangements;
import layout.BoxLayout;
import layout.ColumnMeasure;
import layout.PaddingModifiers;
import layout.Row;
import layout.RowMeasure;
import layout.SizeModifiers;
import layout.Spacing;
import layout.WeightElement;

import ui.layout.node.ScrollController;

import precondition.Preconditions;

import runtime.Composables;
import runtime.Composer;
import runtime.ComposerSentinels;
import runtime.CompositionContext;
import runtime.MutableState;
import runtime.ProvidableLocal;
import runtime.Sentinel;
import runtime.State;

import shapes.Shape;

import ui.button.PaddingValues;
import ui.button.Text;
import ui.button.TextFieldColors;
import ui.button.TextFieldDefaults;
import ui.button.TextFieldShape;
import ui.button.ToggleDrawer;

import uicore.Alignment;
import uicore.Modifier;
import uicore.ModifierCompanion;
import uicore.ModifierUtils;

import uinode.ComposeNodeStatics;
import uinode.ComposeNodes;
import uinode.NodeConstructor;
import uinode.UnitSetter;
import uinode.ValueSetter;

import v2.TextStyle;
import v4.LocalViewModelStoreOwner;

/**
 * Composable content shared by several screens and dialogs; {@link #variant} selects which one is drawn.
 */
public final class SeriesContentLambda implements Function2 {

    /**
     * Selects the branch of invoke: 0 to 3 each have their own case, and every other value falls
     * to the playlist card. The three typed constructors fix it at 3, 1 or 2, while the general
     * constructor takes it from its last argument.
     */
    public final int variant;
    /**
     * Slot types depend on variant and are only checked by the casts in invoke, so a mismatched
     * argument fails with ClassCastException only when that branch runs.
     */
    public final Object first;
    public final Object second;
    /**
     * Main callback: the click handler of the toggle in variant 2, the first button in variants 1,
     * 3 and the card, and one input to the remembered lambda in variant 0.
     */
    public final Function0 action;
    public final Object third;
    public final Object fourth;

    /**
     * General constructor for variant 0 and the card. For 0 the caller passes a Filter,
     * PlaylistActions and two MutableState holders, and for the card a color scheme, a
     * PlaylistEntity and two callbacks, in the order first, second, action, third, fourth.
     */
    public SeriesContentLambda(Object obj, Object obj2, Function0 function0, Object obj3, Object obj4, int i) {
        this.variant = i;
        this.first = obj;
        this.second = obj2;
        this.action = function0;
        this.third = obj3;
        this.fourth = obj4;
    }

    /**
     * Delete-confirmation form: the two strings fill the message placeholders in this order,
     * action becomes the cancel button and the last callback the delete button.
     */
    public SeriesContentLambda(M3UColorScheme m3UColorScheme, String str, String str2, Function0 function0, Function0 function02) {
        this.variant = 3;
        this.first = m3UColorScheme;
        this.second = str;
        this.third = str2;
        this.action = function0;
        this.fourth = function02;
    }

    /**
     * Dev-info form: the color scheme goes to second and the filter to first, the reverse of the
     * other typed forms, and invoke reads them back in that same swapped order.
     */
    public SeriesContentLambda(M3UColorScheme m3UColorScheme, String str, Function0 function0, Filter filter, Function0 function02) {
        this.variant = 1;
        this.second = m3UColorScheme;
        this.third = str;
        this.action = function0;
        this.first = filter;
        this.fourth = function02;
    }

    /**
     * Toggle form: the hit and the string feed the toggle's content lambda, while the shape goes
     * to the toggle itself.
     */
    public SeriesContentLambda(M3UColorScheme m3UColorScheme, Function0 function0, Shape shape, ReplaySearchHit replaySearchHit, String str) {
        this.variant = 2;
        this.first = m3UColorScheme;
        this.action = function0;
        this.second = shape;
        this.third = replaySearchHit;
        this.fourth = str;
    }

    /**
     * Takes the composer and the changed flags as a boxed Number, and returns Unit from every
     * branch.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Slots are copied into locals once; each branch casts only the ones it uses.
        Unit unit = Unit.INSTANCE;
        Object obj3 = this.fourth;
        Object obj4 = this.third;
        Object obj5 = this.second;
        ModifierCompanion modifierCompanion = ModifierCompanion.companion;
        Object obj6 = this.first;
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                // When the low two bits of the flags equal 2 (for example 6 & 3 = 2) and the
                // composer reports skipping, the whole group is skipped and the previous output is
                // kept; any other bit pattern redraws.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The outer box fills the available size and centres its children; everything
                    // below in this branch is emitted inside it until the final endGroup(true).
                    Modifier fillSize = ModifierFactory.fillSize(SizeModifiers.fillMax);
                    Filter filter = (Filter) obj6;
                    PlaylistActions playlistActions = (PlaylistActions) obj5;
                    State mutableState = (MutableState) obj4;
                    MutableState mutableState2 = (MutableState) obj3;
                    ScrollController boxMeasurePolicy = BoxLayout.boxMeasurePolicy(Alignment.center, false);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    CompositionContext compositionContext = composer.getCompositionContext();
                    Modifier materialize = ModifierUtils.materialize(fillSize, composer);
                    ComposeNodes.Companion.getClass();
                    // A new node is created only while the composer is inserting, otherwise the
                    // existing one is reused; the setters that follow then update it, and this
                    // start must pair with the closing endGroup(true).
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(ComposeNodeStatics.constructor);
                    } else {
                        composer.useNode();
                    }
                    // Measure policy, composition context and key hash are written, the
                    // initializer runs, and only then is the materialized modifier applied.
                    Composables.set(boxMeasurePolicy, composer, ComposeNodeStatics.setMeasurePolicy);
                    Composables.set(compositionContext, composer, ComposeNodeStatics.setDensity);
                    Composables.setInt(composer, hashCode, ComposeNodeStatics.setCompositeKeyHash);
                    Composables.initialize(composer, ComposeNodeStatics.initializer);
                    Composables.set(materialize, composer, ComposeNodeStatics.setModifier);
                    // The inner box gets padding 1, the filter modifier and clipping, and is
                    // emitted before the movies screen, so in the same box it is drawn beneath it.
                    Modifier clipped = ModifierFactory.clipped(FilterModifiers.withFilter(SizeModifiers.padded(modifierCompanion, 1), filter), null, 3);
                    BoxLayout.Box(clipped, composer, 0);
                    ProvidableLocal stateSlot = PlaylistScreen.stateSlotA;
                    String str = (String) mutableState.getValue();
                    // The third slot's value must be a non-null String; checkNotNull throws before
                    // any callback is remembered otherwise.
                    Intrinsics.checkNotNull(str);
                    // Four callbacks without inputs are remembered once: each slot is filled only
                    // while it still holds the empty sentinel, so later recompositions hand the
                    // screen the same instances.
                    composer.startReplaceableGroup(-1632851558);
                    Object rememberedValue = composer.rememberedValue();
                    Sentinel obj7 = ComposerSentinels.empty;
                    if (rememberedValue == obj7) {
                        rememberedValue = new NavigationSpecs(15);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function1 function1 = (Function1) rememberedValue;
                    Object rememberedValue2 = LogFormat.remember(-1632848807, composer, false);
                    if (rememberedValue2 == obj7) {
                        rememberedValue2 = new NavigationSpecs(22);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    Function1 function12 = (Function1) rememberedValue2;
                    Object rememberedValue3 = LogFormat.remember(-1632845958, composer, false);
                    if (rememberedValue3 == obj7) {
                        rememberedValue3 = new NavigationSpecs(15);
                        composer.updateRememberedValue(rememberedValue3);
                    }
                    Function1 function13 = (Function1) rememberedValue3;
                    Object rememberedValue4 = LogFormat.remember(-1632843111, composer, false);
                    if (rememberedValue4 == obj7) {
                        rememberedValue4 = new NavigationSpecs(22);
                        composer.updateRememberedValue(rememberedValue4);
                    }
                    Function1 function14 = (Function1) rememberedValue4;
                    composer.endGroup(false);
                    composer.startReplaceableGroup(-1632833957);
                    boolean changed = composer.changed(playlistActions);
                    Function0 function0 = this.action;
                    // The lambda is rebuilt when the actions object or the action callback
                    // changes; | rather than || makes both change checks run on every pass.
                    boolean changed2 = changed | composer.changedInstance(function0);
                    Object rememberedValue5 = composer.rememberedValue();
                    if (changed2 || rememberedValue5 == obj7) {
                        rememberedValue5 = new ComposeLambda(playlistActions, function0, mutableState2, 1);
                        composer.updateRememberedValue(rememberedValue5);
                    }
                    Function1 function15 = (Function1) rememberedValue5;
                    composer.endGroup(false);
                    // The actions, the String, the four remembered callbacks and the rebuilt
                    // lambda are handed to the movies screen.
                    ChannelMapper.MoviesScreen(playlistActions, str, null, null, function1, function12, function13, function14, function15, composer, 115015680);
                    composer.startMovableGroup(1890788296);
                    // Without a ViewModelStoreOwner in the composition, the branch throws
                    // IllegalStateException instead of creating the view model.
                    ViewModelStoreOwner current = LocalViewModelStoreOwner.current(composer);
                    if (current == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    }
                    HiltViewModelFactory hiltViewModelFactory = ComposeUtils.createHiltViewModelFactory(current, composer);
                    // Two movable groups wrap the view model lookup and are closed in reverse
                    // order right after it.
                    composer.startMovableGroup(1729797275);
                    CreationExtras creationExtras = current instanceof k_2 ? ((k_2) current).d() : CreationExtrasEmpty.INSTANCE;
                    // The class, owner, Hilt factory and extras are passed on, and the result is
                    // cast to MovieMatchContinuation.
                    ViewModel viewModel = EntityMappers.viewModel(MovieMatchContinuation.class, current, hiltViewModelFactory, creationExtras, composer);
                    composer.endGroup(false);
                    composer.endGroup(false);
                    MovieMatchContinuation continuation = (MovieMatchContinuation) viewModel;
                    Composables.bind(continuation.state, composer);
                    composer.startReplaceableGroup(-1632607486);
                    boolean changed3 = composer.changed(continuation);
                    Object rememberedValue6 = composer.rememberedValue();
                    // The effect body is recreated only when the view model instance changes.
                    if (changed3 || rememberedValue6 == obj7) {
                        rememberedValue6 = new BackgroundTaskLambda(1, continuation, null);
                        composer.updateRememberedValue(rememberedValue6);
                    }
                    Function2 function2 = (Function2) rememberedValue6;
                    composer.endGroup(false);
                    // The effect key is Unit, a constant, so the key itself never changes between
                    // recompositions.
                    Composables.effect(unit, composer, function2);
                    composer.startReplaceableGroup(-1632603602);
                    composer.endGroup(false);
                    // Closes the outer box node opened at the start of this branch.
                    composer.endGroup(true);
                }
                return unit;
            }
            case 1: {
                Composer composer2 = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                M3UColorScheme m3UColorScheme = (M3UColorScheme) obj5;
                if ((intValue & 3) == 2 && composer2.isSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // The card is constrained by sizeIn with 480 and 640 and by widthIn with 520,
                    // then gets an elevated background and a 10% alpha border, both with corner
                    // size 14, and inner padding 20.
                    Modifier widthIn = SizeModifiers.widthIn(SizeModifiers.sizeIn(modifierCompanion, 480, 640), 0.0f, 520, 1);
                    long j = m3UColorScheme.bgElevated;
                    float f = 14;
                    Modifier padding = PaddingModifiers.padding(ModifierFactory.border(ModifierFactory.background(widthIn, j, CornerFactory.cornerSize(f)), 1, ColorUtils.withAlpha(0.1f, ColorUtils.baseColor),
                            CornerFactory.cornerSize(f)), 20);
                    // Column children are spaced 14 apart and centred horizontally.
                    Spacing spacedBy = Arrangements.spacedBy(f);
                    String str2 = (String) obj4;
                    Filter filter = (Filter) obj6;
                    Function0 function02 = (Function0) obj3;
                    ColumnMeasure columnPolicy = Arrangement.columnPolicy(spacedBy, Alignment.centerHorizontally, composer2, 6);
                    int hashCode2 = Long.hashCode(composer2.compoundKeyHash);
                    CompositionContext compositionContext2 = composer2.getCompositionContext();
                    Modifier materialize2 = ModifierUtils.materialize(padding, composer2);
                    ComposeNodes.Companion.getClass();
                    NodeConstructor constructor = ComposeNodeStatics.constructor;
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(constructor);
                    } else {
                        composer2.useNode();
                    }
                    ValueSetter setMeasurePolicy = ComposeNodeStatics.setMeasurePolicy;
                    Composables.set(columnPolicy, composer2, setMeasurePolicy);
                    ValueSetter setDensity = ComposeNodeStatics.setDensity;
                    Composables.set(compositionContext2, composer2, setDensity);
                    Integer integer = hashCode2;
                    ValueSetter setCompositeKeyHash = ComposeNodeStatics.setCompositeKeyHash;
                    Composables.setInt(composer2, integer, setCompositeKeyHash);
                    UnitSetter initializer = ComposeNodeStatics.initializer;
                    Composables.initialize(composer2, initializer);
                    ValueSetter setModifier = ComposeNodeStatics.setModifier;
                    Composables.set(materialize2, composer2, setModifier);
                    long fontSize = e1_2.H(16);
                    FontWeight fontWeight = FontWeight.Normal;
                    long letterSpacing = e1_2.G(0.5);
                    // Header drawn in the scheme's textHi color with normal weight.
                    Text.drawText("Dev info", null, m3UColorScheme.textHi, fontSize, fontWeight, null, letterSpacing, null, null, 0L, 0, false, 0, 0, null, null, composer2,
                            12782598, 0, 130898);
                    Modifier fillFraction = SizeModifiers.fillFraction(modifierCompanion, 1.0f);
                    if (!(1.0f > 0.0d)) {
                        Preconditions.require("invalid weight; must be greater than zero");
                    }
                    // The text panel fills the width and has weight 1, so it takes the column
                    // space left after the header and the button row; its background is the
                    // default color at 40% alpha with corners of 8.
                    Modifier background = ModifierFactory.background(fillFraction.weight(new WeightElement(1.0f, false)), ColorUtils.withAlpha(0.4f, ColorUtils.defaultColor), CornerFactory.cornerSize(8));
                    float f2 = 12;
                    // Padding 12 is applied before the scroll modifier, so it wraps the scrolling
                    // area rather than scrolling with the text.
                    Modifier scrolled = ModifierFactory.scroll(PaddingModifiers.padding(background, f2), ModifierFactory.rememberScroll(composer2), true);
                    ScrollController boxMeasurePolicy = BoxLayout.boxMeasurePolicy(Alignment.center, false);
                    int hashCode3 = Long.hashCode(composer2.compoundKeyHash);
                    CompositionContext compositionContext3 = composer2.getCompositionContext();
                    Modifier materialize3 = ModifierUtils.materialize(scrolled, composer2);
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(constructor);
                    } else {
                        composer2.useNode();
                    }
                    Composables.set(boxMeasurePolicy, composer2, setMeasurePolicy);
                    Composables.set(compositionContext3, composer2, setDensity);
                    LogFormat.updateNode(hashCode3, composer2, setCompositeKeyHash, composer2, initializer);
                    Composables.set(materialize3, composer2, setModifier);
                    long infoFontSize = e1_2.H(11);
                    long textHi = m3UColorScheme.textHi;
                    long lineHeight = e1_2.H(16);
                    // The third slot's String is drawn in a monospace family at a small size in
                    // textHi.
                    Text.drawText(str2, null, textHi, infoFontSize, null, FontFamily.monospace, 0L, null, null, lineHeight, 0, false, 0, 0, null, null, composer2, 3072,
                            6, 129970);
                    // Closes the scroll box, so the row below is a sibling of it inside the
                    // column.
                    composer2.endGroup(true);
                    // Buttons sit in a row spaced 12 apart and centred vertically.
                    RowMeasure rowPolicy = Row.rowPolicy(Arrangements.spacedBy(f2), Alignment.centerVertically, composer2, 6);
                    int hashCode4 = Long.hashCode(composer2.compoundKeyHash);
                    CompositionContext compositionContext4 = composer2.getCompositionContext();
                    Modifier materialize4 = ModifierUtils.materialize(modifierCompanion, composer2);
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(constructor);
                    } else {
                        composer2.useNode();
                    }
                    Composables.set(rowPolicy, composer2, setMeasurePolicy);
                    Composables.set(compositionContext4, composer2, setDensity);
                    LogFormat.updateNode(hashCode4, composer2, setCompositeKeyHash, composer2, initializer);
                    Composables.set(materialize4, composer2, setModifier);
                    // Fermer calls action and Switch engine calls the fourth slot's callback; the
                    // first slot's filter is applied to the switch button only.
                    ComposeUtils.SmallButton("Fermer", this.action, null, null, composer2, 6, 12);
                    ComposeUtils.ArrowButton("Switch engine", function02, FilterModifiers.withFilter(modifierCompanion, filter), "\u21bb", false, false, composer2, 3078, 48);
                    composer2.endGroup(true);
                    // These two endGroup(true) calls close the row and then the column, in reverse
                    // order of their starts.
                    composer2.endGroup(true);
                }
                return unit;
            }
            case 2: {
                Composer composer3 = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                M3UColorScheme m3UColorScheme = (M3UColorScheme) obj6;
                if ((intValue & 3) == 2 && composer3.isSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    // Fixed-size tile, 240 wide and 140 high.
                    Modifier height = SizeModifiers.height(SizeModifiers.width(modifierCompanion, 240), 140);
                    float f5 = 10;
                    CornerSize cornerSize = CornerFactory.cornerSize(f5);
                    // The same corner size of 10 is passed in all five positions.
                    PaddingValues paddingValues = new PaddingValues(cornerSize, cornerSize, cornerSize, cornerSize, cornerSize);
                    TextFieldShape shape = TextFieldDefaults.shape(28);
                    long bgElevated = m3UColorScheme.bgElevated;
                    long bgFocused = m3UColorScheme.bgFocused;
                    long textHi;
                    // Colors are built from bgElevated, bgFocused and textHi, with textHi passed
                    // twice.
                    TextFieldColors colors = TextFieldDefaults.colors(bgElevated, textHi = m3UColorScheme.textHi, bgFocused, textHi, composer3, 0, 240);
                    Shape shape2 = (Shape) obj5;
                    // The content lambda closes over the hit, the scheme and the fourth slot's
                    // String; its key is constant, so the composer can match it across
                    // recompositions.
                    ComposableLambdaImpl composableLambda = ComposableLambda.composableLambda(1615399910, new ChannelLambda((ReplaySearchHit) obj4, m3UColorScheme, (String) obj3, 2), composer3);
                    // action is the toggle's callback and the second slot's shape is passed along
                    // with it.
                    ToggleDrawer.drawToggle(this.action, height, false, 0.0f, paddingValues, colors, shape, null, null, shape2, composableLambda, composer3, 0, 54, 796);
                }
                return unit;
            }
            case 3: {
                Composer composer4 = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                M3UColorScheme m3UColorScheme = (M3UColorScheme) obj6;
                if ((intValue & 3) == 2 && composer4.isSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    Modifier fillOrSize = SizeModifiers.fillOrSize(modifierCompanion, 0.0f, 480, 1);
                    long j2 = m3UColorScheme.bgElevated;
                    float f6 = 12;
                    // Card sized through fillOrSize with 480, with an elevated background, a 10%
                    // alpha border, corner size 12 and padding 24.
                    Modifier padding = PaddingModifiers.padding(ModifierFactory.border(ModifierFactory.background(fillOrSize, j2, CornerFactory.cornerSize(f6)), 1, ColorUtils.withAlpha(0.1f, ColorUtils.baseColor),
                            CornerFactory.cornerSize(f6)), 24);
                    Spacing spacedBy = Arrangements.spacedBy(16);
                    String str3 = (String) obj5;
                    String str4 = (String) obj4;
                    Function0 function03 = (Function0) obj3;
                    ColumnMeasure columnPolicy = Arrangement.columnPolicy(spacedBy, Alignment.centerHorizontally, composer4, 6);
                    int hashCode4 = Long.hashCode(composer4.compoundKeyHash);
                    CompositionContext compositionContext4 = composer4.getCompositionContext();
                    Modifier materialize4 = ModifierUtils.materialize(padding, composer4);
                    ComposeNodes.Companion.getClass();
                    NodeConstructor constructor = ComposeNodeStatics.constructor;
                    composer4.startReusableNode();
                    if (composer4.inserting) {
                        composer4.createNode(constructor);
                    } else {
                        composer4.useNode();
                    }
                    ValueSetter setMeasurePolicy = ComposeNodeStatics.setMeasurePolicy;
                    Composables.set(columnPolicy, composer4, setMeasurePolicy);
                    ValueSetter setDensity = ComposeNodeStatics.setDensity;
                    Composables.set(compositionContext4, composer4, setDensity);
                    Integer integer = hashCode4;
                    ValueSetter setCompositeKeyHash = ComposeNodeStatics.setCompositeKeyHash;
                    Composables.setInt(composer4, integer, setCompositeKeyHash);
                    UnitSetter initializer = ComposeNodeStatics.initializer;
                    Composables.initialize(composer4, initializer);
                    ValueSetter setModifier = ComposeNodeStatics.setModifier;
                    Composables.set(materialize4, composer4, setModifier);
                    String title = EntityMappers.stringResource(R.string.settings_delete_title, composer4);
                    TextStyle headlineSmall = Typography.headlineSmall;
                    Text.drawText(title, null, m3UColorScheme.textHi, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, headlineSmall, composer4, 0, 0,
                            65530);
                    // The message resource is formatted with the second and third slot strings in
                    // that order.
                    String message = EntityMappers.formattedStringResource(R.string.settings_delete_message, new Object[]{str3, str4}, composer4);
                    TextStyle bodyLarge = Typography.bodyLarge;
                    Text.drawText(message, null, m3UColorScheme.textMid, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyLarge, composer4, 0, 0,
                            65530);
                    // The button row fills the card's width.
                    Modifier fillFraction = SizeModifiers.fillFraction(modifierCompanion, 1.0f);
                    RowMeasure rowPolicy = Row.rowPolicy(Arrangements.spacedByAlign(f6, Alignment.bottom), Alignment.centerVertically, composer4, 6);
                    int hashCode5 = Long.hashCode(composer4.compoundKeyHash);
                    CompositionContext compositionContext5 = composer4.getCompositionContext();
                    Modifier materialize5 = ModifierUtils.materialize(fillFraction, composer4);
                    composer4.startReusableNode();
                    if (composer4.inserting) {
                        composer4.createNode(constructor);
                    } else {
                        composer4.useNode();
                    }
                    Composables.set(rowPolicy, composer4, setMeasurePolicy);
                    Composables.set(compositionContext5, composer4, setDensity);
                    LogFormat.updateNode(hashCode5, composer4, setCompositeKeyHash, composer4, initializer);
                    Composables.set(materialize5, composer4, setModifier);
                    // Cancel calls action and Delete calls the fourth slot's callback.
                    ComposeUtils.SmallButton(EntityMappers.stringResource(R.string.common_cancel, composer4), this.action, null, null, composer4, 0, 12);
                    ComposeUtils.ArrowButton(EntityMappers.stringResource(R.string.common_delete, composer4), function03, null, null, false, false, composer4, 24576, 44);
                    composer4.endGroup(true);
                    // Closes the row and then the column.
                    composer4.endGroup(true);
                }
                return unit;
            }
            default: {
                Composer composer5 = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                M3UColorScheme m3UColorScheme2 = (M3UColorScheme) obj6;
                if ((intValue & 3) == 2 && composer5.isSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    Modifier fillOrSize = SizeModifiers.fillOrSize(modifierCompanion, 0.0f, 480, 1);
                    long j3 = m3UColorScheme2.bgElevated;
                    float f7 = 12;
                    // Same card as the delete confirmation, except that the border uses the
                    // scheme's borderSubtle color instead of a translucent base color.
                    Modifier padding = PaddingModifiers.padding(ModifierFactory.border(ModifierFactory.background(fillOrSize, j3, CornerFactory.cornerSize(f7)), 1, m3UColorScheme2.borderSubtle,
                            CornerFactory.cornerSize(f7)), 24);
                    Spacing spacedBy = Arrangements.spacedBy(16);
                    // The second slot must be a PlaylistEntity; the third and fourth slots are the
                    // enable or disable and the delete callbacks.
                    PlaylistEntity playlistEntity = (PlaylistEntity) obj5;
                    Function0 function04 = (Function0) obj4;
                    Function0 function05 = (Function0) obj3;
                    ColumnMeasure columnPolicy = Arrangement.columnPolicy(spacedBy, Alignment.centerHorizontally, composer5, 6);
                    int hashCode6 = Long.hashCode(composer5.compoundKeyHash);
                    CompositionContext compositionContext6 = composer5.getCompositionContext();
                    Modifier materialize6 = ModifierUtils.materialize(padding, composer5);
                    ComposeNodes.Companion.getClass();
                    NodeConstructor constructor = ComposeNodeStatics.constructor;
                    composer5.startReusableNode();
                    if (composer5.inserting) {
                        composer5.createNode(constructor);
                    } else {
                        composer5.useNode();
                    }
                    ValueSetter setMeasurePolicy = ComposeNodeStatics.setMeasurePolicy;
                    Composables.set(columnPolicy, composer5, setMeasurePolicy);
                    ValueSetter setDensity = ComposeNodeStatics.setDensity;
                    Composables.set(compositionContext6, composer5, setDensity);
                    Integer integer = hashCode6;
                    ValueSetter setCompositeKeyHash = ComposeNodeStatics.setCompositeKeyHash;
                    Composables.setInt(composer5, integer, setCompositeKeyHash);
                    UnitSetter initializer = ComposeNodeStatics.initializer;
                    Composables.initialize(composer5, initializer);
                    ValueSetter setModifier = ComposeNodeStatics.setModifier;
                    Composables.set(materialize6, composer5, setModifier);
                    String name = playlistEntity.name;
                    TextStyle headlineSmall = Typography.headlineSmall;
                    Text.drawText(name, null, m3UColorScheme2.textHi, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, headlineSmall, composer5, 0, 0,
                            65530);
                    // The subtitle passes the entity's type, a spaced middle-dot separator and its
                    // serverUrl to DbUtil.formatLine.
                    String line = DbUtil.formatLine(playlistEntity.type, " \u00b7 ", playlistEntity.serverUrl);
                    TextStyle titleSmall = Typography.titleSmall;
                    Text.drawText(line, null, m3UColorScheme2.textMid, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleSmall, composer5, 0, 0,
                            65530);
                    Modifier fillFraction = SizeModifiers.fillFraction(modifierCompanion, 1.0f);
                    RowMeasure rowPolicy = Row.rowPolicy(Arrangements.spacedByAlign(f7, Alignment.bottom), Alignment.centerVertically, composer5, 6);
                    int hashCode7 = Long.hashCode(composer5.compoundKeyHash);
                    CompositionContext compositionContext7 = composer5.getCompositionContext();
                    Modifier materialize7 = ModifierUtils.materialize(fillFraction, composer5);
                    composer5.startReusableNode();
                    if (composer5.inserting) {
                        composer5.createNode(constructor);
                    } else {
                        composer5.useNode();
                    }
                    Composables.set(rowPolicy, composer5, setMeasurePolicy);
                    Composables.set(compositionContext7, composer5, setDensity);
                    LogFormat.updateNode(hashCode7, composer5, setCompositeKeyHash, composer5, initializer);
                    Composables.set(materialize7, composer5, setModifier);
                    ComposeUtils.SmallButton(EntityMappers.stringResource(R.string.common_cancel, composer5), this.action, null, null, composer5, 0, 12);
                    String str5;
                    // Each branch opens a replaceable group with its own key, so the composer
                    // treats the two labels as different content; for example, an active playlist
                    // takes the first group and shows the disable label. The single
                    // endGroup(false) after the if closes whichever group was opened.
                    if (playlistEntity.isActive) {
                        composer5.startReplaceableGroup(-2496577);
                        str5 = EntityMappers.stringResource(R.string.common_disable, composer5);
                    } else {
                        composer5.startReplaceableGroup(-2495138);
                        str5 = EntityMappers.stringResource(R.string.common_enable, composer5);
                    }
                    composer5.endGroup(false);
                    // This button always calls the third slot's callback; only its label depends
                    // on isActive.
                    ComposeUtils.SmallButton(str5, function04, null, null, composer5, 0, 12);
                    ComposeUtils.ArrowButton(EntityMappers.stringResource(R.string.common_delete, composer5), function05, null, null, false, false, composer5, 0, 60);
                    composer5.endGroup(true);
                    // Closes the row and then the column.
                    composer5.endGroup(true);
                }
                return unit;
            }
        }
    }
}
