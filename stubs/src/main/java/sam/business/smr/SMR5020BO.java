// Stand-in for the core library's SMR5020BO: the history of the assets: the closed service orders (Be25) of the period by asset range and kind.
package sam.business.smr;

import java.util.Date;
import java.util.Map;

import net.sf.jasperreports.engine.JasperPrint;
import sam.dao.kernel.RootDAO;
import sam.types.ParametrosWhere;

public class SMR5020BO extends SMRRelatorioBO {

	public JasperPrint getDadosRelatorio(Date dataIni, Date dataFim, ParametrosWhere whereAb25, Integer tipo, Map<String, Object> parametros) throws Exception {
		ParametrosWhere w = periodo("be25data", dataIni, dataFim);
		w.addWhere("AND", "be25encdata IS NOT NULL" + RootDAO.getWherePadrao(" AND", sam.vo.smr.Be25.class, "be25", null));
		if (filtraTipo(tipo)) w.addWhere("AND", "be25tipo = :tipo", "tipo", tipo);
		junta(w, whereAb25);
		return relatorio("SMR5020", "SELECT ab25codigo, ab25nome, be25num, be25data, be25tipo, be25descr, be25encdata, be25servico, be25insumo, be25despesas, COALESCE(be25servico, 0) + COALESCE(be25exec, 0) + COALESCE(be25insumo, 0) + COALESCE(be25equipamentos, 0) + COALESCE(be25despesas, 0) AS total FROM Be25 be25"
				+ " LEFT JOIN Ab25 ON ab25id = be25.ab25", w, "ab25codigo, be25data, be25num", parametros,
				"Bem", "ab25codigo", "Descrição Bem", "ab25nome", "O.S.", "be25num", "Data", "be25data", "Tipo", "be25tipo", "Descrição", "be25descr",
				"Encerrada em", "be25encdata", "Serviços", "be25servico", "Insumos", "be25insumo", "Despesas", "be25despesas", "Total", "total");
	}
}
