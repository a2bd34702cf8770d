// Stand-in for the core library's sam.util.Validacoes: check digits of CPF and CNPJ numbers.
package sam.util;

public class Validacoes {

	/** True when the 11 digits (other characters are ignored) are a CPF with valid check digits. */
	public boolean validaCPF(String cpf) {
		String n = StringUtils.filtrarNumeros(cpf);
		if (n == null || n.length() != 11 || n.chars().distinct().count() == 1) return false;
		int d1 = digitoCPF(n, 9, 10);
		int d2 = digitoCPF(n, 10, 11);
		return d1 == n.charAt(9) - '0' && d2 == n.charAt(10) - '0';
	}

	private static int digitoCPF(String n, int qtd, int pesoInicial) {
		int soma = 0;
		for (int i = 0; i < qtd; i++) {
			soma += (n.charAt(i) - '0') * (pesoInicial - i);
		}
		int r = 11 - soma % 11;
		return r >= 10 ? 0 : r;
	}

	/** True when the 14 digits (other characters are ignored) are a CNPJ with valid check digits. */
	public boolean validaCNPJ(String cnpj) {
		String n = StringUtils.filtrarNumeros(cnpj);
		if (n == null || n.length() != 14 || n.chars().distinct().count() == 1) return false;
		int[] p1 = { 5, 4, 3, 2, 9, 8, 7, 6, 5, 4, 3, 2 };
		int[] p2 = { 6, 5, 4, 3, 2, 9, 8, 7, 6, 5, 4, 3, 2 };
		return digitoCNPJ(n, p1) == n.charAt(12) - '0' && digitoCNPJ(n, p2) == n.charAt(13) - '0';
	}

	private static int digitoCNPJ(String n, int[] pesos) {
		int soma = 0;
		for (int i = 0; i < pesos.length; i++) {
			soma += (n.charAt(i) - '0') * pesos[i];
		}
		int r = soma % 11;
		return r < 2 ? 0 : 11 - r;
	}
}
