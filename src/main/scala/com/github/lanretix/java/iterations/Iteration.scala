package com.github.lanretix.java.iterations

/**
 * Fed one input at a time: init(), then step(input) for each input while it answers true, then
 * output().
 */
trait Iteration[input, output] {
  def init(): Unit

  def step(input: input): Boolean

  def output(): output

  def consume(iterator: java.util.Iterator[input]): output = {
    init()
    while (iterator.hasNext && step(iterator.next())) {}
    output()
  }
}
