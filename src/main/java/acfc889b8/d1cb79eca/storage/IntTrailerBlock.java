/*
 * Block that adds three ints to the bytes BaseBlock serializes: a sequence number, a block count
 * and an index. The values are set on the Builder, copied into final fields when the block is
 * constructed, and written into the array from super.toBytes each time toBytes runs.
 */
package acfc889b8.d1cb79eca.storage;

public final class IntTrailerBlock extends BaseBlock {
    public final int sequence;
    public final int blockCount;
    public final int index;

    public IntTrailerBlock(final Builder builder) {
        super(builder);
        this.sequence = builder.sequence;
        this.blockCount = builder.blockCount;
        this.index = builder.index;
    }

    /**
     * The byte argument is never read; this constructor behaves exactly like the one-argument
     * form.
     */
    public IntTrailerBlock(final Builder builder, final byte ignored) {
        this(builder);
    }

    @Override
    public final byte[] toBytes() {
        final byte[] bytes = super.toBytes();
        // fixed offsets of the trailer fields within the serialized block
        int offset = 16;
        ByteCodec2.writeIntLittleEndian(this.sequence, bytes, offset);
        offset = 20;
        ByteCodec2.writeIntLittleEndian(this.blockCount, bytes, offset);
        offset = 24;
        ByteCodec2.writeIntLittleEndian(this.index, bytes, offset);
        return bytes;
    }

    public static final class Builder extends BaseBlock.BaseBuilder {
        public int sequence;
        public int blockCount;
        public int index;

        public Builder() {
            super(0);
            this.sequence = 0;
            this.blockCount = 0;
            this.index = 0;
        }

        /**
         * build returns the builder itself, not a block; to get a block, pass the builder to an
         * IntTrailerBlock constructor.
         */
        @Override
        public final BaseBlock.BaseBuilder build() {
            return this;
        }
    }
}
