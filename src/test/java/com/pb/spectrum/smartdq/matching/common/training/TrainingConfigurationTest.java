/*
 * Checks that TrainingConfiguration builds a ClusterConfiguration from the clustering threshold
 * property when none was set, and that one set directly is returned unchanged, even when the
 * property holds another threshold.
 */
package com.pb.spectrum.smartdq.matching.common.training;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class TrainingConfigurationTest {

	@Test
	public void thresholdPropertyGivesClusterConfiguration() {
		TrainingConfiguration configuration = new TrainingConfiguration();
		// The threshold is given as the text "0.8" and read back as the number 0.8.
		configuration.addTrainingPropert(TrainingParamsConstants.CLUSTERING_THRESHOLD, "0.8");
		// The delta of 1e-6 absorbs rounding in the conversion.
		assertEquals(0.8, configuration.getClusterConfiguration().getThresholdValue(), 1e-6);
	}

	@Test
	public void clusterConfigurationThatWasSetIsKept() {
		TrainingConfiguration configuration = new TrainingConfiguration();
		configuration.addTrainingPropert(TrainingParamsConstants.CLUSTERING_THRESHOLD, "0.8");
		ClusterConfiguration clusterConfiguration = new ClusterConfiguration();
		clusterConfiguration.setThresholdValue(0.5);
		configuration.setClusterConfiguration(clusterConfiguration);
		// assertSame checks identity, so the 0.5 configuration wins over one built from 0.8.
		assertSame(clusterConfiguration, configuration.getClusterConfiguration());
	}
}
