package field.areameasurement.gpsareameasurement.activities;

import field.areameasurement.gpsareameasurement.models.MarkerPointWrapperModel;

import java.util.ArrayList;

/**
 * Subclassing with a concrete argument keeps ArrayList<MarkerPointWrapperModel> in the generic
 * superclass signature.
 */
class MarkerPointWrapperListTypeToken extends k4.a_2<ArrayList<MarkerPointWrapperModel>>
{
	public MarkerPointWrapperListTypeToken() {}
}
