package serialcache

import reflection.TypeRef
import serializers.TypeSerializer

/** Stand-in for kotlinx-serialization's parametrized serializer cache (not served here) that app.colors.ColorRepository, a multi-role class of the app, uses in one of its merged-library roles. */
interface ParameterizedCache {
    fun lookup(type: TypeRef, types: ArrayList<Any?>): Result<TypeSerializer?>
}
