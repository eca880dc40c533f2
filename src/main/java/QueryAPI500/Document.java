/*
 * Holds one search hit: its uid, rank, date and weight, plus a list of named field values added
 * one at a time. Field names and values sit in two parallel arrays at the same position, and
 * nFieldCount_ marks how many are in use. init resets the uid, rank, date, weight, fields,
 * duplicate count and searcher id so the object can be filled again.
 */
package QueryAPI500;

//---------------------------------------------------------------------------
public class Document {
    private long nUid_;
    private long nRank_;
    private String strDate_;
    private int nWeight_;
    /**
     * Fixed at Const.MAX_DOCUMENT_FIELD_NUM (256) entries; slots at or past nFieldCount_ are null.
     */
    private String[] fields_ = new String[Const.MAX_DOCUMENT_FIELD_NUM];
    private String[] values_ = new String[Const.MAX_DOCUMENT_FIELD_NUM];
    private int nFieldCount_;
    private int nDuplicateDocumentCount_;
    private String collectionId_;
    private String searcherId_;

    public Document() {
        init();
    }

    public void init() {
        int i = 0;
        nUid_ = 0;
        nRank_ = 0;
        strDate_ = null;
        nWeight_ = 0;
        nFieldCount_ = 0;
        for (i = 0; i < Const.MAX_DOCUMENT_FIELD_NUM; i++) {
            fields_[i] = null;
            values_[i] = null;
        }
        nDuplicateDocumentCount_ = 0;
        searcherId_ = null;
    }

    public void setBasicProperties(long uid, long rank, String date, int weight) {
        nUid_ = uid;
        nRank_ = rank;
        strDate_ = date;
        nWeight_ = weight;
    }

    public long getUid() {
        return nUid_;
    }

    public long getRank() {
        return nRank_;
    }

    public String getDate() {
        return strDate_;
    }

    public int getWeight() {
        return nWeight_;
    }

    public int addFieldValue(String fieldName, String fieldValue) {
        // add the field name and value pair
        if ((fieldName == null) || (fieldValue == null)) return(-1);
        // A null name or value returns -1 and a full table returns -2. Otherwise the pair takes
        // the next position and 0 is returned.
        if (nFieldCount_ >= Const.MAX_DOCUMENT_FIELD_NUM) return(-2);

        fields_[nFieldCount_] = fieldName;
        values_[nFieldCount_++] = fieldValue;

        return(0);
    }

    public String getFieldValue(String fieldName) {
        int i = 0;

        // get field value for given field name
        for (i = 0; i < nFieldCount_; i++) {
            // Linear search in insertion order, so if a name was added twice, the first value is
            // returned.
            if ( (fields_[i].compareTo(fieldName)) == 0 ) return values_[i];
        }

        // null means no field of that name was added.
        return(null);
    }

    public void setDuplicateDocumentCount(int count) {
        nDuplicateDocumentCount_ = count;
    }

    public int getDuplicateDocumentCount() {
        return nDuplicateDocumentCount_;
    }

    public void setCollectionId(String id) {
        collectionId_ = id;
    }

    public String getCollectionId() {
        return collectionId_;
    }

    public void setSearcherId(String id) {
        searcherId_ = id;
    }

    public String getSearcherId() {
        return searcherId_;
    }
}
