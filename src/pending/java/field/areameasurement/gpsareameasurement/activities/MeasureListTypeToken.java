package field.areameasurement.gpsareameasurement.activities;

import field.areameasurement.gpsareameasurement.models.MeasureModel;

import java.util.ArrayList;

/**
 * Subclassing with a concrete argument keeps ArrayList<MeasureModel> in the generic superclass
 * signature.
 */
class MeasureListTypeToken extends k4.a_2<ArrayList<MeasureModel>>
{
	public MeasureListTypeToken() {}
}
