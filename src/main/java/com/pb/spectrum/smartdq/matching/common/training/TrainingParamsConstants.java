/*
 * Holds the property key for reading the clustering threshold.
 */
package com.pb.spectrum.smartdq.matching.common.training;

class TrainingParamsConstants {

	static String CLUSTERING_THRESHOLD = "ClusteringThreshold";
}
