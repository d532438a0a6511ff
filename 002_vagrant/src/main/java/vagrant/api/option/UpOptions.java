/*
 * Empty options class that declares no fields, constructors or methods of its own.
 */
package vagrant.api.option;

public class UpOptions {
}
