package com.pb.spectrum.component.api.index.elasticsearch.search;

import com.pb.spectrum.component.api.persistence.index.search.Search;

/**
 * Stand-in for the platform's search request, which no registry serves: the index and type to
 * search. The stand-in Client matches every document and scrolls every search.
 */
public class SearchRequest {
	private final String indexName;
	private final String typeName;

	public SearchRequest(String indexName, String typeName, Search search, boolean scroll) {
		this.indexName = indexName;
		this.typeName = typeName;
	}

	public String getIndexName() {
		return indexName;
	}

	public String getTypeName() {
		return typeName;
	}
}
