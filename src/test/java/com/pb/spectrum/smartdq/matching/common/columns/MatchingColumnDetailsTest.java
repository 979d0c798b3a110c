/*
 * Writes a MatchingColumnDetails to bytes with Java serialization, reads it back, and checks that
 * its column configuration and nested profiling insights survive. Every object it holds, including
 * ColumnConfiguration, must be Serializable, or writeObject throws NotSerializableException.
 */
package com.pb.spectrum.smartdq.matching.common.columns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class MatchingColumnDetailsTest {

	@Test
	public void detailsSurviveSerialization() throws Exception {
		MatchingColumnDetails details = new MatchingColumnDetails();
		details.setColumnConfiguration(new ColumnConfiguration());
		Map<String, Map<String, Float>> insights = new HashMap<>();
		insights.put("node1", Collections.singletonMap("Null", 3f));
		details.setProfilingInsights(insights);

		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		// Closing the stream in try-with-resources flushes its buffered bytes before toByteArray
		// reads them.
		try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
			out.writeObject(details);
		}
		MatchingColumnDetails copy = (MatchingColumnDetails) new ObjectInputStream(
				new ByteArrayInputStream(bytes.toByteArray())).readObject();
		assertNotNull(copy.getColumnConfiguration());
		// Maps compare by content, so the new copy passes when node1 still maps Null to 3.0.
		assertEquals(insights, copy.getProfilingInsights());
	}
}
