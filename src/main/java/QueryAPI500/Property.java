package QueryAPI500;

/**
 * One subrange of a property group: its value range and how many documents fall in it.
 */
public class Property {
	private int nMinValue_;
	private int nMaxValue_;
	private int nDocumentCount_;

	/**
	 * All three values are stored as given; min is not compared with max. For example, (1000,
	 * 5000, 3).
	 */
	public void set(int nMinValue, int nMaxValue, int nDocumentCount) {
		nMinValue_ = nMinValue;
		nMaxValue_ = nMaxValue;
		nDocumentCount_ = nDocumentCount;
	}

	public int getMinValue() { return nMinValue_; }
	public int getMaxValue() { return nMaxValue_; }
	public int getDocumentCount() { return nDocumentCount_; }
}
