/*
 * Drives each Iterations helper through consume on lists, ranges and iterators and asserts the
 * output. The tests cover restarting, stopping at the first false, mapping inputs and outputs,
 * filtering, removing duplicates, zipping, maps, folds and extremes.
 */
package com.github.lanretix.scala.iterations

import com.github.lanretix.scala.iterations.Iterations._
import org.junit.Assert.assertEquals
import org.junit.Test

class IterationsTest {
  /**
   * Records the inputs in arrival order, so a test can see exactly which inputs reached it.
   */
  private def inputs = fold[Int, List[Int]](Nil, _ :+ _)

  // Wants two inputs, then answers false.
  private def firstTwo = new Iteration[Int, List[Int]] {
    private var taken: List[Int] = _
    override def init(): Unit = taken = Nil
    // Answers false once it holds two inputs; init() clears the list, so each consume starts
    // empty.
    override def step(input: Int): Boolean = { taken :+= input; taken.size < 2 }
    override def output(): List[Int] = taken
  }

  @Test def consumeStartsAfreshEachTime(): Unit = {
    val count = length[Int]
    assertEquals(3L, count.consume(List(1, 2, 3)))
    assertEquals(2L, count.consume(Iterator(4, 5)))
    assertEquals(0L, count.consume(Nil))
  }

  @Test def consumeStopsAtFirstFalse(): Unit = {
    val iterator = Iterator(1, 2, 3, 4)
    assertEquals(List(1, 2), firstTwo.consume(iterator))
    // After the false, 3 and 4 are still unread, so consume takes nothing past the stopping input.
    assertEquals(List(3, 4), iterator.toList)
  }

  @Test def mapOutput(): Unit = assertEquals(20L, length[Int].mapOutput(_ * 10).consume(List(1, 2)))

  @Test def mapInput(): Unit = assertEquals(List(2, 1), inputs.mapInput((s: String) => s.length).consume(List("ab", "c")))

  @Test def flatMapInput(): Unit = {
    // The first case expands 2 to 2,2, 0 to nothing and 1 to 1. The second case expands 3 to
    // 3,3,3, but firstTwo stops after two, so 4 is never stepped.
    assertEquals(List(2, 2, 1), inputs.flatMapInput((i: Int) => List.fill(i)(i)).consume(List(2, 0, 1)))
    assertEquals(List(3, 3), firstTwo.flatMapInput((i: Int) => List(i, i, i)).consume(List(3, 4)))
  }

  @Test def filterInput(): Unit = assertEquals(List(2, 4), inputs.filterInput(_ % 2 == 0).consume(1 to 5))

  @Test def distinct(): Unit = {
    val unique = inputs.distinct
    assertEquals(List(1, 2, 3), unique.consume(List(1, 2, 1, 3, 2)))
    // The set of seen inputs is cleared on each consume, so 2 counts as new again.
    assertEquals(List(2), unique.consume(List(2)))
  }

  @Test def zipOutputs(): Unit = {
    assertEquals((2L, List(1, 2)), length[Int].zipOutput(inputs).consume(List(1, 2)))
    // firstTwo stops after two inputs, yet length still counts all five.
    assertEquals((List(1, 2), 5L), zip(firstTwo, length[Int]).consume(1 to 5))
  }

  @Test def zipMapOutputs(): Unit = {
    assertEquals("2:List(1, 2)", length[Int].zipMapOutput(inputs, (n: Long, l: List[Int]) => s"$n:$l").consume(List(1, 2)))
    assertEquals(List(1, 2, 2), zipMap(inputs, length[Int], (l: List[Int], n: Long) => l :+ n.toInt).consume(List(1, 2)))
  }

  /**
   * A later pair for the same key replaces its earlier value.
   */
  @Test def mapKeepsLastValue(): Unit = assertEquals(Map("a" -> 3, "b" -> 2), map[String, Int].consume(List("a" -> 1, "b" -> 2, "a" -> 3)))

  @Test def multimapKeepsOrder(): Unit =
    assertEquals(Map("a" -> List(1, 3), "b" -> List(2)), multimap[String, Int].consume(List("a" -> 1, "b" -> 2, "a" -> 3)))

  @Test def foldFromLeft(): Unit = assertEquals("xab", fold[String, String]("x", _ + _).consume(List("a", "b")))

  @Test def minAndMax(): Unit = {
    assertEquals(Some("a"), minComparable[String].consume(List("b", "a", "c")))
    assertEquals(Some("c"), maxComparable[String].consume(List("b", "c", "a")))
    // With no input, both min and max give None.
    assertEquals(None, minComparable[String].consume(Nil))
    assertEquals(None, maxComparable[String].consume(Nil))
  }
}
