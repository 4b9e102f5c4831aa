package reflection

import kotlin.reflect.KClass

/** A class as kotlinx-serialization's cache keys it (shrunk name), that app.colors.ColorRepository, a multi-role class of the app, uses in one of its merged-library roles (the serializer cache). */
typealias TypeRef = KClass<Any>
