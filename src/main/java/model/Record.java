/*
 * A bare outer class whose nested Item carries one mutable name.
 */
package model;

// Library code: only the members CameraQuirks uses (nothing in the app reaches them).
public class Record {
    public static class Item {
        public String name;
    }
}
