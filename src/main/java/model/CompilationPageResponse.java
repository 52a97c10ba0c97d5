package model;

import java.util.List;

import app.drama.core.content.model.DramaItem;

/**
 * One page of the CDP catalogue.
 */
public class CompilationPageResponse {
    public List<DramaItem> items;
    public List<DramaItem> dramas;
    public int totalPages;
    public int totalCount;
}
