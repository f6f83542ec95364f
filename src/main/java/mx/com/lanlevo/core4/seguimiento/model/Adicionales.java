/*
 * Empty JSON model whose toString always returns the fixed text Adicionales{}.
 */
package mx.com.lanlevo.core4.seguimiento.model;

public class Adicionales {

	@Override
	public String toString() {
		return "Adicionales{}";
	}
}
