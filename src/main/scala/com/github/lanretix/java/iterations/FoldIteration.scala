package com.github.lanretix.java.iterations

/**
 * Folds the inputs into an accumulator from the left, starting at the initial value.
 */
final class FoldIteration[input, accumulator](initial: accumulator, function: java.util.function.BiFunction[accumulator, input, accumulator]) extends Iteration[input, accumulator] {
  private var accumulator: accumulator = initial

  override def init(): Unit = accumulator = initial

  override def step(input: input): Boolean = {
    accumulator = function.apply(accumulator, input)
    true
  }

  override def output(): accumulator = accumulator
}
