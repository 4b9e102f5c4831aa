// Stand-in for Google Mobile Ads (com.google.android.gms.ads), which can't run here: the start's
// status (no adapters here).
package com.google.android.gms.ads.initialization;

import java.util.Collections;
import java.util.Map;

public interface InitializationStatus {
    Map<String, Object> getAdapterStatusMap();

    InitializationStatus NONE = Collections::emptyMap;
}
