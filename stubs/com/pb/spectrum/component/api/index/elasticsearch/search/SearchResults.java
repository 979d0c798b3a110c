package com.pb.spectrum.component.api.index.elasticsearch.search;

import java.util.List;
import java.util.Map;

/**
 * Stand-in for the platform's search results, which no registry serves: one page of documents,
 * each a map of field name to text, and the scroll id of the next page.
 */
public class SearchResults {
	private final List<Map<String, String>> candidates;
	private final String scrollId;

	public SearchResults(List<Map<String, String>> candidates, String scrollId) {
		this.candidates = candidates;
		this.scrollId = scrollId;
	}

	public List<Map<String, String>> getCandidates() {
		return candidates;
	}

	public String getScrollId() {
		return scrollId;
	}
}
