package app.evdetix;

/** A command of the preview-program merge (app.ui.screens.mergeEntries): DeleteCommand or InsertCommand. */
public abstract class PreviewProgramEntry {
}
