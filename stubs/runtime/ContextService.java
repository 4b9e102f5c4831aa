package runtime;

import android.content.Context;

/** Stand-in for a datatransport service made from a context (shrunk name) that app.colors.ColorRepository, a multi-role class of the app, uses in one of its merged-library roles (the provider). */
public class ContextService {
    public final Context context;
    public final ServiceDependency dependency;

    public ContextService(Context context, ServiceDependency dependency) {
        this.context = context;
        this.dependency = dependency;
    }
}
