/*
 * Counts the bytes written to it and discards them, so a caller can measure an encoding's size
 * without storing it.
 */
package encoding.protobuf;

import java.io.OutputStream;

// Descarta los bytes escritos y solo cuenta cuántos se escribieron
public final class CountingOutputStream extends OutputStream {
    /**
     * Running total of bytes accepted. It starts at 0 and is read back after writing is done.
     */
    public long byteCount;

    @Override
    public final void write(byte[] bArr) {
        this.byteCount = bArr.length + this.byteCount;
    }

    @Override
    public final void write(byte[] bArr, int i, int i2) {
        // The range is checked like a real stream would check it. A bad offset or length therefore
        // fails here, not later when the same bytes go to real output. The `i + i2 < 0` test
        // catches int overflow.
        if (i < 0 || i > bArr.length || i2 < 0 || i + i2 > bArr.length || i + i2 < 0) {
            throw new IndexOutOfBoundsException();
        }
        this.byteCount = i2 + this.byteCount;
    }

    @Override
    public final void write(int i) {
        this.byteCount++;
    }
}
