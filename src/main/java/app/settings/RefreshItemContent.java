/*
 * Renders one lazy-list item of the settings screen as a composable lambda that receives the item
 * scope, the composer and an integer of change flags. The variant fixed at construction picks the
 * content: a row with a playlist refresh button and an EPG refresh button, or a theme selector.
 * Both paths read the shared observed state and pass the view model into remembered callbacks:
 * SettingsActionCallback for the buttons and SettingsActionHandler for the theme. A click
 * therefore goes through the view model, while recomposition keeps reusing the same callback
 * objects.
 */
package app.settings;

import com.dalridor.R;

import node.ComposeKey;

import app.playlist.LazyItemScope;

import app.theme.ThemeState;

import app.ui.ComposeUtils;

import app.util.compat.EntityMappers;

import lang.Unit;

import runtime.ComposeHelpers;
import runtime.Composer;
import runtime.ComposerConstants;
import runtime.CompositionContext;
import runtime.EmptyValue;
import runtime.ObservedFloat;

import functions.Function0;
import functions.Function1;
import functions.Function3;

import checks.Intrinsics;

import layout.ModifierFactory;
import layout.Row;
import layout.MeasurePolicy;

public final class RefreshItemContent implements Function3 {
    public final int variant;
    public final SettingsViewModel viewModel;
    /**
     * The value is read as a Boolean loading flag when variant is 0 and cast to ThemeState
     * otherwise. A caller must pair this state with the matching variant, or the cast in invoke
     * throws ClassCastException.
     */
    public final ObservedFloat $loadingState;

    public RefreshItemContent(SettingsViewModel settingsViewModel, ObservedFloat observedFloat, int i) {
        this.variant = i;
        this.viewModel = settingsViewModel;
        this.$loadingState = observedFloat;
    }

    // Variant 0 renders the refresh buttons row; any other variant renders the theme selector.
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        String label;
        if (this.variant != 0) {
            LazyItemScope lazyItemScope = (LazyItemScope) obj;
            Composer composer = (Composer) obj2;
            int intValue = ((Number) obj3).intValue();
            Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
            // Skip recomposition when nothing changed.
            if ((intValue & 17) == 16 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                ThemeState themeState = (ThemeState) this.$loadingState.getValue();
                composer.startGroup(1598281280);
                SettingsViewModel settingsViewModel = this.viewModel;
                // A new SettingsActionHandler is built only when the slot still holds EMPTY, as on
                // first composition, or when the view model instance has changed. Otherwise the
                // stored instance is reused and ThemeSelector gets the same callback object.
                boolean changed = composer.changed(settingsViewModel);
                Object onThemeChange = composer.rememberedValue();
                EmptyValue empty = ComposerConstants.EMPTY;
                if (changed || onThemeChange == empty) {
                    onThemeChange = new SettingsActionHandler(settingsViewModel, 0);
                    composer.updateRememberedValue(onThemeChange);
                }
                composer.endGroup(false);
                ComposeUtils.ThemeSelector(themeState, (Function1) onThemeChange, false, composer, 384);
            }
        } else {
            LazyItemScope lazyItemScope = (LazyItemScope) obj;
            Composer composer = (Composer) obj2;
            int intValue = ((Number) obj3).intValue();
            Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
            // Skip recomposition when nothing changed.
            if ((intValue & 17) == 16 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                // Builds the row's measure policy from a 12-unit spacing arrangement and
                // ui.LocalStyles.Body; it is applied to the row node below.
                MeasurePolicy measurePolicy = Row.measurePolicy(ModifierFactory.spacing(12), ui.LocalStyles.Body, composer, 6);
                int hashCode = Long.hashCode(composer.compoundKeyHash);
                CompositionContext localMap = composer.getCompositionContext();
                ui.ChannelRowState rowState = ui.ChannelRowStates.resolve(ui.ChannelRowDefaults.DEFAULT, composer);
                node.UiNode.Companion.getClass();
                ComposeKey composeKey = node.ComposeKeys.factory;
                // A node is created only while the composer is inserting; on later passes the
                // existing node is reused. Either way, the updates below apply the measure policy,
                // composition locals, key hash and modifier to it. The node stays open until
                // endGroup(true) at the end.
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(composeKey);
                } else {
                    composer.useNode();
                }
                ComposeHelpers.update(measurePolicy, composer, node.ComposeKeys.setMeasurePolicy);
                ComposeHelpers.update(localMap, composer, node.ComposeKeys.setLocalMap);
                ComposeHelpers.updateKeyHash(composer, hashCode, node.ComposeKeys.setKeyHash);
                ComposeHelpers.runInit(composer, node.ComposeKeys.initNode);
                ComposeHelpers.update(rowState, composer, node.ComposeKeys.setModifier);
                // The two label branches use distinct group keys, so each keeps its own slot group
                // when the loading flag flips between true and false.
                if (((Boolean) this.$loadingState.getValue()).booleanValue()) {
                    composer.startGroup(-1188094006);
                    label = EntityMappers.getString(R.string.common_loading, composer);
                } else {
                    composer.startGroup(-1188092555);
                    label = EntityMappers.getString(R.string.settings_refresh_playlist, composer);
                }
                composer.endGroup(false);
                composer.startGroup(-1188089950);
                SettingsViewModel playlistViewModel = this.viewModel;
                boolean playlistChanged = composer.changed(playlistViewModel);
                Object onRefreshPlaylist = composer.rememberedValue();
                EmptyValue empty = ComposerConstants.EMPTY;
                // Same remember rule as the theme callback: rebuild only on EMPTY or a changed
                // view model. Action index 0 launches SettingsActionJob with code 7 in
                // SettingsActionCallback.
                if (playlistChanged || onRefreshPlaylist == empty) {
                    onRefreshPlaylist = new SettingsActionCallback(playlistViewModel, 0);
                    composer.updateRememberedValue(onRefreshPlaylist);
                }
                composer.endGroup(false);
                ComposeUtils.ActionButton(label, (Function0) onRefreshPlaylist, null, null, false, false, composer, 0, 60);
                SettingsViewModel epgViewModel = this.viewModel;
                // The EPG label is read outside the group that remembers its callback, and the
                // EMPTY marker read above is reused for this check.
                String epgLabel = EntityMappers.getString(R.string.settings_refresh_epg, composer);
                composer.startGroup(-1188083075);
                boolean epgChanged = composer.changed(epgViewModel);
                Object onRefreshEpg = composer.rememberedValue();
                if (epgChanged || onRefreshEpg == empty) {
                    // Action index 1 maps to SettingsActionJob with code 6.
                    onRefreshEpg = new SettingsActionCallback(epgViewModel, 1);
                    composer.updateRememberedValue(onRefreshEpg);
                }
                composer.endGroup(false);
                ComposeUtils.SmallButton(epgLabel, (Function0) onRefreshEpg, null, null, composer, 0, 12);
                // Passing true closes the row node opened by startNode, after both buttons have
                // been emitted as its children.
                composer.endGroup(true);
            }
        }
        // Unit is returned on every path, including the skipped ones.
        return Unit.INSTANCE;
    }
}
