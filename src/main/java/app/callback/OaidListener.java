/*
 * Callback interface that hands an OAID string to its implementer through one method.
 */
package app.callback;

public interface OaidListener {
    void OnOAIDValid(String oaid);
}
