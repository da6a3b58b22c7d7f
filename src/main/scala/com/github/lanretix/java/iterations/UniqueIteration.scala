package com.github.lanretix.java.iterations

/**
 * Steps only the inputs not seen since init() into the wrapped iteration.
 */
final class UniqueIteration[input, output](iteration: Iteration[input, output]) extends Iteration[input, output] {
  private val seen = new java.util.HashSet[input]

  override def init(): Unit = {
    iteration.init()
    seen.clear()
  }

  override def step(input: input): Boolean = !seen.add(input) || iteration.step(input)

  override def output(): output = iteration.output()
}
