// Stand-in for the core library's SGT6011BO: income statement of one year, from the retention launches (Ed10/Ed101) whose launch codes are placed on the statement by the IR parameters (Ed11).
package sam.business.sgt;

import java.util.List;
import java.util.Map;

import net.sf.jasperreports.engine.JasperPrint;
import sam.business.kernel.ConsultaSQL;
import sam.dao.cas.UtilDAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.util.ReportUtils;
import sam.types.ListResultSet;
import sam.vo.sgt.Ed10;
import sam.vo.sgt.Ed101;

public class SGT6011BO extends LancamentosIR {

	/** Statement for physical persons (CPF): one line per person and launch code with an IR PF line (Ed11.ed11irpf), summed over the year. */
	public JasperPrint getDadosIRPFisica(String ni, Integer ano, Map<String, Object> parametros) throws Exception {
		return ReportUtils.gerarRelatorio("SGT6011R1", parametros, linhas("ed11irpf", 1, ni, ano));
	}

	/** Statement for legal persons (CNPJ): IR PJ lines (ed11irpj1) when irpj is true, else the PIS/Cofins/CSLL lines (ed11irpj2). */
	public JasperPrint getDadosIRPJuridica(String ni, Integer ano, boolean irpj, Map<String, Object> parametros) throws Exception {
		return ReportUtils.gerarRelatorio(irpj ? "SGT6011R2" : "SGT6011R3", parametros, linhas(irpj ? "ed11irpj1" : "ed11irpj2", 0, ni, ano));
	}

	private List<Map<String, Object>> linhas(String coluna, int ti, String ni, Integer ano) throws Exception {
		String dono = ConsultaSQL.colunaDono(Ed10.class, Ed101.class);
		boolean comNi = ni != null && !ni.trim().isEmpty();
		ListResultSet rs = new ConsultaSQL().consultar("SELECT aa80ni, aa80na, " + coluna + " AS linha, ab19codigo, ab19descr, sum(ed101valor) AS valor"
				+ " FROM Ed10 INNER JOIN Ed101 ON Ed101." + dono + " = ed10id INNER JOIN Ab19 ON ab19id = Ed101.ab19"
				+ " INNER JOIN Ed11 ON Ed11.ab19 = Ed101.ab19 AND Ed11.aa65 = Ed10.aa65"
				+ " INNER JOIN Ab80 ON ab80id = Ed10.ed10ent INNER JOIN Aa80 ON aa80id = Ab80.ab80ent"
				+ " WHERE " + coluna + " > 0 AND aa80ti = :ti AND ed10data >= :ini AND ed10data < :fim"
				+ (comNi ? " AND aa80ni = :ni" : " AND :ni = :ni") + " AND " + UtilDAO.whereEmpresa(Ed10.class, "Ed10")
				+ " GROUP BY aa80ni, aa80na, " + coluna + ", ab19codigo, ab19descr ORDER BY aa80na, aa80ni, " + coluna + ", ab19codigo",
				"ti", ti, "ini", java.sql.Date.valueOf(ano + "-01-01"), "fim", java.sql.Date.valueOf((ano + 1) + "-01-01"),
				"ni", comNi ? ni.trim() : "", "empresa", RootDAO.idEmpresa(Ed10.class));
		return linhas(rs,
				"CNPJ/CPF", "aa80ni", "Nome", "aa80na", "Linha", "linha", "Código", "ab19codigo", "Descrição", "ab19descr", "Valor", "valor");
	}

}
