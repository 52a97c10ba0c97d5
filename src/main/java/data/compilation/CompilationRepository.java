/*
 * Fetches paged compilation lists from the server and looks up a stored history record by drama
 * id, all behind one lazily created shared instance. Paging calls build an HttpRequest with app,
 * page and optional classification parameters. The reply is read from its data field with code as
 * the status, and the parsed page or the error message goes to the caller's ErrorListener. A
 * separate dirty flag is stored for callers to set and read, and nothing in this class acts on it.
 */
package data.compilation;

import sdkbase.core.app.http.HttpRequest;

import app.util.UrlConfig;
import app.common.LazyValue;
import app.drama.dao.DramaHistoryDao;
import app.events.ErrorListener;
import app.migration.HistoryMigrator;
import dao.SegmentRecord;
import model.CompilationPageResponse;

/**
 * 合集数据管理类
 */
public class CompilationRepository {

    /**
     * Plain flag kept between callers through the shared instance; false until setDirty is called.
     */
    private boolean dirty;

    /**
     * Creates the instance on the first get and hands back that same object afterwards, which is
     * why the constructor is private.
     */
    private static final LazyValue<CompilationRepository> holder = new LazyValue<CompilationRepository>() {
        @Override
        public CompilationRepository createValue() {
            return new CompilationRepository();
        }
    };

    public static CompilationRepository getInstance() {
        return holder.get();
    }

    private CompilationRepository() {
    }

    /**
     * Passes -1 as classify, which the positive-only check below treats as no classification
     * filter.
     */
    public void loadCompilations(int pageNum, int pageSize, ErrorListener callback) {
        loadClassifiedCompilations(pageNum, pageSize, -1, callback);
    }

    /**
     * With a null callback the method returns before any request is built, so no network call is
     * made at all.
     */
    public void loadClassifiedCompilations(int pageNum, int pageSize, int classify, ErrorListener callback) {
        if (callback == null) {
            return;
        }

        HttpRequest rq = HttpRequest.getOf(UrlConfig.route("https://cdp.example/cdp/serverapi/"), "compilations");
        // Zero and negative ids are left out of the query, so only ids above 0 narrow the list.
        if (classify > 0) {
            rq.addParam("classifyId", classify);
        }
        // The model is parsed from the response's data field, and code is read as the status.
        rq.addParam("appId", "YOUR_APP_ID")
                .addParam("pageNum", pageNum)
                .addParam("pageSize", pageSize)
                .setModelKey("data")
                .setStatusKey("code")
                .send(new HttpRequest.ResponseCallback<CompilationPageResponse>(CompilationPageResponse.class) {
            @Override
            public void onSuccess(CompilationPageResponse model) {
                super.onSuccess(model);
                // super runs first, then the caller receives the parsed page.
                callback.onResult(model);
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                // Every failure reaches the caller as code 404 with the message, whatever actually
                // went wrong.
                callback.onError(404, msg);
            }
        });
    }

    public void setDirty(boolean dirty) {
        this.dirty = dirty;
    }

    public boolean getDirty() {
        return dirty;
    }

    /**
     * Queries the segment table for records whose drama id equals dramaId and expects at most one
     * match.
     */
    public SegmentRecord findByKey(String dramaId) {
        return HistoryMigrator
                .getInstance()
                .getDaoSession()
                .getSegmentDao()
                .queryBuilder()
                .where(DramaHistoryDao.Properties.DRAMA_ID.eq(dramaId))
                .unique();
    }
}
