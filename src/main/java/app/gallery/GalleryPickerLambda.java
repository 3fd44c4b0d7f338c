package app.gallery;

import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.fragments.GalleryMain;

import model.GalleryPhoto;

/**
 * Two-argument item callback taking a position and a photo. It does not open the delete dialog
 * itself: it hands the dialog to the ad loader.
 */
public final class GalleryPickerLambda extends kd.g_2 implements photos.DeletePhotoCallback {
    public final GalleryMain galleryMain;

    public GalleryPickerLambda(GalleryMain galleryMain) {
        super(2);
        this.galleryMain = galleryMain;
    }

    @Override // jd.p_2
    public final Object d(Object position, Object photo) {
        ((Number) position).intValue();
        kd.f_2.f((GalleryPhoto) photo, "<anonymous parameter 1>");
        GalleryMain galleryMain = this.galleryMain;
        ads.AdManager2.adLoader.maybeShowAdOnActivity(galleryMain.requireActivity(), new DeleteDialogLambda(galleryMain));
        return ad.i_2.a;
    }
}
