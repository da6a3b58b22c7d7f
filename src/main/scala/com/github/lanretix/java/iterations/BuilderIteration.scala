package com.github.lanretix.java.iterations

/**
 * Adds each input to a fresh builder from the manager and builds the output from it.
 */
final class BuilderIteration[builder, input, output](manager: BuilderIteration.BuilderManager[builder, input, output]) extends Iteration[input, output] {
  private var builder: builder = _

  override def init(): Unit = builder = manager.createBuilder()

  override def step(input: input): Boolean = {
    manager.addToBuilder(builder, input)
    true
  }

  override def output(): output = manager.build(builder)
}

object BuilderIteration {

  /**
   * Creates, fills and builds the builders of a BuilderIteration.
   */
  trait BuilderManager[builder, input, output] {
    def createBuilder(): builder

    def addToBuilder(builder: builder, input: input): Unit

    def build(builder: builder): output
  }
}
