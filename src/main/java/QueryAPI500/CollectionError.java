/*
 * Stores one collection's id with an error code and its message; setError writes the code and the
 * message in the same call, so they stay paired.
 */
package QueryAPI500;

//---------------------------------------------------------------------------
public class CollectionError {
    private String sId_;
    private int nErr_;
    private String sErrMsg_;

    public void setId(String sId) {
        sId_ = sId;
    }

    public String getId() {
        return sId_;
    }

    public void setError(int nErr, String sErrMsg) {
        nErr_ = nErr;
        sErrMsg_ = sErrMsg;
    }

    public int getError() {
        return nErr_;
    }

    public String getErrorMsg() {
        return sErrMsg_;
    }
}
