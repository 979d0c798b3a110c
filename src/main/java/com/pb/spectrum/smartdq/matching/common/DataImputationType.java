package com.pb.spectrum.smartdq.matching.common;

/**
 * Chooses how null values count when two column values are compared for matching.
 */
public enum DataImputationType {
	/**
	 * Both null values under consideration are same i.e if value one is null it always pairs with null and null values are always a match.
	 */
	NullAsMatch,
	/**
	 * What ever operation we do on null value will be a non match.
	 * It could be anything which we dont have for e.g. N/A or non match etc
	 */
	NullAsNonMatch
}
