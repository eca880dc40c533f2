package QueryAPI500;

/**
 * Word/tag pairs of a morpheme analysis, up to 256 pairs in the order received.
 */
public class MorphemeAnalysisResult {
	private String[] words_ = new String[256];
	private String[] tags_ = new String[256];
	private int nCount_;

	/**
	 * Returns 0 when added, -1 when the word or tag is null, and -2 when all 256 slots are used.
	 */
	public int add(String sWord, String sTag) {
		// Null is checked before capacity, so a null pair gets -1 even when the set is full.
		if (sWord == null || sTag == null)
			return -1;

		if (nCount_ >= 256)
			return -2;

		words_[nCount_] = sWord;
		// Both arrays share one index, and nCount_ moves only after both are written.
		tags_[nCount_++] = sTag;

		return 0;
	}

	public int getCount() { return nCount_; }

	public String getWord(int nIndex) {
		// An out-of-range index gives null rather than an exception.
		if (nIndex < 0 || nIndex >= nCount_) return null;
		return words_[nIndex];
	}

	public String getTag(int nIndex) {
		if (nIndex < 0 || nIndex >= nCount_) return null;
		return tags_[nIndex];
	}
}
