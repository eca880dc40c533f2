/*
 * Holds a grouped search result as an array of DocumentSet objects, one per group, along with
 * totals kept for the whole result. createGroups builds the empty sets, and each set can then be
 * sized through DocumentSet.createDocuments.
 */
package QueryAPI500;

//---------------------------------------------------------------------------
public class GroupResult {
    private DocumentSet[] groups_;
    private int nGroupCount_;
    private int nTotalGroupCount_;
    private int nTotalDocumentCount_;

    public GroupResult() {
        init();
    }

    public void init() {
        groups_ = null;
        nGroupCount_ = 0;
        nTotalGroupCount_ = 0;
        nTotalDocumentCount_ = 0;
    }

    public int createGroups(int nGroupCount, int nTotalGroupCount, int nTotalDocumentCount) {
        int i = 0;

        // More than Const.MAX_RESULT_NUM (1000) groups returns -1. A count of 0 or below builds no
        // array, and getDocumentSet then returns null for every index because none passes its
        // range check.
        if (nGroupCount > Const.MAX_RESULT_NUM) {
            System.out.println("###WISENUT### nGroupCount=" + nGroupCount);
            return -1;
        }

        if (nGroupCount > 0) {
            groups_ = new DocumentSet[nGroupCount];
            if (groups_ == null) return -1;

            for (i = 0; i < nGroupCount; i++) {
                groups_[i] = new DocumentSet();
                if (groups_[i] == null) return -2;
            }
        }

        nGroupCount_ = nGroupCount;
        nTotalGroupCount_ = nTotalGroupCount;
        nTotalDocumentCount_ = nTotalDocumentCount;

        return 0;
    }

    public DocumentSet getDocumentSet(int nIndex) {
        if ((nIndex < 0) || (nIndex >= nGroupCount_)) {
            return null;
        }
        return groups_[nIndex];
    }

    public int getGroupCount() {
        return nGroupCount_;
    }

    public int getTotalGroupCount() {
        return nTotalGroupCount_;
    }

    /**
     * Sums the sizes of the sets held, so groups of 3, 2 and 5 documents give 10.
     * getTotalDocumentCount instead returns the total stored at creation.
     */
    public int getDocumentCount() {
        int i = 0;
        int nCount = 0;

        for (i = 0; i < nGroupCount_; i++) {
            nCount += groups_[i].getDocumentCount();
        }

        return nCount;
    }

    public int getTotalDocumentCount() {
        return nTotalDocumentCount_;
    }
}
