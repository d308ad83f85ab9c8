// Stand-in for the value an ActionNode hands on.
package unnamed;

public final class Payload {
}
