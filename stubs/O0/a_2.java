// Stand-in for Google Mobile Ads' AdListener: the banner's load result (h: loaded, b: failed).
package O0;

public abstract class a_2 {

    public abstract void h();

    public abstract void b(h_2 error);
}
