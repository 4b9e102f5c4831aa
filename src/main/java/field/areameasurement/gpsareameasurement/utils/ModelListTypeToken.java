package field.areameasurement.gpsareameasurement.utils;

import field.areameasurement.gpsareameasurement.models.HistoryModel;

import java.util.ArrayList;

// Subclass that captures the generic list type
class ModelListTypeToken extends com.google.gson.reflect.TypeToken<ArrayList<HistoryModel>> {
    /**
     * Empty constructor; the type argument comes from the class declaration itself.
     */
    public ModelListTypeToken() {
    }
}
