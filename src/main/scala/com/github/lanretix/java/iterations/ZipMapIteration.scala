package com.github.lanretix.java.iterations

/**
 * Feeds every input to both iterations, each until it answers false, and combines their outputs.
 */
final class ZipMapIteration[input, output1, output2, output3](iteration1: Iteration[input, output1], iteration2: Iteration[input, output2], function: java.util.function.BiFunction[output1, output2, output3]) extends Iteration[input, output3] {
  private var more1 = true
  private var more2 = true

  override def init(): Unit = {
    iteration1.init()
    iteration2.init()
    more1 = true
    more2 = true
  }

  override def step(input: input): Boolean = {
    if (more1) more1 = iteration1.step(input)
    if (more2) more2 = iteration2.step(input)
    more1 || more2
  }

  override def output(): output3 = function.apply(iteration1.output(), iteration2.output())
}
