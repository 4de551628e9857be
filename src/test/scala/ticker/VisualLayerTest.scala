/*
 * Checks that a VisualLayer pushes each Thingy's position, radius and identifier to its label,
 * glyph and node, and keeps its group matched as Thingies are added and removed.
 */
package ticker

import org.junit.Test
import org.junit.Assert._

class VisualLayerTest {
  @Test def layerKeepsItsGroupMatchedAndUpdatesEveryNode() {
    val layer = new VisualLayer
    val a, b = new Thingy
    layer += a
    layer += b
    b.pos = 100f -> 200f
    b.radius = 10f
    b.logicalIdentifier = "b"
    layer.visualUpdateAll

    assertEquals("b", b.visualLabel.getText)
    assertEquals(10.0, b.visualGlyph.getBounds.getWidth, 1e-9)
    assertEquals(100.0, b.visualNode.getBounds.getX, 1e-9)
    // The node's bounds start at x 100 and end at y 210, which is the radius 10 past its y of 200.
    assertEquals(210.0, b.visualNode.getBounds.getMaxY, 1e-9)
    assertTrue(layer.visualGroup.getBounds.contains(b.visualNode.getBounds))

    layer -= b
    assertEquals(Set(a), layer.toSet)
    // Once b is removed, the group's bounds are a's alone.
    assertEquals(a.visualNode.getBounds, layer.visualGroup.getBounds)
  }
}
