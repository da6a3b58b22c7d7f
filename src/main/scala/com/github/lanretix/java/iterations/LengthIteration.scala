/*
 * Counts each input stepped in, and init() resets the count to zero so consume starts afresh.
 */
package com.github.lanretix.java.iterations

/**
 * Counts its inputs.
 */
final class LengthIteration[input] extends Iteration[input, java.lang.Long] {
  private var length = 0L

  override def init(): Unit = length = 0L

  override def step(input: input): Boolean = {
    length += 1
    true
  }

  override def output(): java.lang.Long = length
}
