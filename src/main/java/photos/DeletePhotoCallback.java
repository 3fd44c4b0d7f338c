package photos;

/**
 * The gallery adapter's delete callback: a Function2 of (position, photo) invoked as d.
 */
public interface DeletePhotoCallback extends jd.p_2 {
    @Override
    default Object invoke(Object position, Object photo) {
        return d(position, photo);
    }
}
