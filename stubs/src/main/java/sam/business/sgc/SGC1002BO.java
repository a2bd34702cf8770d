// Stand-in for the core library's business object SGC1002BO (accounting report): the balances of the accounts of a group (Eb10) up to a date, or before the month's closing entries.
package sam.business.sgc;

import java.util.*;

import net.sf.jasperreports.engine.JasperPrint;
import sam.dao.cas.UtilDAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.sgc.*;

public class SGC1002BO extends ProcessoMultitec {

	/** Per group (sintetico) or per account of each group, the balance up to the date's month and, with movimentoMes, the month's movement. */
	public JasperPrint getDadosRelatorioAcumulados(String grupo, Date data, boolean sintetico, boolean movimentoMes, Map<String, Object> parametros) throws Exception {
		return Contabilidade.relatorio("SGC1002 - Agrupamento de Contas", parametros, acumulados(grupo, data, sintetico, movimentoMes));
	}

	private static ListResultSet acumulados(String grupo, Date data, boolean sintetico, boolean movimentoMes) {
		Integer m = Contabilidade.meses(data);
		String chave = sintetico ? "eb10codigo AS grupo, eb10nome AS nome_grupo" : "eb10codigo AS grupo, eb10nome AS nome_grupo, ab21codigo AS conta, ab21nome AS nome";
		return Contabilidade.sql().consultar("SELECT " + chave + ","
				+ (movimentoMes ? " COALESCE(sum(CASE WHEN eb02ano * 12 + eb02mes = :m THEN COALESCE(eb02vlrdeb, 0) - COALESCE(eb02vlrcred, 0) ELSE 0 END), 0) AS mes," : "")
				+ " COALESCE(sum(COALESCE(eb02vlrdeb, 0) - COALESCE(eb02vlrcred, 0)), 0) AS saldo FROM Eb10 INNER JOIN Eb101 ON Eb101.eb101 = eb10id INNER JOIN Ab21 ON ab21id = Eb101.ab21"
				+ " LEFT JOIN Eb02 ON Eb02.ab21 = ab21id AND eb02ano * 12 + eb02mes <= :m WHERE eb10codigo LIKE :g AND " + UtilDAO.whereEmpresa(Eb10.class, "Eb10")
				+ " GROUP BY eb10codigo, eb10nome" + (sintetico ? "" : ", ab21codigo, ab21nome") + " ORDER BY eb10codigo" + (sintetico ? "" : ", ab21codigo"), "m", m, "g",
				(grupo == null ? "" : grupo) + "%", "empresa", RootDAO.idEmpresa(Eb10.class));
	}

	/** As getDadosRelatorioAcumulados, the balances and the month's movement before the closing entries (eb04lctenc) of the date's month. */
	public JasperPrint getDadosRelatorioAcumuladosAntesEncerramento(String grupo, Date data, boolean sintetico, boolean movimentoMes, Map<String, Object> parametros) throws Exception {
		List<Map<String, Object>> linhas = acumulados(grupo, data, sintetico, movimentoMes).getLinhas();
		ListResultSet enc = Contabilidade.sql().consultar("SELECT eb10codigo AS grupo, ab21codigo AS conta, sum(CASE WHEN eb04ctadeb = ab21id THEN eb04valor ELSE -eb04valor END) AS v"
				+ " FROM Eb04 INNER JOIN Ab21 ON ab21id IN (eb04ctadeb, eb04ctacred) INNER JOIN Eb101 ON Eb101.ab21 = ab21id INNER JOIN Eb10 ON eb10id = Eb101.eb101"
				+ " WHERE COALESCE(eb04lctenc, 0) = 1 AND CAST(EXTRACT(YEAR FROM eb04data) * 12 + EXTRACT(MONTH FROM eb04data) AS integer) = :m AND eb10codigo LIKE :g AND "
				+ Contabilidade.we(Eb04.class, "Eb04") + " GROUP BY eb10codigo, ab21codigo", "m", Contabilidade.meses(data), "g", (grupo == null ? "" : grupo) + "%", "empresa",
				Contabilidade.emp());
		for (Map<String, Object> l : linhas)
			for (int i = 0; i < enc.size(); i++) {
				if (!enc.getString(i, "grupo").equals(l.get("grupo")) || !sintetico && !enc.getString(i, "conta").equals(l.get("conta"))) continue;
				Decimal v = Contabilidade.dec(enc.getObject(i, "v"));
				l.put("saldo", Contabilidade.dec(l.get("saldo")).subtract(v));
				if (movimentoMes) l.put("mes", Contabilidade.dec(l.get("mes")).subtract(v));
			}
		return Contabilidade.relatorio("SGC1002 - Agrupamento de Contas", parametros, linhas);
	}
}
