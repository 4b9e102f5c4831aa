package sessions;

/** Stand-in for Firebase Sessions' event encoder (shrunk name) that ActionDispatcher's kind 6 calls. Firebase Sessions is not served here. */
public final class SessionEvents {
    public static final Encoder SESSION_EVENT_ENCODER = new Encoder();

    public static final class Encoder {
        public String encode(SessionEvent event) {
            return String.valueOf(event);
        }
    }
}
