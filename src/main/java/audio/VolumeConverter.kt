package audio

/**
 * The volume converter's holder: VolumeConverterActivity creates it (kind 18) before the input
 * watcher is attached, and UnitConversionTask converts only while it is set. The kind is only kept.
 */
class VolumeConverter(val kind: Int)
