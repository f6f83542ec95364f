package acfc889b8.d1cb79eca.storage;

/**
 * DataBlock is a named block that stores a byte array.
 *
 * <p>This class extends {@link BaseBlock}.
 */
public final class DataBlock extends BaseBlock {
  /**
   * Holds the data bytes for this DataBlock instance, as returned by
   * {@code NatHash.configure} for the bytes given at construction.
   */
  public final byte[] value;

  /**
   * Constructs a new DataBlock with the specified byte array data and a name for this block.
   *
   * @param data The byte array for this DataBlock.
   * @param blockName The name assigned to this DataBlock.
   */
  public DataBlock(final byte[] data, final String blockName) {
    super(false, blockName);
    // The field holds NatHash.configure of the input, not the input array itself.
    this.value = NatHash.configure(data);
  }

  /**
   * Retrieves the byte array data stored in this DataBlock, passed through
   * {@code NatHash.configure}.
   *
   * @return A byte array derived from the data stored in this DataBlock.
   */
  public byte[] getData() {
    // NatHash.configure is applied again on read, so callers get its result for the stored bytes,
    // never the field itself.
    return NatHash.configure(value);
  }
}
