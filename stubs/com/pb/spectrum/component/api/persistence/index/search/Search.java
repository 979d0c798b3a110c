package com.pb.spectrum.component.api.persistence.index.search;

/**
 * Stand-in for the platform's search query, which no registry serves. The library only hands it
 * on, and the stand-in Client matches every document of the requested index and type.
 */
public class Search {
}
