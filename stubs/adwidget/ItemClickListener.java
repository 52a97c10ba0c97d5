// Stand-in for the vivo unified ad SDK, under the renamed package the code imports: no network, ads answer through its listeners.
package adwidget;

import android.view.View;

import com.vivo.mobilead.model.a_2;

public interface ItemClickListener {
    void onItemClick(View view, int position, int x, int y, int upOrDown, int rawX, int rawY, boolean isReport, a_2.b adMessage);
}
