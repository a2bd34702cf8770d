// Stand-in for the core library's SFP9005BO: plain stand-in for the MANAD file: one line per value (worker, event, value) of the value files of the period.
package sam.business.sfp;

import java.util.Date;

import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.vo.cgs.Ab83;
import sam.vo.cgs.Ab93;
import sam.vo.sfp.Fb01;

public class SFP9005BO extends ProcessoMultitec {

	public void gerarManad(String pasta, String arquivo, Date dataIni, Date dataFim, String s1, String s2, boolean b1, String s3, String s4, String s5, String s6, String s7, String s8, String s9, String s10, String s11, String s12, String s13, Decimal v1) throws Exception {
		ListResultSet rs = new ConsultaSQL().consultar("SELECT ab83.ab83codigo, fb01.fb01dtcalc, fb01.fb01tipo, ab93.ab93codigo, fb011.fb011ref, fb011.fb011valor FROM Fb011 fb011"
				+ " INNER JOIN Fb01 fb01 ON fb01.fb01id = fb011.fb01 INNER JOIN Ab83 ab83 ON ab83.ab83id = fb01.fb01trab INNER JOIN Ab93 ab93 ON ab93.ab93id = fb011.ab93"
				+ " WHERE fb01.fb01dtcalc BETWEEN :ini AND :fim" + RootDAO.getWherePadrao(" AND", Fb01.class, "fb01", null) + " ORDER BY ab83.ab83codigo, fb01.fb01dtcalc, ab93.ab93codigo",
				"ini", dataIni, "fim", dataFim);
		ArquivoSFP.grava(pasta, arquivo, ArquivoSFP.linhas(rs, "ab83codigo", "fb01dtcalc", "fb01tipo", "ab93codigo", "fb011ref", "fb011valor"));
	}
}
