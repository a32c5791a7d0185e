/*
 * Emits an inbox card's content into the current composition: a padded, full-width column holding
 * a header row and the message body. The row shows the subtitle as a tinted chip, a 10-unit spacer
 * and the title. When isNew is set, it adds a weight spacer followed by a "new" badge, and the
 * body text colour also depends on isNew. Nodes are emitted by hand with startNode, createNode or
 * useNode and property setters, and each node or group opened must be closed in the matching
 * order.
 */
package app.settings;

import app.graphics.Clips;
import app.theme.M3UColorScheme;
import app.theme.Typography;
import app.util.compat.EntityMappers;
import ui.button.Text;
import layout.Arrangement;
import layout.Column;
import layout.ColumnMeasurePolicy;
import layout.Layouts;
import layout.MeasurePolicy;
import layout.Row;
import layout.SizeModifiers;
import layout.WeightModifier;

import com.google.android.gms.internal.play_billing.e1_2;
import com.dalridor.R;
import com.dalridor.data.local.entity.AdminMessageInboxEntity;

import errors.InternalErrors;
import font.FontWeight;
import functions.Function3;
import graphics.Colors;
import graphics.Graphics;
import graphics.Shape;
import intrinsics.Intrinsics;
import lang.Unit;
import node.NodeFactory;
import node.NodeSetters;
import nodeupdates.KeyUpdater;
import runtime.Composer;
import runtime.CompositionContext;
import runtime.ContinuationForFilter;
import shapes.RoundedShapes;
import surface.Backgrounds;
import text.TextStyle;
import ui.Alignment;
import ui.ChannelRowState;
import ui.EmptyModifier;
import ui.ModifierMaterializer;
import ui.VerticalAlignment;

/**
 * Content of a single inbox message card: a tag row with an optional "new" badge, followed by the message text. */
public final class InboxMessageItem implements Function3 {
    public final boolean isNew;
  public final M3UColorScheme colors;
    public final AdminMessageInboxEntity message;
  /**
   * Accent colour used both for the chip text and, at 16 % alpha, for the chip background.
   */
  public final long containerColor;
  public final String subtitle;
  public final String title;

  public InboxMessageItem(final AdminMessageInboxEntity message, final boolean isNew, final M3UColorScheme colors, final long onPrimary, final String titleText, final String title) {
      this.message = message;
      this.isNew = isNew;
      this.colors = colors;
      this.containerColor = onPrimary;
    this.subtitle = titleText;
    this.title = title;
  }

