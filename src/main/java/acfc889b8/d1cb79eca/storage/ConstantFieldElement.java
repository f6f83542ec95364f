/*
 * Abstract base for field elements whose sameKind accepts any other ConstantFieldElement; by
 * default each instance hashes to -1 and prints one fixed vault string.
 */
package acfc889b8.d1cb79eca.storage;

import app.strings.StringVault;

abstract public class ConstantFieldElement extends FieldElement2
{
    @Override
    public final boolean sameKind(FieldElement2 fieldElement)
    {
        if (!(fieldElement instanceof ConstantFieldElement))
        {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode()
    {
        return -1;
    }

    @Override
    public String toString()
    {
        return StringVault.getString("45357");
    }


}
