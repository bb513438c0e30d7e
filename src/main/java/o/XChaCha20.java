package o;

import java.security.InvalidKeyException;

public class XChaCha20 extends animateDecaydefault {
    public XChaCha20(byte[] bArr, int i) throws InvalidKeyException {
        super(bArr, i);
    }

    @Override
    int[] asBinder(int[] iArr, int i) {
        // Nonce must be onTransact()/4 = 6 words (24 bytes); the message reports length in bits.
        if (iArr.length != onTransact() / 4) {
            throw new IllegalArgumentException(String.format("XChaCha20 uses 192-bit nonces, but got a %d-bit nonce", new Object[]{Integer.valueOf(iArr.length * 32)}));
        }
        int[] iArr2 = new int[16];
        AtomicReferenceannotations.initState(iArr2, AtomicReferenceannotations.onTransact(this.asInterface, iArr));
        // Word 12 takes counter i, word 13 stays zero, nonce words 4-5 fill 14-15.
        iArr2[12] = i;
        iArr2[13] = 0;
        iArr2[14] = iArr[4];
        iArr2[15] = iArr[5];
        return iArr2;
    }

    @Override
    int onTransact() {
        return 24;
    }
}
