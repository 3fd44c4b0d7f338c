package c;

/** R8 name of the single-permission request contract. */
public final class c_2 extends contracts.SinglePermissionContract {
}
