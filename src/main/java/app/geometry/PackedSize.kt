package app.geometry

/**
 * A layout size packed into one Long as Compose packs it (width's float bits high, height's low);
 * written from its reader, the image size flow of SettingsCollector.
 */
class PackedSize(val packed: Long) {
    val width: Float get() = Float.fromBits((packed shr 32).toInt())
    val height: Float get() = Float.fromBits(packed.toInt())
}
