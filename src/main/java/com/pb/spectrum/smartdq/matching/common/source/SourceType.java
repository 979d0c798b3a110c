/*
 * Names the kinds of data source; file is the only one.
 */
package com.pb.spectrum.smartdq.matching.common.source;

public enum SourceType {
    file
}
