package com.pb.spectrum.smartdq.matching.common.columns;

import java.io.Serializable;
import java.util.Map;

/**
 * Holds one column's matching configuration together with its profiling insights.
 */
public class MatchingColumnDetails implements Serializable {

	private ColumnConfiguration columnConfiguration;
    //profile insights store empty,null count (for profile insights based on node) given map is:
    //e.g. <node_Id>: <<Empty> : <count>> , <<Null> : <count>>
    Map<String, Map<String, Float>> profilingInsights;

	public ColumnConfiguration getColumnConfiguration() {
		return columnConfiguration;
	}
	
	public void setColumnConfiguration(ColumnConfiguration columnConfiguration) {
		this.columnConfiguration = columnConfiguration;
	}

    public Map<String, Map<String, Float>> getProfilingInsights() {
        return profilingInsights;
    }

    /**
     * Keeps the caller's map reference, so later changes to that map show up here.
     */
    public void setProfilingInsights(Map<String, Map<String, Float>> profilingInsights) {
        this.profilingInsights = profilingInsights;
    }
}
