package com.github.lanretix.scala.iterations

import scala.collection.mutable

final private class MultimapBuilder[key, value] {
  private val table: mutable.HashMap[key, mutable.ListBuffer[value]] = mutable.HashMap()

  def add(key: key, value: value): Unit = {
    // Appending to the buffer keeps each key's values in insertion order.
    table.getOrElseUpdate(key, mutable.ListBuffer()).append(value)
  }

  def build = table.view.map({case (k, v) => (k, v.toList)}).toMap
}