  @Override
    public final Object invoke(Object $this$Surface, Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      int $changed = ((Number) changedArg).intValue();
      // The body is skipped only when the changed bits masked by 17 equal 16 and the composer
      // allows skipping. For example, changed 16 gives 16 and may skip, while 17 or 0 forces the
      // content to be emitted.
      if (($changed & 17) != 16 || !composer.getSkipping()) {
              EmptyModifier modifier = EmptyModifier.INSTANCE;
              ChannelRowState padded = Layouts.padding(SizeModifiers.fillMaxWidth(modifier, 1.0F), 14, 12);
              ColumnMeasurePolicy col = Column.measurePolicy(
                      Arrangement.top,
                      Alignment.start,
                      composer,
                      0);
              int keyHash = Long.hashCode(composer.compoundKeyHash);
              CompositionContext localMap = composer.currentLocals();
              ChannelRowState materialized = ModifierMaterializer.materialize(padded, composer);
              NodeFactory factory = NodeSetters.constructor;
              composer.startNode();
              // Creates the column node on first insertion and otherwise reuses the existing one;
              // the setters below then update its measure policy, locals, key hash and modifier.
              if (composer.inserting) {
                  composer.createNode(factory);
              } else {
                  composer.useNode();
              }
              ContinuationForFilter.set(col, composer, NodeSetters.setMeasurePolicy);
              ContinuationForFilter.set(localMap, composer, NodeSetters.setLocalMap);
              ContinuationForFilter.setKey(composer, keyHash, NodeSetters.setCompositeKeyHash);
              ContinuationForFilter.run(composer, NodeSetters.update);
              ContinuationForFilter.set(materialized, composer, NodeSetters.setModifier);

              // Header row: tag chip, spacer, subtitle and optional "new" badge
              VerticalAlignment centerVertically = Alignment.centerVertically;
              MeasurePolicy row = Row.measurePolicy(Arrangement.start, centerVertically, composer, 48);
              // Read again because the composer is now inside the column node, so the row gets its
              // own key hash and locals.
              keyHash = Long.hashCode(composer.compoundKeyHash);
              localMap = composer.currentLocals();
              materialized = ModifierMaterializer.materialize(modifier, composer);
              composer.startNode();
              if (composer.inserting) {
                  composer.createNode(factory);
              } else {
                  composer.useNode();
              }
              ContinuationForFilter.set(row, composer, NodeSetters.setMeasurePolicy);
              ContinuationForFilter.set(localMap, composer, NodeSetters.setLocalMap);
              KeyUpdater.updateKey(keyHash, composer, NodeSetters.setCompositeKeyHash, composer, NodeSetters.update);
              ContinuationForFilter.set(materialized, composer, NodeSetters.setModifier);

              long fontSize = e1_2.H(11);
              FontWeight labelWeight = FontWeight.labelWeight;
              float cornerRadius = 4;
              long accent = containerColor;
              Shape rectangle = Graphics.rectangle;
              float spacing = 6;
              float chipPaddingY = 1;
              // Chip modifier order: clip to corner radius 4, fill with the accent at 0.16 alpha,
              // then pad by 6 and 1.
              ChannelRowState chip = Layouts.padding(
                      Backgrounds.background(Clips.clip(modifier, RoundedShapes.rounded(cornerRadius)), Colors.withAlpha(0.16F, accent), rectangle),
                      spacing,
                      chipPaddingY);
              Text.display(
                      subtitle, chip, accent, fontSize, labelWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131024);

              Layouts.spacer(SizeModifiers.width(modifier, 10), composer);

              String titleText = title;
              // A null title throws here, before any of it is drawn.
              Intrinsics.checkNotNull(titleText);
              TextStyle bodyLarge = Typography.bodyLarge;
              Text.display(
                      titleText, null, colors.secondaryText, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyLarge, composer, 0, 1572864, 65530);
              // Wraps the conditional badge; it is closed by the endGroup(false) after the if,
              // whether or not the badge was drawn.
              composer.startReplaceableGroup(-597893020);
              boolean isNew = this.isNew;
              if (isNew) {
                  if (!(1.0F > 0.0)) {
                      InternalErrors.throwIllegalArgument("invalid weight; must be greater than zero");
                  }

                  // The filling weight spacer pushes the badge to the end of the row.
                  Layouts.spacer(new WeightModifier(1.0F, true), composer);
                  String text = EntityMappers.stringResource(
                          R.string.inbox_new,
                          composer);
                  long badgeTextColor = Colors.white;
                  long badgeFontSize = e1_2.H(11);
                  FontWeight badgeWeight = FontWeight.badgeWeight;
                  // Badge text comes from the inbox_new string resource, drawn in white on a fixed
                  // colour with the same rounded clip and padding as the chip.
                  Text.display(
                          text, Layouts.padding(Backgrounds.background(Clips.clip(modifier, RoundedShapes.rounded(cornerRadius)), Graphics.color(4293200148L), rectangle), spacing, chipPaddingY), badgeTextColor, badgeFontSize, badgeWeight,
                          null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131024);
              }
              composer.endGroup(false);
              // Closes the header row node; the final endGroup(true) closes the column.
              composer.endGroup(true);

              // Vertical gap of 6 between the header row and the body, reusing the chip's
              // horizontal padding value.
              Layouts.spacer(SizeModifiers.height(modifier, spacing), composer);
              String body = message.body;
              TextStyle bodySmall = Typography.bodySmall;
              // Unread messages use colors.unreadText, and read ones use colors.readText.
              Text.display(
                      body, null, isNew ? colors.unreadText : colors.readText, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodySmall, composer, 0,
                      1572864, 65530);
              composer.endGroup(true);
          } else {
              composer.skipToGroupEnd();
          }
          return Unit.INSTANCE;
  }
}
