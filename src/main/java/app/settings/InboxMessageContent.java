/*
 * Serves as one lambda class for two composables. The constructor used sets switchIndex, and
 * invoke casts the shared entity and auxiliary fields back to that variant's types before calling
 * either InboxScreenKt.MessageItem or ComposeUtils.ThemeSelector with the composer passed as the
 * first argument.
 */
package app.settings;

import com.dalridor.data.local.entity.AdminMessageInboxEntity;

import app.ui.ComposeUtils;
import app.theme.AppThemeData;

import functions.Function1;
import functions.Function2;
import lang.Unit;
import runtime.Composer;
import runtime.ContinuationForFilter;
import ui.ChannelRowState;

/**
 * Composable lambda that draws either an inbox message item or the theme selector. */
public final class InboxMessageContent implements Function2 {
  public final int switchIndex;
  public final Object entity;
    /**
     * Holds the row modifier for the message variant and the content callback for the theme
     * variant.
     */
    public final Object auxiliary;
    public final boolean isNew;

  /**
   * The changed argument is accepted but not stored; invoke supplies its own flags.
   */
  public InboxMessageContent(final AdminMessageInboxEntity message, final boolean isNew, final ChannelRowState modifier, final int changed) {
      this.switchIndex = 0;
      this.entity = message;
      this.isNew = isNew;
    this.auxiliary = modifier;
  }

  @Override
    public final Object invoke(Object p1, Object p2) {
      switch (switchIndex) {
          case 0:
              {
                  AdminMessageInboxEntity message = (AdminMessageInboxEntity) entity;
                  ChannelRowState modifier = (ChannelRowState) auxiliary;
                  Composer composer = (Composer) p1;
                  int i1 = ContinuationForFilter.flags(1);
                  InboxScreenKt.MessageItem(message, isNew, modifier, composer, i1);
                  break;
              }
          // Reached only with switchIndex 1, which only the theme constructor sets; these casts
          // would fail for a message instance.
          default:
              {
                  AppThemeData appThemeData = (AppThemeData) entity;
                  Function1 content = (Function1) auxiliary;
                  Composer composer = (Composer) p1;
                  int i1 = ContinuationForFilter.flags(385);
                  ComposeUtils.ThemeSelector(appThemeData, content, isNew, composer, i1);
                  break;
              }
      }
      // The second argument is ignored, and Unit is always returned.
      return Unit.INSTANCE;
  }

    public InboxMessageContent(final AppThemeData appThemeData, final Function1 content, final boolean isNewTheme, final int changed) {
      this.switchIndex = 1;
        this.entity = appThemeData;
        this.auxiliary = content;
        this.isNew = isNewTheme;
    }
}
