/*
 * Turns the rows returned by the cube's SQL script, run with the given filters, into a map of
 * Tupla aggregates keyed by each tuple's text form. Metrics and dimensions are iterated in their
 * sorted TreeSet order, and metric handling stops at the first metric with a source set. Rows
 * whose dimension values match are merged through Tupla.soma using each metric's default
 * aggregator code. While building, each dimension's maximum display width is written back onto its
 * Ac012.
 */
package sam.cliente.swing.tarefas.scd;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeSet;

import sam.cliente.swing.tarefas.cas.CAS0301LBO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.util.MultiMap;
import sam.vo.scd.Ac01;
import sam.vo.scd.Ac011;
import sam.vo.scd.Ac012;
import sam.vo.scd.Tupla;

public class SCD0101LBO extends ProcessoMultitec{
	
	private CAS0301LBO cas0301lbo = new CAS0301LBO();
	private SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
	
	@SuppressWarnings("unchecked")
	public Map<String, Tupla> carregarValoresCubo(Ac01 ac01, Map<String, Object> filtros) {

		TreeSet<Ac011> medidas = new TreeSet<Ac011>();
		medidas.addAll(ac01.getAc011s()); 
		TreeSet<Ac012> dimensoes = new TreeSet<Ac012>();
		dimensoes.addAll(ac01.getAc012s());
		Iterator<Ac011> iteratorMed;
		Iterator<Ac012> iteratorDim;
		int qtdDimensoes = dimensoes.size();

		int qtdMetricas = 0;
		// conta metricas table virtual
		iteratorMed = medidas.iterator();
		while (iteratorMed.hasNext()) {
			Ac011 metric = iteratorMed.next();
			if (metric.getAc011fonte() != null) break;
			qtdMetricas++;
		}

		// Entries line up by position with the leading metrics counted above, and the same index j
		// is used when reading rows.
		int[] tipoDefaultAgregador = new int[qtdMetricas];
		int idx = 0;
		iteratorMed = medidas.iterator();
		while (iteratorMed.hasNext()) {
			Ac011 metric = iteratorMed.next();
			if (metric.getAc011fonte() != null) break;
			tipoDefaultAgregador[idx++] = metric.getAc011agregador();
		}

		MultiMap resultSet;
		try {
			super.setMensagem("Executando Script de processamento para geração do Cubo");
			resultSet = cas0301lbo.getDadosDoScript(ac01.getAc01sql(), filtros);

			long i, count = resultSet.size();
			Map<String,Tupla> mapTuplas = new HashMap<String, Tupla>();

			String[] values;
			Object object;
			String value;
			Tupla nt, t;
			int j, z;
			int[] larguras = new int[qtdDimensoes];
			for (i = 0; i < count; i++) {
				// A progress message is set at row 0, at row 1 and at every hundredth row.
				if (i == 1 || i % 100 == 0) this.setMensagem("Montando o cubo registro " + i + " de " + count);
				values = new String[qtdDimensoes];
				j = 0;
				iteratorDim = dimensoes.iterator();
				while (iteratorDim.hasNext()) {
					Ac012 dim = iteratorDim.next();
					object = resultSet.getValueAt((int) i, dim.getAc012coluna());
					if (object == null) object = "";
					value = format(object);
					values[j++] = value;
					// The width is 7 per character, capped at 50: "abc" gives 21 and ten
					// characters give 50. The maximum over all rows is kept.
					if (value != null) larguras[j - 1] = Math.max(larguras[j - 1], (value.length() * 7 > 50 ? 50 : value.length() * 7));
					if (value != null) dim.setMaxWidth(larguras[j - 1]);
				} // fim do laço das dimensoes da linha
				nt = new Tupla(qtdMetricas, values);
				j = 0;
				iteratorMed = medidas.iterator();
				while (iteratorMed.hasNext()) {
					Ac011 metric = iteratorMed.next();
					if (metric.getAc011fonte() != null) break;
					// When the default aggregator code is 2, each row contributes 1 instead of the
					// column value. A null value becomes 0, and any value that cannot be parsed as
					// a BigDecimal becomes 0 as well.
					object = ((tipoDefaultAgregador[j] == 2) ? new BigDecimal(1) : resultSet.getValueAt((int) i, metric.getAc011coluna()));
					if (object == null) object = new BigDecimal(0);
					try {
						nt.addMetrica(j, new BigDecimal(object.toString()));
					} catch (Exception e) {
						nt.addMetrica(j, new BigDecimal(0));
					}
					j++;
				}
				nt.setCountDB(1L);
				// The lookup key is the new tuple's toString. The new tuple is combined with any
				// earlier tuple for that key, which is null on the first occurrence, and then
				// replaces it in the map.
				t = mapTuplas.get(nt.toString());
				nt.soma(t, tipoDefaultAgregador);
				mapTuplas.put(nt.toString(), nt);
			} // fim do for de carregamento
			return mapTuplas;
		} catch (Exception e1) {
			throw new RuntimeException(
					"Erro ao executar o Script para criação do Cubo.", e1);
		}
	}
	
	/**
	 * Dates are formatted as dd/MM/yyyy, null becomes an empty string, and anything else uses its
	 * toString.
	 */
	public String format(Object o) {
		if (o == null)
			return "";
		else if (o instanceof Date)
			return sdf.format((Date)o);
		else
			return o.toString();
	}


}
