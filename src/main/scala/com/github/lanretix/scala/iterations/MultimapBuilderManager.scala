/*
 * Plugs MultimapBuilder into the builder-based iteration: a fresh builder collects pairs, and
 * build turns it into an immutable map of value lists.
 */
package com.github.lanretix.scala.iterations

import com.github.lanretix.java.{iterations => j}

final private class MultimapBuilderManager[key, value] extends j.BuilderIteration.BuilderManager[MultimapBuilder[key, value], (key, value), Map[key, List[value]]] {
  override def createBuilder(): MultimapBuilder[key, value] = new MultimapBuilder

  /**
   * Unpacks the pair for add.
   */
  override def addToBuilder(builder: MultimapBuilder[key, value], input: (key, value)): Unit = builder.add(input._1, input._2)

  override def build(builder: MultimapBuilder[key, value]): Map[key, List[value]] = builder.build
}
