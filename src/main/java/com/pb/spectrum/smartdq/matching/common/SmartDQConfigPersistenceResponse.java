/*
 * Pairs each outcome of a project update with a message pattern; getDetail returns the raw
 * pattern, so callers must format it, supplying a string for %s and, for ColumnExceeded, also an
 * integer for %d.
 */
package com.pb.spectrum.smartdq.matching.common;

import java.io.Serializable;

public enum SmartDQConfigPersistenceResponse implements Serializable {

    AlreadyExists("Project %s already exists"),
    NoProject("Project %s does not exists"),
    Success("Project %s update successfully"),
    NoTask("No task is in progress for project %s"),
    Error("Unknown error while updating project %s"),
    ColumnExceeded("Number of columns in %s are more than %d");

    private String detail;

    SmartDQConfigPersistenceResponse(String detail) {
        this.detail = detail;
    }

    public String getDetail() {
        return detail;
    }


}
