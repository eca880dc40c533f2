/*
 * Holds an integer min/max pair and an array of Property objects whose size is fixed by
 * createProperties. getProperty reads from that array with bounds checking.
 */
package QueryAPI500;

public class PropertyField {
	private Property pProperties_[];
	private int nPropertyCount_;

	private int nMinValue_;
	private int nMaxValue_;

	public PropertyField() {
		init();
	}

	public void init() {
		pProperties_ = null;
		nPropertyCount_ = 0;

		nMinValue_ = 0;
		nMaxValue_ = 0;
	}

	/**
	 * Stores both bounds as given; their order is not checked.
	 */
	public void set(int nMinValue, int nMaxValue) {
		nMinValue_ = nMinValue;
		nMaxValue_ = nMaxValue;
	}
	
	public int getPropertyCount() { return nPropertyCount_; }
	public int getMinValue() { return nMinValue_; }
	public int getMaxValue() { return nMaxValue_; }
	
	/**
	 * Accepts counts from 1 to 100. Any other count returns -1 and leaves the current array and
	 * count unchanged. A valid call replaces the array with fresh Property objects; for example, 3
	 * gives indices 0 to 2.
	 */
	public int createProperties(int nPropertyCount) {
		if (nPropertyCount <= 0) {
			return -1;
		}
		if (nPropertyCount > 100) {
			System.out.println("###EXAMPLECO### nPropertyCount=" + nPropertyCount);
			return -1;
		}
		if ((pProperties_ = new Property[nPropertyCount]) == null) {
			return -1;
		}
		for (int i = 0; i < nPropertyCount; i ++) {
			if ((pProperties_[i] = new Property()) == null) {
				return -1;
			}
		}
		nPropertyCount_ = nPropertyCount;
		return 0;
	}
	
	/**
	 * Returns null out of range, which includes every index before createProperties succeeds,
	 * since the count is then 0.
	 */
	public Property getProperty(int nIndex) {
		Property pProperty = null;

		if (0 <= nIndex && nIndex < nPropertyCount_) {
			pProperty = pProperties_[nIndex];
		}

		return pProperty;
	}
}
