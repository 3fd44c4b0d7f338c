/*
 * A one-method interface taking and returning plain Object values.
 */
package mapping;

// Library code: only the members CameraQuirks uses (nothing in the app reaches them).
public interface NameMapper {
    Object getNameOrEmpty(Object obj);
}
