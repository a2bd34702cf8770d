// Stand-in for the core library's SRF8509BO: the listing "SRF8509 - Análise do Limite de Crédito": each entity's credit limit against its open receivables and open sales orders.
package sam.business.srf;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.sf.jasperreports.engine.JasperPrint;
import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.util.ReportUtils;
import sam.types.Decimal;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab80;

public class SRF8509BO extends ProcessoMultitec {

	/**
	 * Per customer (Ab80 with ab80cli) of the range: its credit limit (ab80clcvalor, valid until ab80clcvcto), the documents to receive
	 * still open (Da02, not paid) due in the period, the sales orders (ea01oper 3) not cancelled and not fully attended (their value field
	 * campoTotal), and the balance (limit less these). Customers without a fixed limit only when semLimite. With tesouraria
	 * (LIMCREDTESOURARIA 1) the treasury items receivable not reconciled of the customer (Da112DAO, as SCF0801P1 counts them) in a column of
	 * their own, also taken from the balance.
	 */
	public JasperPrint getDadosRelatorio(Date vctoIni, Date vctoFim, ParametrosWhere whereAb80, int campoTotal, boolean semLimite, boolean tesouraria, Map<String,Object> parametros) throws Exception {
		ParametrosWhere w = new ParametrosWhere("ab80cli = 1" + RootDAO.getWherePadrao("AND", Ab80.class, null));
		if (whereAb80 != null && whereAb80.getWhere() != null && whereAb80.getWhere().trim().length() > 0) w.addWhere("AND", whereAb80);
		if (!semLimite) w.addWhere("AND", "COALESCE(ab80clcvalor, 0) > 0");
		String periodo = "";
		if (vctoIni != null) {
			periodo += " AND da02dtvctor >= :vctoIni";
			w.addParametroToWhere("vctoIni", vctoIni);
		}
		if (vctoFim != null) {
			periodo += " AND da02dtvctor <= :vctoFim";
			w.addParametroToWhere("vctoFim", vctoFim);
		}
		String sql = "SELECT ab80id, ab80codigo, aa80na, ab80clcvalor, ab80clcvcto, "
				+ "(SELECT SUM(da02valor) FROM Da02 WHERE da02ent = ab80id AND da02rp = 0 AND da02dtpgto IS NULL" + periodo + ") AS titulos, "
				+ "(SELECT SUM(ea01vlr" + campoTotal + ") FROM Ea01 WHERE ea01ent = ab80id AND ea01oper = 3 AND ea01cancdata IS NULL AND COALESCE(ea01pedatend, 0) < 2) AS pedidos "
				+ "FROM Ab80 INNER JOIN Aa80 ON ab80ent = aa80id WHERE " + w.getWhere() + " ORDER BY ab80codigo";
		List<Map<String, Object>> linhas = new ArrayList<Map<String, Object>>();
		for (Map<String, Object> r : new ConsultaSQL().consultar(sql, w).getLinhas()) {
			Decimal limite = Decimal.paraDecimal(r.get("ab80clcvalor"));
			Decimal titulos = Decimal.paraDecimal(r.get("titulos"));
			Decimal pedidos = Decimal.paraDecimal(r.get("pedidos"));
			Decimal tes = tesouraria ? RootDAO.factory.getDa112DAO().findSomaTesReceberByEntidadeAndNaoConciliados(((Number) r.get("ab80id")).longValue()) : new Decimal(0);
			Map<String, Object> l = new LinkedHashMap<String, Object>();
			l.put("Entidade", r.get("ab80codigo"));
			l.put("Nome", r.get("aa80na"));
			l.put("Limite", limite);
			l.put("Vencimento do Limite", r.get("ab80clcvcto"));
			l.put("Títulos em Aberto", titulos);
			if (tesouraria) l.put("Tesouraria", tes);
			l.put("Pedidos em Aberto", pedidos);
			l.put("Saldo", limite.subtract(titulos).subtract(tes).subtract(pedidos));
			linhas.add(l);
		}
		return ReportUtils.gerarRelatorio("SRF8509", parametros, linhas);
	}
}
