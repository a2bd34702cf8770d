// Stand-in for the core library's SGE1006BO: the report of the documents the expedition query lists, optionally with their items and an item summary.
package sam.business.sge;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.sf.jasperreports.engine.JasperPrint;
import sam.business.kernel.ConsultaSQL;
import sam.kernel.ProcessoMultitec;
import sam.kernel.util.MultiMap;
import sam.kernel.util.ReportUtils;
import sam.types.Decimal;
import sam.types.ListResultSet;

public class SGE1006BO extends ProcessoMultitec {

	private final ConsultaSQL sql = new ConsultaSQL();

	/**
	 * One line per document of mapItens (ea01id, empresa, tipo, numero, emissao, codentidade, nomeentidade, valor1-4, regiao, municipio),
	 * the values named by the parameters STRVALOR1-4; with itensPorDocumento a line per item of the document with its total value fields
	 * t1-t4; with resumoItens the items' t1-t4 values summed over the documents.
	 */
	public JasperPrint getDadosRelatorio(MultiMap docs, boolean itensPorDocumento, boolean resumoItens, int t1, int t2, int t3, int t4, Map<String, Object> parametros)
			throws Exception {
		String[] nomes = new String[4];
		for (int i = 0; i < 4; i++) {
			Object n = parametros == null ? null : parametros.get("STRVALOR" + (i + 1));
			nomes[i] = n == null ? "Valor " + (i + 1) : String.valueOf(n);
		}
		int[] campos = { t1, t2, t3, t4 };
		List<Map<String, Object>> linhas = new ArrayList<>();
		Map<String, Object[]> resumo = new LinkedHashMap<>();
		for (int i = 0; docs != null && i < docs.size(); i++) {
			verificaCancelamento();
			Map<String, Object> l = linha("Documento", docs.getValorString(i, "empresa") + "-" + docs.getValorString(i, "tipo") + "-" + docs.getValueAt(i, "numero"),
					docs.getValorString(i, "codentidade") + " " + (docs.getValorString(i, "nomeentidade") == null ? "" : docs.getValorString(i, "nomeentidade")));
			l.put("Emissão", docs.getValueAt(i, "emissao"));
			l.put("Município", docs.getValorString(i, "municipio"));
			for (int v = 0; v < 4; v++) l.put(nomes[v], docs.getValueAt(i, "valor" + (v + 1)));
			linhas.add(l);
			if (!itensPorDocumento && !resumoItens) continue;
			ListResultSet itens = sql.consultar("SELECT ea011.*, ab50codigo, aa50na FROM Ea011 ea011 INNER JOIN Ab50 ON ab50id = ea011item LEFT JOIN Aa50 ON aa50id = ab50item WHERE "
					+ ConsultaSQL.colunaDono(sam.vo.srf.Ea01.class, sam.vo.srf.Ea011.class) + " = :doc ORDER BY ea011seq", "doc", docs.getValorLong(i, "ea01id"));
			for (int t = 0; t < itens.size(); t++) {
				String cod = itens.getString(t, "ab50codigo");
				Object[] r = resumo.computeIfAbsent(cod, k -> new Object[] { null, new Decimal(0), new Decimal(0), new Decimal(0), new Decimal(0) });
				r[0] = itens.getString(t, "aa50na");
				Map<String, Object> it = linha("Item", cod, itens.getString(t, "aa50na"));
				for (int v = 0; v < 4; v++) {
					Decimal d = Decimal.paraDecimal(itens.getObject(t, "ea011vlr" + campos[v]));
					it.put(nomes[v], d);
					if (d != null) r[v + 1] = ((Decimal) r[v + 1]).sum(d);
				}
				if (itensPorDocumento) linhas.add(it);
			}
		}
		if (resumoItens) for (Map.Entry<String, Object[]> e : resumo.entrySet()) {
			Map<String, Object> l = linha("Resumo", e.getKey(), (String) e.getValue()[0]);
			for (int v = 0; v < 4; v++) l.put(nomes[v], e.getValue()[v + 1]);
			linhas.add(l);
		}
		return ReportUtils.gerarRelatorio("SGE1006", parametros, linhas);
	}

	private static Map<String, Object> linha(String tipo, String codigo, String descricao) {
		Map<String, Object> l = new LinkedHashMap<>();
		l.put("Linha", tipo);
		l.put("Código", codigo);
		l.put("Descrição", descricao);
		l.put("Emissão", null);
		l.put("Município", null);
		return l;
	}
}
