package com.pb.spectrum.smartdq.matching.common.columns;

import java.io.Serializable;

/**
 * One column's matching configuration, held by MatchingColumnDetails.
 */
public class ColumnConfiguration implements Serializable {
}
