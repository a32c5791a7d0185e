package app.ui.screens

import app.evdetix.DeleteCommand
import app.evdetix.InsertCommand
import app.evdetix.PreviewProgramEntry
import app.evdetix.ProgramSpec

/**
 * The commands that turn the programs already on a preview channel (internal provider id -> row id) into the
 * wanted ones: rows no longer wanted are deleted, then wanted programs not there yet are inserted; the others stay.
 */
fun mergeEntries(published: Map<String, Long>, wanted: List<ProgramSpec>): List<PreviewProgramEntry> {
    val wantedIds = wanted.mapTo(HashSet()) { it.internalProviderId }
    return published.filterKeys { it !in wantedIds }.values.map(::DeleteCommand) +
        wanted.filter { it.internalProviderId !in published }.map(::InsertCommand)
}
