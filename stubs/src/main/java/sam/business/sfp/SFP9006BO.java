// Stand-in for the core library's SFP9006BO: plain stand-in for exporting the income-tax values to SGT: it sums, per worker of the companies of the range, the origin event's values of the period and adds one row per worker to the map given (codigo, nome, cpf, rendimento, imposto where the map has those columns); the SGT records themselves are not written by this stand-in.
package sam.business.sfp;

import java.util.Date;

import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.util.MultiMap;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab83;
import sam.vo.cgs.Ab93;
import sam.vo.sfp.Fb01;

public class SFP9006BO extends ProcessoMultitec {

	public void exportarValoresAoSGT(ParametrosWhere whereAa65, Date dataIni, Date dataFim, Ab93 eventoRendimento, Ab93 eventoImposto, MultiMap destino) throws Exception {
		ParametrosWhere w = new ParametrosWhere("fb01.fb01dtcalc BETWEEN :ini AND :fim" + RootDAO.getWherePadrao(" AND", Fb01.class, "fb01", null), "ini", dataIni, "fim", dataFim);
		if (whereAa65 != null && whereAa65.getWhere() != null && whereAa65.getWhere().trim().length() > 0) w.addWhere("AND", whereAa65);
		w.addParametros("rend", eventoRendimento == null ? null : eventoRendimento.getAb93id(), "imp", eventoImposto == null ? null : eventoImposto.getAb93id());
		ListResultSet rs = new ConsultaSQL().consultar("SELECT ab83.ab83codigo, ab83.ab83nome, ab83.ab83cpf,"
				+ " SUM(CASE WHEN fb011.ab93 = CAST(:rend AS bigint) THEN fb011.fb011valor ELSE 0 END) AS rendimento,"
				+ " SUM(CASE WHEN fb011.ab93 = CAST(:imp AS bigint) THEN fb011.fb011valor ELSE 0 END) AS imposto"
				+ " FROM Fb011 fb011 INNER JOIN Fb01 fb01 ON fb01.fb01id = fb011.fb01 INNER JOIN Ab83 ab83 ON ab83.ab83id = fb01.fb01trab INNER JOIN Aa65 aa65 ON aa65.aa65id = fb01.aa65 WHERE " + w.getWhere()
				+ " GROUP BY ab83.ab83codigo, ab83.ab83nome, ab83.ab83cpf ORDER BY ab83.ab83codigo", w);
		for (int i = 0; i < rs.size(); i++) {
			int l = destino.addRow();
			for (String c : new String[] { "ab83codigo", "ab83nome", "ab83cpf", "rendimento", "imposto" }) {
				if (destino.containsColuna(c)) destino.setValueAt(rs.getObject(i, c), l, c);
			}
		}
	}
}
