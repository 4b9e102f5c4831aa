package serializers;

/** Stand-in for kotlinx-serialization's serializer (not served here) that app.colors.ColorRepository, a multi-role class of the app, uses in one of its merged-library roles (the serializer cache). */
public class TypeSerializer {
}
