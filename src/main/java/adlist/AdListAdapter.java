/*
 * Adapts a list of b models to list rows, each row being a com.vivo.mobilead.unified.base.view.x.b
 * view reused through a ViewHolder stored in the view's tag. getView binds each model with ຈ and
 * installs a forwarding listener, so row clicks reach whatever ItemClickListener was last given to
 * setClickListener.
 */
package adlist;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.vivo.ad.model.b;
import com.vivo.mobilead.model.a_2;

import java.util.List;

import adwidget.ItemClickListener;

public class AdListAdapter extends BaseAdapter {


    public static class ViewHolder {
        public com.vivo.mobilead.unified.base.view.x.b view;
    }

    private Context context;
    private List<b> items;

    public AdListAdapter(Context context, List<b> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        // A null list reports zero rows.
        if (items != null) {
            return items.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        if (items != null) {
            return items.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so an item's id changes when items before it are inserted or
        // removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            // The position is passed only when a row view is first made; a recycled view keeps the
            // position it was created with.
            convertView = new com.vivo.mobilead.unified.base.view.x.b(context, position);
            viewHolder = new ViewHolder();
            viewHolder.view = (com.vivo.mobilead.unified.base.view.x.b) convertView;
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // A null model leaves a recycled view showing its earlier binding and listener.
        b model = items.get(position);
        if (model != null) {
            viewHolder.view.ຈ(model);
            viewHolder.view
                    .setOnADWidgetItemClickListener(new ItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position, int x, int y, int upOrDown, int rawX,
                            int rawY, boolean isReport, a_2.b adMessage) {
                            // The listener is looked up at click time, not bind time, so
                            // setClickListener also takes effect on rows already shown; with none
                            // set the click is dropped.
                            if (getClickListener(AdListAdapter.this) != null) {
                                getClickListener(AdListAdapter.this).onItemClick(view,
                                        position, x, y, upOrDown, rawX, rawY,
                                        isReport, adMessage);
                            }
                        }
                    });
        }

        return convertView;
    }

    private ItemClickListener clickListener;

    public void setClickListener(ItemClickListener listener) {
        this.clickListener = listener;
    }

    public static ItemClickListener getClickListener(AdListAdapter adapter) {
        return adapter.clickListener;
    }
}
