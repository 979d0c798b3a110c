/*
 * Maps values, rule output types and type names to the field type names used in an Elasticsearch
 * index mapping. Each getESType overload falls back to the string type when nothing matches, and
 * every date or time kind collapses to the date type.
 */
package com.pb.spectrum.smartdq.matching.common.datastore;

import com.pb.spectrum.api.datetime.Date;
import com.pb.spectrum.api.datetime.DateTime;
import com.pb.spectrum.api.datetime.Time;

import java.math.BigDecimal;

public class ESDataType {
	//File document type name for elastic index
	public static final String TYPE_STRING = "string";
	public static final String TYPE_INT = "integer";
	public static final String TYPE_LONG = "long";
	public static final String TYPE_FLOAT = "float";
	public static final String TYPE_DOUBLE = "double";
	public static final String TYPE_BOOL = "boolean";
	public static final String TYPE_DATE = "date";


    public enum  SmartDQRuleOutputFieldType {
        String,Integer,Long,Double,Float,Date,Boolean
    }

	/**
	 * Integer, Float, Long, Double, Boolean and Date map to their constants; String takes the
	 * default branch. A null type throws NullPointerException, as switching on a null enum does.
	 */
	public static String getESType(SmartDQRuleOutputFieldType type){
		String esType;
        switch (type) {
            case Integer:
                esType = TYPE_INT;
                break;
            case Float:
                esType = TYPE_FLOAT;
                break;
            case Long:
                esType = TYPE_LONG;
                break;
            case Double:
                esType = TYPE_DOUBLE;
                break;
            case Boolean:
                esType = TYPE_BOOL;
                break;
            case Date:
                esType = TYPE_DATE;
                break;
            default:
                esType = TYPE_STRING;
        }

	 return esType;
	}

	/**
	 * Checks by instanceof, so null falls through to the string type; BigDecimal is stored as
	 * double, e.g. new BigDecimal("1.5") gives "double". Short, Byte and other Number kinds also
	 * end up as string.
	 */
	public static String getESType(Object value){
		String type;
		if(value instanceof Date) {
			type = TYPE_DATE;
		} else if(value instanceof DateTime) {
			type = TYPE_DATE;
		} else if(value instanceof Time) {
			type = TYPE_DATE;
		} else if (value instanceof Integer) {
			type = TYPE_INT;
		} else if (value instanceof Double) {
			type = TYPE_DOUBLE;
		} else if (value instanceof Float) {
			type = TYPE_FLOAT;
		} else if (value instanceof Long) {
			type = TYPE_LONG;
		} else if (value instanceof Boolean) {
			type = TYPE_BOOL;
		} else if (value instanceof BigDecimal) {
			type = ESDataType.TYPE_DOUBLE;
		} else {
			type = ESDataType.TYPE_STRING;
		}
		return type;
	}

	/**
	 * Matching is case-sensitive, so "Integer" yields "string"; "bigdecimal" maps to double, and
	 * "datetime", "date" and "time" all map to date. A null argument throws NullPointerException
	 * from the string switch.
	 */
	public static String getESType(String type){
		String esType;
		switch (type) {
			case "string" :
				esType = TYPE_STRING;
				break;
			case "integer" :
				esType = TYPE_INT;
				break;
			case "float":
				esType = TYPE_FLOAT;
				break;
			case "long":
				esType = TYPE_LONG;
				break;
			case "double":
				esType = TYPE_DOUBLE;
				break;
			case "boolean":
				esType = TYPE_BOOL;
				break;
			case "bigdecimal":
				esType = TYPE_DOUBLE;
				break;
			case "datetime":
			case "date":
			case "time":
				esType = TYPE_DATE;
				break;
			default:
				esType = TYPE_STRING;
		}
		return esType;
	}
}
