/*
 * One category name and its count, kept in public fields that are read directly.
 */
package QueryAPI500;

class ResultCategory {
  public String cname_ = null;
  public int count_ = 0;
}
