/*
 * Carries six curve parameters, each byte array stored through NatHash.copy, and turns them into a
 * nested DER structure whose element order sets the encoding.
 */
package acfc889b8.d1cb79eca.storage;

public final class SectCurveParams extends BaseMessage {

    public final int version;
    public final byte[] curveA;
    public final byte[] curveB;
    public final byte[] basePoint;
    public final byte[] order;
    public final byte[] cofactor;

    public SectCurveParams(int version, byte[] curveA, byte[] curveB, byte[] basePoint, byte[] order, byte[] cofactor)
    {
        this.version = version;
        this.curveA = NatHash.copy(curveA);
        this.curveB = NatHash.copy(curveB);
        this.basePoint = NatHash.copy(basePoint);
        this.order = NatHash.copy(order);
        this.cofactor = NatHash.copy(cofactor);
    }

    @Override
    public final DerObject toDerObject()
    {
        if ((1 & 1) != 0) {
        }
        NatHash v = new NatHash();
        // The outer structure opens with the integer 0.
        v.elements.addElement(new IntegerValue(0L));
        NatHash cOld = new NatHash();
        // The inner group holds version, curveA, curveB, basePoint and order in this order;
        // cofactor is kept outside it.
        cOld.elements.addElement(new IntegerValue(version));
        cOld.elements.addElement(new ByteArrayValue(curveA));
        cOld.elements.addElement(new ByteArrayValue(curveB));
        cOld.elements.addElement(new ByteArrayValue(basePoint));
        cOld.elements.addElement(new ByteArrayValue(order));
        v.elements.addElement(new ResultHolder(cOld));
        // The cofactor comes last in the outer structure, wrapped in a TaggedValue with flag true
        // and tag number 0.
        v.elements.addElement(new TaggedValue(true, 0, new ByteArrayValue(cofactor)));
        return new ResultHolder(v);
    }
}
