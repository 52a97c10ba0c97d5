/*
 * Binds one database session to six DAOs. The constructor takes each DaoConfig from the map
 * DaoMaster supplies, clones it and starts an identity scope of the requested type, so entity
 * caches belong to this session alone. It then builds each DAO on its cloned config and registers
 * it under an entity class; AbstractDaoSession uses that class to choose the DAO for its generic
 * entity methods. clear empties all six caches together. The getters return the same DAO instances
 * for the whole life of the session.
 */
package dao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import entity.ConnectionRecord;
import entity.DramaHistory;
import entity.DramaBlockInfo;
import entity.DramaUnlockRecord;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig segmentDaoConfig;
    private final DaoConfig downloadRecordDaoConfig;
    private final DaoConfig taskDaoConfig;
    private final DaoConfig connectionDaoConfig;
    private final DaoConfig profileDaoConfig;
    private final DaoConfig extraDaoConfig;

    /**
     * Field names do not follow the DAO class names; the three packages each supply a
     * DramaHistoryDao and a DramaUnlockRecordDao, so only the fully qualified type tells them
     * apart.
     */
    private final app.drama.dao.DramaHistoryDao segmentDao;
    private final app.drama.dao.DramaUnlockRecordDao downloadRecordDao;
    private final app.drama.data.db.dao.DramaHistoryDao taskDao;
    private final app.drama.data.db.dao.DramaUnlockRecordDao connectionDao;
    private final app.drama.dao2.DramaHistoryDao profileDao;
    private final app.drama.dao2.DramaUnlockRecordDao extraDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning keeps this session's identity scope apart from the master's config and from
        // other sessions; with IdentityScopeType.None no entity cache is kept.
        segmentDaoConfig = daoConfigMap.get(app.drama.dao.DramaHistoryDao.class).clone();
        segmentDaoConfig.initIdentityScope(type);

        downloadRecordDaoConfig = daoConfigMap.get(app.drama.dao.DramaUnlockRecordDao.class).clone();
        downloadRecordDaoConfig.initIdentityScope(type);

        taskDaoConfig = daoConfigMap.get(app.drama.data.db.dao.DramaHistoryDao.class).clone();
        taskDaoConfig.initIdentityScope(type);

        connectionDaoConfig = daoConfigMap.get(app.drama.data.db.dao.DramaUnlockRecordDao.class).clone();
        connectionDaoConfig.initIdentityScope(type);

        profileDaoConfig = daoConfigMap.get(app.drama.dao2.DramaHistoryDao.class).clone();
        profileDaoConfig.initIdentityScope(type);

        extraDaoConfig = daoConfigMap.get(app.drama.dao2.DramaUnlockRecordDao.class).clone();
        extraDaoConfig.initIdentityScope(type);

        segmentDao = new app.drama.dao.DramaHistoryDao(segmentDaoConfig, this);
        downloadRecordDao = new app.drama.dao.DramaUnlockRecordDao(downloadRecordDaoConfig, this);
        taskDao = new app.drama.data.db.dao.DramaHistoryDao(taskDaoConfig, this);
        connectionDao = new app.drama.data.db.dao.DramaUnlockRecordDao(connectionDaoConfig, this);
        profileDao = new app.drama.dao2.DramaHistoryDao(profileDaoConfig, this);
        extraDao = new app.drama.dao2.DramaUnlockRecordDao(extraDaoConfig, this);

        // The entity class passed here is the key the session uses to find a DAO, for example
        // SegmentRecord resolves to the app.drama.dao DramaHistoryDao held in segmentDao.
        registerDao(SegmentRecord.class, segmentDao);
        registerDao(DownloadRecord.class, downloadRecordDao);
        registerDao(DramaHistory.class, taskDao);
        registerDao(ConnectionRecord.class, connectionDao);
        registerDao(DramaBlockInfo.class, profileDao);
        registerDao(DramaUnlockRecord.class, extraDao);
    }
    
    /**
     * Only drops cached entities, so later loads read from the database again; entity objects
     * callers already hold stay unchanged.
     */
    public void clear() {
        segmentDaoConfig.clearIdentityScope();
        downloadRecordDaoConfig.clearIdentityScope();
        taskDaoConfig.clearIdentityScope();
        connectionDaoConfig.clearIdentityScope();
        profileDaoConfig.clearIdentityScope();
        extraDaoConfig.clearIdentityScope();
    }

    /**
     * Returns the app.drama.dao2 DramaHistoryDao, which the constructor registered for
     * DramaBlockInfo.
     */
    public app.drama.dao2.DramaHistoryDao getProfileDao() {    return profileDao;
    }

    public app.drama.dao.DramaUnlockRecordDao getDownloadRecordDao() {    return downloadRecordDao;
    }

    public app.drama.dao.DramaHistoryDao getSegmentDao() {
        return segmentDao;
    }

    public app.drama.data.db.dao.DramaHistoryDao getTaskDao() {
        return taskDao;
    }

    public app.drama.dao2.DramaUnlockRecordDao getExtraDao() {
        return extraDao;
    }

    public app.drama.data.db.dao.DramaUnlockRecordDao getConnectionDao() {    return connectionDao;
    }

}
