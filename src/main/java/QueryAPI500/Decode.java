/*
 * Reads values one after another from a received byte buffer, keeping a single cursor that each
 * read advances. set swaps in a new buffer and resets the cursor to zero. readString turns bytes
 * into text with the charset given through setCharSet, so that must be set first.
 */
package QueryAPI500;

//---------------------------------------------------------------------------
public class Decode {
    public byte[] pBuffer_;
    private int nOffset_;
    private String charset_;

    public Decode() {
        nOffset_ = 0;
        pBuffer_ = null;
    }

    public void set(byte[] pBuffer)    {
        nOffset_ = 0;
        pBuffer_ = pBuffer;
    }

    public void setCharSet(String charset) {
        charset_ = charset;
    }

    public byte[] read() {
        byte[] pTmp;    
        int nLength = 0;
        int i = 0;
        // Strings are zero-terminated, and the scan counts bytes up to the next 0. For example,
        // bytes 'a', 'b', 0 give a length of 2 and move the cursor by 3.
        while( pBuffer_[nOffset_ + nLength] != 0 ) {
            nLength++;
        }
        
        // An empty string is only its terminator, so the cursor still skips that one byte and null
        // is returned.
        if( nLength == 0 ) {
            nOffset_++;
            return null;
        }
        pTmp = new byte[nLength];
        for( i = 0; i < nLength; i++ ) {
            pTmp[i] = pBuffer_[nOffset_ + i];
        }
        nOffset_ += nLength + 1;
        return pTmp;
    }

    public String readString() throws Exception {
        byte[] pTmp = read();
        if(pTmp == null) {
            return "";
        }
        return new String(pTmp, charset_);
    }

    public int read4() {
        byte[] pTmp = new byte[4];
        for(int i=0; i < 4; i++) {
            // Takes the next four bytes and turns them into one int through Conv.bytesToInt, which
            // decides how their byte order is read.
            pTmp[i] = pBuffer_[nOffset_ + i];
        }
        nOffset_ += 4;
        return( Conv.bytesToInt(pTmp));
    }

    public byte read1() {
        return( pBuffer_[nOffset_++]);
    }

    public int getSize() {
        return nOffset_;
    }
}
