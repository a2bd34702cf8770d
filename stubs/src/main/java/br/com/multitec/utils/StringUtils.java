// Stand-in for the vendor library's br.com.multitec.utils.StringUtils: masks, digit filter, padding and joining of texts.
package br.com.multitec.utils;

public final class StringUtils {

	private StringUtils() {
	}

	/** Only the digits of the text; null gives null. */
	public static String filtrarNumeros(String texto) {
		return sam.util.StringUtils.filtrarNumeros(texto);
	}

	/**
	 * Applies a mask where each '#' takes the next character of the value and the other characters
	 * are copied, e.g. format("###.###.###-##", "12345678909") = "123.456.789-09". The output stops
	 * when the value runs out; extra characters of the value are ignored.
	 */
	public static String format(String mascara, String valor) {
		if (mascara == null || valor == null) return valor;
		StringBuilder sb = new StringBuilder();
		int v = 0;
		for (int i = 0; i < mascara.length() && v < valor.length(); i++) {
			char m = mascara.charAt(i);
			if (m == '#') {
				sb.append(valor.charAt(v++));
			} else {
				sb.append(m);
			}
		}
		return sb.toString();
	}

	/** The texts joined, nulls left out. */
	public static String concat(String... textos) {
		StringBuilder sb = new StringBuilder();
		if (textos != null) {
			for (String t : textos) {
				if (t != null) sb.append(t);
			}
		}
		return sb.toString();
	}

	/** A number with leading zeros, or a text with trailing spaces, to the size. */
	public static String ajustarCampo(Object valor, int tamanho) {
		if (valor instanceof Number) {
			return sam.util.StringUtils.ajustarCampo(valor, tamanho, '0', true);
		}
		return sam.util.StringUtils.ajustarCampo(valor, tamanho, ' ', false);
	}

	public static String ajustarCampo(Object valor, int tamanho, char preenchimento, boolean aEsquerda) {
		return sam.util.StringUtils.ajustarCampo(valor, tamanho, preenchimento, aEsquerda);
	}
}
