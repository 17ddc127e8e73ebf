package org.quadalin.spark.io.configz.info

case object BuildInfo extends Serializable {
  /** The value is "spark-utils-io-configz".
   * @return the string "spark-utils-io-configz"
   */
  val name: String = "spark-utils-io-configz"
  /** The value is "1.0.0-RC4".
   * @return the string "1.0.0-RC4"
   */
  val version: String = "1.0.0-RC4"
  /** The value is "2.12.12".
   * @return the string "2.12.12"
   */
  val scalaVersion: String = "2.12.12"
  /** The value is "1.3.8".
   * @return the string "1.3.8"
   */
  val sbtVersion: String = "1.3.8"
  /** The value is "2023-02-10 16:47:35.811+0100".
   * @return the string "2023-02-10 16:47:35.811+0100"
   */
  val builtAtString: String = "2023-02-10 16:47:35.811+0100"
  /** The value is 1676044055811L.
   * @return the long 1676044055811
   */
  val builtAtMillis: Long = 1676044055811L
  /** A human readable (one line) build summary
   * @return a description of the build
   */
  override val toString: String = {
    "name: %s, version: %s, scalaVersion: %s, sbtVersion: %s, builtAtString: %s, builtAtMillis: %s" format (name, version, scalaVersion, sbtVersion, builtAtString, builtAtMillis)
  }
  /** A Map containing the build info entries
   * @return a Map built from the build info entries
   */
  val toMap: Map[String, Any] = {
    // Values are typed Any so builtAtMillis stays a Long and is written as an unquoted JSON
    // number.
    Map[String, Any]("name" -> name, "version" -> version, "scalaVersion" -> scalaVersion, "sbtVersion" -> sbtVersion, "builtAtString" -> builtAtString, "builtAtMillis" -> builtAtMillis)
  }

  /** Wraps a value in quotation marks ("). Any quote characters inside the value will not be escaped.
   * Example usage:
   * `val s = "my string"`
   * `quote(s) // produces: "my string"`
   * @param x any value
   * @return the string form of x wrapped in quotes
   */
  private def quote(x: Any): String = "\"" + x + "\""

  private def toJsonValue(value: Any): String = value match {
    case s: Seq[_] => s map toJsonValue mkString("[", ",", "]")
    // None is written as JSON null; Some is unwrapped to its content.
    case o: Option[_] => o map toJsonValue getOrElse "null"
    // Each key is turned to a string and quoted, so non-string keys still give JSON object keys.
    case m: collection.Map[_, _] => m map { case (k, v) => s"${toJsonValue(k.toString)}:${toJsonValue(v)}" } mkString("{", ", ", "}")
    case d: Double => d.toString
    case f: Float => f.toString
    case l: Long => l.toString
    case i: Int => i.toString
    case s: Short => s.toString
    case b: Boolean => b.toString
    case s: String => quote(s)
    case unknown => quote(unknown.toString)
  }

  /** A valid JSON representation of the build info
   * @return a JSON formatted string
   */
  val toJson: String = {
    // Vals initialize in declaration order, so toMap must stay above this line; otherwise it is
    // still null here and toJsonValue throws on null.toString.
    toJsonValue(toMap)
  }

}
