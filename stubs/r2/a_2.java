// Stand-in for the User Messaging Platform's OnConsentInfoUpdateSuccessListener.
package r2;

public interface a_2 {
    void c();
}
