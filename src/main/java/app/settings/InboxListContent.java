/*
 * Supplies, as an xd.k_2 callback, the whole ordered content of a settings list. Each call to a
 * hands a fixed sequence of blocks to the b0.i receiver it is given: section headers, items bound
 * to state, an optional message banner and a block repeated once per playlist. The constructor
 * only stores the shared colors, view model, focus requester, navigation controller and state
 * holders. Of the holders, a reads only playlistsState and messageState itself; it passes the
 * others unchanged to the item objects it builds, so what a produces reflects those values as they
 * stand when it is called.
 */
package app.settings;

import components.ItemKeyLambda;
import components.ListItemsContent;
import components.MessageBannerContent;
import components.SectionLambda;

import java.util.List;

import k7.d0_2;

import playlists.PlaylistFormContent;

import sections.NavigationSectionContent;

import theme.AppColors;

import w0.p2_2;
import w0.u0_2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class InboxListContent implements xd.k_2 {
    public final AppColors colors;
    public final SettingsViewModel viewModel;
    public final p1.x_2 focusRequester;
    public final d0_2 navController;
    public final p2_2 playlistNameState;
    public final p2_2 playlistUrlState;
    public final u0_2 playlistFormState;
    public final p2_2 optionState;
    public final p2_2 playlistsState;
    public final u0_2 pendingPlaylistState;
    public final p2_2 inputState;
    public final p2_2 messageState;
    public final p2_2 messageVisibleState;
    public final p2_2 footerState;

    /**
     * Every state parameter is typed u0_2, while most matching fields are p2_2, so these
     * assignments compile only because u0_2 is assignable to p2_2. The holders are kept by
     * reference, so values written through them elsewhere are seen by a on its next call.
     */
    public InboxListContent(AppColors colors, SettingsViewModel viewModel, p1.x_2 focusRequester, d0_2 navController,
            u0_2 playlistNameState, u0_2 playlistUrlState, u0_2 playlistFormState, u0_2 optionState, u0_2 playlistsState,
            u0_2 pendingPlaylistState, u0_2 inputState, u0_2 messageState, u0_2 messageVisibleState, u0_2 footerState) {
        this.colors = colors;
        this.viewModel = viewModel;
        this.focusRequester = focusRequester;
        this.navController = navController;
        this.playlistNameState = playlistNameState;
        this.playlistUrlState = playlistUrlState;
        this.playlistFormState = playlistFormState;
        this.optionState = optionState;
        this.playlistsState = playlistsState;
        this.pendingPlaylistState = pendingPlaylistState;
        this.inputState = inputState;
        this.messageState = messageState;
        this.messageVisibleState = messageVisibleState;
        this.footerState = footerState;
    }

    @Override
    public final Object a(Object obj) {
        b0.i lazyItemScope = (b0.i) obj;
        Intrinsics.checkNotNullParameter(lazyItemScope, "$this$LazyColumn");
        // SettingsSectionContent is built fourteen times in this method with selectors 0 through
        // 13, each used once, in the order 4, 9, 12, 13, 0, 1, 2, 3, 5, 6, 7, 8, 10, 11.
        b0.i.p(lazyItemScope, new e1.e_2(1505240985, true, new SettingsSectionContent(colors, 4)));
        b0.i.p(lazyItemScope, new e1.e_2(-489076080, true, new SettingsSectionContent(colors, 9)));
        // Selector 5 with the focus requester here and selector 6 with the nav controller below
        // are the two SectionLambda uses bound to viewModel; the last block instead binds colors
        // and footerState with selector 4.
        SectionLambda focusSection = new SectionLambda(viewModel, 5, focusRequester);
        b0.i.p(lazyItemScope, new e1.e_2(-479305519, true, focusSection));
        PlaylistFormContent playlistForm = new PlaylistFormContent(navController, viewModel, playlistNameState, playlistUrlState, playlistFormState, 1);
        b0.i.p(lazyItemScope, new e1.e_2(-469534958, true, playlistForm));
        SectionLambda navigationSection = new SectionLambda(viewModel, 6, navController);
        b0.i.p(lazyItemScope, new e1.e_2(-459764397, true, navigationSection));
        b0.i.p(lazyItemScope, new e1.e_2(-449993836, true, new SettingsSectionContent(colors, 12)));
        SettingsStateItemContent optionItemContent = new SettingsStateItemContent(viewModel, optionState, 1);
        b0.i.p(lazyItemScope, new e1.e_2(-440223275, true, optionItemContent));
        b0.i.p(lazyItemScope, new e1.e_2(-430452714, true, new SettingsSectionContent(colors, 13)));
        // The playlist list is read once per call. A non-List value throws ClassCastException, and
        // a null value throws NullPointerException at size(). The same list object goes to both
        // the key builder and the content builder, so both index the same elements that size
        // counts.
        List playlists = (List) playlistsState.getValue();
        int size = playlists.size();
        ItemKeyLambda itemKey = new ItemKeyLambda(16, playlists);
        ListItemsContent itemContent = new ListItemsContent(playlists, navController, pendingPlaylistState, 5);
        // Unlike the single blocks, this call passes a count, a null second argument and the
        // ItemKeyLambda. With three playlists, for example, size is 3 and indexes 0 to 2 are
        // looked up in the same list.
        lazyItemScope.q(size, null, itemKey, new e1.e_2(802480018, true, itemContent));
        b0.i.p(lazyItemScope, new e1.e_2(-420682153, true, new NavigationSectionContent(navController, 1)));
        b0.i.p(lazyItemScope, new e1.e_2(-410911592, true, new SettingsSectionContent(colors, 0)));
        SettingsStateItemContent inputItemContent = new SettingsStateItemContent(viewModel, inputState, 0);
        b0.i.p(lazyItemScope, new e1.e_2(458980434, true, inputItemContent));
        String message = (String) messageState.getValue();
        // The banner is added only when a message is present; with a null message there is no
        // block, and no key 1983865465, between the input item and the next section.
        if (message != null) {
            MessageBannerContent messageBanner = new MessageBannerContent(colors, message, inputState, messageVisibleState);
            b0.i.p(lazyItemScope, new e1.e_2(1983865465, true, messageBanner));
        }
        b0.i.p(lazyItemScope, new e1.e_2(468750995, true, new SettingsSectionContent(colors, 1)));
        // SettingsItemContent is used with selectors 0 through 7, each once, and
        // SettingsCycleItemContent with selectors 0 and 1; all of them share the one viewModel.
        SettingsItemContent toggleItemContent = new SettingsItemContent(viewModel, 0);
        b0.i.p(lazyItemScope, new e1.e_2(478521556, true, toggleItemContent));
        b0.i.p(lazyItemScope, new e1.e_2(488292117, true, new SettingsSectionContent(colors, 2)));
        SettingsItemContent toggleItemContent2 = new SettingsItemContent(viewModel, 1);
        b0.i.p(lazyItemScope, new e1.e_2(498062678, true, toggleItemContent2));
        b0.i.p(lazyItemScope, new e1.e_2(507833239, true, new SettingsSectionContent(colors, 3)));
        SettingsCycleItemContent cycleItemContent = new SettingsCycleItemContent(viewModel, colors, 0);
        b0.i.p(lazyItemScope, new e1.e_2(517603800, true, cycleItemContent));
        b0.i.p(lazyItemScope, new e1.e_2(527374361, true, new SettingsSectionContent(colors, 5)));
        SettingsItemContent toggleItemContent3 = new SettingsItemContent(viewModel, 2);
        b0.i.p(lazyItemScope, new e1.e_2(537144922, true, toggleItemContent3));
        b0.i.p(lazyItemScope, new e1.e_2(546915483, true, new SettingsSectionContent(colors, 6)));
        SettingsItemContent toggleItemContent4 = new SettingsItemContent(viewModel, 3);
        b0.i.p(lazyItemScope, new e1.e_2(761867825, true, toggleItemContent4));
        b0.i.p(lazyItemScope, new e1.e_2(771638386, true, new SettingsSectionContent(colors, 7)));
        SettingsItemContent toggleItemContent5 = new SettingsItemContent(viewModel, 4);
        b0.i.p(lazyItemScope, new e1.e_2(781408947, true, toggleItemContent5));
        SettingsItemContent toggleItemContent6 = new SettingsItemContent(viewModel, 5);
        b0.i.p(lazyItemScope, new e1.e_2(791179508, true, toggleItemContent6));
        b0.i.p(lazyItemScope, new e1.e_2(800950069, true, new SettingsSectionContent(colors, 8)));
        SettingsItemContent toggleItemContent7 = new SettingsItemContent(viewModel, 6);
        b0.i.p(lazyItemScope, new e1.e_2(810720630, true, toggleItemContent7));
        SettingsCycleItemContent cycleItemContent2 = new SettingsCycleItemContent(viewModel, colors, 1);
        b0.i.p(lazyItemScope, new e1.e_2(820491191, true, cycleItemContent2));
        b0.i.p(lazyItemScope, new e1.e_2(830261752, true, new SettingsSectionContent(colors, 10)));
        SettingsItemContent linkItemContent = new SettingsItemContent(viewModel, 7);
        b0.i.p(lazyItemScope, new e1.e_2(840032313, true, linkItemContent));
        b0.i.p(lazyItemScope, new e1.e_2(849802874, true, new SettingsSectionContent(colors, 11)));
        SectionLambda actionItemContent = new SectionLambda(colors, 4, footerState);
        b0.i.p(lazyItemScope, new e1.e_2(1064755216, true, actionItemContent));
        // Unit.INSTANCE is returned whatever the state values are, so the caller gets no sign of
        // whether the optional banner was added.
        return Unit.INSTANCE;
    }
}
