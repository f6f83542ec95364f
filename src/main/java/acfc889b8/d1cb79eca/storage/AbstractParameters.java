/*
 * Base for AlgorithmParameters providers: the engine call that fetches a parameter spec rejects a
 * null class, then hands off to the subclass's getParameterSpec, and a static helper tells whether
 * an algorithm name means the default one.
 */
package acfc889b8.d1cb79eca.storage;

import app.strings.StringVault;

import java.security.AlgorithmParametersSpi;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.InvalidParameterSpecException;

public abstract class AbstractParameters
    extends AlgorithmParametersSpi
{
    public static boolean isDefaultAlgorithm(String algorithm)
    {
        // A null name also counts as the default.
        return (algorithm == null || algorithm.equals(StringVault.decryptSafe("43624")));
    }


    @Override
    public AlgorithmParameterSpec engineGetParameterSpec(Class paramSpec) throws InvalidParameterSpecException
    {
        if (paramSpec == null)
        {
            throw new NullPointerException(StringVault.decryptSafe("43625"));
        }

        return getParameterSpec(paramSpec);
    }

    public abstract AlgorithmParameterSpec getParameterSpec(Class paramSpec)
        throws InvalidParameterSpecException;
}
