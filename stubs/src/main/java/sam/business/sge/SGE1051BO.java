// Stand-in for the core library's SGE1051BO: the statement of the loads (Extrato da Carga) of a grouping: each load with its documents and occurrences, optionally their items.
package sam.business.sge;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.sf.jasperreports.engine.JasperPrint;
import sam.business.kernel.ConsultaSQL;
import sam.kernel.ProcessoMultitec;
import sam.kernel.util.ReportUtils;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;

public class SGE1051BO extends ProcessoMultitec {

	private final ConsultaSQL sql = new ConsultaSQL();

	/**
	 * One line per document of each load of the grouping within the number and creation dates (null bounds open), the vehicles of the
	 * range and the approval (0 not approved, 1 approved, 2 both); a line per load occurrence; with imprimirItens a line per item of each
	 * document; with resumoItens the items' quantities (value field CAMPOQTDESCE of CAS) summed over the loads; with imprimirMovSCE a line
	 * per stock movement (Bc02) of each document.
	 */
	public JasperPrint getDadosRelatorio(Long aa90id, Integer numIni, Integer numFin, Date dtIni, Date dtFim, ParametrosWhere whereAa85, boolean imprimirItens,
			boolean resumoItens, Integer aprovacao, boolean imprimirMovSCE, Map<String, Object> parametros) throws Exception {
		ParametrosWhere w = cargas(aa90id, numIni, numFin, dtIni, dtFim, whereAa85, aprovacao);
		ListResultSet cargas = sql.consultar("SELECT ga10.*, aa85codigo, aa85nome, aa85placa FROM Ga10 ga10 LEFT JOIN Aa85 ON aa85id = ga10veiculo WHERE " + w.getWhere()
				+ " ORDER BY ga10num", w);
		sam.types.Decimal cq = sam.dao.kernel.RootDAO.factory.getAb01DAO().findOneDecimalByCcp("CAMPOQTDESCE", "CAS");
		int campoQt = cq == null ? 0 : cq.intValue();
		List<Map<String, Object>> linhas = new ArrayList<>();
		Map<String, Object[]> resumo = new LinkedHashMap<>();
		for (int i = 0; i < cargas.size(); i++) {
			verificaCancelamento();
			Long ga10id = cargas.getLong(i, "ga10id");
			Map<String, Object> c = linha("Carga", cargas.getObject(i, "ga10num"), "Veículo " + cargas.getString(i, "aa85codigo") + " " + cargas.getString(i, "aa85nome"),
					"Motorista " + nz(cargas.getString(i, "ga10motorista")));
			c.put("Data", cargas.getObject(i, "ga10datacria"));
			linhas.add(c);
			ListResultSet ocos = sql.consultar("SELECT ga01codigo, ga01nome, ga101valor, ga101obs FROM Ga101 INNER JOIN Ga01 ON ga01id = ga01 WHERE ga101ga10 = :id ORDER BY ga101id", "id", ga10id);
			for (int o = 0; o < ocos.size(); o++) {
				Map<String, Object> l = linha("Ocorrência", ocos.getString(o, "ga01codigo"), ocos.getString(o, "ga01nome"), nz(ocos.getString(o, "ga101obs")));
				l.put("Valor", ocos.getObject(o, "ga101valor"));
				linhas.add(l);
			}
			ListResultSet docs = sql.consultar("SELECT ea01id, ea01tipo, ea01ent, ea01ecfserie, aa65codigo, ab15codigo, ea01num, ea01dtemis, ab80codigo, aa80na, ga102entrega FROM Ga102"
					+ " INNER JOIN Ea01 ON ea01id = ga102ea01 LEFT JOIN Aa65 ON aa65id = ea01empresa LEFT JOIN Ab15 ON ab15id = ea01tipo LEFT JOIN Ab80 ON ab80id = ea01ent"
					+ " LEFT JOIN Aa80 ON aa80id = ab80ent WHERE ga102ga10 = :id ORDER BY ga102id", "id", ga10id);
			for (int d = 0; d < docs.size(); d++) {
				Map<String, Object> l = linha("Documento", docs.getString(d, "aa65codigo") + "-" + docs.getString(d, "ab15codigo") + "-" + docs.getObject(d, "ea01num"),
						docs.getString(d, "ab80codigo") + " " + nz(docs.getString(d, "aa80na")), "Entrega " + nz(docs.getObject(d, "ga102entrega")));
				l.put("Data", docs.getObject(d, "ea01dtemis"));
				linhas.add(l);
				ListResultSet movs = !imprimirMovSCE ? new ListResultSet() : sam.dao.kernel.RootDAO.factory.getBc02DAO().findLancamentosByTipoAndNumeroAndEntidadeAndEcfSerie(
						docs.getLong(d, "ea01tipo"), docs.getInteger(d, "ea01num"), docs.getLong(d, "ea01ent"), docs.getString(d, "ea01ecfserie"));
				for (int m = 0; m < movs.size(); m++) {
					Map<String, Object> mv = linha("Movimento SCE", movs.getString(m, "ab50codigo"), movs.getString(m, "aa50na"), (Integer.valueOf(0).equals(movs.getInteger(m, "bc02mov"))
							? "Entrada " : "Saída ") + nz(movs.getString(m, "ab59codigo")) + " " + nz(movs.getString(m, "ab19codigo")) + " " + nz(movs.getString(m, "bc02lote")));
					mv.put("Data", movs.getObject(m, "bc02data"));
					mv.put("Valor", movs.getObject(m, "bc02qt"));
					linhas.add(mv);
				}
				if (!imprimirItens && !resumoItens) continue;
				ListResultSet itens = sql.consultar("SELECT ab50codigo, aa50na, ea011vlr" + campoQt + " AS qt FROM Ea011 INNER JOIN Ab50 ON ab50id = ea011item"
						+ " LEFT JOIN Aa50 ON aa50id = ab50item WHERE " + ConsultaSQL.colunaDono(sam.vo.srf.Ea01.class, sam.vo.srf.Ea011.class) + " = :doc ORDER BY ea011seq",
						"doc", docs.getLong(d, "ea01id"));
				for (int t = 0; t < itens.size(); t++) {
					if (imprimirItens) {
						Map<String, Object> it = linha("Item", itens.getString(t, "ab50codigo"), itens.getString(t, "aa50na"), "");
						it.put("Valor", itens.getObject(t, "qt"));
						linhas.add(it);
					}
					Object[] r = resumo.computeIfAbsent(itens.getString(t, "ab50codigo"), k -> new Object[] { null, new sam.types.Decimal(0) });
					r[0] = itens.getString(t, "aa50na");
					sam.types.Decimal q = sam.types.Decimal.paraDecimal(itens.getObject(t, "qt"));
					if (q != null) r[1] = ((sam.types.Decimal) r[1]).sum(q);
				}
			}
		}
		if (resumoItens) for (Map.Entry<String, Object[]> e : resumo.entrySet()) {
			Map<String, Object> l = linha("Resumo", e.getKey(), (String) e.getValue()[0], "");
			l.put("Valor", e.getValue()[1]);
			linhas.add(l);
		}
		return ReportUtils.gerarRelatorio("SGE1051", parametros, linhas);
	}

	private static String nz(Object o) {
		return o == null ? "" : String.valueOf(o);
	}

	private static Map<String, Object> linha(String tipo, Object codigo, String descricao, String detalhe) {
		Map<String, Object> l = new LinkedHashMap<>();
		l.put("Linha", tipo);
		l.put("Código", codigo);
		l.put("Descrição", descricao);
		l.put("Detalhe", detalhe);
		l.put("Data", null);
		l.put("Valor", null);
		return l;
	}

	/** The loads of the grouping within number, creation dates (null bounds open), vehicles and approval (0 not approved, 1 approved, other both). */
	static ParametrosWhere cargas(Long aa90id, Integer numIni, Integer numFin, Date dtIni, Date dtFim, ParametrosWhere whereAa85, Integer aprovacao) {
		ParametrosWhere w = sam.dao.sge.Ga10DAO.filtroCargas(aa90id, numIni, numFin, dtIni, dtFim, whereAa85);
		int aprov = aprovacao == null ? 2 : aprovacao;
		if (aprov == 0) w.addWhere("AND", new ParametrosWhere("ga10dtaprovout IS NULL"));
		if (aprov == 1) w.addWhere("AND", new ParametrosWhere("ga10dtaprovout IS NOT NULL"));
		return w;
	}
}
