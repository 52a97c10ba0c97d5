package dao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import history.ConnectionRecord;
import history.DramaHistory;
import unlock.DramaBlockInfo;
import unlock.DramaUnlockRecord;

/**
 * Holds one DAO per entity table, each built on its own copy of the shared DaoConfig.
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig segmentDaoConfig;
    private final DaoConfig downloadRecordDaoConfig;
    private final DaoConfig taskDaoConfig;
    private final DaoConfig connectionDaoConfig;
    private final DaoConfig profileDaoConfig;
    private final DaoConfig extraDaoConfig;

    private final app.drama.data.download.dao.records.DramaHistoryDao segmentDao;
    private final app.drama.data.download.dao.records.DramaUnlockRecordDao downloadRecordDao;
    private final app.drama.data.history.dao.DramaHistoryDao taskDao;
    private final app.drama.data.history.dao.DramaUnlockRecordDao connectionDao;
    private final app.drama.data.unlock.dao.blocks.DramaHistoryDao profileDao;
    private final app.drama.data.unlock.dao.blocks.DramaUnlockRecordDao extraDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The clone leaves the config in DaoMaster's map untouched, so initIdentityScope gives
        // only this session its own cache of the given type. A DAO class missing from the map
        // throws NullPointerException here.
        segmentDaoConfig = daoConfigMap.get(app.drama.data.download.dao.records.DramaHistoryDao.class).clone();
        segmentDaoConfig.initIdentityScope(type);

        downloadRecordDaoConfig = daoConfigMap.get(app.drama.data.download.dao.records.DramaUnlockRecordDao.class).clone();
        downloadRecordDaoConfig.initIdentityScope(type);

        taskDaoConfig = daoConfigMap.get(app.drama.data.history.dao.DramaHistoryDao.class).clone();
        taskDaoConfig.initIdentityScope(type);

        connectionDaoConfig = daoConfigMap.get(app.drama.data.history.dao.DramaUnlockRecordDao.class).clone();
        connectionDaoConfig.initIdentityScope(type);

        profileDaoConfig = daoConfigMap.get(app.drama.data.unlock.dao.blocks.DramaHistoryDao.class).clone();
        profileDaoConfig.initIdentityScope(type);

        extraDaoConfig = daoConfigMap.get(app.drama.data.unlock.dao.blocks.DramaUnlockRecordDao.class).clone();
        extraDaoConfig.initIdentityScope(type);

        // The DAOs are built only after every config has its identity scope set. Each one gets
        // this session.
        segmentDao = new app.drama.data.download.dao.records.DramaHistoryDao(segmentDaoConfig, this);
        downloadRecordDao = new app.drama.data.download.dao.records.DramaUnlockRecordDao(downloadRecordDaoConfig, this);
        taskDao = new app.drama.data.history.dao.DramaHistoryDao(taskDaoConfig, this);
        connectionDao = new app.drama.data.history.dao.DramaUnlockRecordDao(connectionDaoConfig, this);
        profileDao = new app.drama.data.unlock.dao.blocks.DramaHistoryDao(profileDaoConfig, this);
        extraDao = new app.drama.data.unlock.dao.blocks.DramaUnlockRecordDao(extraDaoConfig, this);

        // Maps each entity class to a DAO, so generic session calls given an object of that class
        // go to the paired DAO.
        registerDao(SegmentRecord.class, segmentDao);
        registerDao(DownloadRecord.class, downloadRecordDao);
        registerDao(DramaHistory.class, taskDao);
        registerDao(ConnectionRecord.class, connectionDao);
        registerDao(DramaBlockInfo.class, profileDao);
        registerDao(DramaUnlockRecord.class, extraDao);
    }
    
    /**
     * Empties only the identity caches; database rows are untouched. Objects already handed out
     * stay valid, but the next load reads the database again.
     */
    public void clear() {
        segmentDaoConfig.clearIdentityScope();
        downloadRecordDaoConfig.clearIdentityScope();
        taskDaoConfig.clearIdentityScope();
        connectionDaoConfig.clearIdentityScope();
        profileDaoConfig.clearIdentityScope();
        extraDaoConfig.clearIdentityScope();
    }

    public app.drama.data.unlock.dao.blocks.DramaHistoryDao getProfileDao() {    return profileDao;
    }

    public app.drama.data.download.dao.records.DramaUnlockRecordDao getDownloadRecordDao() {    return downloadRecordDao;
    }

    public app.drama.data.download.dao.records.DramaHistoryDao getSegmentDao() {
        return segmentDao;
    }

    public app.drama.data.history.dao.DramaHistoryDao getTaskDao() {
        return taskDao;
    }

    public app.drama.data.unlock.dao.blocks.DramaUnlockRecordDao getExtraDao() {
        return extraDao;
    }

    public app.drama.data.history.dao.DramaUnlockRecordDao getConnectionDao() {    return connectionDao;
    }

}
