/*
 * Records one overall error for a request plus up to Const.MAX_COLLECTION_NUM (64) error entries
 * keyed by collection id. The overall error keeps the first nonzero code set until clear is
 * called. A per-collection entry is created on its first use and is passed every later error for
 * that id. clear empties both parts so the manager can serve the next request.
 */
package QueryAPI500;

//---------------------------------------------------------------------------
public class ErrorManager {
    private int nErr_;
    private String sErrMsg_;
    private int nCount_;
    private CollectionError[] pCollectionErrors_;

    public ErrorManager() {
        pCollectionErrors_ = new CollectionError[Const.MAX_COLLECTION_NUM];
        init(Const.MAX_COLLECTION_NUM);
    }

    private void init(int nCount) {
        int i = 0;

        nErr_ = 0;
        sErrMsg_ = null;
        // Only the first nCount slots are reset. clear passes the number in use, which covers
        // every slot filled since the last reset.
        for (i = 0; i < nCount; i++) {
            pCollectionErrors_[i] = null;
        }
        nCount_ = 0;
    }

    public void clear() {
        init(nCount_);
    }

    public void setError(int nErr, String sErrMsg) {
        // Once a nonzero code is stored, later calls are ignored, so getError reports the first
        // failure.
        if (nErr_ != 0) return;

        nErr_ = nErr;
        sErrMsg_ = sErrMsg;
    }

    public int getError() {
        return nErr_;
    }

    public String getErrorMsg() {
        return sErrMsg_;
    }

    public void setCollectionError(String sId, int nErr, String sErrMsg) {
        CollectionError pTmp = null;

        // Null ids and null messages are dropped without notice, as is any new id once 64
        // collections are stored.
        if ((sId == null) || (sErrMsg == null)) return;

        if ((pTmp = getCollectionErrorObj(sId)) == null) {
            if ((pTmp = createCollectionError(sId)) == null) return;
        }

        pTmp.setError(nErr, sErrMsg);
    }

    public int getCollectionError(String sId) {
        CollectionError pTmp = null;

        // An unknown id gives 0, the no-error value, while the message getter below gives null.
        if ((pTmp = getCollectionErrorObj(sId)) != null)
            return pTmp.getError();

        return 0;
    }

    public String getCollectionErrorMsg(String sId) {
        CollectionError pTmp = null;

        if ((pTmp = getCollectionErrorObj(sId)) != null)
            return pTmp.getErrorMsg();

        return null;
    }

    private CollectionError getCollectionErrorObj(String sId) {
        int i = 0;
        CollectionError pTmp;

        for (i = 0; i < nCount_; i++) {
            pTmp = pCollectionErrors_[i];
            // Ids match by exact string comparison against the stored entries only.
            if (pTmp.getId().compareTo(sId) == 0) return pTmp;
        }

        return null;
    }

    private CollectionError createCollectionError(String sId) {
        CollectionError pTmp = null;

        if (nCount_ >= Const.MAX_COLLECTION_NUM) return null;

        pCollectionErrors_[nCount_] = new CollectionError();
        if (pCollectionErrors_[nCount_] == null) return null;

        pTmp = pCollectionErrors_[nCount_];
        pTmp.setId(sId);
        nCount_++;

        return pTmp;
    }
}
