/*
 * Parses an XML document with the JDK DOM parser into a Market that holds saloons, then modes,
 * then groups, each in document order. At each level only direct children with the expected tag
 * are read, so deeper or differently named elements are skipped.
 */
package com.ixrenex.TradingClient.Auction.View.Model;

import java.io.IOException;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * Reads the navigation XML into the model tree:
 * Market(name) / TradingSaloon(name, code) / TradingMode(name, code) / TradingGroup(name, code,
 * baffleBoardType, orderServerIPAddress, orderServerIPPort, quoteServerIPAddress,
 * quoteServerIPPort, tableName). A group's code is the key its consigns are filed under.
 */
public class NavigationXMLDataToClass {

	public Object buildFromXML(String url) throws SAXException, IOException, ParserConfigurationException {
		// parse takes a URI string; a malformed document raises SAXException and an unreachable
		// one raises IOException, and both reach the caller.
		Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(url).getDocumentElement();
		// DOM getAttribute returns an empty string for a missing attribute, so an absent name or
		// code becomes "" rather than null.
		Market market = new Market(root.getAttribute("name"));
		for (Element s : children(root, "TradingSaloon")) {
			TradingSaloon saloon = new TradingSaloon(s.getAttribute("name"), s.getAttribute("code"));
			for (Element m : children(s, "TradingMode")) {
				TradingMode mode = new TradingMode(m.getAttribute("name"), m.getAttribute("code"));
				for (Element g : children(m, "TradingGroup")) {
					mode.addGroup(new TradingGroup(g.getAttribute("name"), g.getAttribute("code"),
							g.getAttribute("baffleBoardType"), g.getAttribute("orderServerIPAddress"),
							g.getAttribute("orderServerIPPort"), g.getAttribute("quoteServerIPAddress"),
							g.getAttribute("quoteServerIPPort"), g.getAttribute("tableName")));
				}
				// Each level is filled completely before it is attached to its parent.
				saloon.addTradingMode(mode);
			}
			market.addTradingSaloon(saloon);
		}
		// The declared return type is Object, so callers must cast the result to Market.
		return market;
	}

	private static java.util.List<Element> children(Element parent, String name) {
		java.util.List<Element> list = new java.util.ArrayList<Element>();
		NodeList nodes = parent.getChildNodes();
		for (int i = 0; i < nodes.getLength(); i++) {
			// getChildNodes also returns text nodes, such as the whitespace between tags; the
			// instanceof check drops them. Unlike getElementsByTagName, only immediate children
			// are examined.
			if (nodes.item(i) instanceof Element && ((Element) nodes.item(i)).getTagName().equals(name)) {
				list.add((Element) nodes.item(i));
			}
		}
		return list;
	}
}
