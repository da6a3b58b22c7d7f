package com.github.lanretix.java.iterations

/**
 * Maps each input by a function before stepping it into the wrapped iteration.
 */
final class ContramapIteration[input2, input, output](iteration: Iteration[input, output], function: java.util.function.Function[input2, input]) extends Iteration[input2, output] {
  override def init(): Unit = iteration.init()

  override def step(input: input2): Boolean = iteration.step(function.apply(input))

  override def output(): output = iteration.output()
}
