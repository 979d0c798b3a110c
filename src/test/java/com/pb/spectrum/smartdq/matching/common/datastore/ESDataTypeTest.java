/*
 * Checks the three ways ESDataType.getESType picks an index type name: from a rule output field
 * type, from a value object, or from a type name given as text.
 */
package com.pb.spectrum.smartdq.matching.common.datastore;

import static org.junit.Assert.assertEquals;

import com.pb.spectrum.api.datetime.Date;
import com.pb.spectrum.api.datetime.DateTime;
import com.pb.spectrum.api.datetime.Time;
import com.pb.spectrum.smartdq.matching.common.datastore.ESDataType.SmartDQRuleOutputFieldType;

import java.math.BigDecimal;

import org.junit.Test;

public class ESDataTypeTest {

	@Test
	public void ruleOutputTypesMapToIndexTypes() {
		assertEquals("date", ESDataType.getESType(SmartDQRuleOutputFieldType.Date));
		assertEquals("integer", ESDataType.getESType(SmartDQRuleOutputFieldType.Integer));
		assertEquals("string", ESDataType.getESType(SmartDQRuleOutputFieldType.String));
	}

	@Test
	public void valuesMapToIndexTypes() {
		// The datetime classes have empty bodies, so only the value's class can decide the result,
		// and all three give date.
		assertEquals("date", ESDataType.getESType(new Date()));
		assertEquals("date", ESDataType.getESType(new DateTime()));
		assertEquals("date", ESDataType.getESType(new Time()));
		assertEquals("double", ESDataType.getESType(new BigDecimal("1.5")));
		// The cast sends a Long to the overload that takes an Object.
		assertEquals("long", ESDataType.getESType((Object) 7L));
		assertEquals("string", ESDataType.getESType(new StringBuilder("x")));
	}

	@Test
	public void typeNamesMapToIndexTypes() {
		assertEquals("double", ESDataType.getESType("bigdecimal"));
		assertEquals("date", ESDataType.getESType("datetime"));
		// Integer as a type name gives string, while the Integer rule output type above gives
		// integer.
		assertEquals("string", ESDataType.getESType("Integer"));
	}
}
