/*
 * Gathers training settings as string name/value pairs and builds a cluster configuration on its
 * first request, parsing its threshold from the ClusteringThreshold property unless one was set
 * explicitly.
 */
package com.pb.spectrum.smartdq.matching.common.training;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class TrainingConfiguration implements Serializable {

	private Map<String, String> trainingProperties = new HashMap<String, String>();

	private ClusterConfiguration clusterConfiguration;

	public void addTrainingPropert(String propertyName, String propertyValue) {
		this.trainingProperties.put(propertyName, propertyValue);
	}

	public ClusterConfiguration getClusterConfiguration() {
		if (this.clusterConfiguration == null) {
			this.clusterConfiguration = new ClusterConfiguration();
			// The property is parsed as a float and widened to double, so "0.8" gives about
			// 0.800000011. A missing property throws here. Later property changes are ignored once
			// this object is cached.
			this.clusterConfiguration.setThresholdValue(Float.parseFloat(this.trainingProperties
					.get(TrainingParamsConstants.CLUSTERING_THRESHOLD)));
		}
		return clusterConfiguration;
	}

	public void setClusterConfiguration(ClusterConfiguration clusterConfiguration) {
		this.clusterConfiguration = clusterConfiguration;
	}

	public Map<String, String> getTrainingProperties() {
		return trainingProperties;
	}

}
