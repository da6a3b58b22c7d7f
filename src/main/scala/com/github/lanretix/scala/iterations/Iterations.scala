package com.github.lanretix.scala.iterations

import com.github.lanretix.java.{iterations => j}
import scala.compat.java8.FunctionConverters._
import scala.compat.java8.OptionConverters._
import scala.collection.JavaConverters._

object Iterations {

  /**
   * Alias lets Scala callers name the Java iteration type without importing the Java package.
   */
  type Iteration[input, output] = j.Iteration[input, output]

  /**
   * As a value class, these extension methods usually add no wrapper allocation.
   */
  final implicit class IterationExtensions[input, output](val iteration : Iteration[input, output]) extends AnyVal {

    /**
      * Feed a scala `Iterator`, get the output.
      */
    def consume(iterator : Iterator[input]) : output =
      // asJava wraps rather than copies, so consuming advances the caller's Scala iterator.
      iteration.consume(iterator.asJava)

    /**
      * Feed a scala `Iterable`, get the output.
      */
    def consume(iterable : Iterable[input]) : output =
      consume(iterable.iterator)

    /**
      * @return Iteration with a modified output value.
      */
    def mapOutput[output2](fn : output => output2) : Iteration[input, output2] =
      new j.MapIteration(iteration, fn.asJava)

    /**
      * @return Iteration with a modified input value.
      */
    def mapInput[input2](fn : input2 => input) : Iteration[input2, output] =
      new j.ContramapIteration(iteration, fn.asJava)

    /**
      * @return Iteration with a modified input value, which can be ignored.
      */
    def flatMapInput[input2](fn : input2 => Iterable[input]) : Iteration[input2, output] =
      // Each input2 expands to zero or more inputs; an empty Iterable means that input never
      // reaches this iteration.
      new j.ContraflatmapIteration(iteration, fn.andThen(_.asJava).asJava)

    /**
      * @return Iteration outputting a tuple of outputs of this and the specified iterations.
      */
    def zipOutput[output2](iteration2 : Iteration[input, output2]) : Iteration[input, (output, output2)] =
      // Both iterations see every input; the output pairs their results as (this, iteration2).
      new j.ZipMapIteration(iteration, iteration2, ((a: output, b: output2) => (a, b)).asJava)

    /**
      * @return Iteration outputting a result of mapping outputs of this and the specified iterations.
      */
    def zipMapOutput[output2, output3](iteration2 : Iteration[input, output2], fn : (output, output2) => output3) : Iteration[input, output3] =
      new j.ZipMapIteration(iteration, iteration2, fn.asJava)

    /**
      * @return Iteration which only applies inputs to this one if they satisfy the specified predicate.
      */
    def filterInput(fn : input => Boolean) : Iteration[input, output] =
      new j.FilterIteration(iteration, fn.asJava)

    /**
      * @return Iteration which only applies inputs to this one that it has not seen before.
      */
    def distinct : Iteration[input, output] =
      new j.UniqueIteration(iteration)

  }

  /**
    * Total number of inputs.
    */
  def length[input] : Iteration[input, Long] =
    (new j.LengthIteration[input]).mapOutput({x : java.lang.Long => x : Long})

  /**
    * Last inputs associated by the first elements of their tuples.
    */
  def map[key, value] : Iteration[(key, value), collection.immutable.Map[key, value]] =
    // Later pairs overwrite earlier ones with the same key: (a,1),(a,2) gives Map(a -> 2).
    new HashMapIteration[key, value];

  /**
    * All inputs associated by the first elements of their tuples.
    */
  def multimap[key, value]: Iteration[(key, value), collection.immutable.Map[key, List[value]]] =
    // Values per key keep the order they came in: (a,1),(a,2) gives Map(a -> List(1, 2)).
    new j.BuilderIteration(new MultimapBuilderManager[key, value])

  def fold[input, accumulator](init : accumulator, step : (accumulator, input) => accumulator) : Iteration[input, accumulator] =
    // step takes the accumulator first and the input second, matching foldLeft.
    new j.FoldIteration(init, step.asJava)

  /**
    * Minimum.
    */
  def minComparable[a <: Comparable[a]] =
    (new j.MinIteration[a]).mapOutput(_.asScala)

  /**
    * Maximum.
    */
  def maxComparable[a <: Comparable[a]] =
    (new j.MaxIteration[a]).mapOutput(_.asScala)

  /**
    * @return Iteration outputting a result of mapping outputs of the specified iterations.
    */
  def zipMap[input, output1, output2, output3](iteration1 : Iteration[input, output1], iteration2 : Iteration[input, output2], fn : (output1, output2) => output3) : Iteration[input, output3] =
    new j.ZipMapIteration(iteration1, iteration2, fn.asJava)

  /**
    * @return Iteration outputting a tuple of outputs of the specified iterations.
    */
  def zip[input, output1, output2](iteration1 : Iteration[input, output1], iteration2 : Iteration[input, output2]) : Iteration[input, (output1, output2)] =
    // Same as zipMap with the tuple constructor as the combining function.
    zipMap(iteration1, iteration2, (a: output1, b: output2) => (a, b))

}
