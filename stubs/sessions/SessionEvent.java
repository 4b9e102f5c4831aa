package sessions;

/** Stand-in for Firebase Sessions' session event (shrunk name) that ActionDispatcher's kind 6 encodes. Firebase Sessions is not served here. */
public class SessionEvent {
}
