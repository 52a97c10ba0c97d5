/*
 * Gives the shared drama list the DRAMA_KS source type and builds instances from an optional id
 * string.
 */
package com.ellatia.app.drama.ui.verify;

import android.os.Bundle;
import android.text.TextUtils;

import app.client.module.drama.model.DramaSource;

public class DramaKsListFragment extends AbstractDramaListFragment {

    public static DramaKsListFragment newInstance(String dramaIds) {
        Bundle args = new Bundle();
        // The literal text null, in any letter case, is skipped like an empty string, so the list
        // falls back to curated pages.
        if (!TextUtils.isEmpty(dramaIds) && !"null".equalsIgnoreCase(dramaIds)) {
            args.putString("dramaIds", dramaIds.trim());
        }
        DramaKsListFragment fragment = new DramaKsListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public DramaSource.SourceTypeEnum getSourceType() {
        return DramaSource.SourceTypeEnum.DRAMA_KS;
    }
}
