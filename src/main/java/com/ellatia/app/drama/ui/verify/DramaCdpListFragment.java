/*
 * Gives the shared drama list the DRAMA_CDP source type and builds instances from an optional id
 * string.
 */
package com.ellatia.app.drama.ui.verify;

import android.os.Bundle;
import android.text.TextUtils;

import app.client.module.drama.model.DramaSource;

public class DramaCdpListFragment extends AbstractDramaListFragment {

    /**
     * Only a non-empty id string is stored, trimmed. Otherwise the key is absent and the list
     * falls back to curated pages.
     */
    public static DramaCdpListFragment newInstance(String dramaIds) {
        Bundle args = new Bundle();
        if (!TextUtils.isEmpty(dramaIds)) {
            args.putString("dramaIds", dramaIds.trim());
        }
        DramaCdpListFragment fragment = new DramaCdpListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public DramaSource.SourceTypeEnum getSourceType() {
        return DramaSource.SourceTypeEnum.DRAMA_CDP;
    }
}
