package lang;

// R8 name of a Kotlin runtime class (kotlin.Lazy); ad.f_2 is the one made from an initializer.
public interface LazyValue<T> extends kotlin.Lazy<T> {
}
