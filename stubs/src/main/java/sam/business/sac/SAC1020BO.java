// Stand-in for the core library's SAC1020BO: the customer-service calls (Ca10) selected by number, date, user, item, complaint, measure and customer data.
package sam.business.sac;

import java.util.Date;
import java.util.Map;

import net.sf.jasperreports.engine.JasperPrint;
import sam.business.kernel.ConsultaSQL;
import sam.kernel.ProcessoMultitec;
import sam.kernel.util.ReportUtils;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;

/**
 * As SAC1001L1, further limited by the complaints (Ca101 -> Ca01 alias r) and measures (Ca102 -> Ca01 alias p) of the call
 * and by the ranges of area code, phone, document number and name (an empty end leaves its side open, an empty initial end also takes
 * the calls without that datum).
 */
public class SAC1020BO extends ProcessoMultitec {

	private final ConsultaSQL sql = new ConsultaSQL();

	public JasperPrint getDadosRelatorio(Integer numIni, Integer numFin, Date dataIni, Date dataFin, ParametrosWhere whereAa30,
			boolean encerrados, boolean pendentes, ParametrosWhere whereAb50, ParametrosWhere whereRec, ParametrosWhere whereProv,
			String dddIni, String dddFin, String foneIni, String foneFin, String niIni, String niFin, String nomeIni, String nomeFin,
			Map<String, Object> parametros) throws Exception {
		ParametrosWhere w = SAC1001L1BO.whereAtendimentos(numIni, numFin, dataIni, dataFin, encerrados, pendentes);
		SAC5030BO.junta(w, whereAa30, whereAb50, whereRec, whereProv);
		faixa(w, "ca10ddd1", dddIni, dddFin);
		faixa(w, "ca10fone1", foneIni, foneFin);
		faixa(w, "ca10ni", niIni, niFin);
		faixa(w, "ca10nome", nomeIni, nomeFin);
		verificaCancelamento();
		ListResultSet rs = sql.consultar("SELECT DISTINCT ca10id, ca10num FROM Ca10" + SAC1001L1BO.JOIN_CA10
				+ " LEFT JOIN Ca101 ON Ca101.ca10 = ca10id LEFT JOIN Ca01 r ON r.ca01id = Ca101.ca01"
				+ " LEFT JOIN Ca102 ON Ca102.ca10 = ca10id LEFT JOIN Ca01 p ON p.ca01id = Ca102.ca01"
				+ " WHERE " + w.getWhere() + " ORDER BY ca10num, ca10id", SAC5030BO.pares(w));
		return ReportUtils.gerarRelatorio("SAC1020", parametros, SAC1001L1BO.linhas(sql, SAC1001L1BO.ids(rs)));
	}

	private static void faixa(ParametrosWhere w, String coluna, String ini, String fin) {
		boolean temIni = ini != null && ini.trim().length() > 0;
		if (temIni) w.addWhere("AND", new ParametrosWhere(coluna + " >= :" + coluna + "_ini", coluna + "_ini", ini.trim()));
		// With no initial value the low side is open: calls without the datum (null) also pass.
		if (fin != null && fin.trim().length() > 0) w.addWhere("AND", new ParametrosWhere("(" + coluna + " <= :" + coluna + "_fin"
				+ (temIni ? "" : " OR " + coluna + " IS NULL") + ")", coluna + "_fin", fin.trim()));
	}
}
