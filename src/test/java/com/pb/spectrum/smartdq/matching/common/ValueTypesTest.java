/*
 * Checks how stored text maps to the project's value types: Prediction.fromString ignores case and
 * gives null for unknown text or null, persistence responses supply String.format templates, and
 * enum constants resolve by their exact names through valueOf.
 */
package com.pb.spectrum.smartdq.matching.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.pb.spectrum.smartdq.matching.common.source.SourceType;

import org.junit.Test;

public class ValueTypesTest {

	@Test
	public void predictionIsReadInAnyCaseAndUnknownTextGivesNull() {
		assertEquals(Prediction.NonMatch, Prediction.fromString("nonMATCH"));
		assertNull(Prediction.fromString("Maybe"));
		assertNull(Prediction.fromString(null));
	}

	@Test
	public void persistenceResponseGivesTemplateToFill() {
		// The AlreadyExists template takes one argument, the project name.
		assertEquals("Project cust already exists",
				String.format(SmartDQConfigPersistenceResponse.AlreadyExists.getDetail(), "cust"));
		// The ColumnExceeded template takes the project name and then the limit, here cust and 50.
		assertEquals("Number of columns in cust are more than 50",
				String.format(SmartDQConfigPersistenceResponse.ColumnExceeded.getDetail(), "cust", 50));
	}

	@Test
	public void storedValueTypeNamesResolve() {
		assertEquals(ProjectState.Training_In_Progress, ProjectState.valueOf("Training_In_Progress"));
		assertEquals(DataImputationType.NullAsMatch, DataImputationType.valueOf("NullAsMatch"));
		assertEquals(SourceType.file, SourceType.valueOf("file"));
	}
}
