/*
 * Holds four elliptic-curve parameter sets over prime fields and maps between them and CurveName
 * values. The sets are built once, when the class loads, from numbers read through StringVault.
 * getCurveSpec returns the shared spec for a name. getCurveName goes the other way: it compares a
 * spec's parts with each stored curve in turn and returns the first match. Both return null when
 * nothing matches.
 */
package acfc889b8.d1cb79eca.storage;

import sdk.core.security.keys.spec.ec.curves.CurveName;
import app.strings.StringVault;

import java.math.BigInteger;
import java.security.spec.ECFieldFp;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.EllipticCurve;

public final class CurveParams {
    /**
     * Shared instances: getCurveSpec hands out these same objects to every caller, so a caller
     * that holds one holds the spec used everywhere.
     */
    public static final ECParameterSpec curve1;
    public static final ECParameterSpec curve2;
    public static final ECParameterSpec curve3;
    public static final ECParameterSpec curve4;

    static {
        // Each spec is built from seven values: prime p for the field, coefficients a and b,
        // generator x and y, and order n, with the cofactor fixed at 1. BigInteger parses each
        // value as a decimal string. A string that does not parse throws NumberFormatException
        // inside the static initializer, which fails class initialization and leaves CurveParams
        // unusable for the rest of the run.
        curve1 = new ECParameterSpec(new EllipticCurve(new ECFieldFp(new BigInteger(StringVault.decryptSafe(String.valueOf(45441)))), new BigInteger(StringVault.decryptSafe(String.valueOf(45442))), new BigInteger(StringVault.decryptSafe(String.valueOf(45443)))), new ECPoint(new BigInteger(StringVault.decryptSafe(String.valueOf(45444))), new BigInteger(StringVault.decryptSafe(String.valueOf(45445)))), new BigInteger(StringVault.decryptSafe(String.valueOf(45446))), 1);
        curve2 = new ECParameterSpec(new EllipticCurve(new ECFieldFp(new BigInteger(StringVault.decryptSafe(String.valueOf(45447)))), new BigInteger(StringVault.decryptSafe(String.valueOf(45448))), new BigInteger(StringVault.decryptSafe(String.valueOf(45449)))), new ECPoint(new BigInteger(StringVault.decryptSafe(String.valueOf(45450))), new BigInteger(StringVault.decryptSafe(String.valueOf(45451)))), new BigInteger(StringVault.decryptSafe(String.valueOf(45452))), 1);
        curve3 = new ECParameterSpec(new EllipticCurve(new ECFieldFp(new BigInteger(StringVault.decryptSafe(String.valueOf(45453)))), new BigInteger(StringVault.decryptSafe(String.valueOf(45454))), new BigInteger(StringVault.decryptSafe(String.valueOf(45455)))), new ECPoint(new BigInteger(StringVault.decryptSafe(String.valueOf(45456))), new BigInteger(StringVault.decryptSafe(String.valueOf(45457)))), new BigInteger(StringVault.decryptSafe(String.valueOf(45458))), 1);
        curve4 = new ECParameterSpec(new EllipticCurve(new ECFieldFp(new BigInteger(StringVault.decryptSafe(String.valueOf(45459)))), new BigInteger(StringVault.decryptSafe(String.valueOf(45460))), new BigInteger(StringVault.decryptSafe(String.valueOf(45461)))), new ECPoint(new BigInteger(StringVault.decryptSafe(String.valueOf(45462))), new BigInteger(StringVault.decryptSafe(String.valueOf(45463)))), new BigInteger(StringVault.decryptSafe(String.valueOf(45464))), 1);
    }

    /**
     * The constant sits on the left of each equals call, so a null name fails every branch without
     * a NullPointerException and ends at the final null.
     */
    public static ECParameterSpec getCurveSpec(final CurveName curveName) {
        if (CurveName.FIRST_CURVE.equals(curveName)) {
            return curve1;
        } else if (CurveName.SECOND_CURVE.equals(curveName)) {
            return curve2;
        } else if (CurveName.THIRD_CURVE.equals(curveName)) {
            return curve3;
        } else if (CurveName.FOURTH_CURVE.equals(curveName)) {
            return curve4;
        }
        return null;
    }

    // matches the spec field by field against the known curves
    public static CurveName getCurveName(final ECParameterSpec spec) {
        // Checked first, because every later branch calls methods on spec.
        if (spec == null) {
            return null;
        } else if (spec.getCurve().getField().getFieldSize() == curve1.getCurve().getField().getFieldSize() && spec.getCurve().getA().equals(curve1.getCurve().getA()) && spec.getCurve().getB().equals(curve1.getCurve().getB()) && spec.getGenerator().getAffineX().equals(curve1.getGenerator().getAffineX())
                && spec.getGenerator().getAffineY().equals(curve1.getGenerator().getAffineY()) && spec.getOrder().equals(curve1.getOrder()) && spec.getCofactor() == curve1.getCofactor()) {
            // Values, not references, are compared. For example, a spec built separately from the
            // same numbers as curve2 fails the curve1 checks, then passes all of curve2's checks
            // and yields SECOND_CURVE. If two stored curves were ever identical, the earlier
            // branch would win.
            return CurveName.FIRST_CURVE;
        } else if (spec.getCurve().getField().getFieldSize() == curve2.getCurve().getField().getFieldSize() && spec.getCurve().getA().equals(curve2.getCurve().getA()) && spec.getCurve().getB().equals(curve2.getCurve().getB()) && spec.getGenerator().getAffineX().equals(curve2.getGenerator().getAffineX())
                && spec.getGenerator().getAffineY().equals(curve2.getGenerator().getAffineY()) && spec.getOrder().equals(curve2.getOrder()) && spec.getCofactor() == curve2.getCofactor()) {
            return CurveName.SECOND_CURVE;
        } else if (spec.getCurve().getField().getFieldSize() == curve3.getCurve().getField().getFieldSize() && spec.getCurve().getA().equals(curve3.getCurve().getA()) && spec.getCurve().getB().equals(curve3.getCurve().getB()) && spec.getGenerator().getAffineX().equals(curve3.getGenerator().getAffineX())
                && spec.getGenerator().getAffineY().equals(curve3.getGenerator().getAffineY()) && spec.getOrder().equals(curve3.getOrder()) && spec.getCofactor() == curve3.getCofactor()) {
            return CurveName.THIRD_CURVE;
        } else if (spec.getCurve().getField().getFieldSize() == curve4.getCurve().getField().getFieldSize() && spec.getCurve().getA().equals(curve4.getCurve().getA()) && spec.getCurve().getB().equals(curve4.getCurve().getB()) && spec.getGenerator().getAffineX().equals(curve4.getGenerator().getAffineX())
                && spec.getGenerator().getAffineY().equals(curve4.getGenerator().getAffineY()) && spec.getOrder().equals(curve4.getOrder()) && spec.getCofactor() == curve4.getCofactor()) {
            return CurveName.FOURTH_CURVE;
        }
        return null;
    }
}
