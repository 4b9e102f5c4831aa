package field.areameasurement.gpsareameasurement.activities;

import field.areameasurement.gpsareameasurement.models.MeasureWrapModel;

import java.util.ArrayList;

/**
 * Subclassing with a concrete argument keeps ArrayList<MeasureWrapModel> in the generic superclass
 * signature.
 */
class MeasureWrapListTypeToken extends k4.a_2<ArrayList<MeasureWrapModel>>
{
	public MeasureWrapListTypeToken() {}
}
