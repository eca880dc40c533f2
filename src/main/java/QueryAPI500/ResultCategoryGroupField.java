/*
 * Holds a field name, a depth count starting at 0, and 33 per-depth group entries created up
 * front.
 */
package QueryAPI500;

class ResultCategoryGroupField {
  public String fieldName_ = null;
  public int depthCount_ = 0;
  public ResultCategoryGroupPerDepth[] depthDataList_ = null;

  public ResultCategoryGroupField() {
    depthDataList_ = new ResultCategoryGroupPerDepth[33];

    // Every slot is filled here, so indexes 0 to 32 never hold null after construction.
    for (int i = 0; i < depthDataList_.length; i++) {
      depthDataList_[i] = new ResultCategoryGroupPerDepth();
    }
  }
}
