/*
 * Enumerates project states: a start state, source and column selection, then profiling,
 * clustering, variation and training, each with plain, in-progress, complete, error and cancelled
 * values, plus TaggingComplete and a general Cancelled.
 */
package com.pb.spectrum.smartdq.matching.common;

import java.io.Serializable;

public enum ProjectState implements Serializable
{
    Initial,
    Source,
    SelectColumn,
    Profiling,
    Profiling_In_Progress,
    ProfilingComplete,
    Profiling_Cancelled,
    Profiling_Error,
    Cluster,
    Clustering_In_Progress,
    ClusterComplete,
    Clustering_Cancelled,
    Cluster_Error,
    Variation,
    Variation_In_Progress,
    VariationComplete,
    Variation_Error,
    Variation_Cancelled,
    TaggingComplete,
    Training,
    Training_In_Progress,
    TrainingComplete,
    Training_Error,
    Training_Cancelled,
    Cancelled;


}
