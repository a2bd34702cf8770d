// Stand-in for the core library's SMR5003BO: the toolbox entries (Be152 of Be15) delivered in the period, by worker (Ab83) and item (Ab50) ranges.
package sam.business.smr;

import java.util.Date;
import java.util.Map;

import net.sf.jasperreports.engine.JasperPrint;
import sam.types.ParametrosWhere;

public class SMR5003BO extends SMRRelatorioBO {

	public JasperPrint getDadosRelatorio(ParametrosWhere whereAb83, ParametrosWhere whereAb50, Date entregaIni, Date entregaFim, Map<String, Object> parametros) throws Exception {
		ParametrosWhere w = periodo("be152dtentrega", entregaIni, entregaFim, sam.vo.smr.Be15.class, "be15", whereAb83, whereAb50);
		String dono = sam.business.kernel.ConsultaSQL.colunaDono(sam.vo.smr.Be15.class, sam.vo.smr.Be152.class);
		return relatorio("SMR5003", "SELECT ab83codigo, ab83nome, ab50codigo, be152dtentrega, be152qt, be152req, be152hist FROM Be152 be152"
				+ " INNER JOIN Be15 be15 ON be15id = be152." + dono + " LEFT JOIN Ab83 ON ab83id = be15.be15trab LEFT JOIN Ab50 ON ab50id = be152.ab50", w,
				"ab83codigo, be152dtentrega", parametros, "Trabalhador", "ab83codigo", "Nome", "ab83nome", "Item", "ab50codigo", "Entrega", "be152dtentrega",
				"Quantidade", "be152qt", "Requisição", "be152req", "Histórico", "be152hist");
	}
}
