// Stand-in for the vivo ad SDK (com.vivo): no network.
package com.vivo.mobilead.unified.base.view.x;

import android.content.Context;
import android.widget.FrameLayout;

import adwidget.ItemClickListener;

/** A row of the vivo SDK's ad list (obfuscated names kept): binds a model, reports clicks. */
public class b extends FrameLayout {
    private final int position;
    private com.vivo.ad.model.b model;
    private ItemClickListener listener;

    public b(Context context, int position) {
        super(context);
        this.position = position;
        setOnClickListener(v -> {
            if (listener != null && model != null) {
                listener.onItemClick(v, this.position, 0, 0, 0, 0, 0, true, new com.vivo.mobilead.model.a_2.b());
            }
        });
    }

    /** Binds the row to a model. */
    public void ຈ(com.vivo.ad.model.b model) {
        this.model = model;
    }

    public void setOnADWidgetItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }
}
