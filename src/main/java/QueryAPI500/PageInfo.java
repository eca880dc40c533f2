/*
 * Holds a start and a count, written together by set and read separately.
 */
package QueryAPI500;

public class PageInfo {
	private int nStart_;
	private int nCount_;

	public void set(int nStart, int nCount) {
		nStart_ = nStart;
		nCount_ = nCount;
	}

	public int getStart() { return nStart_; }
	public int getCount() { return nCount_; }
}
