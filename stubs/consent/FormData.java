// Stand-in for the User Messaging Platform's form data: the form an info update found pending. The
// plain form has no content to carry.
package consent;

public final class FormData {
}
