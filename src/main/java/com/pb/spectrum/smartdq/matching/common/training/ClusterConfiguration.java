/*
 * Holds one clustering threshold as a serializable value, which training configurations fill in or
 * build lazily.
 */
package com.pb.spectrum.smartdq.matching.common.training;

import java.io.Serializable;

public class ClusterConfiguration implements Serializable {

	/**
	 * Stays 0.0 until set.
	 */
	private double thresholdValue;

	public double getThresholdValue() {
		return thresholdValue;
	}

	public void setThresholdValue(double thresholdValue) {
		this.thresholdValue = thresholdValue;
	}
}
