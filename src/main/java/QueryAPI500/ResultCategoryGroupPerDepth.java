/*
 * One depth level of category results: the depth, how many categories, and their array.
 */
package QueryAPI500;

class ResultCategoryGroupPerDepth {
  public int depth_ = 0;
  public int categoryCount_ = 0;
  // Sized by CategoryGroupResult.allocResultCategory.
  public ResultCategory[] resultCategoryList_ = null;
}
