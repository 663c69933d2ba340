// Stand-in for the Google Mobile Ads SDK (not served here): told what a shown full-screen ad does.
package adload;

public abstract class ContentCallback {
    /** Dismissed. */
    public abstract void x();

    /** Failed to show. */
    public abstract void y();

    /** Shown. */
    public abstract void z();
}
