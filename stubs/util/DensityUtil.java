package util;

import androidx.work.impl.model.WorkSpec;

import workid.WorkId;

/**
 * Stand-in for a WorkManager internal (shrunk name) that TaskRunnable, a multi-role runnable of the app, uses in its merged-library branch (kind 2, the processor told that a work ran): the id of a work spec. (Not the app's helpers.DensityUtil, which the
 * shrinker gave the same short name.)
 */
public final class DensityUtil {
    public static WorkId idOf(WorkSpec spec) {
        return new WorkId(spec.id);
    }
}
