// Stand-in for the core library's sam.util.StringToken: splits a text at every occurrence of a delimiter, keeping empty pieces.
package sam.util;

import java.util.ArrayList;
import java.util.List;

public class StringToken {
	private final List<String> texts = new ArrayList<String>();

	public StringToken(String texto, String delimitador) {
		if (texto == null) {
			return;
		}
		if (delimitador == null || delimitador.length() == 0) {
			texts.add(texto);
			return;
		}
		int inicio = 0;
		int pos;
		while ((pos = texto.indexOf(delimitador, inicio)) >= 0) {
			texts.add(texto.substring(inicio, pos));
			inicio = pos + delimitador.length();
		}
		// A trailing delimiter does not make an empty last piece.
		if (inicio < texto.length()) {
			texts.add(texto.substring(inicio));
		}
	}

	public List<String> getTexts() {
		return texts;
	}

	public int size() {
		return texts.size();
	}
}
