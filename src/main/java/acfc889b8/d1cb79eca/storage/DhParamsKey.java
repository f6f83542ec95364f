/*
 * Extends the JCA DHKey interface so a key also returns DhDomainParameters.
 */
package acfc889b8.d1cb79eca.storage;

import javax.crypto.interfaces.DHKey;

public interface DhParamsKey extends DHKey {
    DhDomainParameters getDomainParameters();
}
