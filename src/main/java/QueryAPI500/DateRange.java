package QueryAPI500;

// A request setting that RequestCollection makes and hands out.
public class DateRange {
}
