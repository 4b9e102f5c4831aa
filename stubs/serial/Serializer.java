package serial;

/** Stand-in for kotlinx-serialization's KSerializer (kotlinx-serialization is not in this build) that the merged pieces serial/impl/* name; nothing in the app calls them. */
public interface Serializer {
}
