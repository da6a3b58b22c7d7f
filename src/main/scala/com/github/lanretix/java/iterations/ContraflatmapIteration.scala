package com.github.lanretix.java.iterations

/**
 * Expands each input to zero or more inputs, stepped in order into the wrapped iteration until it
 * answers false.
 */
final class ContraflatmapIteration[input2, input, output](iteration: Iteration[input, output], function: java.util.function.Function[input2, java.lang.Iterable[input]]) extends Iteration[input2, output] {
  override def init(): Unit = iteration.init()

  override def step(input: input2): Boolean = {
    val inputs = function.apply(input).iterator
    var more = true
    while (more && inputs.hasNext) more = iteration.step(inputs.next())
    more
  }

  override def output(): output = iteration.output()
}
