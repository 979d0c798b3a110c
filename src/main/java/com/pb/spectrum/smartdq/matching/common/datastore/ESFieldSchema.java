/*
 * Describes one index field: its name, type, and whether it is analysed and indexed. The analyser
 * is always "Standard", because the constructor sets it and nothing changes it; only the indexed
 * flag can change after construction.
 */
package com.pb.spectrum.smartdq.matching.common.datastore;

public class ESFieldSchema {
	private String indexFieldName;
	private boolean isAnalyzed = true;
	private boolean isIndexed = true;
	private String fieldAnalyzer;
	private String type;
	
	public ESFieldSchema(String indexFieldName,String type,boolean isAnalyzed , boolean isIndexed){
		this.fieldAnalyzer = "Standard"; //$NON-NLS-1$
		this.indexFieldName = indexFieldName;
		this.isAnalyzed = isAnalyzed;
		this.type = type;
		this.isIndexed =  isIndexed;
	}
	 
	public boolean isIndexed() {
		return isIndexed;
	}

	public void setIndexed(boolean isIndexed) {
		this.isIndexed = isIndexed;
	}

	public String getFieldAnalyzer() {
		return fieldAnalyzer;
	}

	public String getType() {
		return type;
	}

	public boolean isAnalyzed() {
		return isAnalyzed;
	}

	public String getIndexFieldName() {
		return indexFieldName;
	}

 }
