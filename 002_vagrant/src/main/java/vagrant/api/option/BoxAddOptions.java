/*
 * Empty options holder taken by BoxApi.add; it declares no fields or methods.
 */
package vagrant.api.option;

public class BoxAddOptions {
}
