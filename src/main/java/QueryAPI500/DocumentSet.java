/*
 * Holds the documents of one result list together with a total document count that is stored apart
 * from the list size. createDocuments does not check how the two counts relate. It builds fresh
 * empty Document objects, which are then reached by index through getDocument.
 */
package QueryAPI500;

//---------------------------------------------------------------------------
public class DocumentSet {
    private Document[] documents_;
    private int nDocumentCount_;
    private int nTotalDocumentCount_;

    public DocumentSet() {
        init();
    }

    public void init() {
        documents_ = null;
        nDocumentCount_ = 0;
        nTotalDocumentCount_ = 0;
    }

    public int createDocuments(int nDocumentCount, int nTotalDocumentCount) {
        int i = 0;

        // Negative counts and more than Const.MAX_RESULT_NUM (1000) documents return -1 and leave
        // the set unchanged.
        if ((nDocumentCount < 0) || (nTotalDocumentCount < 0)) {
            return -1;
        }
        if (nDocumentCount > Const.MAX_RESULT_NUM) {
            System.out.println("###WISENUT### nDocumentCount=" + nDocumentCount);
            return -1;
        }

        // With a count of 0 no array is built, and because nDocumentCount_ then becomes 0,
        // getDocument returns null for every index.
        if (nDocumentCount > 0) {
            documents_ = new Document[nDocumentCount];
            if (documents_ == null) return -2;

            for (i = 0; i < nDocumentCount; i++) {
                documents_[i] = new Document();
                if (documents_[i] == null) return -3;
            }
        }

        nDocumentCount_ = nDocumentCount;
        nTotalDocumentCount_ = nTotalDocumentCount;

        return 0;
    }

    public Document getDocument(int nIndex) {
        if ((nIndex < 0) || (nIndex >= nDocumentCount_)) {
            return null;
        }
        return documents_[nIndex];
    }

    public int getDocumentCount() {
        return nDocumentCount_;
    }

    public int getTotalDocumentCount() {
        return nTotalDocumentCount_;
    }

    /**
     * Linear scan for the first document whose uid matches, returning -1 if none does. The int
     * argument is widened to long for the comparison.
     */
    public int getDocumentIndex(int nUid) {
        int i = 0;

        for (i = 0; i < nDocumentCount_; i++) {
            if (documents_[i].getUid() == nUid) return i;
        }
        return -1;
    }
}
