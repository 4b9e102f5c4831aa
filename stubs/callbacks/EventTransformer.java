package callbacks;

import transforms.PayloadTransformer;

/** Stand-in for Firebase Sessions' event transformer (shrunk name) that app.delegate.MultiRoleDelegate, a multi-role class of the app, uses in one of its merged-library roles (send). */
public class EventTransformer implements PayloadTransformer {
    private final Object owner;
    private final int kind;

    public EventTransformer(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        return String.valueOf(value).getBytes(java.nio.charset.StandardCharsets.UTF_8);
    }
}
