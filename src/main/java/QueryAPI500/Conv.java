/*
 * Reads the first four bytes of an array as one int, highest byte first.
 */
package QueryAPI500;

//---------------------------------------------------------------------------
public class Conv {
    /**
     * Big-endian: the first byte is the highest.
     */
    public static int bytesToInt(byte[] pBytes) {
        int nValue = 0;
        for (int i = 0; i < 4; i++) {
            // The mask stops a negative byte from sign-extending.
            nValue = (nValue << 8) | (pBytes[i] & 0xff);
        }
        return nValue;
    }
}
