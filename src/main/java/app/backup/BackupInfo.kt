package app.backup

/** A backup the login's restore picker lists (RestoreDialogContent: a card with its title and subtitle). */
data class BackupInfo(val title: String, val subtitle: String?)
