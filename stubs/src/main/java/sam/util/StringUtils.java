// Stand-in for the core library's sam.util.StringUtils: padding for fixed-width fields, digit filter, accent removal.
package sam.util;

import java.text.Normalizer;

public final class StringUtils {

	private StringUtils() {
	}

	/** A number with leading zeros to the size (longer numbers are kept whole), e.g. ajustarCampo(7, 2) = "07"; null gives zeros. */
	public static String ajustarCampo(Number valor, int tamanho) {
		return ajustarCampo(valor, tamanho, '0', true);
	}

	public static String ajustarCampo(int valor, int tamanho) {
		return ajustarCampo(Integer.valueOf(valor), tamanho);
	}

	public static String ajustarCampo(long valor, int tamanho) {
		return ajustarCampo(Long.valueOf(valor), tamanho);
	}

	/** A text with trailing spaces, or cut, to exactly the size; null gives spaces. */
	public static String ajustarCampo(String valor, int tamanho) {
		return ajustarCampo(valor, tamanho, ' ', false);
	}

	/**
	 * The value's text padded with the character to the size, on the left when aEsquerda (numbers'
	 * style) or on the right; a longer text is cut to the size except numbers, which are kept whole.
	 */
	public static String ajustarCampo(Object valor, int tamanho, char preenchimento, boolean aEsquerda) {
		String texto = valor == null ? "" : (valor instanceof java.math.BigDecimal ? ((java.math.BigDecimal) valor).toPlainString() : valor.toString());
		if (texto.length() >= tamanho) {
			if (valor instanceof Number) {
				return texto;
			}
			return aEsquerda ? texto.substring(texto.length() - tamanho) : texto.substring(0, tamanho);
		}
		StringBuilder sb = new StringBuilder(tamanho);
		if (!aEsquerda) sb.append(texto);
		for (int i = texto.length(); i < tamanho; i++) {
			sb.append(preenchimento);
		}
		if (aEsquerda) sb.append(texto);
		return sb.toString();
	}

	/** Only the digits of the text; null gives null. */
	public static String filtrarNumeros(String texto) {
		if (texto == null) return null;
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < texto.length(); i++) {
			char c = texto.charAt(i);
			if (c >= '0' && c <= '9') sb.append(c);
		}
		return sb.toString();
	}

	/** The text without accents and cedillas, e.g. "Ação" gives "Acao". */
	public static String retirarAcentos(String texto) {
		if (texto == null) return null;
		return Normalizer.normalize(texto, Normalizer.Form.NFD).replaceAll("\\p{InCombiningDiacriticalMarks}+", "");
	}

	/** The first letter in upper case; with restoMinusculo the others in lower case ("AB50" gives "Ab50"). */
	public static String primeiraMaiuscula(String texto, boolean restoMinusculo) {
		if (texto == null || texto.length() == 0) return texto;
		String resto = texto.substring(1);
		return texto.substring(0, 1).toUpperCase() + (restoMinusculo ? resto.toLowerCase() : resto);
	}
}
