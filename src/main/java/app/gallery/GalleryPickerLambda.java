/*
 * Two-argument callback for picking a photo in the gallery list. It takes a position and a
 * GalleryPhoto, checks only that the photo is non-null, then gives an AskBeforeDeleteCallback for
 * the gallery fragment to the ad loader.
 */
package app.gallery;

import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.fragments.GalleryMain;

import model.GalleryPhoto;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GalleryPickerLambda extends Lambda implements Function2 {
    public final GalleryMain galleryMain;

    public GalleryPickerLambda(GalleryMain galleryMain) {
        super(2);
        this.galleryMain = galleryMain;
    }

    @Override // Function2
    public final Object invoke(Object position, Object photo) {
        ((Number) position).intValue();
        // Neither the position nor the photo is passed on, so the follow-up callback works only
        // from the GalleryMain instance.
        Intrinsics.checkNotNullParameter((GalleryPhoto) photo, "<anonymous parameter 1>");
        GalleryMain galleryMain = this.galleryMain;
        ads.AdManager2.AdLoader.maybeShowAdOnActivity(galleryMain.requireActivity(), new AskBeforeDeleteCallback(galleryMain));
        return Unit.INSTANCE;
    }
}
