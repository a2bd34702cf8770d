// Stand-in for the core library's cube tuple (sam.vo.scd): one combination of dimension values with its summed metrics.
package sam.vo.scd;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Tupla implements Comparable<Tupla> {
	/** Which dimensions compareTo, equals and hashCode look at: 0 = ordemLinha, 1 = ordemColuna, any other value = all. */
	public static int linhaColuna = -1;
	/** Indices of the dimensions shown as rows, in order. */
	public static final List<Integer> ordemLinha = new ArrayList<Integer>();
	/** Indices of the dimensions shown as columns, in order. */
	public static final List<Integer> ordemColuna = new ArrayList<Integer>();

	private final String[] dimensoes;
	private final BigDecimal[] metricas;
	private long countDB;

	public Tupla(int qtdMetricas, String[] dimensoes) {
		this.dimensoes = dimensoes == null ? new String[0] : dimensoes;
		this.metricas = new BigDecimal[qtdMetricas];
	}

	public String[] getDimensoes() { return dimensoes; }
	public Object getValorDimensao(int indice) { return dimensoes[indice]; }

	public void addMetrica(int indice, BigDecimal valor) { metricas[indice] = valor; }
	public BigDecimal getMetrica(int indice) { return metricas[indice]; }

	public long getCountDB() { return countDB; }
	public void setCountDB(long countDB) { this.countDB = countDB; }

	/**
	 * Absorbs another tuple of the same dimension values (null: nothing to absorb): per metric the
	 * aggregator 3 keeps the minimum, 4 the maximum, any other sums; the row counts add up.
	 */
	public void soma(Tupla outra, int[] agregadores) {
		if (outra == null) return;
		for (int i = 0; i < metricas.length && i < outra.metricas.length; i++) {
			BigDecimal a = metricas[i], b = outra.metricas[i];
			if (a == null) { metricas[i] = b; continue; }
			if (b == null) continue;
			int agregador = agregadores != null && i < agregadores.length ? agregadores[i] : 0;
			if (agregador == 3) metricas[i] = a.compareTo(b) <= 0 ? a : b;
			else if (agregador == 4) metricas[i] = a.compareTo(b) >= 0 ? a : b;
			else metricas[i] = a.add(b);
		}
		countDB += outra.countDB;
	}

	private List<Integer> ordem() {
		if (linhaColuna == 0) return ordemLinha;
		if (linhaColuna == 1) return ordemColuna;
		return null;
	}

	private String valor(int i) {
		return i < dimensoes.length && dimensoes[i] != null ? dimensoes[i] : "";
	}

	public int compareTo(Tupla o) {
		List<Integer> ordem = ordem();
		int n = ordem == null ? Math.max(dimensoes.length, o.dimensoes.length) : ordem.size();
		for (int k = 0; k < n; k++) {
			int i = ordem == null ? k : ordem.get(k);
			int c = compara(valor(i), o.valor(i));
			if (c != 0) return c;
		}
		return 0;
	}

	/** Numbers compare by value, dates (dd/MM/yyyy) by day, anything else as text. */
	private static int compara(String a, String b) {
		try {
			return new BigDecimal(a.replace(".", "").replace(',', '.')).compareTo(new BigDecimal(b.replace(".", "").replace(',', '.')));
		} catch (NumberFormatException e) {
			// not both numbers
		}
		if (a.matches("\\d{2}/\\d{2}/\\d{4}") && b.matches("\\d{2}/\\d{2}/\\d{4}")) {
			String x = a.substring(6) + a.substring(3, 5) + a.substring(0, 2);
			String y = b.substring(6) + b.substring(3, 5) + b.substring(0, 2);
			return x.compareTo(y);
		}
		return a.compareTo(b);
	}

	@Override
	public boolean equals(Object obj) {
		return obj instanceof Tupla && compareTo((Tupla) obj) == 0;
	}

	@Override
	public int hashCode() {
		List<Integer> ordem = ordem();
		if (ordem == null) return Arrays.hashCode(dimensoes);
		int h = 1;
		for (int i : ordem) h = 31 * h + valor(i).hashCode();
		return h;
	}

	/** The dimension values joined: the key of the tuple among the rows read. */
	@Override
	public String toString() {
		return String.join("|", Arrays.asList(dimensoes).stream().map(s -> s == null ? "" : s).toArray(String[]::new));
	}
}
