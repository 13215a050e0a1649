// Stand-in for Flutter's embedding: one call made on a method channel.
package io.flutter.plugin.common;

public final class MethodCall {
  public final String method;

  public MethodCall(String method) {
    this.method = method;
  }
}
