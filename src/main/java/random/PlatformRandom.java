package random;

/** kotlin-stdlib's AbstractPlatformRandom: a Kotlin Random backed by the java.util.Random that getImpl() gives. */
public abstract class PlatformRandom extends kotlin.random.AbstractPlatformRandom {
}
