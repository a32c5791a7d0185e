package app.playlist2

/** Takes the batches of rows a parser produces (EpgXmlParser's programmes). */
interface Submittable {
    suspend fun submit(items: List<*>)
}
