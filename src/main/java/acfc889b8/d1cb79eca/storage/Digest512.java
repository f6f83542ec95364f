/*
 * Produces a 64-byte digest from eight 64-bit chaining words, h0 to h7, that it inherits from
 * LongDigest. reset() loads those words with fixed start values. doFinal() writes them out
 * big-endian and then calls reset(), so one instance can process one message after another. copy()
 * and the copy constructor build a second Digest512 from the current one, and copyIn() accepts
 * state only from another Digest512.
 */
package acfc889b8.d1cb79eca.storage;

import app.strings.StringVault;

public final class Digest512 extends LongDigest{
    public Digest512(){}

    public Digest512(Digest512 t){
        super(t);
    }

    @Override
    public final String getAlgorithmName(){
        return StringVault.decryptSafe("41468");
    }

    @Override
    public final int getDigestSize(){
        return 64;
    }

    /**
     * Needs out to have at least outOff + 64 bytes. Each 64-bit word goes out as its high 32 bits,
     * then its low 32 bits, each written big-endian. For example, h0 fills
     * out[outOff..outOff+7] and h7 fills out[outOff+56..outOff+63].
     */
    @Override
    public final int doFinal(byte[] out, int outOff){
        // The inherited getWarnings() call comes before h0 to h7 are read into locals, so the
        // words written out are the ones left once that call returns.
        getWarnings();
        long h0 = this.h0, h1 = this.h1, h2 = this.h2, h3 = this.h3, h4 = this.h4, h5 = this.h5, h6 = this.h6, h7 = this.h7;
        ByteCodec2.writeIntBigEndian((int)(h0 >>> 32), out, outOff);
        ByteCodec2.writeIntBigEndian((int)h0, out, outOff + 4);
        ByteCodec2.writeIntBigEndian((int)(h1 >>> 32), out, outOff + 8);
        ByteCodec2.writeIntBigEndian((int)h1, out, outOff + 12);
        ByteCodec2.writeIntBigEndian((int)(h2 >>> 32), out, outOff + 16);
        ByteCodec2.writeIntBigEndian((int)h2, out, outOff + 20);
        ByteCodec2.writeIntBigEndian((int)(h3 >>> 32), out, outOff + 24);
        ByteCodec2.writeIntBigEndian((int)h3, out, outOff + 28);
        ByteCodec2.writeIntBigEndian((int)(h4 >>> 32), out, outOff + 32);
        ByteCodec2.writeIntBigEndian((int)h4, out, outOff + 36);
        ByteCodec2.writeIntBigEndian((int)(h5 >>> 32), out, outOff + 40);
        ByteCodec2.writeIntBigEndian((int)h5, out, outOff + 44);
        ByteCodec2.writeIntBigEndian((int)(h6 >>> 32), out, outOff + 48);
        ByteCodec2.writeIntBigEndian((int)h6, out, outOff + 52);
        ByteCodec2.writeIntBigEndian((int)(h7 >>> 32), out, outOff + 56);
        ByteCodec2.writeIntBigEndian((int)h7, out, outOff + 60);
        // Resetting after the output is written lets the next message start on the same object
        // without a separate reset() call.
        reset();
        return getDigestSize();
    }

    @Override
    public final void reset(){
        super.reset();
        h0=0x6a09e667f3bcc908L;
        h1=0xbb67ae8584caa73bL;
        h2=0x3c6ef372fe94f82bL;
        h3=0xa54ff53a5f1d36f1L;
        h4=0x510e527fade682d1L;
        h5=0x9b05688c2b3e6c1fL;
        h6=0x1f83d9abfb41bd6bL;
        h7=0x5be0cd19137e2179L;
    }

    @Override
    public final void copyIn(Copyable t){
        // Any Copyable that is not a Digest512 makes this cast throw ClassCastException.
        copyIn((Digest512)t);
    }

    @Override
    public final Copyable copy(){
        return new Digest512(this);
    }
}
