// Stand-in for the core library's SFP8003BO: plain stand-in for the payslip TXT: per worker the screen loaded, a line "1;code;name;CPF;net", his events of the value files paid on the date "2;event;name;reference;value", then "3;message" per message typed.
package sam.business.sfp;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;

import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.sfp.Fb01;

public class SFP8003BO extends ProcessoMultitec {

	public void gerarRemessaHolerite(String arquivo, String pasta, ListResultSet linhas, ParametrosWhere whereAb20, Set<Integer> tiposCalc, Date dataIni, Date dataFim, String s1, String s2, String s3, String s4, Set eventos) throws Exception {
		List<String> l = new ArrayList<>();
		for (int i = 0; linhas != null && i < linhas.size(); i++) {
			verificaCancelamento();
			l.add("1;" + ArquivoSFP.linhas(linhas, "ab83codigo", "ab83nome", "ab83cpf", "valor").get(i));
			ParametrosWhere w = new ParametrosWhere("fb01.fb01trab = :trab AND fb01.fb01dtpgto = :pgto" + RootDAO.getWherePadrao(" AND", Fb01.class, "fb01", null), "trab", linhas.getLong(i, "ab83id"), "pgto", dataIni);
			if (tiposCalc != null && !tiposCalc.isEmpty()) w.addWhere("AND", "fb01.fb01tipo IN (:tiposCalc)", "tiposCalc", tiposCalc);
			if (whereAb20 != null && whereAb20.getWhere() != null && whereAb20.getWhere().trim().length() > 0) w.addWhere("AND", whereAb20);
			ListResultSet eventosTrab = new ConsultaSQL().consultar("SELECT ab93.ab93codigo, ab93.ab93nome, SUM(fb011.fb011ref) AS fb011ref, SUM(fb011.fb011valor) AS fb011valor"
					+ " FROM Fb011 fb011 INNER JOIN Fb01 fb01 ON fb01.fb01id = fb011.fb01 INNER JOIN Ab93 ab93 ON ab93.ab93id = fb011.ab93 LEFT JOIN Ab20 ab20 ON ab20.ab20id = fb01.fb01cc"
					+ " WHERE " + w.getWhere() + " GROUP BY ab93.ab93codigo, ab93.ab93nome ORDER BY ab93.ab93codigo", w);
			for (String e : ArquivoSFP.linhas(eventosTrab, "ab93codigo", "ab93nome", "fb011ref", "fb011valor")) l.add("2;" + e);
		}
		if (eventos != null) {
			for (Object m : eventos) {
				if (m != null && m.toString().trim().length() > 0) l.add("3;" + m.toString().trim());
			}
		}
		ArquivoSFP.grava(pasta, arquivo, l);
	}
}
