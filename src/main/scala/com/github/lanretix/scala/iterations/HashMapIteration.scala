/*
 * Accumulates key-value pairs into an immutable map where a repeated key keeps its latest value;
 * init must precede step.
 */
package com.github.lanretix.scala.iterations

import com.github.lanretix.java.iterations

final private class HashMapIteration[key, value] extends iterations.Iteration[(key, value), collection.immutable.Map[key, value]] {
  private var map: collection.immutable.Map[key, value] = _

  override def init(): Unit = {
    this.map = collection.immutable.Map()
  }

  override def output(): collection.immutable.Map[key, value] = {
    val output = this.map
    // Clears state, so further steps need init again.
    this.map = null
    output
  }

  override def step(input: (key, value)): Boolean = {
    this.map = this.map + input
    true
  }
}
