package com.github.lanretix.java.iterations

/**
 * Applies a function to the output of the wrapped iteration.
 */
final class MapIteration[input, output, output2](iteration: Iteration[input, output], function: java.util.function.Function[output, output2]) extends Iteration[input, output2] {
  override def init(): Unit = iteration.init()

  override def step(input: input): Boolean = iteration.step(input)

  override def output(): output2 = function.apply(iteration.output())
}
