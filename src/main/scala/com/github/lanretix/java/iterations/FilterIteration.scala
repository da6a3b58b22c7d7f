package com.github.lanretix.java.iterations

/**
 * Steps only the inputs that the predicate accepts into the wrapped iteration.
 */
final class FilterIteration[input, output](iteration: Iteration[input, output], predicate: java.util.function.Predicate[input]) extends Iteration[input, output] {
  override def init(): Unit = iteration.init()

  override def step(input: input): Boolean = !predicate.test(input) || iteration.step(input)

  override def output(): output = iteration.output()
}
