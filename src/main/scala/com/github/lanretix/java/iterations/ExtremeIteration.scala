package com.github.lanretix.java.iterations

/**
 * Keeps the first input that no later input beats by compareTo in the given direction.
 */
abstract class ExtremeIteration[a <: Comparable[a]](direction: Int) extends Iteration[a, java.util.Optional[a]] {
  private var extreme: a = _

  override def init(): Unit = extreme = null.asInstanceOf[a]

  override def step(input: a): Boolean = {
    if (extreme == null || input.compareTo(extreme) * direction > 0) extreme = input
    true
  }

  override def output(): java.util.Optional[a] = java.util.Optional.ofNullable(extreme)
}

/**
 * Least input, empty for no input.
 */
final class MinIteration[a <: Comparable[a]] extends ExtremeIteration[a](-1)

/**
 * Greatest input, empty for no input.
 */
final class MaxIteration[a <: Comparable[a]] extends ExtremeIteration[a](1)
