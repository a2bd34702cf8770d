// Stand-in for the core library's SMR0101L1BO: lists the maintenance services (Be01) of the code range, optionally with their supplies (Be011) and tools (Be012).
package sam.business.smr;

import java.util.Map;

import net.sf.jasperreports.engine.JasperPrint;
import sam.dao.kernel.RootDAO;
import sam.types.ParametrosWhere;

public class SMR0101L1BO extends SMRRelatorioBO {

	/** One line per service; with insumos one more per supply (item and quantity), with ferramentas one more per tool (asset and minutes). */
	public JasperPrint getRelatorioServicos(ParametrosWhere whereBe01, boolean insumos, boolean ferramentas, Map<String, Object> parametros) throws Exception {
		ParametrosWhere w = new ParametrosWhere("true" + RootDAO.getWherePadrao(" AND", sam.vo.smr.Be01.class, "be01", null));
		junta(w, whereBe01);
		StringBuilder sel = new StringBuilder("SELECT be01codigo, be01descr, be01tempo, CAST(NULL AS varchar) AS recurso, CAST(NULL AS varchar) AS nome, CAST(NULL AS numeric) AS qt,"
				+ " 0 AS ordem FROM Be01 be01 WHERE " + w.getWhere());
		if (insumos) sel.append(" UNION ALL SELECT be01codigo, be01descr, NULL, ab50codigo, aa50na, be011qt, 1 FROM Be01 be01 INNER JOIN Be011 be011 ON be011." + sam.business.kernel.ConsultaSQL.colunaDono(sam.vo.smr.Be01.class, sam.vo.smr.Be011.class) + " = be01id"
				+ " INNER JOIN Ab50 ON ab50id = be011.ab50 LEFT JOIN Aa50 ON aa50id = ab50item WHERE " + w.getWhere());
		if (ferramentas) sel.append(" UNION ALL SELECT be01codigo, be01descr, NULL, ab25codigo, ab25nome, be012min, 2 FROM Be01 be01 INNER JOIN Be012 be012 ON be012." + sam.business.kernel.ConsultaSQL.colunaDono(sam.vo.smr.Be01.class, sam.vo.smr.Be012.class) + " = be01id"
				+ " INNER JOIN Ab25 ON ab25id = be012.ab25 WHERE " + w.getWhere());
		return relatorio("SMR0101L1", "SELECT * FROM (" + sel + ") s", new ParametrosWhere("true", w.getParametros()), "be01codigo, ordem, recurso", parametros,
				"Código", "be01codigo", "Descrição", "be01descr", "Tempo (min)", "be01tempo", "Insumo / Ferramenta", "recurso", "Nome", "nome", "Qtde / Min.", "qt");
	}
}
