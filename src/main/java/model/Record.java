package model;

// Library class R8 merged into the app: only the members CameraQuirks uses (nothing in the app reaches them).
public class Record {
    public static class Item {
        public String name;
    }
}
