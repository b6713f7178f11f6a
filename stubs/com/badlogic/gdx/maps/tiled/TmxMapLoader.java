// Stand-in for libGDX TmxMapLoader: CSV tile layers and object groups, y flipped up.
package com.badlogic.gdx.maps.tiled;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.maps.MapLayer;
import com.badlogic.gdx.maps.objects.RectangleMapObject;
import javax.xml.parsers.DocumentBuilderFactory;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class TmxMapLoader {
	public static class Parameters {}

	static int i(Element e, String n) {
		return (int) f(e, n);
	}

	static float f(Element e, String n) {
		String v = e.getAttribute(n);
		return v.isEmpty() ? 0 : Float.parseFloat(v);
	}

	public TiledMap load(String path, Parameters params) {
		try {
			Element m = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(Gdx.files.internal(path).read()).getDocumentElement();
			TiledMap map = new TiledMap();
			map.path = path;
			for (String n : new String[]{"width", "height", "tilewidth", "tileheight"}) map.getProperties().put(n, i(m, n));
			int tw = i(m, "tilewidth"), mh = i(m, "height") * i(m, "tileheight");
			NodeList l = m.getElementsByTagName("layer");
			for (int n = 0; n < l.getLength(); n++) {
				Element e = (Element) l.item(n);
				int w = i(e, "width"), h = i(e, "height");
				TiledMapTileLayer t = new TiledMapTileLayer(w, h, tw);
				// Only CSV layer data is read; base64 or compressed data, which libGDX accepts,
				// fails to parse and the load throws.
				String[] ids = e.getElementsByTagName("data").item(0).getTextContent().trim().split("\\s*,\\s*");
				for (int c = 0; c < ids.length && c < w * h; c++) {
					int id = (int) (Long.parseLong(ids[c]) & 0x1FFFFFFF);
					if (id != 0) t.cells[c % w][h - 1 - c / w] = new TiledMapTileLayer.Cell(new TiledMapTile(id));
				}
				map.getLayers().put(e.getAttribute("name"), t);
			}
			l = m.getElementsByTagName("objectgroup");
			for (int n = 0; n < l.getLength(); n++) {
				Element e = (Element) l.item(n);
				MapLayer g = new MapLayer();
				NodeList o = e.getElementsByTagName("object");
				for (int c = 0; c < o.getLength(); c++) {
					Element x = (Element) o.item(c);
					// Every object becomes a rectangle, where libGDX builds ellipse, polygon and
					// other object types.
					RectangleMapObject r = new RectangleMapObject();
					r.r.x = f(x, "x");
					r.r.width = f(x, "width");
					r.r.height = f(x, "height");
					r.r.y = mh - f(x, "y") - r.r.height;
					g.objects.add(r);
				}
				map.getLayers().put(e.getAttribute("name"), g);
			}
			return map;
		} catch (Exception e) {
			throw new RuntimeException("Couldn't load tilemap '" + path + "'", e);
		}
	}
}
