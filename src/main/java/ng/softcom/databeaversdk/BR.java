package ng.softcom.databeaversdk;

/**
 * Declares no fields or methods, so nothing can be referenced through it.
 */
public class BR {
}
